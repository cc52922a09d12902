/*
 * Ad callbacks for PhotoFrameActivity; a loaded ad and a failed load are both ignored, leaving the
 * screen unchanged.
 */
package com.belvoza.hrt.frames;

import com.google.android.gms.ads.AdListener;

final class PhotoAdListener extends AdListener {

	PhotoAdListener(PhotoFrameActivity paramPhotoFrameActivity) {
		this.activity = paramPhotoFrameActivity;
	}

	public final void onAdFailedToLoad(int i) {
	}

	public final void onAdLoaded() {
	
	}
	
	final PhotoFrameActivity activity;
}
