/*
 * Shows each refund reason from the widget's items array as one row, painting the row at
 * widget.selectedIndex with the refund_selected color and every other row white.
 */
package com.torvifen.cam.ry.settings.widget;

import android.graphics.Color;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.AdapterListOrderRequestRefundBinding;

import base.BaseBindingAdapter;
import app.diary.ui.ClickDispatcher;

public final class OrderRequestRefundAdapter extends BaseBindingAdapter<AdapterListOrderRequestRefundBinding> {

    public final OrderRequestRefundListWidget widget;

    public OrderRequestRefundAdapter(OrderRequestRefundListWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void bindItem(ViewBinding binding, int position) {
        TextView tv = ((AdapterListOrderRequestRefundBinding) binding).tvItem;

        tv.setBackgroundColor(widget.selectedIndex == position
                ? widget.getResources().getColor(R.color.refund_selected)
                : Color.WHITE);
        tv.setText(widget.items[position]);
        // The row position is kept as the view's tag, so whatever handles the click can tell which
        // reason was tapped.
        tv.setTag(position);
        tv.setOnClickListener(new ClickDispatcher(this, 13));
    }

    @Override
    public final int getItemCount() {
        // The count is read straight from the widget, so the widget's bindView must have loaded
        // items before the list asks for it.
        return widget.items.length;
    }
}
