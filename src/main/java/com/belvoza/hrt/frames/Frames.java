/*
 * Shows the frames of turbanIds in a grid whose adapter is handed this activity; a tapped frame
 * opens PhotoFrameActivity.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

/**
 * The grid of frames; a tapped frame opens PhotoFrameActivity.
 */
public class Frames extends Activity {
	/**
	 * PhotoFrameActivity's frameIds refers to this same array, so reordering or adding frames
	 * changes both screens.
	 */
	static final int[] turbanIds = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3 };
	int screenWidth;
	int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frames);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		((GridView) findViewById(R.id.grid)).setAdapter(new FrameAdapter(this, this));
	}
}
