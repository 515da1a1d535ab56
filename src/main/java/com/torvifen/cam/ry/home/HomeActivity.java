/*
 * Home screen with a two-page pager, home content then profile, and two tab buttons that pass the
 * binding to the shared click handlers.
 */
package com.torvifen.cam.ry.home;

import androidx.fragment.app.*;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.ActivityHomeBinding;
import app.diary.ui.*;
import base.BaseBindingActivity;
import profile.ProfileFragment;

public class HomeActivity extends BaseBindingActivity<ActivityHomeBinding> {

	@Override
	public final void onViewBound(ViewBinding binding) {
		ActivityHomeBinding homeBinding = (ActivityHomeBinding) binding;
		// Only the shown page is resumed; the other page is held no further than started.
		homeBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
				FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				// Position 0 is a plain fragment inflating fragment_home; every other position,
				// here only 1, is the profile.
				return position == 0 ? new Fragment(R.layout.fragment_home) : new ProfileFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		homeBinding.tabHome.setOnClickListener(new ClickActionHandler(homeBinding, 4));
		homeBinding.tabProfile.setOnClickListener(new HomeClickHandler(homeBinding, 1));
	}
}
