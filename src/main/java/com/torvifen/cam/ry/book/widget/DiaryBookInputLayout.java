/*
 * Input bar that switches between an edit field and a collapsed text bar. The toggle and the bar
 * send clicks to the shared handlers. Hiding copies the typed text into the bar and asks the
 * callback to save.
 */
package com.torvifen.cam.ry.book.widget;

import android.view.View;
import android.widget.*;
import app.diary.ui.*;
import static com.torvifen.cam.ry.R.id.*;

public final class DiaryBookInputLayout extends LinearLayout {
	public View toggleView;
	public EditText editText;
	public TextView bar;
	public Callback callback;

	public DiaryBookInputLayout(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		// Child views exist only after inflation finishes, so the lookups happen here rather than
		// in the constructor.
		super.onFinishInflate();
		toggleView = findViewById(toggle_view);
		editText = findViewById(edit_text);
		bar = findViewById(collapsed);
		toggleView.setOnClickListener(new ClickActionHandler(this, 2));
		bar.setOnClickListener(new ClickDispatcher(this, 1));
	}

	public void showInput() {
		show(true);
	}

	public void hideInput() {
		// The text is copied before hiding so the collapsed bar shows the latest text; callback
		// must be set by the time this runs.
		bar.setText(editText.getText());
		show(false);
		callback.saveEntry();
	}

	private void show(boolean open) {
		editText.setVisibility(open ? VISIBLE : GONE);
		bar.setVisibility(open ? GONE : VISIBLE);
		// Selected state marks the toggle while the edit field is open.
		toggleView.setSelected(open);
	}

	public interface Callback {
		void saveEntry();
	}
}
