/*
 * Base for screens whose view binding class is found by reflection from the subclass's type
 * argument. onCreate inflates the binding, sets its root as content, then hands it to onViewBound.
 * The static inflate is shared with the adapter and fragment bases, so all three rely on the same
 * lookup.
 */
package base;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingActivity<B extends ViewBinding> extends FragmentActivity {
	public ViewBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no parent and no attach, the binding's root becomes the whole content view on the
		// next line.
		binding = inflate(this, getLayoutInflater(), null, false);
		setContentView(binding.getRoot());
		onViewBound(binding);
	}

	public abstract void onViewBound(ViewBinding binding);

	/** Inflates the binding class that owner's generic superclass names as its type argument. */
	public static ViewBinding inflate(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attach) {
		try {
			// This works only when the owner's direct superclass has a concrete type argument. For
			// HomeActivity this calls ActivityHomeBinding.inflate(inflater, null, false)
			// statically. A subclass of HomeActivity would have an unparameterized superclass, and
			// the cast would fail.
			return (ViewBinding) ((Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0])
					.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
					.invoke(null, inflater, parent, attach);
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, such as a missing static inflate method, surfaces as an
			// unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
