package com.belvoza.hrt.frames;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
	/*package*/ final GalleryActivity activity;
	
	GalleryItemClickListener(GalleryActivity activity) {
		this.activity=activity;
	}
	
	/**
	 * Keeps the clicked position in selectedIndex so the wallpaper button acts on the image shown.
	 */
	@Override
	public final void onItemClick(AdapterView parent, View v, int position,
	long id) {
		activity.selectedIndex = position;
		activity.mainImage.setImageURI(Uri.fromFile(activity.frameFiles[activity.selectedIndex]));
	}
	
}
