/*
 * Element view with an image first and a flip button second, where the button shows only while
 * editing.
 */
package element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;
import app.diary.ui.ClickDispatcher;

public class ElementView extends LinearLayout {

	public ElementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ImageView main = new ImageView(context);
		main.setImageResource(android.R.drawable.ic_menu_gallery);
		addView(main);
		Button flip = new Button(context);
		flip.setText("Flip");
		flip.setOnClickListener(new ClickDispatcher(this, 4));
		// Adding the image first and the button second fixes the child indices that setEditing and
		// getMainView use.
		addView(flip);
		setEditing(false);
		setOnClickListener(v -> setEditing(true));
	}

	public void setEditing(boolean editing) {
		// INVISIBLE keeps the button's space, so the layout does not shift when editing starts.
		getChildAt(1).setVisibility(editing ? VISIBLE : INVISIBLE);
	}

	public View getMainView() {
		return getChildAt(0);
	}
}
