/*
 * Frame layout that the editor draws into a bitmap, with the listener type that receives that
 * bitmap.
 */
package com.torvifen.cam.ry.book.widget;

public final class DiaryBookSharedLayout extends android.widget.FrameLayout {

	public DiaryBookSharedLayout(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public interface OnBitmapReadyListener {
		void onBitmapReady(android.graphics.Bitmap bitmap);
	}
}
