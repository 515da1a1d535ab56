/*
 * Drives the editor through picking items from the selection panel, the VIP mark and purchase,
 * flipping elements, and ending edits.
 */
package com.torvifen.cam.ry.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.view.View;
import app.diary.ui.EditorCallback;
import billing.BillingManager;
import com.torvifen.cam.ry.databinding.ActivityEditorBinding;
import element.ElementView;
import launch.StartMode;
import com.torvifen.cam.ry.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class EditorTest extends AppTest {
	/**
	 * JUnit makes a new test instance for each method, so every test gets a fresh activity.
	 */
	final EditorActivity a = Robolectric.buildActivity(EditorActivity.class).setup().get();
	final ActivityEditorBinding b = (ActivityEditorBinding) a.binding;

	void pick(int i) {
		// The position doubles as the row id; position 1 is "bob".
		b.selectionPanel.performItemClick(null, i, i);
	}

	View part(int element, int child) {
		// Child 0 of an element is the part that turns, and child 1 is the control shown while
		// editing.
		return ((ElementView) b.hairDisplay.container.getChildAt(element)).getChildAt(child);
	}

	@Test
	public void pickShowsAndAppliesItem() {
		pick(1);
		// Picking 1 hides the placeholder and the tip, previews and applies "bob", and checks row
		// 1.
		assertEquals(View.INVISIBLE, b.placeholderView.getVisibility());
		assertEquals(View.INVISIBLE, b.tipView.getVisibility());
		assertEquals("bob", b.previewView.getText().toString());
		assertEquals("bob", a.appliedConfig.name);
		assertEquals(1, b.selectionPanel.getCheckedItemPosition());
	}

	@Test
	public void noHostIgnoredNoItemAppliesNull() {
		// With no host the click is dropped and no row is checked, so the position is -1.
		b.selectionPanel.host = null;
		pick(0);
		assertEquals(View.VISIBLE, b.placeholderView.getVisibility());
		assertEquals(-1, b.selectionPanel.getCheckedItemPosition());
		b.selectionPanel.host = b.displayView;
		pick(0);
		boolean[] told = {false};
		// A null item still runs the callback and clears appliedConfig, while the display keeps
		// the earlier "wave".
		new EditorCallback(b.selectionPanel).onSelectionChanged(null, () -> told[0] = true);
		assertTrue(told[0]);
		assertNull(a.appliedConfig);
		assertEquals("wave", b.displayView.currentConfig.name);
	}

	@Test
	public void vipMaskOpensPurchaseRefreshesAndLogs() {
		pick(0);
		// Index 2 is the right-hand drawable, the VIP mark shown after picking "wave".
		assertNotNull(b.previewView.getCompoundDrawables()[2]);
		// subscribed is true only around the click and is reset afterwards for the other tests
		// that share the singleton.
		BillingManager.instance.subscribed = true;
		b.previewView.performClick();
		BillingManager.instance.subscribed = false;
		assertNull(b.previewView.getCompoundDrawables()[2]);
		// The click opens purchase in Inner mode, and "21 wave 1 null" is the first event logged.
		assertEquals(StartMode.Inner, shadowOf(a).getNextStartedActivity().getSerializableExtra("mode"));
		assertEquals("21 wave 1 null", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
	}

	@Test
	public void flipTurnsOnlyThatElementAndBack() {
		part(0, 1).performClick();
		// Only element 0 turns to -180 degrees, and a second click turns it back to 0.
		assertEquals(-180f, part(0, 0).getRotationY(), 0);
		assertEquals(0f, part(1, 0).getRotationY(), 0);
		part(0, 1).performClick();
		assertEquals(0f, part(0, 0).getRotationY(), 0);
	}

	@Test
	public void tapOutsideEndsEditingOfEveryElement() {
		b.hairDisplay.container.getChildAt(0).performClick();
		b.hairDisplay.container.getChildAt(1).performClick();
		assertEquals(View.VISIBLE, part(1, 1).getVisibility());
		// Clicking the display itself hides the editing control of every element.
		b.hairDisplay.performClick();
		assertEquals(View.INVISIBLE, part(0, 1).getVisibility());
		assertEquals(View.INVISIBLE, part(1, 1).getVisibility());
	}

	@Test
	public void backCloses() {
		b.backButton.performClick();
		assertTrue(a.isFinishing());
	}
}
