/*
 * Text view that shows the page position as a 1-based index over the entry count.
 */
package com.torvifen.cam.ry.book.widget;

public final class PageIndicator extends android.widget.TextView {

	public PageIndicator(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCurrent(int i) {
		// i + 1 is added before concatenation, so index 2 with five entries shows "3 / 5".
		setText(i + 1 + " / " + repository.DiaryBookRepository.INSTANCE.entries.size());
	}
}
