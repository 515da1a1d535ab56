/*
 * Click listener that forwards each click to listener, passing widget rather than the view that
 * was actually clicked.
 */
package v4;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
	public final View widget;
	public final View.OnClickListener listener;
	public final int type;

	public ClickDelegate(View widget, View.OnClickListener listener, int type) {
		this.widget = widget;
		this.listener = listener;
		this.type = type;
	}

	@Override
	public final void onClick(View view) {
		listener.onClick(widget);
	}
}
