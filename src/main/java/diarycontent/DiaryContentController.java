/*
 * Controller for one diary page that mirrors the edit field into its DiaryEntry and toggles the
 * option list.
 */
package diarycontent;

import android.text.Editable;
import android.view.View;
import com.torvifen.cam.ry.databinding.FragmentDiaryBookContentBinding;
import diarydata.DiaryEntry;

public final class DiaryContentController implements android.text.TextWatcher {
	public final FragmentDiaryBookContentBinding binding;
	public final DiaryEntry entry;

	public DiaryContentController(FragmentDiaryBookContentBinding binding, DiaryEntry entry) {
		this.binding = binding;
		this.entry = entry;
	}

	public void setupViews() {
		// Must be called once after construction; until then, edits do not reach the entry.
		binding.inputBar.inputLayout.editText.addTextChangedListener(this);
	}

	public void onToggleClicked() {
		View list = binding.optionList;
		// Any state other than VISIBLE, whether INVISIBLE or GONE, becomes VISIBLE.
		list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int a, int b, int c) {
	}

	@Override
	public void onTextChanged(CharSequence s, int a, int b, int c) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every edit, so the entry always holds the field's full current text.
		entry.content = s.toString();
	}
}
