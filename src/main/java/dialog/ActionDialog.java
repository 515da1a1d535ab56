/*
 * Two-button dialog that runs a given action; it replaces the inherited OK handler and shows the
 * cancel button.
 */
package dialog;

import android.content.Context;
import android.view.View;
import app.diary.ui.*;

public class ActionDialog extends InfoDialog {
	public final Runnable action;

	public ActionDialog(Context context, Runnable action) {
		super(context);
		this.action = action;
		// Replaces the close handler set by InfoDialog, because a view keeps only one click
		// listener.
		binding.btnOk.setOnClickListener(new ClickDispatcher(this, 6));
		binding.btnCancel.setVisibility(View.VISIBLE);
		binding.btnCancel.setOnClickListener(new HomeClickHandler(this, 3));
	}

	public void performAction() {
		action.run();
	}
}
