/*
 * Result screen for a video whose file path arrives in the path extra. It creates an exporter,
 * sends share, save and back to the shared handlers, and can show a loading view.
 */
package com.torvifen.cam.ry.swap;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityVideoResultBinding;
import app.diary.ui.*;
import base.BaseBindingActivity;
import media.MediaExporter;

public class VideoFaceSwapResultActivity extends BaseBindingActivity<ActivityVideoResultBinding> {
	public MediaExporter exporter;
	public String resultPath;

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivityVideoResultBinding resultBinding = (ActivityVideoResultBinding) binding;
		// The exporter is created after the activity exists, so it gets a live activity.
		exporter = new MediaExporter(this);
		resultPath = getIntent().getStringExtra("path");
		resultBinding.btnShare.setOnClickListener(new ClickActionHandler(this, 11));
		resultBinding.btnSave.setOnClickListener(new HomeClickHandler(this, 9));
		resultBinding.btnBack.setOnClickListener(new ClickDispatcher(this, 14));
	}

	public void showLoading() {
		((ActivityVideoResultBinding) binding).loading.setVisibility(View.VISIBLE);
	}
}
