/*
 * Purchase button handler that starts billing for the screen's current plan and closes the screen
 * when the purchase call reports success.
 */
package clicks;

import android.view.View;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import billing.BillingManager;
import config.CancelRule;

public final class PurchaseClickListener implements View.OnClickListener {
	public final PurchaseActivity activity;
	public final CancelRule rule;
	public final int type;

	public PurchaseClickListener(PurchaseActivity activity, CancelRule rule, int type) {
		this.activity = activity;
		this.rule = rule;
		this.type = type;
	}

	@Override
	public final void onClick(View view) {
		// The current plan must be set before the click; on true, finish may also open home,
		// depending on the screen's mode.
		if (BillingManager.instance.purchase(activity, activity.currentPlan.second.id)) {
			activity.finish();
		}
	}
}
