/*
 * Guide pager shown before purchase. It pages through the GuidePagerAdapter pages with an
 * indicator row, starts at page 0 and logs the first guide page as shown. The Next button moves
 * forward one page at a time. From the last page it opens purchase in first-start or later-start
 * mode and closes this screen. The button animation runs from onViewBound until onDestroy.
 */
package com.torvifen.cam.ry.splash;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.torvifen.cam.ry.databinding.ActivitySplashBootBinding;
import com.torvifen.cam.ry.purchase.PurchaseActivity;

import analytics.AnalyticsLogger;
import base.BaseBindingActivity;
import guide.GuideIndicatorAdapter;
import guide.GuidePageChangeListener;
import guidepager.GuidePagerAdapter;
import launch.StartMode;
import prefs.AppPrefs;

public class SplashBootActivity extends BaseBindingActivity<ActivitySplashBootBinding>
        implements View.OnClickListener {
    /**
     * Kept as a field because onClick compares the next index with pages.length to know when the
     * last page has been passed.
     */
    public GuidePagerAdapter adapter;

    @Override
    public final void onViewBound(ViewBinding binding) {
        ActivitySplashBootBinding bootBinding = (ActivitySplashBootBinding) binding;

        bootBinding.btnNext.setOnClickListener(this);
        bootBinding.btnNext.startAnim();

        adapter = new GuidePagerAdapter();
        bootBinding.viewPager.setAdapter(adapter);

        bootBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bootBinding.rvIndicator.setAdapter(new GuideIndicatorAdapter(this));

        // The page change listener gets the whole binding, not just the pager, so it can reach the
        // other views on page changes.
        bootBinding.viewPager.addOnPageChangeListener(new GuidePageChangeListener(bootBinding));
        bootBinding.viewPager.setCurrentItem(0);

        AnalyticsLogger.log("sub_guide_1_show");
    }

    @Override
    public void onClick(View view) {
        // next is the next page index. With 3 pages on index 2, next is 3, which equals the length,
        // so purchase opens and this screen finishes.
        int next = ((ActivitySplashBootBinding) binding).viewPager.getCurrentItem() + 1;

        if (next < adapter.pages.length) {
            ((ActivitySplashBootBinding) binding).viewPager.setCurrentItem(next);
        } else {
            // The start mode follows AppPrefs.firstStart, matching how SplashActivity opens
            // purchase.
            PurchaseActivity.start(this, AppPrefs.firstStart ? StartMode.FirstStart : StartMode.NoFirstStart);
            this.finish();
        }
    }

    @Override
    public final void onDestroy() {
        ((ActivitySplashBootBinding) binding).btnNext.stopAnim();
        super.onDestroy();
    }
}
