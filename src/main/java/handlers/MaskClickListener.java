/*
 * Click listener that hides the given mask with GONE, so the mask also stops taking layout space.
 */
package handlers;

import android.view.View;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;

public final class MaskClickListener implements View.OnClickListener {
	public final MaskCoreLayout mask;
	public final int type;

	public MaskClickListener(MaskCoreLayout mask, int type) {
		this.mask = mask;
		this.type = type;
	}

	@Override
	public final void onClick(View view) {
		mask.setVisibility(View.GONE);
	}
}
