/*
 * Text view for an editor item that shows a lock icon while the item is locked and no subscription
 * is active. setModel binds the item, refreshes the icon and sets the click handler.
 */
package com.torvifen.cam.ry.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import app.diary.ui.ClickDispatcher;
import billing.BillingManager;
import model.EditorItem;

public class EditorDisplayVipMaskLayout extends TextView {
	public final Context listener;
	public final Controller controller = new Controller();
	public EditorItem item;

	public EditorDisplayVipMaskLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.listener = context;
	}

	public void setModel(EditorItem item) {
		this.item = item;
		setText(item.id);
		controller.refresh(true);
		setOnClickListener(new ClickDispatcher(this, 3));
	}

	public final class Controller {
		public void refresh(boolean locked) {
			// For example, a locked item with an active subscription gives false and clears the
			// icon; refresh(false) never shows the lock.
			boolean lock = locked && !BillingManager.instance.isSubscribed();
			// Zero means no drawable for a slot; only the right-hand slot is ever set.
			setCompoundDrawablesWithIntrinsicBounds(0, 0, lock ? android.R.drawable.ic_lock_lock : 0, 0);
		}
	}
}
