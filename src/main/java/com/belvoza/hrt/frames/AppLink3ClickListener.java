/*
 * Click handler that opens the URL of the fourth entry in MainActivity's shared static appList
 * with an ACTION_VIEW intent; while the list is null or holds fewer than four entries, a click
 * does nothing.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppLink3ClickListener implements android.view.View.OnClickListener {

	AppLink3ClickListener(MainActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	public final void onClick(View paramView) {
		if ((MainActivity.appList != null) && (MainActivity.appList.size() >= 4))
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(MainActivity.appList.get(3).getAppUrl())));
	}
	final MainActivity activity;
}
