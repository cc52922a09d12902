/*
 * Runs ViewPhoto as it is left after a save: a 64 by 48 green JPEG is written, and its path and
 * showFrameImage go into PhotoFrameActivity's static fields. The test then clicks share,
 * wallpaper, rating and option in turn; each getNextStartedActivity call takes the intent that
 * click started, so clicks and checks must keep this order.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewPhotoTest {
	@Test
	public void barSharesSetsRatesAndGoesHome() throws Exception {
		// As SavePhotoListener leaves it after a save.
		File photo = Screens.jpeg(new File(Environment.getExternalStorageDirectory(), "Love Heart  Frames"), "1.jpg", 64, 48, Color.GREEN);
		// These statics must be set before ViewPhoto is built, because it loads the photo while
		// starting.
		PhotoFrameActivity.savedImagePath = photo.getAbsolutePath();
		PhotoFrameActivity.showFrameImage = 2;
		ViewPhoto viewPhoto = Robolectric.buildActivity(ViewPhoto.class).setup().pause().resume().get();
		assertEquals(64, viewPhoto.photoView.getDrawable().getIntrinsicWidth());
		assertEquals(1, ((LinearLayout) viewPhoto.findViewById(R.id.banner)).getChildCount());

		viewPhoto.shareButton.performClick();
		Intent chooser = shadowOf(viewPhoto).getNextStartedActivity();
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));

		viewPhoto.setWallpaperButton.performClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(viewPhoto)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(320, wallpaper.getWidth());
		assertEquals(470, wallpaper.getHeight());
		// (160, 235) is the centre of the 320 by 470 wallpaper; the colour is checked loosely
		// because JPEG shifts it.
		Screens.assertColor(Color.GREEN, wallpaper.getPixel(160, 235));

		viewPhoto.ratingButton.performClick();
		assertEquals(Uri.parse("market://details?id=com.belvoza.hrt.frames"), shadowOf(viewPhoto).getNextStartedActivity().getData());

		viewPhoto.optionButton.performClick();
		Intent home = shadowOf(viewPhoto).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Masking keeps only the clear-top bit, so other flags do not fail the check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
