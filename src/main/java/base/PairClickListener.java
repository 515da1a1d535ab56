/*
 * Click listener that forwards every click to the wrapped listener.
 */
package base;

import android.view.View;

public final class PairClickListener implements View.OnClickListener {
	public final View.OnClickListener listener;

	public PairClickListener(diarycontent.DiaryContentController controller, View.OnClickListener listener, int type) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		listener.onClick(view);
	}
}
