/*
 * Interstitial callbacks for PreviewActivity; a loaded ad and a failed load are both ignored.
 */
package com.belvoza.hrt.frames;

import com.google.android.gms.ads.AdListener;

final class PreviewAdListener extends AdListener {

	PreviewAdListener(PreviewActivity paramPreviewActivity) {
		this.activity = paramPreviewActivity;
	}

	public final void onAdFailedToLoad(int i) {

	}

	public final void onAdLoaded() {
	}
	
	final PreviewActivity activity;
}
