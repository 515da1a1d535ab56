/*
 * On each page change, moves the indicator highlight to the new page and logs a one-based show
 * event: position 0 logs "sub_guide_1_show".
 */
package guide;

import androidx.viewpager.widget.ViewPager;
import com.torvifen.cam.ry.databinding.ActivitySplashBootBinding;
import analytics.AnalyticsLogger;

public final class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	public final ActivitySplashBootBinding binding;

	public GuidePageChangeListener(ActivitySplashBootBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onPageSelected(int position) {
		// Assumes rvIndicator already holds a GuideIndicatorAdapter; with any other adapter this
		// cast throws.
		GuideIndicatorAdapter indicator = (GuideIndicatorAdapter) binding.rvIndicator.getAdapter();
		indicator.current = position;
		indicator.notifyDataSetChanged();
		AnalyticsLogger.log("sub_guide_" + (position + 1) + "_show");
	}
}
