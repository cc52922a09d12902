package com.belvoza.hrt.frames;

import android.content.Intent;
import android.view.View;

/**
 * Takes the user back to the main screen, closing the screens above it.
 */
final class OptionClickListener implements View.OnClickListener {
	/*package*/ final ViewPhoto activity;

	OptionClickListener(ViewPhoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity, MainActivity.class);
		// CLEAR_TOP closes the screens above an existing MainActivity instead of stacking a second
		// main screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
	}
}
