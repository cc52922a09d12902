package com.belvoza.hrt.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The camera screen: a live preview with a capture and a switch-camera button.
 */
public class CameraActivity extends Activity {
	/**
	 * Set to the newest instance in onCreate; the statics below outlive any one screen.
	 */
	Camera camera;
	static CameraActivity activity;
	static int cameraId;
	static int cameraCount;
	static Camera.CameraInfo cameraInfo;
	static boolean saving;
	/** The last captured photo, set by PictureHandler. */
	static Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);
		activity = this;
		CameraPreview preview = new CameraPreview(this, this);
		((FrameLayout) findViewById(R.id.preview)).addView(preview);
		findViewById(R.id.capture).setOnClickListener(new CaptureListener(preview));
		findViewById(R.id.switchcamera).setOnClickListener(new SwitchCameraListener(preview));
	}

	static Bitmap getBitmap() {
		return bitmap;
	}

	/** Turns the preview to match the display's rotation and how the camera is mounted. */
	static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		// getRotation() counts quarter turns from 0 to 3, so degrees is 0, 90, 180 or 270.
		int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
		// With the sensor at 90 and the display unturned, the back preview turns 90 and the front
		// one (360 - 90) % 360 = 270.
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
			// The front preview is mirrored, so its turn is taken the other way round.
			camera.setDisplayOrientation((360 - (info.orientation + degrees) % 360) % 360);
		else
			camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
	}
}
