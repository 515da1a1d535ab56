/*
 * Singleton that holds one diary entry per configured day header. Each entry's text is stored in
 * preferences with the header as the key.
 */
package repository;

import android.content.*;
import java.util.*;
import diarydata.DiaryEntry;

public enum DiaryBookRepository {
	INSTANCE;

	public final List<DiaryEntry> entries = new ArrayList<>();
	private SharedPreferences prefs;

	public void load(Context context) {
		// load must run before save, because save uses these prefs.
		prefs = context.getSharedPreferences("diary", 0);
		entries.clear();
		for (String h : context.getResources().getStringArray(com.torvifen.cam.ry.R.array.diary_days)) {
			// A day with no saved text gets an empty string, and the clear() above keeps repeated
			// loads from duplicating entries.
			entries.add(new DiaryEntry(h, prefs.getString(h, "")));
		}
	}

	public void save(DiaryEntry entry) {
		// commit writes synchronously, unlike apply.
		prefs.edit().putString(entry.header, entry.content).commit();
	}
}
