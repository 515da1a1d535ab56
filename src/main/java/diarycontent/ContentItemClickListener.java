/*
 * Item click listener that appends the picked option to the diary text and hides the option list.
 */
package diarycontent;

import android.view.View;
import android.widget.AdapterView;

public final class ContentItemClickListener implements AdapterView.OnItemClickListener {
	public final DiaryContentController controller;

	public ContentItemClickListener(DiaryContentController controller, android.content.Context context) {
		this.controller = controller;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is appended after a space, so picking "calm" after "today" gives "today calm".
		controller.binding.inputBar.inputLayout.editText.append(" " + parent.getItemAtPosition(position));
		controller.binding.optionList.setVisibility(View.GONE);
	}
}
