/*
 * Click handler that builds a new frame picker on every click: a dialog whose root area spans the
 * full screen width and half its height, holding a Gallery fed by FrameGalleryAdapter. Cancel
 * closes it through DialogDismissListener, and a tapped frame goes to FrameSelectListener, which
 * applies the frame and closes the dialog.
 */
package com.belvoza.hrt.frames;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Gallery;

final class FrameDialogOpener implements View.OnClickListener {

	FrameDialogOpener(PhotoFrameActivity paramPhotoFrameActivity) {
		this.activity = paramPhotoFrameActivity;
	}

	public final void onClick(View paramView) {
		// Any exception while building the dialog is swallowed, so that click shows nothing.
		try {
			Dialog dialog = new Dialog(this.activity);

			dialog.setContentView(R.layout.framedialog);
			dialog.setTitle("Choose frame here...");
			// Back cannot close it, so cancel or a pick are the only ways out.
			dialog.setCancelable(false);

			ViewGroup.LayoutParams params = dialog
					.findViewById(R.id.alayout).getLayoutParams();

			params.width = this.activity.screenWidth;
			params.height = (this.activity.screenHeight / 2);

			Button button = (Button) dialog.findViewById(R.id.cancelbutton);
			button.setOnClickListener(new DialogDismissListener(this, dialog));

			Gallery gallery = (Gallery) dialog.findViewById(R.id.gallery1);
			gallery.setSpacing(3);

			gallery.setAdapter(new FrameGalleryAdapter(this.activity, this.activity));
			gallery.setOnItemClickListener(new FrameSelectListener(this,
					dialog));
			dialog.show();
		} catch (Exception localException) {
		}
	}

	final PhotoFrameActivity activity;
}
