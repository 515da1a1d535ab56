package com.torvifen.cam.ry.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import billing.BillingManager;
import com.torvifen.cam.ry.databinding.ActivityPurchaseBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;
import components.AppComponents;
import config.CancelConfig;
import config.CancelRule;
import java.time.Duration;
import launch.StartMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retention.RetentionLayout;
import stats.CancelStatsManager;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    PurchaseActivity activity;
    ActivityPurchaseBinding binding;
    MaskCoreLayout mask;
    CancelStatsManager stats;

    @Before
    public void start() {
        BillingManager.instance.subscribed = false;
        activity = Robolectric.buildActivity(PurchaseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PurchaseActivity.class).putExtra("mode", StartMode.FirstStart)).setup().get();
        idle(0);
        binding = (ActivityPurchaseBinding) activity.binding;
        mask = (MaskCoreLayout) binding.retentionContainer.getChildAt(0);
        stats = AppComponents.instance.getCancelStatsManager();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    String next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void planRowsSelectByTheirIndexTag() {
        binding.rvPlans.getChildAt(2).performClick();
        assertEquals("yearly", activity.currentPlan.second.id);
        View row = binding.rvPlans.getChildAt(0);
        row.setTag("first");
        row.performClick();
        assertEquals(2, (int) activity.currentPlan.first);
    }

    @Test
    public void closeShowsThePopupOnceThenLeavesForHome() {
        binding.btnClose.performClick();
        assertEquals(View.VISIBLE, mask.getVisibility());
        assertEquals(View.GONE, mask.binding.btnClose.getVisibility());
        assertEquals(0.6f, mask.binding.btnClose.getAlpha(), 0.001f);
        idle(3000);
        mask.binding.btnClose.performClick();
        assertEquals(View.GONE, mask.getVisibility());
        assertFalse(activity.isFinishing());
        binding.btnClose.performClick();
        idle(0);
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), next());
        assertEquals(1, new CancelStatsManager(activity).totalShowCount);
        assertEquals(1, new CancelStatsManager(activity).todayShowCount);
    }

    @Test
    public void popupBuysUnpaidAndItsSkipLeavesThePage() {
        binding.btnClose.performClick();
        mask.binding.coreView.performClick();
        assertFalse(activity.isFinishing());
        mask.binding.btnSkip.performClick();
        assertEquals(View.GONE, mask.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupIsHiddenWhenTheRulesSaySo() {
        CancelRule rule = stats.config.rule;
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
        stats.firstShowTime -= 86400001L;
        assertTrue(mask.showIfEligible(activity, rule));
        assertEquals(1, stats.todayShowCount);
    }

    @Test
    public void leavingAnInnerPageOpensNothing() {
        activity = Robolectric.buildActivity(PurchaseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PurchaseActivity.class).putExtra("mode", StartMode.Inner)).setup().get();
        BillingManager.instance.subscribed = true;
        ((ActivityPurchaseBinding) activity.binding).btnClose.performClick();
        assertTrue(activity.isFinishing());
        assertNull(next());
    }
}
