/*
 * List adapter showing each mood string from the resource array as one simple text row.
 */
package diarycontent;

import android.content.Context;

public final class ContentAdapter extends android.widget.ArrayAdapter<String> {

	public ContentAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1, context.getResources().getStringArray(com.torvifen.cam.ry.R.array.diary_moods));
	}
}
