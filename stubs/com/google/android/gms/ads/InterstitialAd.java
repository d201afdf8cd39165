// Stand-in for the ad service: no network; loadAd reports a load at once and show only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * The callback fires inside this call, and only for a listener that is already set, so
	 * setAdListener must come first here; the real ad loads over the network and calls back later.
	 */
	public void loadAd(AdRequest request) {
		if (adListener != null)
			adListener.onAdLoaded();
	}

	public void show() {
		Log.i("InterstitialAd", "would show the interstitial of " + adUnitId);
	}
}
