package guide;

import com.torvifen.cam.ry.splash.SplashActivity;

/** Told when the splash ad closes: the splash goes on. */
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
