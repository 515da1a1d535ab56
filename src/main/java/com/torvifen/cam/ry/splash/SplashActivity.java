/*
 * Cold-start splash screen that decides where the app goes next. onViewBound loads or queues the
 * splash ad, records the start time, starts the logo animation and starts a 24 second timer that
 * ticks each second. On a first start each tick navigates once plan or purchase state allows it;
 * on later starts a tick tries to show a loaded splash ad. When the timer finishes, navigation is
 * forced unless an ad is being shown. navigateNext acts at most once per instance and picks home,
 * the guide, the swap screen or purchase.
 */
package com.torvifen.cam.ry.splash;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import androidx.viewbinding.ViewBinding;

import com.torvifen.cam.ry.databinding.ActivitySplashBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.swap.SplashSwapActivity;

import ads.AdConfig;
import ads.SplashAdLoader;
import base.BaseBindingActivity;
import billing.BillingManager;
import core.AdCallback;
import core.AppHolder;
import guide.AdRewardListener;
import launch.StartMode;
import plan.PlanManager;
import prefs.AppPrefs;
import task.TaskDispatcher;
import tracking.EventTracker;
import util.MainThreadRunner;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Guards navigateNext so the next screen is started only once, even if several ticks or the
     * finish reach it.
     */
    public boolean navigated;
    /**
     * Set once the splash ad's show call succeeds; it stops later ticks from showing it again and
     * stops onFinish from forcing navigation.
     */
    public boolean adLoading;
    public boolean adFailed;
    public boolean timeUp;

    public CountDownTimer countdownTimer = new CountDownTimer(24000L, 1000L) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // First start: navigate when subscribed or the plan has loaded, and either the plan is
            // not pln_none or a splash ad is ready. For example, a loaded plan named pln_2
            // navigates on the next tick.
            if (AppPrefs.firstStart) {
                PlanManager planManager = AppHolder.instance.managers.planManager;
                if ((BillingManager.instance.isSubscribed() || planManager.loaded)
                        && (!planManager.getPlanName().contains("pln_none")
                        || AppHolder.instance.managers.splashAd.isLoaded())) {
                    SplashActivity.this.navigateNext(true);
                }
            } else if (!SplashActivity.this.adLoading && AppHolder.instance.managers.splashAd.isLoaded()) {
                // If show returns false, the ad counts as failed. Navigation is then tried with
                // timeUp, which is false before the timer ends, so it goes ahead only if
                // subscription or plan state is known.
                if (AppHolder.instance.managers.splashAd.show(new AdRewardListener(SplashActivity.this))) {
                    SplashActivity.this.adLoading = true;
                } else {
                    SplashActivity.this.adFailed = true;
                    SplashActivity.this.navigateNext(SplashActivity.this.timeUp);
                }
            }
        }

        @Override
        public final void onFinish() {
            SplashActivity.this.timeUp = true;
            // A failed ad, or one never shown, forces navigation now. An ad that is being shown
            // leaves navigation to other code.
            if (SplashActivity.this.adFailed || !SplashActivity.this.adLoading) {
                SplashActivity.this.navigateNext(true);
            }

            EventTracker tracker = new EventTracker(5);
            tracker.setValue(AppPrefs.firstStart ? "1" : "0");
            tracker.send();
        }
    };

    @Override
    public final void onViewBound(ViewBinding binding) {
        ActivitySplashBinding splashBinding = (ActivitySplashBinding) binding;

        SplashAdLoader adLoader = new SplashAdLoader(this);
        AdCallback callback = new AdCallback(this, adLoader);

        // Until the ad config is initialized, the callback waits in AppHolder.pendingCallback.
        // onDestroy clears it again.
        if (AdConfig.instance.initialized) {
            adLoader.load();
        } else {
            AppHolder.instance.pendingCallback = callback;
        }

        AppHolder holder = AppHolder.instance;

        holder.startTime = System.currentTimeMillis();
        MainThreadRunner.run(new TaskDispatcher(holder, 12));

        Drawable anim = splashBinding.ivSplash.getDrawable();
        if (anim instanceof AnimationDrawable) {
            ((AnimationDrawable) anim).start();
        }

        countdownTimer.start();
    }

    public final void navigateNext(boolean force) {
        if (!this.navigated) {
            AppHolder holder = AppHolder.instance;
            PlanManager planManager = holder.managers.planManager;
            // Without force, this waits until the user is subscribed or the plan has loaded.
            if (force || BillingManager.instance.isSubscribed() || planManager.loaded) {
                this.navigated = true;
                String planName = planManager.getPlanName();
                BillingManager billingManager = BillingManager.instance;
                // Subscribed users, a pln_none plan and a past purchase all go straight home.
                // Other users go to the guide flow when it is enabled, or to purchase.
                if (billingManager.isSubscribed() || planName.contains("pln_none") || billingManager.hasPurchased()) {
                    this.startActivity(new Intent(this, HomeActivity.class));
                } else if (AppPrefs.showGuide && planManager.getGuideSwitch().first) {
                    if (planName.contains("pln_2")) {
                        this.startActivity(new Intent(this, SplashBootActivity.class).putExtra("name", planName));
                    } else if ((planName.contains("pln_3") || planName.contains("pln_4")) && planManager.getConfig().swapEnabled) {
                        this.startActivity(new Intent(this, SplashSwapActivity.class));
                    } else {
                        PurchaseActivity.start(this, AppPrefs.firstStart ? StartMode.FirstStart : StartMode.NoFirstStart);
                    }
                } else {
                    PurchaseActivity.start(this, AppPrefs.firstStart ? StartMode.FirstStart : StartMode.NoFirstStart);
                }

                MainThreadRunner.runDelayed(new TaskDispatcher(this, 10), 200L);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the flags and drops the references held by AppHolder and the splash ad's
        // listener, then stops the timer so no later tick or finish runs.
        this.navigated = false;
        this.adLoading = false;
        this.adFailed = false;
        this.timeUp = false;

        AppHolder holder = AppHolder.instance;
        holder.pendingCallback = null;
        holder.managers.splashAd.ad.listener = null;

        this.countdownTimer.cancel();
    }
}
