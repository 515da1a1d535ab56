/*
 * Runnable that, when run, tells the given splash activity to move on by calling
 * navigateNext(true).
 */
package guide;

import com.torvifen.cam.ry.splash.SplashActivity;

public final class AdRewardListener implements Runnable {
	public final SplashActivity activity;

	public AdRewardListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.navigateNext(true);
	}
}
