/*
 * Frame layout base that inflates its own layout into itself once its XML has been inflated, then
 * hands the binding to the subclass's bindView.
 */
package widgetbase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import base.BaseBindingActivity;

public abstract class BaseBindingWidget<B extends ViewBinding> extends FrameLayout {

	public BaseBindingWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The true argument attaches the inflated layout to this widget, and bindView receives the
		// resulting binding.
		bindView(BaseBindingActivity.inflate(this, LayoutInflater.from(getContext()), this, true));
	}

	public abstract void bindView(ViewBinding binding);
}
