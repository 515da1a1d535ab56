package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding, which is not served: the one method generated bindings implement. */
public interface ViewBinding {
	View getRoot();
}
