/*
 * Builds the screen a test moves to by taking the intent the given activity last started, checking
 * its target class and running that class with the same intent. The jpeg methods paint a whole
 * ARGB_8888 bitmap one colour and compress it at quality 100; the second writes those bytes to a
 * named file in a directory it creates.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: follow a screen to the next one it starts, and make JPEG photos. */
final class Screens {
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup() takes the new activity through its start-up lifecycle, so it is ready for
		// clicks.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** JPEG keeps a solid colour only near its value. */
	static void assertColor(int expected, int actual) {
		// Shifts 0, 8 and 16 test blue, green and red, ignoring alpha; each must differ by under
		// 24, so 0xFF04F806 passes for pure green 0xFF00FF00 (off by 6, 7 and 4).
		for (int shift = 0; shift < 24; shift += 8)
			assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 255) - (actual >> shift & 255)) < 24);
	}

	static byte[] jpeg(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	static File jpeg(File dir, String name, int width, int height, int color) throws IOException {
		dir.mkdirs();
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(jpeg(width, height, color));
		}
		return file;
	}
}
