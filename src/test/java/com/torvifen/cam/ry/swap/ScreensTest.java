/*
 * Robolectric tests of the swap prompt, the video result and detail screens, and the app's
 * dialogs. Each test drives views by click and checks that a dialog or screen closed or that the
 * expected activity started.
 */
package com.torvifen.cam.ry.swap;

import static org.junit.Assert.*;
import android.app.*;
import android.content.Intent;
import android.view.View;
import com.torvifen.cam.ry.*;
import com.torvifen.cam.ry.databinding.ActivityVideoResultBinding;
import com.torvifen.cam.ry.home.HomeDetailActivity;
import com.torvifen.cam.ry.purchase.PurchaseActivity;
import confirm.ConfirmDialog;
import dialog.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import prompt.PromptDialog;

public class ScreensTest extends AppTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own plain host activity to
	 * use as context for files, intents and dialogs.
	 */
	final Activity host = start(Activity.class, null);

	@Test
	public void swapPromptOpensPurchaseAndCloses() {
		start(SplashSwapActivity.class, null);
		// The swap screen shows its prompt as soon as it starts; OK closes the prompt and opens
		// purchase.
		Dialog prompt = ShadowDialog.getLatestDialog();
		prompt.findViewById(R.id.btn_ok).performClick();
		assertFalse(prompt.isShowing());
		opens(PurchaseActivity.class);
	}

	@Test
	public void videoResultSharesAndSavesItsFileAndBackCloses() throws Exception {
		// The three-byte file lets the saved copy be checked by its length.
		File video = new File(host.getCacheDir(), "swap.mp4");
		Files.write(video.toPath(), new byte[] {1, 2, 3});
		VideoFaceSwapResultActivity result = start(VideoFaceSwapResultActivity.class,
				new Intent(host, VideoFaceSwapResultActivity.class).putExtra("path", video.getPath()));
		ActivityVideoResultBinding binding = (ActivityVideoResultBinding) result.binding;
		// Share shows the loading view and starts a chooser intent.
		binding.btnShare.performClick();
		assertEquals(View.VISIBLE, binding.loading.getVisibility());
		assertEquals(Intent.ACTION_CHOOSER, next().getAction());
		// Save hands the path to the exporter as its pending item. The copy appears under the
		// external Pictures files directory with the same name only after the background work
		// runs.
		binding.btnSave.performClick();
		assertEquals(video.getPath(), result.exporter.pendingItem);
		background();
		assertEquals(3, new File(result.getExternalFilesDir("Pictures"), "swap.mp4").length());
		binding.btnBack.performClick();
		assertTrue(result.isFinishing());
	}

	@Test
	public void plainScreensCloseOnBack() {
		for (Class<? extends Activity> screen : List.of(VideoFaceSwapDetailActivity.class, HomeDetailActivity.class)) {
			Activity activity = start(screen, null);
			activity.findViewById(R.id.btn_back).performClick();
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void dialogsCloseThroughTheirButtonsAndActionRunsAfterClosing() {
		// ConfirmDialog and PromptDialog fit in an InfoDialog array, so they extend it and share
		// its binding; OK closes each one.
		for (InfoDialog dialog : new InfoDialog[] {new InfoDialog(host), new ConfirmDialog(host), new PromptDialog(host)}) {
			dialog.show();
			dialog.binding.btnOk.performClick();
			assertFalse(dialog.isShowing());
		}
		List<Boolean> showingWhenRun = new ArrayList<>();
		// A one-element array lets the lambda reach the dialog it is passed to, because a local
		// cannot be read inside its own initializer.
		ActionDialog[] action = new ActionDialog[1];
		action[0] = new ActionDialog(host, () -> showingWhenRun.add(action[0].isShowing()));
		action[0].show();
		// Cancel closes the dialog without running the action.
		action[0].binding.btnCancel.performClick();
		assertFalse(action[0].isShowing());
		assertTrue(showingWhenRun.isEmpty());
		// OK runs the action only after the dialog is hidden, so the recorded state is false.
		action[0].show();
		action[0].binding.btnOk.performClick();
		assertEquals(List.of(false), showingWhenRun);
	}
}
