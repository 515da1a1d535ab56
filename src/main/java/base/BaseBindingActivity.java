package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingActivity<B extends ViewBinding> extends FragmentActivity {
	public ViewBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = inflate(this, getLayoutInflater(), null, false);
		setContentView(binding.getRoot());
		onViewBound(binding);
	}

	public abstract void onViewBound(ViewBinding binding);

	/** Inflates the binding class that owner's generic superclass names as its type argument. */
	public static ViewBinding inflate(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attach) {
		Class<?> cls = owner.getClass();
		Type type = cls.getGenericSuperclass();
		while (!(type instanceof ParameterizedType)) {
			cls = cls.getSuperclass();
			type = cls.getGenericSuperclass();
		}
		try {
			return (ViewBinding) ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0])
					.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
					.invoke(null, inflater, parent, attach);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
