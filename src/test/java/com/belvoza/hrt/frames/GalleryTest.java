/*
 * Fills the photo folder with small generated JPEGs and checks what GalleryActivity lists, shows
 * and sets as wallpaper, plus the toasts for an undecodable photo and a missing folder.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	/**
	 * The folder name, double space included, must match the one the app uses.
	 */
	private final File folder = new File(Environment.getExternalStorageDirectory(), "Love Heart  Frames");

	@Test
	public void listsSavedJpegsShowsTheTappedOneAndSetsItAsWallpaper() throws Exception {
		Screens.jpeg(folder, "1.jpg", 30, 30, Color.RED);
		Screens.jpeg(folder, "2.jpg", 50, 30, Color.YELLOW);
		// Only the two .jpg files are expected in the list; the .jpeg one is left out.
		Screens.jpeg(folder, "3.jpeg", 70, 30, Color.BLUE);
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		assertEquals(2, gallery.frameFiles.length);
		Arrays.sort(gallery.frameFiles); // the folder lists them in no set order

		((Gallery) gallery.findViewById(R.id.gallery)).performItemClick(null, 1, 1);
		// Sorting in place reorders the array the activity uses, so position 1 is 2.jpg and the
		// main image is 50 pixels wide.
		assertEquals(50, gallery.mainImage.getDrawable().getIntrinsicWidth());

		gallery.findViewById(R.id.setwallpaper).performClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(320, wallpaper.getWidth());
		// The wallpaper is 320 wide and yellow at (160, 235), so it came from the tapped photo.
		Screens.assertColor(Color.YELLOW, wallpaper.getPixel(160, 235));
	}

	@Test
	public void emptyPhotoSetsNoWallpaper() throws Exception {
		folder.mkdirs();
		// A zero-byte .jpg is still listed but can't be decoded, so setting it must toast and
		// leave no wallpaper.
		new File(folder, "1.jpg").createNewFile();
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

		gallery.findViewById(R.id.setwallpaper).performClick();
		assertEquals("wallpaper not set", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}

	@Test
	public void noSavedPhotoSaysSoAndCloses() {
		// With no folder at all the screen toasts and finishes during setup.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		assertEquals("images are not exist.", ShadowToast.getTextOfLatestToast());
		assertTrue(gallery.isFinishing());
	}
}
