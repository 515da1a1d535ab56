/*
 * Settings screen that gives each row a case in the shared click handlers; some handlers get the
 * activity and others the binding.
 */
package com.torvifen.cam.ry.settings;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivitySettingsBinding;
import app.diary.ui.*;
import base.BaseBindingActivity;

public class SettingsActivity extends BaseBindingActivity<ActivitySettingsBinding> {

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivitySettingsBinding settingsBinding = (ActivitySettingsBinding) binding;
		settingsBinding.itemFeedback.setOnClickListener(new ClickActionHandler(this, 8));
		settingsBinding.itemAgreement.setOnClickListener(new ClickDispatcher(this, 11));
		settingsBinding.itemAbout.setOnClickListener(new ClickActionHandler(settingsBinding, 9));
		settingsBinding.btnPopupClose.setOnClickListener(new ClickDispatcher(settingsBinding, 12));
	}
}
