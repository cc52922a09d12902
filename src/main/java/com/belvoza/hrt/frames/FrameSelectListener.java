/*
 * Gallery item-click handler: reads frameIds at the tapped position (in range because the
 * adapter's count is that array's length), keeps the id in shared FrameState, sets it as the frame
 * container's background, redraws the photo view from FrameState.photoBitmap, then closes the
 * dialog.
 */
package com.belvoza.hrt.frames;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class FrameSelectListener implements AdapterView.OnItemClickListener {

	FrameSelectListener(FrameDialogOpener frameDialogOpener,
			Dialog paramDialog) {
		this.ownerDialogOpener = frameDialogOpener;
		this.dialog = paramDialog;
	}

	public final void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		FrameState.frameResId = this.ownerDialogOpener.activity.frameIds[paramInt];
		this.ownerDialogOpener.activity.frameContainer
				.setBackgroundResource(FrameState.frameResId);
		this.ownerDialogOpener.activity.photoView
				.setImageBitmap(FrameState.photoBitmap);
		
		this.dialog.dismiss();
	}

	final FrameDialogOpener ownerDialogOpener;
	private final Dialog dialog;
}
