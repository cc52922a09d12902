/*
 * Walks a picked photo through the Frames grid, the frame dialog and saving in PhotoFrameActivity,
 * then checks the written file's pixels; a second test deletes the photo folder to see a save
 * fail.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {
	@Test
	public void pickedFrameChangedInTheDialogIsSavedAroundThePhoto() {
		byte[] picked = Screens.jpeg(60, 40, Color.BLUE);
		// Set directly, as MainActivity.onActivityResult would, since the frame screens read the
		// photo from here.
		FrameState.photoBitmap = BitmapFactory.decodeByteArray(picked, 0, picked.length);
		Frames frames = Robolectric.buildActivity(Frames.class).setup().get();
		GridView grid = (GridView) frames.findViewById(R.id.grid);
		// One grid cell for each of the three frames in Frames.turbanIds.
		assertEquals(3, grid.getChildCount());

		grid.getChildAt(0).performClick();
		// Tapping a frame finishes the grid as it opens the framing screen and records frame1 as
		// the selected frame.
		assertTrue(frames.isFinishing());
		PhotoFrameActivity framed = Screens.next(frames, PhotoFrameActivity.class);
		assertEquals(R.drawable.frame1, FrameState.selectedFrame);

		framed.findViewById(R.id.framebutton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The first dialog is closed with cancel; the second is used to pick a frame.
		dialog.findViewById(R.id.cancelbutton).performClick();
		assertFalse(dialog.isShowing());

		framed.findViewById(R.id.framebutton).performClick();
		dialog = ShadowDialog.getLatestDialog();
		Gallery gallery = (Gallery) dialog.findViewById(R.id.gallery1);
		// Position 2 is the third item, so the pick records frame3 and closes the dialog.
		gallery.performItemClick(null, 2, 2);
		assertFalse(dialog.isShowing());
		assertEquals(R.drawable.frame3, FrameState.frameResId);

		framed.findViewById(R.id.savebutton).performClick();
		ViewPhoto viewPhoto = Screens.next(framed, ViewPhoto.class);
		// The saved file sits in the photo folder under the name PhotoFrameActivity chose.
		File saved = new File(Environment.getExternalStorageDirectory(), "Love Heart  Frames/" + framed.savedFile.getName());
		assertEquals(saved, viewPhoto.imageFile);
		Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
		// The third frame's teal stands around the blue photo.
		Screens.assertColor(Color.rgb(20, 150, 150), photo.getPixel(2, 2));
		Screens.assertColor(Color.BLUE, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
	}

	@Test
	public void saveIntoAMissingFolderIsNotShownAsSaved() {
		PhotoFrameActivity framed = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
		// delete works on the folder only because onCreate left it empty; with it gone the save
		// has nowhere to write.
		assertTrue(framed.saveDirectory.delete());

		framed.findViewById(R.id.savebutton).performClick();
		assertEquals("Image is not saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(framed).getNextStartedActivity());
	}
}
