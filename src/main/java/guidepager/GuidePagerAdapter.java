/*
 * Pager adapter whose pages are plain views filled with the colors in pages. The length of pages
 * also sets how many indicator dots are drawn.
 */
package guidepager;

import android.view.*;
import androidx.viewpager.widget.PagerAdapter;

public final class GuidePagerAdapter extends PagerAdapter {
	public static final int[] pages = {0xFF3F51B5, 0xFF009688, 0xFFFF9800};

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = new View(container.getContext());
		page.setBackgroundColor(pages[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so the match is by identity.
		return view == object;
	}
}
