package com.torvifen.cam.ry.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import ads.AdConfig;
import adtype.AdType;
import billing.BillingManager;
import com.torvifen.cam.ry.databinding.ActivitySplashBootBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.splash.host.HotSplashActivity;
import com.torvifen.cam.ry.swap.SplashSwapActivity;
import core.AppHolder;
import guide.GuideIndicatorAdapter;
import java.time.Duration;
import launch.StartMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import plan.PlanManager;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static void plan(String name, boolean swap) {
        PlanManager plan = AppHolder.instance.managers.planManager;
        plan.planName = name;
        plan.guideOn = true;
        plan.config.swapEnabled = swap;
        plan.loaded = true;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void opens(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        return splash;
    }

    static String event() {
        return ShadowLog.getLogsForTag("EventTracker").get(0).msg;
    }

    @Test
    public void firstStartLoadsThePlanOpensTheGuideAndCloses() {
        SplashActivity splash = splash();
        assertEquals("pln_2", next().getStringExtra("name"));
        idle(200);
        assertTrue(splash.isFinishing());
        idle(24000);
        assertEquals("5 null null 1", event());
    }

    @Test
    public void coldStartRoutesByPlan() {
        Object[][] cases = {{"pln_none", HomeActivity.class}, {"pln_3", SplashSwapActivity.class}, {"pln_1", PurchaseActivity.class}};
        for (Object[] c : cases) {
            plan((String) c[0], true);
            splash();
            idle(25000);
            opens((Class<?>) c[1]);
        }
        plan("pln_4", false);
        BillingManager.instance.subscribed = true;
        splash();
        BillingManager.instance.subscribed = false;
        opens(HomeActivity.class);
    }

    @Test
    public void laterStartWithoutAdGoesOnAtTimeUp() {
        AppPrefs.firstStart = false;
        plan("pln_1", false);
        splash();
        idle(23000);
        assertNull(next());
        idle(2000);
        assertEquals(StartMode.NoFirstStart, next().getSerializableExtra("mode"));
        assertEquals("5 null null 0", event());
    }

    @Test
    public void laterStartShowsAFilledAdAndGoesOnWhenItCloses() {
        AppPrefs.firstStart = false;
        plan("pln_none", false);
        AdConfig.instance.getAd(AdType.SPLASH, null).filled = true;
        assertTrue(splash().adLoading);
        opens(HomeActivity.class);
    }

    @Test
    public void guideStepsThroughItsPagesThenOpensPurchase() {
        SplashBootActivity boot = Robolectric.buildActivity(SplashBootActivity.class).setup().get();
        ActivitySplashBootBinding binding = (ActivitySplashBootBinding) boot.binding;
        binding.btnNext.performClick();
        binding.btnNext.performClick();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertEquals(2, ((GuideIndicatorAdapter) binding.rvIndicator.getAdapter()).current);
        assertEquals("sub_guide_3_show", ShadowLog.getLogsForTag("AnalyticsLogger").get(2).msg);
        assertNull(next());
        binding.btnNext.performClick();
        assertEquals(StartMode.FirstStart, next().getSerializableExtra("mode"));
        assertTrue(boot.isFinishing());
    }

    @Test
    public void returnFromBackgroundOpensHotSplashThatWaitsForItsAd() {
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().start();
        opens(HotSplashActivity.class);
        assertTrue(Robolectric.buildActivity(HotSplashActivity.class).create().get().isFinishing());
        AdConfig.instance.getAd(AdType.HOT_START, null).filled = true;
        HotSplashActivity hot = Robolectric.buildActivity(HotSplashActivity.class).create().get();
        hot.onBackPressed();
        assertFalse(hot.isFinishing());
        idle(0);
        assertTrue(hot.isFinishing());
    }

    @Test
    public void navigatesOnlyWhenForcedOrLoadedOnceAndNotAfterDestroy() {
        AppPrefs.firstStart = false;
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(0);
        SplashActivity splash = controller.get();
        AppHolder.instance.managers.planManager.loaded = false;
        splash.navigateNext(false);
        assertNull(next());
        splash.navigateNext(true);
        splash.navigateNext(true);
        opens(SplashBootActivity.class);
        assertNull(next());
        controller.destroy();
        assertFalse(splash.navigated);
        assertNull(AppHolder.instance.managers.splashAd.ad.listener);
        idle(30000);
        assertNull(next());
    }
}
