package com.belvoza.hrt.frames;

import android.view.View;

/**
 * Takes a picture with the camera in the preview.
 */
final class CaptureListener implements View.OnClickListener {
	/*package*/ final CameraPreview preview;

	CaptureListener(CameraPreview preview) {
		this.preview = preview;
	}

	@Override
	public final void onClick(View v) {
		// Each tap asks the preview for one more picture.
		this.preview.takePicture();
	}
}
