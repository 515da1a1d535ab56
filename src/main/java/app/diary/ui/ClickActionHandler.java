/*
 * Routes a click to one of thirteen actions picked by the integer type fixed at construction:
 * cases 0 to 11, plus a default that catches every other value. Each branch casts the stored
 * target to the class it expects, so the caller must pair type and target correctly or the click
 * throws ClassCastException. Branches call into the target for back navigation, input toggling,
 * pager paging, popup visibility or sharing, start another activity, or send an EventTracker
 * event, and some do two of these. Neither field changes after construction, so one instance
 * always performs the same action.
 */
package app.diary.ui;

import android.content.Intent;
import android.view.View;

import com.torvifen.cam.ry.book.DiaryBookEditorActivity;
import com.torvifen.cam.ry.book.widget.DiaryBookInputLayout;
import com.torvifen.cam.ry.databinding.ActivityHomeBinding;
import com.torvifen.cam.ry.databinding.ActivitySettingsBinding;
import com.torvifen.cam.ry.editor.widget.HairDisplayWidget;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;
import com.torvifen.cam.ry.settings.FeedbackActivity;
import com.torvifen.cam.ry.settings.OpeningRecordActivity;
import com.torvifen.cam.ry.settings.OrderRequestRefundActivity;
import com.torvifen.cam.ry.settings.SettingsActivity;
import com.torvifen.cam.ry.swap.SplashSwapActivity;
import com.torvifen.cam.ry.swap.VideoFaceSwapDetailActivity;
import com.torvifen.cam.ry.swap.VideoFaceSwapResultActivity;

import diarycontent.DiaryContentController;
import element.ElementView;
import order.OrderRecord;
import orderlist.OrderListAdapter;
import profile.ProfileFragment;
import tracking.EventTracker;
import util.MainThreadRunner;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Object the chosen branch acts on; its runtime class must match what the branch for type
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the switch branch; it is fixed for the life of the listener.
     */
    public final int type;

    public ClickActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DiaryBookEditorActivity diaryBookEditorActivity = (DiaryBookEditorActivity) this.target;
                diaryBookEditorActivity.onBackPressed();
                EventTracker eventTracker = new EventTracker(15);
                eventTracker.setParam("5");
                eventTracker.send();
                return;
            case 1:
                ((DiaryContentController) this.target).onToggleClicked();
                return;
            case 2:
                DiaryBookInputLayout diaryBookInputLayout = (DiaryBookInputLayout) this.target;
                // The toggle view's selected state picks the direction: when selected the input is
                // hidden, otherwise it is shown, and each path sends an event with id 15 but a
                // different param string.
                if (diaryBookInputLayout.toggleView.isSelected()) {
                    diaryBookInputLayout.hideInput();
                    EventTracker hideTracker = new EventTracker(15);
                    hideTracker.setParam("2");
                    hideTracker.send();
                    return;
                }
                diaryBookInputLayout.showInput();
                EventTracker showTracker = new EventTracker(15);
                showTracker.setParam("1");
                showTracker.send();
                return;
            case 3:
                HairDisplayWidget hairDisplayWidget = (HairDisplayWidget) this.target;
                // With no container there is nothing to clear; otherwise every child that is an
                // ElementView leaves editing mode, and other child views are skipped.
                if (hairDisplayWidget.container != null) {
                    for (int i2 = 0; i2 < hairDisplayWidget.container.getChildCount(); i2++) {
                        View childAt = hairDisplayWidget.container.getChildAt(i2);
                        if (childAt instanceof ElementView) {
                            ((ElementView) childAt).setEditing(false);
                        }
                    }
                    return;
                }
                return;
            case 4:
                ((ActivityHomeBinding) this.target).viewPager.setCurrentItem(0);
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                EventTracker settingsTracker = new EventTracker(7);
                settingsTracker.setParam("settings");
                settingsTracker.send();
                // The settings event is sent before the settings screen is started from the
                // fragment's host activity.
                profileFragment.startActivity(new Intent(profileFragment.getActivity(), SettingsActivity.class));
                return;
            case 6:
                MaskCoreLayout maskCoreLayout = (MaskCoreLayout) this.target;
                // Passes the PurchaseActivity instance that MainThreadRunner looks up; the same
                // call appears in ClickDispatcher type 9 and HomeClickHandler type 5.
                maskCoreLayout.proceed(MainThreadRunner.getActivity(PurchaseActivity.class));
                return;
            case 7:
                OrderListAdapter orderListAdapter = (OrderListAdapter) this.target;
                // The clicked view's tag must be an OrderRecord or null, or the cast throws; it is
                // written to a static field of OpeningRecordActivity, state shared beyond this
                // click, before the refund screen is started.
                OpeningRecordActivity.selectedRecord = (OrderRecord) view.getTag();
                orderListAdapter.context.startActivity(new Intent(orderListAdapter.context, OrderRequestRefundActivity.class));
                return;
            case 8:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.startActivity(new Intent(settingsActivity, FeedbackActivity.class));
                return;
            case 9:
                ((ActivitySettingsBinding) this.target).popupLayout.setVisibility(View.VISIBLE);
                return;
            case 10:
                ((VideoFaceSwapDetailActivity) this.target).onBackPressed();
                return;
            case 11:
                VideoFaceSwapResultActivity videoFaceSwapResultActivity = (VideoFaceSwapResultActivity) this.target;
                // The loading state is shown before the file at resultPath is handed to the
                // exporter for sharing.
                videoFaceSwapResultActivity.showLoading();
                videoFaceSwapResultActivity.exporter.share(videoFaceSwapResultActivity.resultPath);
                return;
            default:
                // Any type other than 0 to 11 lands here, so the target must then be a
                // SwapPromptDialog; the activity's launcher is launched before the dialog is
                // dismissed.
                SplashSwapActivity.SwapPromptDialog promptDialog = (SplashSwapActivity.SwapPromptDialog) this.target;
                promptDialog.activity.launcher.launch();
                promptDialog.dismiss();
                return;
        }
    }
}
