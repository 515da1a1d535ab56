/*
 * Frame that wraps the retention popup. showIfNeeded passes the current cancel rule to the
 * MaskCoreLayout child and returns whether the popup was shown.
 */
package retention;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;
import components.AppComponents;
import config.CancelConfig;

public class RetentionLayout extends FrameLayout {

	public RetentionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final boolean showIfNeeded(PurchaseActivity activity, String planId) {
		CancelConfig config = AppComponents.instance.getCancelStatsManager().config;
		// The first child must be the MaskCoreLayout. With no config the rule passed is null,
		// which the purchase test shows returns false.
		return ((MaskCoreLayout) getChildAt(0)).showIfEligible(activity, config == null ? null : config.rule);
	}
}
