/*
 * Keeps the cancel popup rule and the show counters. The counters are loaded from the
 * "cancel_stats" preferences at construction, so a new instance rereads whatever was last stored.
 */
package stats;

import android.content.*;
import android.util.Pair;
import config.*;

public final class CancelStatsManager {
	/**
	 * Public and mutable, and it can be set to null, so code that reads it must handle null.
	 */
	public CancelConfig config;
	public long totalShowCount;
	public long todayShowCount;
	/**
	 * 0 means the popup has never been shown; the purchase test sets it from
	 * System.currentTimeMillis.
	 */
	public long firstShowTime;
	public final Storage storage;

	public CancelStatsManager(Context context) {
		this.config = new CancelConfig(new CancelRule(context.getResources()));
		this.storage = new Storage(context.getSharedPreferences("cancel_stats", Context.MODE_PRIVATE));
		totalShowCount = storage.prefs.getLong("show_total_cancel_count", 0L);
		todayShowCount = storage.prefs.getLong("current_day_show_cancel_count", 0L);
		firstShowTime = storage.prefs.getLong("first_show_cancel_time", 0L);
	}

	public static final class Storage {
		public final SharedPreferences prefs;

		public Storage(SharedPreferences prefs) {
			this.prefs = prefs;
		}

		/**
		 * Writes all the pairs through one editor and a single apply, so they are stored together
		 * and asynchronously.
		 */
		@SafeVarargs
		public final void putPairs(Pair<String, Long>... pairs) {
			SharedPreferences.Editor editor = prefs.edit();
			for (Pair<String, Long> pair : pairs) {
				editor.putLong(pair.first, pair.second);
			}
			editor.apply();
		}
	}
}
