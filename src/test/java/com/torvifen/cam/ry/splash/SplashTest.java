/*
 * Robolectric tests of the splash flow: the cold-start SplashActivity, the SplashBootActivity
 * guide and the HotSplashActivity shown on return from background. Each test first sets state in
 * shared singletons (plan manager, billing, ad config, prefs). It then starts a screen, advances
 * the main looper with idle, and checks the next started activity, its extras and the logged
 * events.
 */
package com.torvifen.cam.ry.splash;

import static org.junit.Assert.*;
import ads.AdConfig;
import adtype.AdType;
import billing.BillingManager;
import com.torvifen.cam.ry.AppTest;
import com.torvifen.cam.ry.databinding.ActivitySplashBootBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.splash.host.HotSplashActivity;
import com.torvifen.cam.ry.swap.SplashSwapActivity;
import core.AppHolder;
import guide.GuideIndicatorAdapter;
import launch.StartMode;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import plan.PlanManager;
import prefs.AppPrefs;

public class SplashTest extends AppTest {
	/**
	 * Marks the shared plan as loaded under the given name, with the guide on and swap set as
	 * asked, so a splash started afterwards reads these values.
	 */
	static void plan(String name, boolean swap) {
		PlanManager plan = AppHolder.instance.managers.planManager;
		plan.planName = name;
		plan.guideOn = true;
		plan.config.swapEnabled = swap;
		plan.loaded = true;
	}

	@Test
	public void firstStartLoadsThePlanOpensTheGuideAndCloses() throws Exception {
		SplashActivity splash = start(SplashActivity.class, null);
		// No plan is set in this test, so the name handed to the guide comes from the splash's own
		// plan; the test expects pln_2.
		assertEquals("pln_2", opens(SplashBootActivity.class).getStringExtra("name"));
		// The splash must have finished itself within 200 ms of looper time after opening the
		// guide.
		idle(200);
		assertTrue(splash.isFinishing());
		idle(24000);
		// After the full wait, the first logged event has id 5 and value 1; the later-start test
		// expects the same event with value 0.
		assertEquals("5 null null 1", event(0));
	}

	@Test
	public void coldStartRoutesByPlan() {
		// Swap is enabled in all three cases: pln_none goes home, pln_3 goes to the swap screen
		// and pln_1 goes to purchase.
		Object[][] cases = {{"pln_none", HomeActivity.class}, {"pln_3", SplashSwapActivity.class}, {"pln_1", PurchaseActivity.class}};
		for (Object[] c : cases) {
			plan((String) c[0], true);
			start(SplashActivity.class, null);
			// Runs 25 s, past the point where the later-start test sees the splash move on.
			idle(25000);
			opens((Class<?>) c[1]);
		}
		plan("pln_4", false);
		// Subscribed is true only while start runs and is reset before the check, so the test
		// counts on home being chosen during start.
		BillingManager.instance.subscribed = true;
		start(SplashActivity.class, null);
		BillingManager.instance.subscribed = false;
		opens(HomeActivity.class);
	}

	@Test
	public void laterStartWithoutAdGoesOnAtTimeUp() throws Exception {
		AppPrefs.firstStart = false;
		plan("pln_1", false);
		start(SplashActivity.class, null);
		// Nothing has opened at 23 s and the next screen has opened by 25 s, so time-up falls
		// between the two.
		idle(23000);
		assertNull(next());
		idle(2000);
		assertEquals(StartMode.NoFirstStart, next().getSerializableExtra("mode"));
		assertEquals("5 null null 0", event(0));
	}

	@Test
	public void laterStartShowsAFilledAdAndGoesOnWhenItCloses() {
		AppPrefs.firstStart = false;
		plan("pln_none", false);
		// Fills the splash ad; the stub posts the close listener when the ad is shown, so home
		// opens once that posted close runs.
		AdConfig.instance.getAd(AdType.SPLASH, null).filled = true;
		assertTrue(start(SplashActivity.class, null).adLoading);
		opens(HomeActivity.class);
	}

	@Test
	public void guideStepsThroughItsPagesThenOpensPurchase() {
		SplashBootActivity boot = start(SplashBootActivity.class, null);
		ActivitySplashBootBinding binding = (ActivitySplashBootBinding) boot.binding;
		binding.btnNext.performClick();
		binding.btnNext.performClick();
		// Two clicks move the pager and the indicator to index 2, and the third analytics log
		// names guide 3.
		assertEquals(2, binding.viewPager.getCurrentItem());
		assertEquals(2, ((GuideIndicatorAdapter) binding.rvIndicator.getAdapter()).current);
		assertEquals("sub_guide_3_show", ShadowLog.getLogsForTag("AnalyticsLogger").get(2).msg);
		// No screen is started until the click on the last page, which passes FirstStart and
		// finishes the guide.
		assertNull(next());
		binding.btnNext.performClick();
		assertEquals(StartMode.FirstStart, next().getSerializableExtra("mode"));
		assertTrue(boot.isFinishing());
	}

	@Test
	public void returnFromBackgroundOpensHotSplashThatWaitsForItsAd() {
		// Pausing, stopping and starting an activity again counts as a return from background and
		// opens the hot splash.
		Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().start();
		opens(HotSplashActivity.class);
		// With no hot-start ad filled, the hot splash finishes during create.
		assertTrue(Robolectric.buildActivity(HotSplashActivity.class).create().get().isFinishing());
		AdConfig.instance.getAd(AdType.HOT_START, null).filled = true;
		HotSplashActivity hot = Robolectric.buildActivity(HotSplashActivity.class).create().get();
		// While its ad is showing, back is ignored; the screen finishes only after the posted
		// close listener runs.
		hot.onBackPressed();
		assertFalse(hot.isFinishing());
		idle(0);
		assertTrue(hot.isFinishing());
	}

	@Test
	public void navigatesOnlyWhenForcedOrLoadedOnceAndNotAfterDestroy() {
		AppPrefs.firstStart = false;
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		// Drains tasks posted during setup before the checks.
		idle(0);
		SplashActivity splash = controller.get();
		AppHolder.instance.managers.planManager.loaded = false;
		// With the plan unloaded, an unforced call opens nothing.
		splash.navigateNext(false);
		assertNull(next());
		splash.navigateNext(true);
		// A second forced call opens nothing more, so navigation happens at most once.
		splash.navigateNext(true);
		opens(SplashBootActivity.class);
		assertNull(next());
		// After destroy the test expects navigated to be false and the splash ad listener to be
		// cleared, and nothing to open in the next 30 s.
		controller.destroy();
		assertFalse(splash.navigated);
		assertNull(AppHolder.instance.managers.splashAd.ad.listener);
		idle(30000);
		assertNull(next());
	}
}
