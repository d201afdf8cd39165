/*
 * Starts whichever activity the manifest marks as the launcher, resolving its class by name from
 * the launch intent, and runs it through setup so that the app's startup code runs under
 * Robolectric.
 */
package com.obbevo.rakulpreetsinghwallpapershd;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The host's part of the start: launches the manifest's launcher activity as a phone does. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Sends android.util.Log output to standard out, so log messages such as the stub
		// interstitial's appear in the test run.
		ShadowLog.stream = System.out;
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obbevo.rakulpreetsinghwallpapershd");
		Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup();
	}
}
