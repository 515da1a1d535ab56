package ads;

import android.app.Activity;

import adtype.AdType;
import core.AppHolder;

/** Asks the ad SDK for the splash ad and keeps it in AppHolder's splashAd. */
public final class SplashAdLoader {
    public final Activity activity;

    public SplashAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        AppHolder.instance.managers.splashAd.ad = AdConfig.instance.getAd(AdType.SPLASH, null);
    }
}
