/*
 * Editor screen that links the selection panel to the display view and the display view to the
 * binding. It opens the purchase screen from the VIP mask and records the applied edit config.
 */
package com.torvifen.cam.ry.editor;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityEditorBinding;
import com.torvifen.cam.ry.editor.widget.EditorDisplayView;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import app.diary.ui.ClickDispatcher;
import base.BaseBindingActivity;
import config.EditConfig;
import launch.StartMode;

public class EditorActivity extends BaseBindingActivity<ActivityEditorBinding> {
	public EditConfig appliedConfig;

	@Override
	public void onViewBound(ViewBinding binding) {
		ActivityEditorBinding b = (ActivityEditorBinding) binding;
		b.backButton.setOnClickListener(new ClickDispatcher(this, 2));
		b.selectionPanel.host = b.displayView;
		b.displayView.binding = b;
	}

	public void onVipMaskClicked() {
		// Inner mode stops PurchaseActivity from opening home when it finishes, so the user
		// returns here.
		PurchaseActivity.start(this, StartMode.Inner);
	}

	public void applyConfig(EditConfig config, EditorDisplayView.ApplyCallback callback) {
		// The config is stored before the callback runs synchronously, so the callback already
		// sees it.
		appliedConfig = config;
		callback.onApplied();
	}
}
