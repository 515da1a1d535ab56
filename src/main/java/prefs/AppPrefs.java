/*
 * Reads the launch flags into static fields and then marks the app as already started.
 */
package prefs;

import android.content.*;

public final class AppPrefs {
	public static boolean firstStart;
	public static boolean showGuide;

	public static void init(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
		firstStart = prefs.getBoolean("first_start", true);
		showGuide = prefs.getBoolean("show_guide", true);
		// This write comes after the read, so firstStart is true only while the stored value was
		// still absent or true.
		prefs.edit().putBoolean("first_start", false).apply();
	}
}
