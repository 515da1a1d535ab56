/*
 * Drives the home tabs, the profile buttons, the settings rows with their pages and popup, and the
 * order list with its refund page.
 */
package com.torvifen.cam.ry.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import billing.BillingManager;
import com.torvifen.cam.ry.*;
import com.torvifen.cam.ry.databinding.*;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import launch.StartMode;
import order.OrderRecord;
import org.junit.Test;

public class SettingsTest extends AppTest {
	/**
	 * Presses the screen's back button and checks that the activity is finishing.
	 */
	static void back(Activity activity) {
		activity.findViewById(R.id.btn_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeTabsSwitchAndProfileOpensSettingsAndPurchase() throws Exception {
		HomeActivity home = start(HomeActivity.class, null);
		ActivityHomeBinding binding = (ActivityHomeBinding) home.binding;
		binding.tabProfile.performClick();
		// Runs the posted tab switch so the pager reaches page 1.
		idle(0);
		assertEquals(1, binding.viewPager.getCurrentItem());
		home.findViewById(R.id.btn_settings).performClick();
		// Settings opens SettingsActivity; subscribe opens PurchaseActivity in Inner mode.
		opens(SettingsActivity.class);
		home.findViewById(R.id.btn_subscribe).performClick();
		assertEquals(StartMode.Inner, opens(PurchaseActivity.class).getSerializableExtra("mode"));
		// Events arrive in click order: settings first, then sub.
		assertEquals("7 settings null null", event(0));
		assertEquals("7 sub null null", event(1));
		binding.tabHome.performClick();
		assertEquals(0, binding.viewPager.getCurrentItem());
	}

	@Test
	public void settingsRowsOpenTheirPagesAndThePopup() {
		SettingsActivity settings = start(SettingsActivity.class, null);
		ActivitySettingsBinding binding = (ActivitySettingsBinding) settings.binding;
		// The feedback row uses the platform email icon; the about row uses the app name and the
		// launcher icon.
		assertEquals("Feedback", binding.itemFeedback.binding.tvTitle.getText().toString());
		assertEquals(android.R.drawable.ic_dialog_email, shadowOf(binding.itemFeedback.binding.ivIcon.getDrawable()).getCreatedFromResId());
		assertEquals(settings.getString(R.string.app_name), binding.itemAbout.binding.tvTitle.getText().toString());
		assertEquals(R.mipmap.ic_launcher, shadowOf(binding.itemAbout.binding.ivIcon.getDrawable()).getCreatedFromResId());
		// About opens the popup, and the popup's close button hides it with GONE.
		binding.itemAbout.binding.rootLayout.performClick();
		assertEquals(View.VISIBLE, binding.popupLayout.getVisibility());
		binding.btnPopupClose.performClick();
		assertEquals(View.GONE, binding.popupLayout.getVisibility());
		binding.itemFeedback.binding.rootLayout.performClick();
		// Each row's started intent is used to start that page so its back button can be checked.
		back(start(FeedbackActivity.class, opens(FeedbackActivity.class)));
		binding.itemAgreement.binding.rootLayout.performClick();
		WebActivity web = start(WebActivity.class, opens(WebActivity.class));
		ActivityWebBinding webBinding = (ActivityWebBinding) web.binding;
		assertEquals("User Agreement", webBinding.tvTitle.getText().toString());
		// The agreement page must load a URL whose path ends with the agreement file.
		assertTrue(shadowOf(webBinding.webView).getLastLoadedUrl().endsWith("/agree/UseAgreement.html"));
		back(web);
	}

	@Test
	public void ordersOpenTheirRefundPageWhoseReasonSheetEnablesSubmit() {
		OrderRecord record = new OrderRecord("o1", "Yearly plan");
		// The order must be in the shared list before the screen starts so that its row is bound.
		// Clearing the list right after leaves later tests unaffected, and the bound row keeps its
		// text.
		BillingManager.instance.orders.add(record);
		OpeningRecordActivity records = start(OpeningRecordActivity.class, null);
		TextView row = (TextView) ((ActivityOpeningRecordBinding) records.binding).rvOrders.getChildAt(0);
		BillingManager.instance.orders.clear();
		assertEquals("Yearly plan", row.getText().toString());
		// Clicking the row stores the record in OpeningRecordActivity.selectedRecord and opens the
		// refund page.
		row.performClick();
		assertEquals(record, OpeningRecordActivity.selectedRecord);
		OrderRequestRefundActivity refund = start(OrderRequestRefundActivity.class, opens(OrderRequestRefundActivity.class));
		back(records);
		ActivityOrderRequestRefundBinding binding = (ActivityOrderRequestRefundBinding) refund.binding;
		// Submit stays disabled until a reason is chosen.
		assertFalse(binding.btnSubmit.isEnabled());
		binding.reasonBar.getRoot().performClick();
		// 300 ms let the sheet's slide end, with the bottom bar hidden and the list resting at 0.
		idle(300);
		assertEquals(View.GONE, binding.bottomLayout.getVisibility());
		assertEquals(0f, binding.refundList.getTranslationY(), 0f);
		RecyclerView list = binding.refundList.findViewById(R.id.recycler_view);
		list.getChildAt(1).performClick();
		idle(300);
		// The chosen reason turns light blue, fills the reason bar and enables submit.
		assertEquals(0xFFE3F2FD, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
		assertEquals(binding.refundList.items[1], binding.reasonBar.reasonText.getText().toString());
		assertTrue(binding.btnSubmit.isEnabled());
		// Closing the sheet brings the bottom bar back once its animation has run.
		binding.refundList.findViewById(R.id.close_button).performClick();
		idle(300);
		assertEquals(View.VISIBLE, binding.bottomLayout.getVisibility());
	}
}
