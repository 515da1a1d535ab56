/*
 * Feedback screen whose only wiring sends the back button to the shared home click handler.
 */
package com.torvifen.cam.ry.settings;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityPlainBinding;
import app.diary.ui.HomeClickHandler;
import base.BaseBindingActivity;

public class FeedbackActivity extends BaseBindingActivity<ActivityPlainBinding> {

	@Override
	public final void onViewBound(ViewBinding binding) {
		((ActivityPlainBinding) binding).btnBack.setOnClickListener(new HomeClickHandler(this, 6));
	}
}
