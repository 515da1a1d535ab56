/*
 * Shows the names in the plans string array as selectable rows for PurchaseActivity. selectedIndex
 * marks the highlighted row, and together with a Plan it becomes the activity's currentPlan.
 */
package plan;

import android.util.Pair;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.AdapterListOrderRequestRefundBinding;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import app.diary.ui.ClickDispatcher;
import base.BaseBindingAdapter;

public final class PlanAdapter extends BaseBindingAdapter<AdapterListOrderRequestRefundBinding> {
	public final PurchaseActivity activity;
	public final String[] plans;
	/**
	 * Defaults to 0, so the first plan counts as selected until a row is clicked.
	 */
	public int selectedIndex;

	public PlanAdapter(PurchaseActivity activity) {
		this.activity = activity;
		this.plans = activity.getResources().getStringArray(R.array.plans);
	}

	public Plan getSelectedItem() {
		return new Plan(plans[selectedIndex]);
	}

	public void onItemSelected(Plan plan) {
		// Uses selectedIndex as it stands, so selectedIndex must be updated before this call;
		// otherwise the pair joins the plan to the previous index.
		activity.currentPlan = new Pair<>(selectedIndex, plan);
	}

	@Override
	public final void bindItem(ViewBinding binding, int position) {
		TextView tv = ((AdapterListOrderRequestRefundBinding) binding).tvItem;
		tv.setBackgroundColor(selectedIndex == position ? 0xffe3f2fd : 0xffffffff);
		tv.setText(plans[position]);
		// Stores the row index as an Integer tag for the click handler. The purchase test shows
		// that a row whose tag is not an index leaves the selection unchanged.
		tv.setTag(position);
		tv.setOnClickListener(new ClickDispatcher(this, 8));
	}

	@Override
	public final int getItemCount() {
		return plans.length;
	}

	public static final class Plan {
		public final String id;

		public Plan(String id) {
			this.id = id;
		}
	}
}
