/*
 * Warm-start splash that tries to show a HOT_START ad over the splash logo. If the controller is
 * missing or not ready, the activity finishes at once. Otherwise it marks the ad as shown, blocks
 * back, and starts a 24 second timer whose end finishes the screen. finish also detaches the
 * controller's listener and cancels the timer.
 */
package com.torvifen.cam.ry.splash.host;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import androidx.viewbinding.ViewBinding;

import com.torvifen.cam.ry.databinding.ActivitySplashBinding;

import ads.AdConfig;
import ads.AdController;
import adtype.AdType;
import base.BaseBindingActivity;
import hotstart.HotStartListener;

public class HotSplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    public boolean adShown;
    public AdController adController;

    public CountDownTimer countdownTimer = new CountDownTimer(24000L, 1000L) {
        @Override
        public final void onFinish() {
            // Closes the screen after 24 seconds once an ad was shown; ticks do nothing.
            if (HotSplashActivity.this.adShown) {
                HotSplashActivity.this.finish();
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
        }
    };

    @Override
    public final void finish() {
        // Any exception thrown while finishing or detaching is caught and printed rather than
        // propagated.
        try {
            super.finish();

            this.adController.listener = null;
            this.countdownTimer.cancel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewBound(ViewBinding binding) {
        ActivitySplashBinding splashBinding = (ActivitySplashBinding) binding;
        Drawable anim = splashBinding.ivSplash.getDrawable();

        if (anim instanceof AnimationDrawable) {
            ((AnimationDrawable) anim).start();
        }

        AdController controller = AdConfig.instance.getAd(AdType.HOT_START, new HotStartListener(this));
        this.adController = controller;
        boolean shown = false;
        // The ad is shown only when a controller exists and reports itself ready; in any other
        // case shown stays false.
        if (controller != null && controller.isReady()) {
            this.adController.show(true);
            shown = true;
        }

        if (shown) {
            this.adShown = true;
            this.countdownTimer.start();
        } else {
            this.finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // While the ad is shown, back presses are ignored, so the screen ends through the timer or
        // a call to finish.
        if (this.adShown) {
            return;
        }

        super.onBackPressed();
    }
}
