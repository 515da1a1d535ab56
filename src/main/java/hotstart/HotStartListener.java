/*
 * Runnable that finishes the given HotSplashActivity when run, for example once posted.
 */
package hotstart;

import com.torvifen.cam.ry.splash.host.HotSplashActivity;

public final class HotStartListener implements Runnable {
	public final HotSplashActivity activity;

	public HotStartListener(HotSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
