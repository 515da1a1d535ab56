/*
 * Builds the dialog content from DialogActionBinding and wires OK to the shared dispatcher.
 * Subclasses change the buttons through binding after this constructor runs.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import com.torvifen.cam.ry.databinding.DialogActionBinding;
import app.diary.ui.ClickDispatcher;

/** A dialog with one button that closes it; the other dialogs put their own case on the button. */
public class InfoDialog extends Dialog {
	public final DialogActionBinding binding;

	public InfoDialog(Context context) {
		super(context);
		binding = DialogActionBinding.inflate(getLayoutInflater(), null, false);
		setContentView(binding.getRoot());
		// Set here so a plain InfoDialog has a working button; subclasses replace it by setting
		// their own listener.
		binding.btnOk.setOnClickListener(new ClickDispatcher(this, 5));
	}
}
