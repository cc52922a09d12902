/*
 * A click handler that opens the system image picker over internal-storage images. The choice
 * comes back to MainActivity's onActivityResult under request code 0.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class PickImageListener 
	implements View.OnClickListener {
	
	/*package*/ final MainActivity activity;
	
	PickImageListener(MainActivity activity){
		this.activity=activity;
	}

		@Override
		public final void onClick(View paramAnonymousView) {
			Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.INTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent, 0);
		}
	}
