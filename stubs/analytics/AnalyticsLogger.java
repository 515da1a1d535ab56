package analytics;

import android.util.Log;

/** Stand-in for the analytics service: each event is written to the Android log. */
public final class AnalyticsLogger {
	public static void log(String event) {
		Log.i("AnalyticsLogger", event);
	}
}
