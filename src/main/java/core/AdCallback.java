/*
 * Runnable that loads the splash ad; App runs it as pendingCallback once ad initialisation
 * completes.
 */
package core;

import com.torvifen.cam.ry.splash.SplashActivity;
import ads.SplashAdLoader;

public final class AdCallback implements Runnable {
	public final SplashActivity activity;
	public final SplashAdLoader loader;

	public AdCallback(SplashActivity activity, SplashAdLoader loader) {
		this.activity = activity;
		this.loader = loader;
	}

	@Override
	public void run() {
		loader.load();
	}
}
