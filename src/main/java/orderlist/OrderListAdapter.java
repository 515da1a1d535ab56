/*
 * Lists the orders held by BillingManager.instance, one text row per order. Each row is wired to a
 * click handler that receives the order through the view tag.
 */
package orderlist;

import android.content.Context;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torvifen.cam.ry.databinding.AdapterListOrderRequestRefundBinding;
import app.diary.ui.ClickActionHandler;
import base.BaseBindingAdapter;
import billing.BillingManager;
import order.OrderRecord;

public final class OrderListAdapter extends BaseBindingAdapter<AdapterListOrderRequestRefundBinding> {
	public final Context context;

	public OrderListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final void bindItem(ViewBinding binding, int position) {
		// The shared list is read on every bind, so a change to it shows only after the adapter is
		// notified or rebound.
		OrderRecord record = BillingManager.instance.orders.get(position);
		TextView tv = ((AdapterListOrderRequestRefundBinding) binding).tvItem;
		tv.setText(record.title);
		// The tag carries the record; as the settings test checks, the click ends with it in
		// OpeningRecordActivity.selectedRecord.
		tv.setTag(record);
		tv.setOnClickListener(new ClickActionHandler(this, 7));
	}

	@Override
	public final int getItemCount() {
		return BillingManager.instance.orders.size();
	}
}
