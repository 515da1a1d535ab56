/*
 * Info dialog whose OK button goes to the shared click dispatcher with code 15.
 */
package prompt;

import android.content.Context;
import app.diary.ui.ClickDispatcher;
import dialog.InfoDialog;

public class PromptDialog extends InfoDialog {

	public PromptDialog(Context context) {
		super(context);
		// binding must already have been set by the InfoDialog constructor.
		binding.btnOk.setOnClickListener(new ClickDispatcher(this, 15));
	}
}
