/*
 * List of editor items whose clicks go through an EditorCallback. The editor test shows that a
 * click changes nothing while host is null.
 */
package selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import app.diary.ui.EditorCallback;

public class SelectionPanel extends ListView {
	public Host host;

	public SelectionPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		ItemAdapter adapter = new ItemAdapter(context, new EditorCallback(this));
		setAdapter(adapter);
		// A row is marked once applied.
		setOnItemClickListener((list, view, position, id) -> adapter.listener.onSelectionChanged(adapter.getItem(position), () -> {
			// Choice mode is set only here, so getCheckedItemPosition returns -1 until the first
			// pick has been applied.
			setChoiceMode(CHOICE_MODE_SINGLE);
			setItemChecked(position, true);
		}));
	}

	public interface Host {
	}
}
