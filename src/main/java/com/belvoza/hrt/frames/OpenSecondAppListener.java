/*
 * A click handler that opens the URL of the second entry in MainActivity.appList with a view
 * intent. A click does nothing unless the list holds at least two entries.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenSecondAppListener implements View.OnClickListener {
	
	/*package*/ final MainActivity activity;
	
	OpenSecondAppListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		if (MainActivity.appList != null && MainActivity.appList.size() >= 2) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.appList.get(1).getAppUrl()));
			this.activity.startActivity(intent);
		}
	}
}
