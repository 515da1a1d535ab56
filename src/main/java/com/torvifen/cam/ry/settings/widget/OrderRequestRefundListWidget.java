/*
 * Hosts the refund reason list. bindView loads the reasons from the refund_reasons string array,
 * attaches a vertical list backed by OrderRequestRefundAdapter, and wires the close button. The
 * adapter reads items and selectedIndex back from this widget, so the two share that state.
 * slideUp hides the host activity's bottom layout and slides the widget back to its resting
 * position, clearing animating when the slide ends. ShowOnAnimationEnd does the opposite step and
 * shows that layout again. Both reach the activity by casting listener, so it must be set through
 * setOnOrderRequestRefundListDataChange first.
 */
package com.torvifen.cam.ry.settings.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.ActivityOrderRequestRefundBinding;
import com.torvifen.cam.ry.databinding.WidgetOrderRequestRefundListBinding;
import com.torvifen.cam.ry.settings.OrderRequestRefundActivity;

import handlers.IndexedClickListener;
import widgetbase.BaseBindingWidget;

public class OrderRequestRefundListWidget extends BaseBindingWidget<WidgetOrderRequestRefundListBinding> {
    public static final int DEFAULT_FLAG = 0;

    public boolean animating;
    public String[] items;

    /**
     * As an int field this starts at 0, so the first reason is shown as selected until the index
     * is changed.
     */
    public int selectedIndex;

    public OnDataChangeListener listener;

    public void setOnOrderRequestRefundListDataChange(OnDataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void bindView(final ViewBinding binding) {
        final WidgetOrderRequestRefundListBinding listBinding = (WidgetOrderRequestRefundListBinding) binding;

        listBinding.closeButton.setOnClickListener(new IndexedClickListener(this, 7));
        // The reasons are loaded before the adapter is attached, so the adapter's first count and
        // bind see a filled array.
        items = getResources().getStringArray(R.array.refund_reasons);

        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listBinding.recyclerView.setAdapter(new OrderRequestRefundAdapter(this));
    }

    public OrderRequestRefundListWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void slideUp() {
        ((ActivityOrderRequestRefundBinding)
                 ((OrderRequestRefundActivity.ActivityHolder) listener).activity.binding)
                .bottomLayout.setVisibility(View.GONE);
        // Translating to 0 over 200 ms returns the widget from any offset to its laid-out
        // position.
        animate().translationY(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        animating = false;
                    }
                })
                .start();
    }

    public interface OnDataChangeListener {}
}
