/*
 * Drives the diary editor through turning pages, picking options, opening the input bar, saving
 * text across restarts, and sharing and saving pictures.
 */
package com.torvifen.cam.ry.book;

import static org.junit.Assert.*;
import com.torvifen.cam.ry.book.widget.DiaryBookInputLayout;
import com.torvifen.cam.ry.databinding.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import com.torvifen.cam.ry.AppTest;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class DiaryBookTest extends AppTest {
	ActivityController<DiaryBookEditorActivity> c;
	DiaryBookEditorActivity a;
	ActivityDiaryBookEditorBinding b;
	FragmentDiaryBookContentBinding p;
	DiaryBookInputLayout in;

	void start() {
		// Builds a fresh editor on each call; saved text stays in preferences, and the restart
		// checks rely on that.
		c = Robolectric.buildActivity(DiaryBookEditorActivity.class).setup();
		bind();
	}

	void bind() {
		// Runs pending main-thread work so the pager's pages exist before their bindings are read.
		ShadowLooper.idleMainLooper();
		a = c.get();
		b = (ActivityDiaryBookEditorBinding) a.binding;
		// Page 0's binding. After a recreate, bind must run again because the views are new.
		p = (FragmentDiaryBookContentBinding) a.pages[0].binding;
		in = p.inputBar.inputLayout;
	}

	@Test
	public void pagesIndicatorAndButtons() {
		start();
		assertEquals("Day 1", p.headerText.getText().toString());
		p.rightButton.performClick();
		// Right on page 0 moves to page 2 of 3.
		assertEquals("2 / 3", b.indicator.getText().toString());
		p.leftButton.performClick();
		assertEquals(0, b.viewPager.getCurrentItem());
		p.toggleButton.performClick();
		// Option 1 closes the list and appends " Calm" to the entry, which was still empty.
		p.optionList.performItemClick(null, 1, 0);
		assertFalse(p.optionList.isShown());
		assertEquals(" Calm", a.pages[0].entry.content);
		p.secondActionButton.performClick();
		// Each pair that follows checks one way to reopen the input: the page's action button, the
		// activity's action button, and the bar itself.
		p.actionButton.performClick();
		assertTrue(in.editText.isShown());
		p.secondActionButton.performClick();
		b.actionButton.performClick();
		assertTrue(in.editText.isShown());
		p.secondActionButton.performClick();
		in.bar.performClick();
		assertTrue(in.editText.isShown());
		p.rightButton.performClick();
		// Recreates the activity while on page 1; the activity's action button must then open the
		// input on page 1, so the current page survives recreation.
		c.recreate();
		bind();
		b.actionButton.performClick();
		assertTrue(((FragmentDiaryBookContentBinding) a.pages[1].binding).inputBar.inputLayout.editText.isShown());
	}

	@Test
	public void blankOpensInputAndEditsSurviveRestart() throws Exception {
		start();
		// With blank text the toggle logs "15 2", and the input is still open after a restart.
		in.editText.setText(" ");
		in.toggleView.performClick();
		assertEquals("15 2 null null", event(-1));
		start();
		assertTrue(in.editText.isShown());
		// With "sun", two toggles log "15 1"; after the third, the next start shows the text in
		// the bar with the input hidden.
		in.editText.setText("sun");
		in.toggleView.performClick();
		in.toggleView.performClick();
		assertEquals("15 1 null null", event(-1));
		in.toggleView.performClick();
		// Called only to wait for background work, so the save has finished before the restart.
		event(-1);
		start();
		assertFalse(in.editText.isShown());
		assertEquals("sun", in.bar.getText().toString());
	}

	@Test
	public void shareSavesPicturesAndBackLeaves() throws Exception {
		start();
		// Share logs "15 3" and leaves a .png file in Pictures.
		b.shareButton.performClick();
		assertEquals("15 3 null null", event(-1));
		File dir = a.getExternalFilesDir("Pictures");
		assertTrue(dir.list()[0].endsWith(".png"));
		b.backButton.performClick();
		assertEquals("15 5 null null", event(-1));
		assertTrue(a.isFinishing());
		// A 2-byte file copied by TaskRunnable keeps both its name and its length.
		File f = new File(a.getCacheDir(), "v.mp4");
		Files.write(f.toPath(), new byte[2]);
		new task.TaskRunnable(a.exporter, f.getPath(), 7).run();
		assertEquals(2, new File(dir, "v.mp4").length());
	}
}
