/*
 * Application-wide holder, created by App, for the managers, the splash ad slot, a parked ad
 * callback and a start time. SplashAd wraps the current splash ad; SplashAdLoader replaces it, and
 * show only displays it when ready.
 */
package core;

import android.content.Context;
import ads.*;
import adtype.AdType;
import guide.AdRewardListener;
import plan.PlanManager;

public final class AppHolder {
	public static AppHolder instance;

	public final Managers managers;
	public AdCallback pendingCallback;
	public long startTime;

	public AppHolder(Context context) {
		managers = new Managers(new PlanManager(context));
	}

	public static final class Managers {
		public final PlanManager planManager;
		public final SplashAd splashAd = new SplashAd();

		Managers(PlanManager planManager) {
			this.planManager = planManager;
		}
	}

	public static final class SplashAd {
		/**
		 * Built together with AppHolder, so AdConfig.instance must already exist when App creates
		 * the holder.
		 */
		public AdController ad = AdConfig.instance.getAd(AdType.SPLASH, null);

		public boolean isLoaded() {
			return ad.isReady();
		}

		public boolean show(AdRewardListener listener) {
			if (!isLoaded()) {
				// When no ad is ready, the listener is left untouched and false tells the caller
				// to go on without an ad.
				return false;
			}
			// The listener is set before show so the ad's callbacks reach it.
			ad.listener = listener;
			ad.show(true);
			return true;
		}
	}
}
