/*
 * Diary book editor that loads the repository's entries and shows one content page per entry in a
 * view pager. It keeps each page it creates in pages, so the action button can reach the current
 * page's input. It also draws the shared layout into a bitmap and hands it to a listener.
 */
package com.torvifen.cam.ry.book;

import android.graphics.*;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.*;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.book.widget.DiaryBookSharedLayout;
import com.torvifen.cam.ry.databinding.*;
import app.diary.ui.*;
import base.BaseBindingActivity;
import media.MediaExporter;
import repository.DiaryBookRepository;

public final class DiaryBookEditorActivity extends BaseBindingActivity<ActivityDiaryBookEditorBinding> {
	public final MediaExporter exporter = new MediaExporter(this);
	/**
	 * Filled by getItem, index for index with the pager; a slot stays null until the pager creates
	 * that page.
	 */
	DiaryBookContentPage[] pages;

	/** Pages are made afresh from the repository, not restored. */
	@Override
	protected void onCreate(Bundle state) {
		// With no saved state, the fragment manager restores no pages, so getItem runs for every
		// page the pager shows and fills its slot.
		super.onCreate(null);
	}

	@Override
	public void onViewBound(ViewBinding viewBinding) {
		ActivityDiaryBookEditorBinding b = (ActivityDiaryBookEditorBinding) viewBinding;
		DiaryBookRepository.INSTANCE.load(this);
		// Sized once from the entry count; getCount reads this length, so entries added later get
		// no page.
		pages = new DiaryBookContentPage[DiaryBookRepository.INSTANCE.entries.size()];
		b.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public Fragment getItem(int i) {
				DiaryBookContentPage page = pages[i] = new DiaryBookContentPage();
				page.position = i;
				page.showHint = true;
				return page;
			}
		});
		// Shows the first page as 1 over the entry count.
		b.indicator.setCurrent(0);
		b.viewPager.addOnPageChangeListener(new DiaryBookPageListener(b));
		b.backButton.setOnClickListener(new ClickActionHandler(this, 0));
		b.shareButton.setOnClickListener(new HomeClickHandler(this, 0));
		b.actionButton.setOnClickListener(new ClickDispatcher(this, 0));
	}

	/** Opens the input of the shown page. */
	public void handleActionClick() {
		// The current item was created by the pager, so its slot in pages is set and its view is
		// bound.
		int i = ((ActivityDiaryBookEditorBinding) binding).viewPager.getCurrentItem();
		((FragmentDiaryBookContentBinding) pages[i].binding).inputBar.inputLayout.showInput();
	}

	public void requestSharedBitmap(DiaryBookSharedLayout.OnBitmapReadyListener listener) {
		View v = ((ActivityDiaryBookEditorBinding) binding).sharedLayout;
		// Draws at the laid-out size; before layout, width and height are 0 and createBitmap
		// throws.
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		// The listener is called synchronously, before this method returns.
		listener.onBitmapReady(bitmap);
	}
}
