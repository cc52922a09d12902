/*
 * A click handler that sets MainActivity.imageState to "camerastate" before starting
 * CameraActivity, so the value is set by the time the intent is sent.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.view.View;

final class OpenCameraListener implements View.OnClickListener {
	 /*package*/ final MainActivity activity;
	
 OpenCameraListener(MainActivity mainActivity){
	 this.activity=mainActivity;
	}

	@Override
	public final void onClick(View view) {
	  MainActivity.imageState = "camerastate";
	  Intent intent = new Intent(this.activity, CameraActivity.class);
	  activity.startActivity(intent);
	}
}
