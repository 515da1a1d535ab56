/*
 * Draws one square dot per guide page in a RecyclerView and highlights the dot at current.
 * GuidePageChangeListener sets current and calls notifyDataSetChanged, so every dot is rebound
 * with its new color.
 */
package guide;

import android.content.Context;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import guidepager.GuidePagerAdapter;

public final class GuideIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Context context;
	/**
	 * Index of the highlighted dot; it starts at 0, the first page.
	 */
	public int current;

	public GuideIndicatorAdapter(Context context) {
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View dot = new View(context);
		// 8 dp in pixels: at density 2 this is 16 px, with 8 px side margins from size / 2.
		int size = (int) (8 * context.getResources().getDisplayMetrics().density);
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
		params.setMargins(size / 2, 0, size / 2, 0);
		dot.setLayoutParams(params);
		return new RecyclerView.ViewHolder(dot) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		holder.itemView.setBackgroundColor(position == current ? 0xFFFFFFFF : 0x66FFFFFF);
	}

	@Override
	public int getItemCount() {
		return GuidePagerAdapter.pages.length;
	}
}
