/*
 * Refund request screen that shows the selected order's title, slides up the reason list from the
 * reason bar, and enables submit only when a reason is present.
 */
package com.torvifen.cam.ry.settings;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityOrderRequestRefundBinding;
import com.torvifen.cam.ry.settings.widget.OrderRequestRefundListWidget;
import base.BaseBindingActivity;

public class OrderRequestRefundActivity extends BaseBindingActivity<ActivityOrderRequestRefundBinding> {

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivityOrderRequestRefundBinding refundBinding = (ActivityOrderRequestRefundBinding) binding;
		// Reads the record chosen on OpeningRecordActivity; a null record throws here.
		refundBinding.tvOrder.setText(OpeningRecordActivity.selectedRecord.title);
		refundBinding.refundList.setOnOrderRequestRefundListDataChange(new ActivityHolder(this));
		refundBinding.reasonBar.getRoot().setOnClickListener(view -> refundBinding.refundList.slideUp());
		// Runs once at setup so submit starts disabled while the reason is empty.
		updateSubmitState(this);
	}

	public static void updateSubmitState(OrderRequestRefundActivity activity) {
		ActivityOrderRequestRefundBinding refundBinding = (ActivityOrderRequestRefundBinding) activity.binding;
		// An empty reason has length 0, so submit stays disabled; one character enables it.
		refundBinding.btnSubmit.setEnabled(refundBinding.reasonBar.reasonText.length() > 0);
	}

	/**
	 * Listener handed to the refund list that keeps the activity it reports to.
	 */
	public static final class ActivityHolder implements OrderRequestRefundListWidget.OnDataChangeListener {
		public final OrderRequestRefundActivity activity;

		public ActivityHolder(OrderRequestRefundActivity activity) {
			this.activity = activity;
		}
	}
}
