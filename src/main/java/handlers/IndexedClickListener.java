/*
 * Click listener whose type picks the action on target. Type 7 slides a refund list widget down;
 * any other type turns the pager that holds a diary page.
 */
package handlers;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.torvifen.cam.ry.settings.widget.*;
import app.diary.ui.DiaryBookContentPage;

/** Type 1: a diary page's left or right button turns the pager; 7: slides the refund sheet away. */
public final class IndexedClickListener implements View.OnClickListener {
	public final Object target;
	public final int type;

	public IndexedClickListener(Object obj, int i) {
		this.target = obj;
		this.type = i;
	}

	@Override
	public void onClick(View view) {
		if (type == 7) {
			OrderRequestRefundListWidget w = (OrderRequestRefundListWidget) target;
			// Moves the widget down by its own height over 200 ms, which takes it fully below its
			// current place.
			w.animate().translationY(w.getHeight()).setDuration(200).setListener(new ShowOnAnimationEnd(w)).start();
			return;
		}
		// The page's view must sit directly inside the ViewPager. left_button selects position - 1
		// and any other view selects position + 1, so Right on page 0 selects item 1.
		DiaryBookContentPage page = (DiaryBookContentPage) target;
		((ViewPager) page.getView().getParent()).setCurrentItem(page.position + (view.getId() == com.torvifen.cam.ry.R.id.left_button ? -1 : 1));
	}
}
