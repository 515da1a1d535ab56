package hotstart;

import com.torvifen.cam.ry.splash.host.HotSplashActivity;

/** Told when the hot-start ad closes: the hot splash closes. */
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
