/*
 * Once an animation ends, makes the refund screen's bottom layout visible again, undoing what
 * slideUp hides. It reaches the activity through the widget's listener, which must be an
 * OrderRequestRefundActivity.ActivityHolder.
 */
package com.torvifen.cam.ry.settings.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torvifen.cam.ry.databinding.ActivityOrderRequestRefundBinding;
import com.torvifen.cam.ry.settings.OrderRequestRefundActivity;

public final class ShowOnAnimationEnd extends AnimatorListenerAdapter {

    public final OrderRequestRefundListWidget widget;

    public ShowOnAnimationEnd(OrderRequestRefundListWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ((ActivityOrderRequestRefundBinding)
                 ((OrderRequestRefundActivity.ActivityHolder) widget.listener).activity.binding)
                .bottomLayout.setVisibility(View.VISIBLE);
    }
}
