/*
 * Holds the single CancelStatsManager, built once by App.onCreate and reached through the static
 * instance.
 */
package components;

import android.content.Context;
import stats.CancelStatsManager;

public final class AppComponents {
	public static AppComponents instance;

	private final CancelStatsManager cancelStatsManager;

	public AppComponents(Context context) {
		this.cancelStatsManager = new CancelStatsManager(context);
	}

	public CancelStatsManager getCancelStatsManager() {
		return cancelStatsManager;
	}
}
