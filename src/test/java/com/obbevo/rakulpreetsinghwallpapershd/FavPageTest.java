/*
 * Robolectric tests for the favourites screen. The helper fav writes rows straight into the fav
 * table through DBHelper. The helper start launches FavPage with the package's launch intent and
 * runs it through setup. Each test then checks one of these: the grid contents, the empty-list
 * text, a rebuild on resume, the back button, or the tap that opens FirstPageFav.
 */
package com.obbevo.rakulpreetsinghwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FavPageTest {

	/**
	 * A row with isfav 1 is a favourite, and a row with 0 is written so that the tests can check
	 * it is left out of the grid.
	 */
	private static void fav(int countId, int isfav) {
		SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication(), null, null, 1)
				.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("count_id", countId);
		values.put("isfav", isfav);
		db.insert("fav", null, values);
		db.close();
	}

	private static ActivityController<FavPage> start() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obbevo.rakulpreetsinghwallpapershd");
		return Robolectric.buildActivity(FavPage.class, intent).setup();
	}

	/**
	 * Of the three rows, only the two with isfav 1 should reach the adapter, and favtextview must
	 * be hidden once any favourite exists.
	 */
	private static GridView favouritesGrid() {
		fav(7, 1);
		fav(3, 1);
		fav(5, 0);
		FavPage page = start().get();
		GridView grid = page.findViewById(R.id.grid_view);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.GONE, page.findViewById(R.id.favtextview).getVisibility());
		return grid;
	}

	@Test
	public void phoneGridShowsOnlyFavourites() {
		assertEquals(645, favouritesGrid().getChildAt(0).getHeight());
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletCellsAreTaller() {
		// This test differs from the phone test only in the large screen qualifier, so it expects
		// a taller first cell, 685 against 645.
		assertEquals(685, favouritesGrid().getChildAt(0).getHeight());
	}

	@Test
	public void emptyTableShowsText() {
		FavPage page = start().get();
		assertEquals(0, ((GridView) page.findViewById(R.id.grid_view)).getAdapter().getCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.favtextview).getVisibility());
	}

	@Test
	public void resumeRebuildsGridOnce() {
		fav(7, 1);
		// The second favourite is added while the activity is paused, so it can appear only if
		// resuming reloads the table. A count of 2 rather than 3 shows that the list was rebuilt
		// and not appended to the old [7].
		ActivityController<FavPage> controller = start().pause();
		fav(3, 1);
		controller.resume();
		FavPage page = controller.get();
		assertEquals(2, page.gridView.getAdapter().getCount());
		// The rows are expected in insertion order, 7 then 3.
		assertEquals(3, page.listID.get(1).intValue());
	}

	@Test
	public void backFinishes() {
		FavPage page = start().get();
		page.findViewById(R.id.back1).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void tapOpensWallpaper() {
		fav(7, 1);
		FavPage page = start().get();
		GridView grid = page.findViewById(R.id.grid_view);
		// Position 0 is the only favourite, count_id 7, which must travel to FirstPageFav as the
		// "id" extra.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(FirstPageFav.class.getName(), opened.getComponent().getClassName());
		assertEquals(7, opened.getIntExtra("id", 0));

		FirstPageFav wallpaper = Robolectric.buildActivity(FirstPageFav.class, opened).setup().get();
		// setContentView with a bare view places that view as the first child of
		// android.R.id.content, so this child is the ImageView that FirstPageFav built.
		ImageView image = (ImageView) ((ViewGroup) wallpaper.findViewById(android.R.id.content))
				.getChildAt(0);
		assertEquals(R.drawable.rakulpreetsinghicons7,
				shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
