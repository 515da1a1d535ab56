/*
 * Base RecyclerView adapter that inflates each row's binding by reflection from the subclass's
 * type argument. It wraps the binding in a Holder and passes it with the position to bindItem.
 */
package base;

import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingAdapter<B extends ViewBinding> extends RecyclerView.Adapter<BaseBindingAdapter.Holder> {

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated against the RecyclerView without attaching, which RecyclerView
		// requires for item views.
		return new Holder(BaseBindingActivity.inflate(this, LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		bindItem(holder.binding, position);
	}

	public abstract void bindItem(ViewBinding binding, int position);

	/**
	 * Keeps the binding next to its root view, so bindItem never has to look views up again.
	 */
	public static final class Holder extends RecyclerView.ViewHolder {
		public final ViewBinding binding;

		public Holder(ViewBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
