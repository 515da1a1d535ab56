/*
 * Web page screen: start packs a title string resource and a URL as extras, and binding sets the
 * title and loads the URL.
 */
package com.torvifen.cam.ry.settings;

import android.content.*;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.ActivityWebBinding;
import app.diary.ui.HomeClickHandler;
import base.BaseBindingActivity;

public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {

	public static void start(Context context, int titleRes, String url) {
		context.startActivity(new Intent(context, WebActivity.class).putExtra("title", titleRes).putExtra("url", url));
	}

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivityWebBinding webBinding = (ActivityWebBinding) binding;
		// Expects the string resource id passed to start; the default 0 is not a resource id.
		webBinding.tvTitle.setText(getIntent().getIntExtra("title", 0));
		webBinding.webView.loadUrl(getIntent().getStringExtra("url"));
		webBinding.btnBack.setOnClickListener(new HomeClickHandler(this, 7));
	}
}
