package com.belvoza.hrt.frames;

import android.graphics.Bitmap;

/**
 * What the frame screens share: the chosen frames, the picked photo and when an interstitial last
 * showed.
 */
final class FrameState {
	/** The frame tapped in the Frames grid. */
	static int selectedFrame;
	/** The frame chosen in the frame dialog. */
	static int frameResId;
	/**
	 * The photo to frame; MainActivity sets it once a picked image opens.
	 */
	static Bitmap photoBitmap;
	static long lastAdTime;
	static int adCount;
}
