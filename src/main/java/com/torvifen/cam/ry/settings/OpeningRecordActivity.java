/*
 * Order record list; the static selectedRecord carries a chosen record to
 * OrderRequestRefundActivity.
 */
package com.torvifen.cam.ry.settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityOpeningRecordBinding;
import app.diary.ui.ClickDispatcher;
import base.BaseBindingActivity;
import order.OrderRecord;
import orderlist.OrderListAdapter;

public class OpeningRecordActivity extends BaseBindingActivity<ActivityOpeningRecordBinding> {
	/**
	 * This is static and shared across screens, and it must be set before the refund screen opens,
	 * because that screen reads its title.
	 */
	public static OrderRecord selectedRecord;

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivityOpeningRecordBinding recordBinding = (ActivityOpeningRecordBinding) binding;
		recordBinding.btnBack.setOnClickListener(new ClickDispatcher(this, 10));
		recordBinding.rvOrders.setLayoutManager(new LinearLayoutManager(this));
		recordBinding.rvOrders.setAdapter(new OrderListAdapter(this));
	}
}
