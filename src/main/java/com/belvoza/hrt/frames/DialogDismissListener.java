/*
 * Click handler bound to a single dialog; FrameDialogOpener attaches it to the frame dialog's
 * cancel button, and any click dismisses that dialog.
 */
package com.belvoza.hrt.frames;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	DialogDismissListener(FrameDialogOpener frameDialogOpener,
			Dialog paramDialog) {
		this.ownerDialogOpener = frameDialogOpener;
		this.dialog = paramDialog;
	}

	public final void onClick(View paramView) {
		this.dialog.dismiss();
	}

	final FrameDialogOpener ownerDialogOpener;
	private final Dialog dialog;
}
