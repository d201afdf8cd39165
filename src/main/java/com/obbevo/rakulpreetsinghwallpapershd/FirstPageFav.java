/*
 * Shows one wallpaper full-screen: the int extra "id" is appended to a fixed name prefix, and the
 * drawable with that name is looked up at run time and stretched to fill the window.
 */
package com.obbevo.rakulpreetsinghwallpapershd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class FirstPageFav extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The "id" extra is the wallpaper number (count_id); its drawable is looked up by name.
		int id = getResources().getIdentifier(
				"rakulpreetsinghicons" + getIntent().getIntExtra("id", 0), "drawable",
				getPackageName());

		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(id);
		setContentView(imageView);
	}
}
