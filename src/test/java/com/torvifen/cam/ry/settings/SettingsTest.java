package com.torvifen.cam.ry.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import billing.BillingManager;
import com.torvifen.cam.ry.R;
import com.torvifen.cam.ry.databinding.ActivityHomeBinding;
import com.torvifen.cam.ry.databinding.ActivityOrderRequestRefundBinding;
import com.torvifen.cam.ry.databinding.ActivitySettingsBinding;
import com.torvifen.cam.ry.databinding.ActivityWebBinding;
import com.torvifen.cam.ry.home.HomeActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.settings.widget.SettingsItemWidget;
import java.time.Duration;
import launch.StartMode;
import order.OrderRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(SettingsItemWidget item) {
        item.binding.rootLayout.performClick();
    }

    @Test
    public void homeTabsSwitchAndProfileOpensSettingsAndPurchase() {
        HomeActivity home = start(HomeActivity.class, null);
        ActivityHomeBinding binding = (ActivityHomeBinding) home.binding;
        binding.tabProfile.performClick();
        idle(0);
        assertEquals(1, binding.viewPager.getCurrentItem());
        home.findViewById(R.id.btn_settings).performClick();
        next(home, SettingsActivity.class);
        home.findViewById(R.id.btn_subscribe).performClick();
        assertEquals(StartMode.Inner, next(home, PurchaseActivity.class).getSerializableExtra("mode"));
        assertEquals("7 settings null null", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        assertEquals("7 sub null null", ShadowLog.getLogsForTag("EventTracker").get(1).msg);
        binding.tabHome.performClick();
        assertEquals(0, binding.viewPager.getCurrentItem());
    }

    @Test
    public void settingsRowsOpenTheirPagesAndThePopup() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        ActivitySettingsBinding binding = (ActivitySettingsBinding) settings.binding;
        assertEquals("Feedback", binding.itemFeedback.binding.tvTitle.getText().toString());
        assertEquals(android.R.drawable.ic_dialog_email, shadowOf(binding.itemFeedback.binding.ivIcon.getDrawable()).getCreatedFromResId());
        assertEquals(settings.getString(R.string.app_name), binding.itemAbout.binding.tvTitle.getText().toString());
        assertEquals(R.mipmap.ic_launcher, shadowOf(binding.itemAbout.binding.ivIcon.getDrawable()).getCreatedFromResId());

        click(binding.itemAbout);
        assertEquals(View.VISIBLE, binding.popupLayout.getVisibility());
        binding.btnPopupClose.performClick();
        assertEquals(View.GONE, binding.popupLayout.getVisibility());

        click(binding.itemFeedback);
        FeedbackActivity feedback = start(FeedbackActivity.class, next(settings, FeedbackActivity.class));
        feedback.findViewById(R.id.btn_back).performClick();
        assertTrue(feedback.isFinishing());

        click(binding.itemAgreement);
        WebActivity web = start(WebActivity.class, next(settings, WebActivity.class));
        ActivityWebBinding webBinding = (ActivityWebBinding) web.binding;
        assertEquals("User Agreement", webBinding.tvTitle.getText().toString());
        assertTrue(shadowOf(webBinding.webView).getLastLoadedUrl().endsWith("/agree/UseAgreement.html"));
        webBinding.btnBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void ordersOpenTheirRefundPageWhoseReasonSheetEnablesSubmit() {
        OrderRecord record = new OrderRecord("o1", "Yearly plan");
        BillingManager.instance.orders.add(record);
        OpeningRecordActivity records = start(OpeningRecordActivity.class, null);
        TextView row = (TextView) ((androidx.recyclerview.widget.RecyclerView) records.findViewById(R.id.rv_orders)).getChildAt(0);
        BillingManager.instance.orders.clear();
        assertEquals("Yearly plan", row.getText().toString());
        row.performClick();
        assertEquals(record, OpeningRecordActivity.selectedRecord);
        OrderRequestRefundActivity refund = start(OrderRequestRefundActivity.class, next(records, OrderRequestRefundActivity.class));
        records.findViewById(R.id.btn_back).performClick();
        assertTrue(records.isFinishing());

        ActivityOrderRequestRefundBinding binding = (ActivityOrderRequestRefundBinding) refund.binding;
        assertEquals(false, binding.btnSubmit.isEnabled());
        binding.reasonBar.getRoot().performClick();
        idle(300);
        assertEquals(View.GONE, binding.bottomLayout.getVisibility());
        assertEquals(0f, binding.refundList.getTranslationY(), 0f);
        androidx.recyclerview.widget.RecyclerView list = binding.refundList.findViewById(R.id.recycler_view);
        list.getChildAt(1).performClick();
        idle(300);
        assertEquals(0xFFE3F2FD, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
        assertEquals(binding.refundList.items[1], binding.reasonBar.reasonText.getText().toString());
        assertTrue(binding.btnSubmit.isEnabled());
        binding.refundList.findViewById(R.id.close_button).performClick();
        idle(300);
        assertEquals(View.VISIBLE, binding.bottomLayout.getVisibility());
    }
}
