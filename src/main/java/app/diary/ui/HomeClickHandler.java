/*
 * Maps clicks to ten actions by the integer type given at construction, cases 0 to 8 plus a
 * default for every other value, and casts the target to the class each branch expects. Branches
 * cover back navigation, dismissing dialogs, home pager paging and opening the purchase screen.
 * Two export paths hand work to MediaExporter through a posted TaskRunnable.
 */
package app.diary.ui;

import android.view.View;

import com.torvifen.cam.ry.book.DiaryBookEditorActivity;
import com.torvifen.cam.ry.databinding.ActivityHomeBinding;
import com.torvifen.cam.ry.home.HomeDetailActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import com.torvifen.cam.ry.purchase.widget.MaskCoreLayout;
import com.torvifen.cam.ry.settings.FeedbackActivity;
import com.torvifen.cam.ry.settings.WebActivity;
import com.torvifen.cam.ry.swap.VideoFaceSwapResultActivity;

import confirm.ConfirmDialog;
import dialog.ActionDialog;
import launch.StartMode;
import media.MediaExporter;
import profile.ProfileFragment;
import task.TaskRunnable;
import tracking.EventTracker;
import util.MainThreadRunner;

public final class HomeClickHandler implements android.view.View.OnClickListener {
    public final Object target;
    public final int type;

    public HomeClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DiaryBookEditorActivity diaryBookEditorActivity = (DiaryBookEditorActivity) this.target;
                EventTracker eventTracker = new EventTracker(15);
                eventTracker.setParam("3");
                eventTracker.send();
                // Sends the event first, then asks the editor for its shared bitmap; the
                // EditorCallback receives it in onBitmapReady and posts the export.
                diaryBookEditorActivity.requestSharedBitmap(new EditorCallback(diaryBookEditorActivity));
                return;
            case 1:
                ((ActivityHomeBinding) this.target).viewPager.setCurrentItem(1);
                return;
            case 2:
                ((HomeDetailActivity) this.target).onBackPressed();
                return;
            case 3:
                ((ActionDialog) this.target).dismiss();
                return;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                EventTracker subTracker = new EventTracker(7);
                subTracker.setParam("sub");
                subTracker.send();
                // Starts the purchase screen in the Inner start mode from the fragment's host
                // activity, after the tracking event is sent.
                PurchaseActivity.start(profileFragment.getActivity(), StartMode.Inner);
                return;
            case 5:
                MaskCoreLayout maskCoreLayout = (MaskCoreLayout) this.target;
                maskCoreLayout.proceed(MainThreadRunner.getActivity(PurchaseActivity.class));
                return;
            case 6:
                ((FeedbackActivity) this.target).onBackPressed();
                return;
            case 7:
                ((WebActivity) this.target).onBackPressed();
                return;
            case 8:
                ((ConfirmDialog) this.target).dismiss();
                return;
            default:
                // Any type other than 0 to 8 lands here; the result path is stored as the
                // exporter's pending item before the type 7 task is posted with the same path, as
                // EditorCallback does for a bitmap.
                VideoFaceSwapResultActivity videoFaceSwapResultActivity = (VideoFaceSwapResultActivity) this.target;
                videoFaceSwapResultActivity.showLoading();
                MediaExporter exporter = videoFaceSwapResultActivity.exporter;
                String str = videoFaceSwapResultActivity.resultPath;
                exporter.pendingItem = str;
                MainThreadRunner.execute(new TaskRunnable(exporter, str, 7));
                return;
        }
    }
}
