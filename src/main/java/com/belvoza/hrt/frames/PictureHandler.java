package com.belvoza.hrt.frames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Receives the camera's JPEG, turns the photo upright and shows it in PreviewActivity.
 */
final class PictureHandler implements Camera.PictureCallback {
	/*package*/ final CameraActivity activity;
	private final Context context;

	PictureHandler(CameraActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void onPictureTaken(byte[] data, Camera camera) {
		Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
		// The sensor's orientation is how far the photo must turn to stand upright.
		Matrix matrix = new Matrix();
		// Reads the static cameraInfo, not the camera argument, so it must describe the camera
		// that took the shot.
		matrix.postRotate(CameraActivity.cameraInfo.orientation);
		// At orientation 90 a 40x20 shot comes out 20x40; true filters the turned pixels.
		CameraActivity.bitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
		this.activity.startActivity(new Intent(this.context, PreviewActivity.class));
	}
}
