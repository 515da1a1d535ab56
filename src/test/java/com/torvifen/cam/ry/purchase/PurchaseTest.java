/*
 * Drives the purchase screen through plan rows, the retention popup shown on close, the rules that
 * hide it, and leaving when the screen was opened from inside the app.
 */
package com.torvifen.cam.ry.purchase;

import static org.junit.Assert.*;
import android.content.Intent;
import android.view.View;
import billing.BillingManager;
import com.torvifen.cam.ry.AppTest;
import com.torvifen.cam.ry.databinding.ActivityPurchaseBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;
import components.AppComponents;
import config.*;
import launch.StartMode;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import retention.RetentionLayout;
import stats.CancelStatsManager;

public class PurchaseTest extends AppTest {
	/**
	 * Opened as a first start, so closing the screen leads on to HomeActivity.
	 */
	PurchaseActivity activity = open(StartMode.FirstStart);
	ActivityPurchaseBinding binding = (ActivityPurchaseBinding) activity.binding;
	MaskCoreLayout mask = (MaskCoreLayout) binding.retentionContainer.getChildAt(0);
	/**
	 * The app-wide stats manager; the rule test edits its public fields directly.
	 */
	CancelStatsManager stats = AppComponents.instance.getCancelStatsManager();

	static PurchaseActivity open(StartMode mode) {
		return start(PurchaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class).putExtra("mode", mode));
	}

	@Test
	public void planRowsSelectByTheirIndexTag() {
		// Row 2 selects the plan whose id is "yearly".
		binding.rvPlans.getChildAt(2).performClick();
		assertEquals("yearly", activity.currentPlan.second.id);
		View row = binding.rvPlans.getChildAt(0);
		// A tag that is not an index is ignored, so the selection stays at 2.
		row.setTag("first");
		row.performClick();
		assertEquals(2, (int) activity.currentPlan.first);
	}

	@Test
	public void closeShowsThePopupOnceThenLeavesForHome() {
		// The first close shows the popup with its own close button hidden and at alpha 0.6.
		binding.btnClose.performClick();
		assertEquals(View.VISIBLE, mask.getVisibility());
		assertEquals(View.GONE, mask.binding.btnClose.getVisibility());
		assertEquals(0.6f, mask.binding.btnClose.getAlpha(), 0.001f);
		// After 3000 ms the popup's close button can be used, and closing the popup keeps the page
		// open.
		idle(3000);
		mask.binding.btnClose.performClick();
		assertEquals(View.GONE, mask.getVisibility());
		assertFalse(activity.isFinishing());
		// A second close skips the popup, finishes the page and opens HomeActivity.
		binding.btnClose.performClick();
		assertTrue(activity.isFinishing());
		opens(HomeActivity.class);
		// A new manager rereads storage, so a value of 1 shows the popup's showing was counted and
		// saved.
		assertEquals(1, new CancelStatsManager(activity).totalShowCount);
		assertEquals(1, new CancelStatsManager(activity).todayShowCount);
	}

	@Test
	public void popupBuysUnpaidAndItsSkipLeavesThePage() {
		binding.btnClose.performClick();
		// Tapping the offer without paying leaves the page open; skip hides the popup and finishes
		// the page.
		mask.binding.coreView.performClick();
		assertFalse(activity.isFinishing());
		mask.binding.btnSkip.performClick();
		assertEquals(View.GONE, mask.getVisibility());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void popupIsHiddenWhenTheRulesSaySo() {
		CancelRule rule = stats.config.rule;
		// Each step below breaks one condition in turn: subscribed, no stored rule, no config,
		// total count reached, daily count reached.
		BillingManager.instance.subscribed = true;
		assertFalse(mask.showIfEligible(activity, rule));
		BillingManager.instance.subscribed = false;
		stats.config.rule = null;
		assertFalse(mask.showIfEligible(activity, rule));
		stats.config = null;
		assertFalse(((RetentionLayout) binding.retentionContainer).showIfNeeded(activity, "weekly"));
		stats.config = new CancelConfig(rule);
		stats.totalShowCount = rule.maxTotalCount;
		assertFalse(mask.showIfEligible(activity, rule));
		stats.totalShowCount = 0;
		stats.firstShowTime = System.currentTimeMillis();
		stats.todayShowCount = rule.maxDailyCount;
		assertFalse(mask.showIfEligible(activity, rule));
		// 86,400,001 ms moves the first show back one day plus 1 ms, so the day's count restarts
		// and this show makes it 1.
		stats.firstShowTime -= 86400001L;
		assertTrue(mask.showIfEligible(activity, rule));
		assertEquals(1, stats.todayShowCount);
	}

	@Test
	public void leavingAnInnerPageOpensNothing() {
		activity = open(StartMode.Inner);
		// While subscribed there is no popup, so close finishes at once and an Inner page starts
		// nothing.
		BillingManager.instance.subscribed = true;
		((ActivityPurchaseBinding) activity.binding).btnClose.performClick();
		BillingManager.instance.subscribed = false;
		assertTrue(activity.isFinishing());
		assertNull(next());
	}
}
