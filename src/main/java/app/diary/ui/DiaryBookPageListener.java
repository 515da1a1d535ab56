/*
 * Keeps the editor's page indicator in step with the ViewPager by passing each newly selected page
 * index to the indicator.
 */
package app.diary.ui;

import androidx.viewpager.widget.ViewPager;

import com.torvifen.cam.ry.databinding.ActivityDiaryBookEditorBinding;

public final class DiaryBookPageListener extends ViewPager.SimpleOnPageChangeListener {
	public final ActivityDiaryBookEditorBinding binding;

	public DiaryBookPageListener(ActivityDiaryBookEditorBinding activityDiaryBookEditorBinding) {
		this.binding = activityDiaryBookEditorBinding;
	}

	@Override
	public final void onPageSelected(int i) {
		super.onPageSelected(i);
		this.binding.indicator.setCurrent(i);
	}
}
