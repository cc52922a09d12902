/*
 * A click handler that dismisses the main activity's exit dialog and then finishes the activity.
 */
package com.belvoza.hrt.frames;

import android.view.View;

final class DismissAndExitListener 
	implements View.OnClickListener {
	
	/*package*/ final MainActivity activity;
	
	DismissAndExitListener(MainActivity activity){
		this.activity=activity;
	}
	
		@Override
		public final void onClick(View v) {
			this.activity.exitDialog.dismiss();
			this.activity.finish();
		}
	}
