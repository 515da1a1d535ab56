/*
 * Base fragment that inflates its binding by reflection in onCreateView, then passes it to bind
 * once the view exists.
 */
package base;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
	public ViewBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Attach is false because the fragment manager adds the returned root to the container
		// itself.
		binding = BaseBindingActivity.inflate(this, inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This runs after onCreateView, so binding is already set here.
		bind(binding);
	}

	public abstract void bind(ViewBinding binding);
}
