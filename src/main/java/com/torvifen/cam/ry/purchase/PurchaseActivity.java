/*
 * Purchase screen started with a StartMode extra. It lists plans through PlanAdapter and keeps the
 * selected plan in currentPlan for the purchase button. On finish it returns to the home screen
 * unless the mode is Inner.
 */
package com.torvifen.cam.ry.purchase;

import android.content.*;
import android.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityPurchaseBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import app.diary.ui.ClickDispatcher;
import base.BaseBindingActivity;
import launch.StartMode;
import plan.PlanAdapter;
import retention.RetentionLayout;

public class PurchaseActivity extends BaseBindingActivity<ActivityPurchaseBinding> {
	public RetentionLayout retentionContainer;
	public Pair<Integer, PlanAdapter.Plan> currentPlan;
	/**
	 * Null when started without the mode extra, and finish treats that like any non-Inner mode.
	 */
	public StartMode mode;

	public static void start(Context context, StartMode mode) {
		context.startActivity(new Intent(context, PurchaseActivity.class).putExtra("mode", mode));
	}

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivityPurchaseBinding purchaseBinding = (ActivityPurchaseBinding) binding;
		mode = (StartMode) getIntent().getSerializableExtra("mode");
		retentionContainer = purchaseBinding.retentionContainer;
		PlanAdapter adapter = new PlanAdapter(this);
		// Selects the adapter's default item before the list is shown.
		adapter.onItemSelected(adapter.getSelectedItem());
		purchaseBinding.rvPlans.setLayoutManager(new LinearLayoutManager(this));
		purchaseBinding.rvPlans.setAdapter(adapter);
		purchaseBinding.btnClose.setOnClickListener(new ClickDispatcher(this, 7));
	}

	@Override
	public void onBackPressed() {
		// Back goes through finish so it follows the same home rule.
		finish();
	}

	@Override
	public void finish() {
		// From the editor (Inner), finish just closes. From the splash flow (FirstStart),
		// HomeActivity starts first, so the user lands on home.
		if (mode != StartMode.Inner) {
			startActivity(new Intent(this, HomeActivity.class));
		}
		super.finish();
	}
}
