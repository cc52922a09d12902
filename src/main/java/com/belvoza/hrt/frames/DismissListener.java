/*
 * A click handler that only dismisses the main activity's exit dialog and leaves the activity
 * running.
 */
package com.belvoza.hrt.frames;

import android.view.View;

final class DismissListener implements View.OnClickListener {
	
	/*package*/ final MainActivity activity;
	
	DismissListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public final void onClick(View paramAnonymousView) {
		this.activity.exitDialog.dismiss();
	}
}
