/*
 * Drives the camera screens end to end under Robolectric, with a shadow Camera whose takePicture
 * returns a fixed JPEG at once. openCameraScreen registers fake cameras, opens CameraActivity from
 * the main screen's camera button and runs the preview's surface callbacks by hand; the tests then
 * capture, save, fail a save and switch cameras, checking static state the screens share.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraTest.JpegCamera.class)
public class CameraTest {
	/** A camera that, as a device does, hands the JPEG callback a photo: 40x20, lying on its side. */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			// The JPEG callback runs synchronously with a null camera, so the capture click has
			// finished before the test's next line.
			jpeg.onPictureTaken(Screens.jpeg(40, 20, Color.RED), null);
		}
	}

	private static CameraPreview openCameraScreen(int... facings) {
		// Camera ids follow argument order, so the first facing becomes camera 0; every camera
		// reports a sensor orientation of 90, which the rotation checks rely on.
		for (int id = 0; id < facings.length; id++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = facings[id];
			info.orientation = 90;
			ShadowCamera.addCameraInfo(id, info);
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.camera).performClick();
		CameraActivity camera = Screens.next(main, CameraActivity.class);
		CameraPreview preview = (CameraPreview) ((FrameLayout) camera.findViewById(R.id.preview)).getChildAt(0);
		// The surface callbacks are called directly, in the order a device calls them, so the
		// preview is started before the test acts.
		preview.surfaceCreated(preview.getHolder());
		preview.surfaceChanged(preview.getHolder(), 0, preview.getWidth(), preview.getHeight());
		return preview;
	}

	@Test
	public void captureIsPreviewedThenSavedAndShown() {
		CameraPreview preview = openCameraScreen(Camera.CameraInfo.CAMERA_FACING_BACK);
		assertTrue(shadowOf(preview.activity.camera).isPreviewing());
		// The app goes to the background and comes back.
		preview.surfaceDestroyed(preview.getHolder());
		preview.surfaceCreated(preview.getHolder());
		preview.surfaceChanged(preview.getHolder(), 0, preview.getWidth(), preview.getHeight());
		// After a destroy and a re-create the camera must still be open and previewing again.
		assertFalse(shadowOf(preview.activity.camera).isReleased());
		assertTrue(shadowOf(preview.activity.camera).isPreviewing());

		preview.activity.findViewById(R.id.capture).performClick();
		PreviewActivity previewScreen = Screens.next(preview.activity, PreviewActivity.class);
		// Turned upright by the sensor's 90 degrees.
		assertEquals(20, MyView.cameraBitmap.getWidth());
		assertEquals(40, MyView.cameraBitmap.getHeight());
		previewScreen.onResume();
		assertEquals(1, ((LinearLayout) previewScreen.findViewById(R.id.banner)).getChildCount());

		previewScreen.findViewById(R.id.save).performClick();
		ViewPhoto viewPhoto = Screens.next(previewScreen, ViewPhoto.class);
		Bitmap saved = BitmapFactory.decodeFile(PreviewActivity.imagePath);
		// The saved image takes its size from faceView, not from the 20x40 photo, and the red
		// photo fills its centre.
		assertEquals(previewScreen.faceView.getWidth(), saved.getWidth());
		assertEquals(previewScreen.faceView.getHeight(), saved.getHeight());
		Screens.assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		// ViewPhoto must show the very file PreviewActivity.imagePath names.
		assertEquals(new File(PreviewActivity.imagePath), viewPhoto.imageFile);

		previewScreen.onBackPressed();
		Intent back = shadowOf(previewScreen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		// Clearing cameraBitmap means MyView falls back to imageBitmap on its next draw.
		assertNull(MyView.cameraBitmap);
	}

	@Test
	public void previewThatCannotBeWrittenIsNotShownAsSaved() throws Exception {
		CameraPreview preview = openCameraScreen(Camera.CameraInfo.CAMERA_FACING_BACK);
		preview.activity.findViewById(R.id.capture).performClick();
		PreviewActivity previewScreen = Screens.next(preview.activity, PreviewActivity.class);
		// A file stands where the photo folder should be.
		new File(Environment.getExternalStorageDirectory(), "Love Heart  Frames").createNewFile();

		previewScreen.findViewById(R.id.save).performClick();
		assertEquals("Image is not saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(previewScreen).getNextStartedActivity());
		// A later frame save must open its own photo, not this one.
		assertEquals(0, PreviewActivity.showPreviewImage);
	}

	@Test
	public void switchTogglesBetweenTwoCamerasAndTurnsEachPreview() {
		CameraPreview preview = openCameraScreen(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT);
		// With the display unrotated, degrees is 0, so the back camera gets (90 - 0 + 360) % 360 =
		// 90.
		assertEquals(90, shadowOf(preview.activity.camera).getDisplayOrientation());

		preview.activity.findViewById(R.id.switchcamera).performClick();
		assertEquals(1, CameraActivity.cameraId);
		// The front preview is mirrored, so its 90 degrees turn the other way.
		assertEquals(270, shadowOf(preview.activity.camera).getDisplayOrientation());

		// A second switch wraps from camera 1 back to camera 0.
		preview.activity.findViewById(R.id.switchcamera).performClick();
		assertEquals(0, CameraActivity.cameraId);
		assertEquals(90, shadowOf(preview.activity.camera).getDisplayOrientation());
	}
}
