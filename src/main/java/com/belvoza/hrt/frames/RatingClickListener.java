/*
 * Opens a store details page for this app's own package.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
final class RatingClickListener implements View.OnClickListener {
	/*package*/ final ViewPhoto activity;

	RatingClickListener(ViewPhoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + this.activity.getPackageName())));
	}
}
