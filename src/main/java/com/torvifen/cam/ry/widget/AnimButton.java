/*
 * Button that pulses its alpha between 1 and 0.6 on demand.
 */
package com.torvifen.cam.ry.widget;

import android.animation.*;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class AnimButton extends Button {
	public final ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.6f);

	public AnimButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 600 ms in each direction with REVERSE and INFINITE repeat gives one full pulse every
		// 1200 ms until stopped.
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
		// cancel stops at the current alpha, so the button may stay partly faded.
		animator.cancel();
	}
}
