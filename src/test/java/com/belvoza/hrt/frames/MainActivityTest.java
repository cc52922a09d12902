/*
 * Checks the main screen's exit dialog and the photo pick round trip, with Robolectric delivering
 * activity results.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void backAsksBeforeExitAndNoKeepsTheScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(((Button) main.findViewById(R.id.camera)).isShown());

		// Each back press builds a fresh dialog, so the latest dialog is fetched after each press.
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		// No closes the dialog and leaves the screen running; yes below finishes it.
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void pickedPhotoOpensFramesAndCancelledPickOpensNothing() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.pick).performClick();
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		// receiveResult answers with the pick's own request code, 0; null data is what a cancel
		// brings, so nothing may start.
		shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());

		// A 30x20 blue JPEG in the cache folder, handed back as a file URI the content resolver
		// can open.
		File photo = Screens.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg", 30, 20, Color.BLUE);
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Screens.next(main, Frames.class);
		// The decoded photo keeps its 30-pixel width, and the state marks it as coming from the
		// gallery.
		assertEquals(30, FrameState.photoBitmap.getWidth());
		assertEquals("gallerystate", MainActivity.imageState);
	}
}
