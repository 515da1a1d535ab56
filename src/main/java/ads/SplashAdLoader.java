/*
 * Loading replaces the app-wide splash ad slot with a fresh splash ad from the ad config; the
 * activity is only held.
 */
package ads;

import android.app.Activity;
import adtype.AdType;
import core.AppHolder;

public final class SplashAdLoader {
	public final Activity activity;

	public SplashAdLoader(Activity activity) {
		this.activity = activity;
	}

	public void load() {
		AppHolder.instance.managers.splashAd.ad = AdConfig.instance.getAd(AdType.SPLASH, null);
	}
}
