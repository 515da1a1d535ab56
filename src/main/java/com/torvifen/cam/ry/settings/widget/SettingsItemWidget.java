/*
 * A settings row that reads a title string and an icon from its XML attributes in the constructor.
 * It shows them once its own layout is inflated in onFinishInflate. Clicks set on the widget are
 * routed to the inner root layout, not to the frame itself.
 */
package com.torvifen.cam.ry.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.WidgetSettingsItemBinding;

import v4.ClickDelegate;

public class SettingsItemWidget extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;

    public WidgetSettingsItemBinding binding;

    public int titleResId;
    public int iconResId;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // binding only exists after onFinishInflate, so this must be called after inflation has
        // finished.
        binding.rootLayout.setOnClickListener(new ClickDelegate(this, l, 3));
    }

    public SettingsItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemWidget);

        // Missing attributes fall back to the given defaults.
        titleResId = array.getResourceId(R.styleable.SettingsItemWidget_itemTitle, R.string.app_name);
        iconResId = array.getResourceId(R.styleable.SettingsItemWidget_itemIcon, R.mipmap.ic_launcher);

        // The resource ids were copied into fields above, so the TypedArray can be returned before
        // the layout exists.
        array.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Inflating with attachToParent true makes the row layout a child of this frame. The title
        // and icon ids stored by the constructor are applied right after.
        binding = WidgetSettingsItemBinding.inflate(
                LayoutInflater.from(getContext()), this, true);

        binding.tvTitle.setText(titleResId);
        binding.ivIcon.setImageResource(iconResId);
    }
}
