/*
 * Info dialog whose OK button gets its own case in the shared home click handler.
 */
package confirm;

import android.content.Context;
import app.diary.ui.HomeClickHandler;
import dialog.InfoDialog;

public class ConfirmDialog extends InfoDialog {

	public ConfirmDialog(Context context) {
		super(context);
		binding.btnOk.setOnClickListener(new HomeClickHandler(this, 8));
	}
}
