/*
 * List adapter over two fixed editor items, "wave" at position 0 and "bob" at 1, that also holds
 * the listener which applies a chosen item.
 */
package selection;

import android.content.Context;
import android.widget.ArrayAdapter;
import com.torvifen.cam.ry.editor.widget.EditorDisplayView;
import java.util.Arrays;
import model.EditorItem;

public final class ItemAdapter extends ArrayAdapter<EditorItem> {
	public final OnItemSelectedListener listener;

	public ItemAdapter(Context context, OnItemSelectedListener listener) {
		// The activated layout lets a checked row show as highlighted.
		super(context, android.R.layout.simple_list_item_activated_1, Arrays.asList(new EditorItem("wave"), new EditorItem("bob")));
		this.listener = listener;
	}

	public interface OnItemSelectedListener {
		/**
		 * The callback lets the caller act once the item has been handled; SelectionPanel uses it
		 * to mark the row.
		 */
		void onSelectionChanged(Object item, EditorDisplayView.ApplyCallback callback);
	}
}
