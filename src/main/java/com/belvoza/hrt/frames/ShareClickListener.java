package com.belvoza.hrt.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Sends the photo ViewPhoto shows to an app the user chooses.
 */
final class ShareClickListener implements View.OnClickListener {
	/*package*/ final ViewPhoto activity;

	ShareClickListener(ViewPhoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		// Shares the file ViewPhoto holds in imageFile, as a file: address of type image/jpeg.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.activity.imageFile));
		this.activity.startActivity(Intent.createChooser(intent, "Share photo"));
	}
}
