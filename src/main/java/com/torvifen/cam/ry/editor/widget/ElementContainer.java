/*
 * Frame layout whose children get layout params that each carry their own element model.
 */
package com.torvifen.cam.ry.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import model.ElementModel;

public class ElementContainer extends FrameLayout {

	public ElementContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Called for children inflated from XML, so each such child gets a fresh ElementModel in
		// its params.
		return new LayoutParams(getContext(), attrs);
	}

	public static class LayoutParams extends FrameLayout.LayoutParams {
		public final ElementModel model = new ElementModel();

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
	}
}
