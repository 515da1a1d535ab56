/*
 * Frame layout that takes its first child as the element container and sends its own clicks to the
 * shared handler.
 */
package com.torvifen.cam.ry.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.diary.ui.ClickActionHandler;

public class HairDisplayWidget extends FrameLayout {
	public ElementContainer container;

	public HairDisplayWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new ClickActionHandler(this, 3));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The first child in the layout must be an ElementContainer, or this cast throws.
		container = (ElementContainer) getChildAt(0);
	}
}
