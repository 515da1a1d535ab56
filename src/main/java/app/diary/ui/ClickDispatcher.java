/*
 * Dispatches clicks to fifteen actions selected by the integer type given at construction: cases 0
 * to 13 and a default for all other values. The target is cast separately in each branch, so a
 * mismatched type and target pair fails with ClassCastException when clicked. Most branches
 * forward to one method of the target, such as back navigation or dismissing a dialog. A few carry
 * logic of their own: flipping an element, picking a plan or refund reason from the clicked view's
 * tag, and a retention check before leaving the purchase screen.
 */
package app.diary.ui;

import com.torvifen.cam.ry.databinding.ActivityOrderRequestRefundBinding;
import com.torvifen.cam.ry.databinding.ActivitySettingsBinding;
import com.torvifen.cam.ry.settings.widget.OrderRequestRefundListWidget;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                ((com.torvifen.cam.ry.book.DiaryBookEditorActivity) this.target).handleActionClick();
                return;
            case 1:
                ((com.torvifen.cam.ry.book.widget.DiaryBookInputLayout) this.target).showInput();
                return;
            case 2:
                ((com.torvifen.cam.ry.editor.EditorActivity) this.target).onBackPressed();
                return;
            case 3:
                com.torvifen.cam.ry.editor.widget.EditorDisplayVipMaskLayout editorDisplayVipMaskLayout = (com.torvifen.cam.ry.editor.widget.EditorDisplayVipMaskLayout) this.target;
                ((com.torvifen.cam.ry.editor.EditorActivity) editorDisplayVipMaskLayout.listener).onVipMaskClicked();
                editorDisplayVipMaskLayout.controller.refresh(true);
                tracking.EventTracker eventTracker = new tracking.EventTracker(21);
                eventTracker.setParam(editorDisplayVipMaskLayout.item.id);
                eventTracker.setExtra("1");
                eventTracker.send();
                return;
            case 4:
                element.ElementView elementView = (element.ElementView) this.target;
                model.ElementModel elementModel = ((com.torvifen.cam.ry.editor.widget.ElementContainer.LayoutParams) elementView.getLayoutParams()).model;
                // Toggles the model's flipped flag and mirrors the view to match: true gives
                // rotationY -180 and false gives 0, so a second click puts the view back where it
                // started.
                elementModel.flipped = !elementModel.flipped;
                elementView.getMainView().setRotationY(elementModel.flipped ? -180.0f : 0.0f);
                return;
            case 5:
                ((dialog.InfoDialog) this.target).dismiss();
                return;
            case 6:
                ((dialog.ActionDialog) this.target).dismiss();
                ((dialog.ActionDialog) this.target).performAction();
                return;
            case 7:
                com.torvifen.cam.ry.purchase.PurchaseActivity purchaseActivity = (com.torvifen.cam.ry.purchase.PurchaseActivity) this.target;
                // Back navigation happens only when there is no retention container or
                // showIfNeeded returns false; when the retention view is shown, the click leaves
                // the user on the purchase screen.
                if (purchaseActivity.retentionContainer == null || !purchaseActivity.retentionContainer.showIfNeeded(purchaseActivity, purchaseActivity.currentPlan.second.id)) {
                    purchaseActivity.onBackPressed();
                    return;
                }
                return;
            case 8:
                plan.PlanAdapter planAdapter = (plan.PlanAdapter) this.target;
                try {
                    // The clicked view's tag holds the plan position as text, so tag "2" selects
                    // index 2; a non-numeric tag throws before selectedIndex is assigned, so the
                    // old selection is kept and the error is only printed.
                    planAdapter.selectedIndex = Integer.parseInt(view.getTag().toString());
                    planAdapter.notifyDataSetChanged();
                    planAdapter.onItemSelected(planAdapter.getSelectedItem());
                    return;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                com.torvifen.cam.ry.purchase.widget.MaskCoreLayout maskCoreLayout = (com.torvifen.cam.ry.purchase.widget.MaskCoreLayout) this.target;
                maskCoreLayout.proceed(util.MainThreadRunner.getActivity(com.torvifen.cam.ry.purchase.PurchaseActivity.class));
                return;
            case 10:
                ((com.torvifen.cam.ry.settings.OpeningRecordActivity) this.target).onBackPressed();
                return;
            case 11:
                com.torvifen.cam.ry.settings.SettingsActivity settingsActivity = (com.torvifen.cam.ry.settings.SettingsActivity) this.target;
                // Opens the in-app web screen, titled with the user agreement string, on a fixed
                // page address.
                com.torvifen.cam.ry.settings.WebActivity.start(settingsActivity, com.torvifen.cam.ry.R.string.user_agreement, "http://api.company.example/time-space-cam/agree/UseAgreement.html");
                return;
            case 12:
                ((ActivitySettingsBinding) this.target).popupLayout.setVisibility(android.view.View.GONE);
                return;
            case 13:
                com.torvifen.cam.ry.settings.widget.OrderRequestRefundAdapter orderRequestRefundAdapter = (com.torvifen.cam.ry.settings.widget.OrderRequestRefundAdapter) this.target;
                try {
                    // Same tag-to-index scheme as the plan list: the tag text becomes the widget's
                    // selectedIndex, the list redraws and slides up, and the reason string at that
                    // index is copied into the refund screen's reason bar.
                    orderRequestRefundAdapter.widget.selectedIndex = Integer.parseInt(view.getTag().toString());
                    orderRequestRefundAdapter.notifyDataSetChanged();
                    orderRequestRefundAdapter.widget.slideUp();
                    OrderRequestRefundListWidget orderRequestRefundListWidget = orderRequestRefundAdapter.widget;
                    String reason = orderRequestRefundListWidget.items[orderRequestRefundListWidget.selectedIndex];
                    // The widget's listener must be an OrderRequestRefundActivity.ActivityHolder;
                    // its activity's binding is cast to the refund binding to reach the reason
                    // bar.
                    com.torvifen.cam.ry.settings.OrderRequestRefundActivity.ActivityHolder holder = (com.torvifen.cam.ry.settings.OrderRequestRefundActivity.ActivityHolder) orderRequestRefundListWidget.listener;
                    ((ActivityOrderRequestRefundBinding) holder.activity.binding).reasonBar.reasonText.setText(reason);
                    // The submit state is recomputed after the reason text is set.
                    com.torvifen.cam.ry.settings.OrderRequestRefundActivity.updateSubmitState(holder.activity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 14:
                ((com.torvifen.cam.ry.swap.VideoFaceSwapResultActivity) this.target).onBackPressed();
                return;
            default:
                ((prompt.PromptDialog) this.target).dismiss();
                return;
        }
    }
}
