/*
 * Splash screen that shows a prompt dialog as soon as it is bound. Its Launcher opens the purchase
 * screen and closes this screen.
 */
package com.torvifen.cam.ry.swap;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivitySplashBinding;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import app.diary.ui.ClickActionHandler;
import base.BaseBindingActivity;
import dialog.InfoDialog;
import launch.StartMode;
import prefs.AppPrefs;

public class SplashSwapActivity extends BaseBindingActivity<ActivitySplashBinding> {
	public final Launcher launcher = new Launcher();

	@Override
	public final void onViewBound(ViewBinding binding) {
		new SwapPromptDialog(this).show();
	}

	public final class Launcher {
		public void launch() {
			// The mode follows the first-start flag, and neither mode is Inner, so leaving the
			// purchase screen opens home.
			PurchaseActivity.start(SplashSwapActivity.this, AppPrefs.firstStart ? StartMode.FirstStart : StartMode.NoFirstStart);
			// Finishing keeps this splash out of the back stack.
			finish();
		}
	}

	public static final class SwapPromptDialog extends InfoDialog {
		public final SplashSwapActivity activity;

		public SwapPromptDialog(SplashSwapActivity activity) {
			super(activity);
			this.activity = activity;
			binding.btnOk.setOnClickListener(new ClickActionHandler(this, 12));
		}
	}
}
