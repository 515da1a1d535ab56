/*
 * Frame layout that acts as the selection panel's host and holds the editor binding and the
 * current config.
 */
package com.torvifen.cam.ry.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.torvifen.cam.ry.databinding.ActivityEditorBinding;
import com.torvifen.cam.ry.editor.EditorActivity;
import config.EditConfig;
import selection.SelectionPanel;

public class EditorDisplayView extends FrameLayout implements SelectionPanel.Host {
	public ActivityEditorBinding binding;
	public EditConfig currentConfig;
	public final EditorActivity activity;

	public EditorDisplayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The cast requires inflation with an EditorActivity as context; any other context throws
		// ClassCastException.
		this.activity = (EditorActivity) context;
	}

	public interface ApplyCallback {
		void onApplied();
	}
}
