/*
 * Shows the favourite wallpapers as a grid of images and opens FirstPageFav for the tapped one.
 * Each onResume reloads the count_id values whose isfav is 1 from the fav table into two parallel
 * lists, listID holding the ids and mThumbIds the matching drawable resource ids. It then installs
 * a fresh adapter that reads mThumbIds. A text view appears only when no favourites are found. A
 * banner ad and an interstitial, shown as soon as it loads, are requested in onCreate.
 */
package com.obbevo.rakulpreetsinghwallpapershd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavPage extends Activity {

	private InterstitialAd interstitialAd;
	AdRequest adRequestInter;

	TextView favtextview;

	Bitmap bitmapOrg1c;
	BitmapDrawable bmd1c;
	GridView gridView;
	Button back1;

	SQLiteDatabase mydb;
	DBHelper helper;

	/**
	 * Parallel to listID: entry i is the drawable resource for the favourite whose count_id is
	 * listID entry i, and both lists are refilled in onResume.
	 */
	ArrayList<Integer> mThumbIds = new ArrayList<Integer>();
	ArrayList<Integer> listID = new ArrayList<Integer>();

	void loadInterstitialAd() {

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				interstitialAd.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

		});

		adRequestInter = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequestInter);

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.grid_layout);

		back1 = findViewById(R.id.back1);
		gridView = findViewById(R.id.grid_view);

		favtextview = findViewById(R.id.favtextview);

		// The lists are still empty here; onResume, which runs after onCreate, fills them and sets
		// a new adapter.
		gridView.setAdapter(new ImageAdapterFav(this));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				Intent i = new Intent(getApplicationContext(),
						FirstPageFav.class);
				Log.e("listID.get(position)", "" + listID.get(position));
				// The count_id at the tapped position is passed as the "id" extra, relying on
				// listID keeping the same order as the grid.
				i.putExtra("id", listID.get(position));
				startActivity(i);
			}
		});

		back1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		AdView mAdView = findViewById(R.id.adView2);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		loadInterstitialAd();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.e("onPause", "onPause");

	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("OnResume", "OnResume");

		// Clearing first keeps a return to this screen from appending duplicates of favourites
		// already listed.
		if (mThumbIds != null)
			mThumbIds.clear();
		if (listID != null)
			listID.clear();

		// A new helper and database are opened on every resume and closed again below once the
		// query is done.
		helper = new DBHelper(FavPage.this, "rakulpreetsinghwallpaper_app", null, 1);
		mydb = helper.getWritableDatabase();

		Cursor c = mydb.rawQuery("Select count_id from fav" + " where isfav=? ",
				new String[] { "1" });
		if (c != null) {
			if (c.getCount() > 0) {

				if (c.moveToFirst()) {

					do {

						String str = "R.drawable.rakulpreetsinghicons"
								+ c.getInt(0);
						Log.e("str1", "" + str);

						// The resource is looked up by name, so count_id 7 gives drawable
						// rakulpreetsinghicons7; a name with no such drawable yields 0.
						int id = getResources().getIdentifier(
								"rakulpreetsinghicons" + c.getInt(0), "drawable",
								getPackageName());

						Log.e("id", "" + id);

						mThumbIds.add(id);

						listID.add(c.getInt(0));

					} while (c.moveToNext());
				}
				Log.e("Record", "Record");

				favtextview.setVisibility(View.GONE);
			} else {

				favtextview.setVisibility(View.VISIBLE);

				Log.e("NO Record", "NoRecord");
			}
			c.close();
		} else {
			Log.e("&^&*^(*&(", "&^*%%*^*&");
		}

		mydb.close();

		// Setting a new adapter makes the grid redraw from the refilled lists.
		gridView.setAdapter(new ImageAdapterFav(this));

	}

	/**
	 * Masks the size bits of screenLayout, so large and xlarge screens both count as tablets.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public class ImageAdapterFav extends BaseAdapter {
		private Context mContext;

		public ImageAdapterFav(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIds.size();
		}

		public Object getItem(int position) {
			return mThumbIds.get(position);
		}

		public long getItemId(int position) {
			return 0;
		}

		@SuppressWarnings("unused")
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new ImageView is built for every position; convertView is not reused.
			ImageView imageView = new ImageView(mContext);

			bitmapOrg1c = null;
			if (bitmapOrg1c != null) {
				bitmapOrg1c.recycle();
				bitmapOrg1c = null;
			}
			System.gc();
			// The full resource is decoded and then scaled: 585x585 in a 685-pixel-tall cell on
			// tablets, and 425x515 in a 645-pixel-tall cell on phones.
			bitmapOrg1c = BitmapFactory.decodeResource(mContext.getResources(),
					mThumbIds.get(position));

			if (isTablet(mContext)) {
				Log.e("TABLET", "TAB");
				Bitmap resized = Bitmap.createScaledBitmap(bitmapOrg1c, 585,
						585, true);
				bmd1c = new BitmapDrawable(resized);

				imageView.setBackgroundDrawable(bmd1c);

				imageView.setLayoutParams(new GridView.LayoutParams(
						GridView.LayoutParams.MATCH_PARENT, 685));

				bitmapOrg1c = null;
			} else {
				Log.e("PHONE", "Phone");
				Bitmap resized = Bitmap.createScaledBitmap(bitmapOrg1c, 425,
						515, true);
				bmd1c = new BitmapDrawable(resized);

				imageView.setBackgroundDrawable(bmd1c);

				imageView.setLayoutParams(new GridView.LayoutParams(
						GridView.LayoutParams.MATCH_PARENT, 645));

				bitmapOrg1c = null;
			}

			return imageView;

		}
	}

}
