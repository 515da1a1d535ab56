/*
 * Cancel-purchase popup view, whose children are inflated in onFinishInflate, so binding is null
 * until then and setOnClickListener needs inflation to have run. showIfEligible decides whether to
 * show the popup from VIP status and the total and daily caps in CancelStatsManager's config. It
 * updates and stores the show counters before making the view visible. setVisibility ties the core
 * view's animation to visibility.
 */
package com.torvifen.cam.ry.purchase.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.diary.ui.ClickActionHandler;
import app.diary.ui.ClickDispatcher;
import app.diary.ui.HomeClickHandler;

import beacon.BeaconEvent;

import clicks.PurchaseClickListener;

import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.WidgetMaskCoreBinding;
import com.torvifen.cam.ry.purchase.PurchaseActivity;

import components.AppComponents;

import config.CancelConfig;
import config.CancelRule;

import handlers.MaskClickListener;

import stats.CancelStatsManager;

import task.TaskDispatcher;

import util.MainThreadRunner;

import vip.VipManager;

/**
 * 描述：取消购买弹窗主体控件
 */
public class MaskCoreLayout extends FrameLayout {

    public WidgetMaskCoreBinding binding;
    // 是否已展示
    public boolean shown;
    public static final int VISIBLE_FLAG = VISIBLE;

    public MaskCoreLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Passing true attaches the inflated children directly to this layout.
        binding = WidgetMaskCoreBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.coreView.setTitle(R.string.cancel_title);
        binding.btnClose.setOnClickListener(new MaskClickListener(this, 7));
        // super is used because the override below sends listeners to coreView, while this one
        // must go on the layout itself.
        super.setOnClickListener(new ClickActionHandler(this, 6));
        binding.btnSkip.setOnClickListener(new ClickDispatcher(this, 9));
        binding.btnLater.setOnClickListener(new HomeClickHandler(this, 5));
    }

    /** Hides the popup and leaves the purchase page. */
    public final void proceed(PurchaseActivity activity) {
        setVisibility(GONE);
        activity.finish();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        binding.coreView.setOnClickListener(l);
    }

    public final boolean showIfEligible(PurchaseActivity activity, CancelRule rule) {
        // An already visible popup counts as shown without touching the counters again.
        if (getVisibility() == VISIBLE) {
            return true;
        }
        // shown is only ever set to true here, so once this instance has shown, a hidden popup is
        // not offered again.
        if (shown) {
            return false;
        }
        CancelStatsManager cancelStatsManager = AppComponents.instance.getCancelStatsManager();
        boolean eligible = false;
        if (!VipManager.instance.isVip()) {
            CancelConfig config = cancelStatsManager.config;
            if (config != null) {
                CancelRule limitRule = config.rule;
                // totalShowCount is never reset in this code, so maxTotalCount caps shows for as
                // long as the stored count persists.
                if (limitRule != null && cancelStatsManager.totalShowCount < limitRule.maxTotalCount) {
                    // 距首次展示超过一天则重置当日展示次数
                    if (System.currentTimeMillis() - cancelStatsManager.firstShowTime > DateUtils.DAY_IN_MILLIS) {
                        // The daily window restarts at now rather than at midnight, so a first
                        // show at 10:00 opens a new window only after 10:00 the next day.
                        cancelStatsManager.firstShowTime = System.currentTimeMillis();
                        cancelStatsManager.todayShowCount = 0L;
                        cancelStatsManager.storage.putPairs(
                                new Pair<>("first_show_cancel_time", cancelStatsManager.firstShowTime),
                                new Pair<>("current_day_show_cancel_count", cancelStatsManager.todayShowCount));
                    }
                    // With maxDailyCount 2, a todayShowCount of 2 makes this false, and nothing is
                    // counted or shown.
                    eligible = cancelStatsManager.todayShowCount < cancelStatsManager.config.rule.maxDailyCount;
                }
            }
        }
        if (eligible) {
            shown = true;
            cancelStatsManager.totalShowCount += 1L;
            cancelStatsManager.todayShowCount += 1L;
            // Counters are saved before the view appears, so the show counts even if later steps
            // fail.
            cancelStatsManager.storage.putPairs(
                    new Pair<>("show_total_cancel_count", cancelStatsManager.totalShowCount),
                    new Pair<>("current_day_show_cancel_count", cancelStatsManager.todayShowCount));

            setVisibility(VISIBLE);
            binding.btnClose.setAlpha(rule.closeAlpha);
            // For closeDelaySeconds 3, the close button stays gone and the delayed task is posted
            // for 3000 ms.
            if (rule.closeDelaySeconds > 0) {
                binding.btnClose.setVisibility(GONE);
                MainThreadRunner.runDelayed(new TaskDispatcher(this, 6), rule.closeDelaySeconds * 1000);
            }
            // This goes through the override, so the listener lands on coreView, not on the
            // layout.
            setOnClickListener(new PurchaseClickListener(activity, rule, 2));
            BeaconEvent.build(1, rule.reportTag, 6, null).report();
            return true;
        }
        return false;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The constructor path can reach this before inflation, when there is no core view to
        // animate yet.
        if (binding == null) return;
        if (visibility == VISIBLE) {
            binding.coreView.startAnim();
        } else {
            binding.coreView.animator.cancel();
        }
    }
}
