/*
 * Runnable whose type picks an action on target. Type 2 saves a diary entry, 6 shows the mask's
 * close button, 10 finishes the splash activity, and any other type loads the plan settings.
 */
package task;

import android.view.View;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;
import com.torvifen.cam.ry.splash.SplashActivity;
import core.AppHolder;
import diarydata.DiaryEntry;
import repository.DiaryBookRepository;

public final class TaskDispatcher implements Runnable {
	public final Object target;
	public final int type;

	public TaskDispatcher(Object obj, int i) {
		this.target = obj;
		this.type = i;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 2:
				DiaryBookRepository.INSTANCE.save((DiaryEntry) this.target);
				return;
			case 6:
				((MaskCoreLayout) this.target).binding.btnClose.setVisibility(View.VISIBLE);
				return;
			case 10:
				((SplashActivity) this.target).finish();
				return;
			// Every type not listed above lands here, so target must then be an AppHolder or the
			// cast throws.
			default:
				((AppHolder) this.target).managers.planManager.load();
				return;
		}
	}
}
