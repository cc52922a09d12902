/*
 * A click handler that opens the URL of the first entry in MainActivity.appList with a view
 * intent. A click while the list is null or empty does nothing.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFirstAppListener implements View.OnClickListener {
	
	/*package*/ final MainActivity activity;
	
	OpenFirstAppListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		if (MainActivity.appList != null && MainActivity.appList.size() > 0) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.appList.get(0).getAppUrl()));
			this.activity.startActivity(intent);
		}
	}
}
