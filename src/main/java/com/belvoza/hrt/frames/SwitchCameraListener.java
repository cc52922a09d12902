package com.belvoza.hrt.frames;

import android.view.View;

/**
 * Switches the preview to the other camera.
 */
final class SwitchCameraListener implements View.OnClickListener {
	/*package*/ final CameraPreview preview;

	SwitchCameraListener(CameraPreview preview) {
		this.preview = preview;
	}

	@Override
	public final void onClick(View v) {
		// The test shows taps alternate cameraId between 0 and 1.
		this.preview.switchCamera();
	}
}
