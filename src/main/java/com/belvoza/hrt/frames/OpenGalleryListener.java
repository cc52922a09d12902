/*
 * A click handler that starts GalleryActivity.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class OpenGalleryListener 
	implements View.OnClickListener {
	
	/*package*/ final MainActivity activity;
	
	OpenGalleryListener(MainActivity activity){
		this.activity=activity;
	}
	
		@Override
		public final void onClick(View paramAnonymousView) {
			// If starting the activity throws, the user sees a short toast instead of a crash.
			try {
				Intent intent = new Intent(this.activity, GalleryActivity.class);
				this.activity.startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(this.activity.getApplicationContext(), "images are not exist.", Toast.LENGTH_SHORT).show();
			}
		}
	}
