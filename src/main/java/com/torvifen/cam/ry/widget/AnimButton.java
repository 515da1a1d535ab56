package com.torvifen.cam.ry.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class AnimButton extends Button {
	public final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this,
			PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
			PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f));

	public AnimButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		animator.setDuration(600);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
	}

	public void setTitle(int resId) {
		setText(resId);
	}

	public void startAnim() {
		animator.start();
	}

	public void stopAnim() {
		animator.cancel();
	}
}
