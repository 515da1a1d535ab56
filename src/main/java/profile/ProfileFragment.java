/*
 * Profile tab that wires its settings and subscribe buttons to shared click handlers. The settings
 * test shows these open SettingsActivity, and PurchaseActivity in Inner mode.
 */
package profile;

import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.FragmentProfileBinding;
import app.diary.ui.*;
import base.BaseFragment;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

	@Override
	public final void bind(ViewBinding binding) {
		FragmentProfileBinding profileBinding = (FragmentProfileBinding) binding;
		profileBinding.btnSettings.setOnClickListener(new ClickActionHandler(this, 5));
		profileBinding.btnSubscribe.setOnClickListener(new HomeClickHandler(this, 4));
	}
}
