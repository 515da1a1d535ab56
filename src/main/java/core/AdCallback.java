package core;

import com.torvifen.cam.ry.splash.SplashActivity;

import ads.SplashAdLoader;

/** Loads the splash ad once the ad SDK is ready; parked in AppHolder until then. */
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
