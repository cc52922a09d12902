/* Stand-in for the ad network's banner view (no ad network here): a view that shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		// Hidden from the start, unlike the real banner view.
		setVisibility(GONE);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** No ad ever loads. */
	public void loadAd(AdRequest request) {
	}
}
