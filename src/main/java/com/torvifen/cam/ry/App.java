/*
 * Application that builds the shared singletons before anything reads them, then counts started
 * activities to detect a return from the background. started rises in onActivityStarted and falls
 * in onActivityStopped. wentToBackground is set when the count drops to zero without the activity
 * finishing. It is cleared when the next start lifts the count from zero.
 */
package com.torvifen.cam.ry;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import com.torvifen.cam.ry.splash.host.HotSplashActivity;
import ads.AdConfig;
import components.AppComponents;
import core.AppHolder;
import prefs.AppPrefs;
import util.MainThreadRunner;

/** Sets up the app-wide holders, tracks the live activities, opens the hot splash on a return from the background. */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
	private int started;
	private boolean wentToBackground;

	@Override
	public void onCreate() {
		super.onCreate();
		AppPrefs.init(this);
		// AppHolder must exist before the ad init callback reads pendingCallback.
		AppHolder.instance = new AppHolder(this);
		AppComponents.instance = new AppComponents(this);
		MainThreadRunner.activities.clear();
		registerActivityLifecycleCallbacks(this);
		// A splash that started before the ad SDK was ready parked its loader; it runs now.
		AdConfig.instance.init(() -> {
			if (AppHolder.instance.pendingCallback != null) {
				AppHolder.instance.pendingCallback.run();
			}
		});
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		MainThreadRunner.activities.add(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// The post-increment compares the old count. With the app backgrounded, started is 0, so
		// the next start reads 0, raises it to 1 and opens the hot splash once.
		if (started++ == 0 && wentToBackground) {
			wentToBackground = false;
			startActivity(new Intent(this, HotSplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// A last activity that stops because it is finishing does not count as going to the
		// background.
		if (--started == 0 && !activity.isFinishing()) {
			wentToBackground = true;
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		MainThreadRunner.activities.remove(activity);
	}
}
