/*
 * Base for the Robolectric tests. Its helpers drive the paused main looper, start activities, read
 * the activities those launch, and read logged events after background work ends.
 */
package com.torvifen.cam.ry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import util.MainThreadRunner;

/** What the app's tests share: the host's clock, the screens started, the events sent. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	public static void idle(long millis) {
		// Advances the main looper's clock by millis and runs every task due by then, including
		// delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start and resume; idle(0) then runs the posts
		// that are already due.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle(0);
		return activity;
	}

	public static Intent next() {
		// Pops the oldest started intent not yet read, or returns null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static Intent opens(Class<?> screen) {
		Intent intent = next();
		// Compares full class names, and throws NullPointerException when no activity was started.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Waits until the background work queued so far is done. */
	public static void background() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The executor has one thread, so this count-down runs only after every task queued before
		// it.
		MainThreadRunner.execute(done::countDown);
		done.await();
	}

	/** The event sent i-th (from the end when negative), once the background work is done. */
	public static String event(int i) throws InterruptedException {
		background();
		java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventTracker");
		// Index -1 picks the last entry, size - 1.
		return logs.get(i < 0 ? logs.size() + i : i).msg;
	}
}
