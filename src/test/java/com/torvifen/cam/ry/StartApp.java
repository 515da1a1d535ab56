/*
 * Launches the app from its splash screen and follows every activity it starts, printing each
 * screen's short class name and extras.
 */
package com.torvifen.cam.ry;

import android.app.Activity;
import android.content.Intent;
import com.torvifen.cam.ry.splash.SplashActivity;
import org.junit.Test;

/** The README's start example: the host starts the app as a launcher would and prints each screen that opens. */
public class StartApp extends AppTest {
	@Test
	public void launch() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.torvifen.cam.ry", SplashActivity.class.getName());
		// The loop ends when a screen starts no further activity within the idle period.
		while (intent != null) {
			System.out.println("opened " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
			start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
			// 25 seconds of looper time let delayed posts, such as timed screen changes, fire
			// before the next started intent is read.
			idle(25000);
			intent = next();
		}
	}
}
