/*
 * Click listener that opens or closes a diary page's input depending on its type.
 */
package diarycontent;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {
	public final DiaryContentController controller;
	public final int type;

	public ContentClickListener(DiaryContentController controller, int type) {
		this.controller = controller;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		// Type 0 opens the input; any other type closes it, which also saves through the input
		// callback.
		if (type == 0) {
			controller.binding.inputBar.inputLayout.showInput();
		} else {
			controller.binding.inputBar.inputLayout.hideInput();
		}
	}
}
