/*
 * Static helpers that find a live activity by class and run work either on the main looper or on a
 * single background thread.
 */
package util;

import android.app.Activity;
import android.os.*;
import java.util.*;
import java.util.concurrent.*;

public final class MainThreadRunner {
	/** The created and not yet destroyed activities, oldest first; the Application keeps it. */
	public static final List<Activity> activities = new ArrayList<>();

	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	/**
	 * A single thread runs tasks in the order they were submitted, which AppTest.background relies
	 * on.
	 */
	private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

	public static <T extends Activity> T getActivity(Class<T> cls) {
		// Scans newest first, so it returns the most recent instance of cls or a subclass, or null
		// if there is none.
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (cls.isInstance(activities.get(i))) {
				return cls.cast(activities.get(i));
			}
		}
		return null;
	}

	public static void execute(Runnable runnable) {
		BACKGROUND.execute(runnable);
	}

	public static void run(Runnable runnable) {
		// Posts even when called on the main thread, so the runnable runs after the current
		// message.
		MAIN.post(runnable);
	}

	public static void runDelayed(Runnable runnable, long delayMillis) {
		MAIN.postDelayed(runnable, delayMillis);
	}
}
