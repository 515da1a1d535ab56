/*
 * Video detail screen whose only wiring sends the back button to the shared click handler.
 */
package com.torvifen.cam.ry.swap;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityPlainBinding;
import app.diary.ui.ClickActionHandler;
import base.BaseBindingActivity;

public class VideoFaceSwapDetailActivity extends BaseBindingActivity<ActivityPlainBinding> {

	@Override
	public final void onViewBound(ViewBinding binding) {
		((ActivityPlainBinding) binding).btnBack.setOnClickListener(new ClickActionHandler(this, 10));
	}
}
