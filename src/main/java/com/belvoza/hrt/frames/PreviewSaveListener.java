/*
 * Save-button handler for PreviewActivity: renders the face view to a bitmap, writes it as a
 * quality-100 JPEG into a folder on external storage, asks the media scanner to index it, stores
 * the path for ViewPhoto and opens it, then shows the interstitial when the shared pacing allows.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

final class PreviewSaveListener implements View.OnClickListener {

	PreviewSaveListener(PreviewActivity paramPreviewActivity) {
		this.activity = paramPreviewActivity;
	}

	public final void onClick(View paramView) {
	 // Raised before the write so ViewPhoto, started below, takes its preview branch and reads
	 // imagePath.
	 PreviewActivity.showPreviewImage = 1;
		this.activity.faceView.buildDrawingCache();
		Bitmap localBitmap = this.activity.faceView
				.getDrawingCache();
		File folder = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/Love Heart  Frames");
		if (!folder.exists())
			folder.mkdirs();
		// The name is the current time in milliseconds plus a fixed suffix, so repeated saves get
		// distinct files.
		File imageFile = new File(folder.getAbsolutePath(),
				String.valueOf(System.currentTimeMillis()) + "Punjabi Turban Photo Suit.jpg");
		// A failed createNewFile is only logged; opening the stream below also creates the file
		// and reports any real error.
		if (!imageFile.exists())
			try {
				imageFile.createNewFile();
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
			}
	
			try {
				FileOutputStream localFileOutputStream = new FileOutputStream(imageFile);
				localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
				localFileOutputStream.close();
			} catch (Exception localException) {
				localException.printStackTrace();
				// ViewPhoto is not opened, so the flag is cleared here instead.
				PreviewActivity.showPreviewImage = 0;
				Toast.makeText(this.activity.getApplicationContext(), "Image is not saved", Toast.LENGTH_LONG).show();
				return;
			}
		
		// Let the media scanner pick up the saved image
		Intent localIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		localIntent.setData(Uri.fromFile(imageFile));

		this.activity.sendBroadcast(localIntent);
		// Set before ViewPhoto starts, because its onCreate decodes this path.
		PreviewActivity.imagePath = imageFile.getAbsolutePath();

		Toast.makeText(this.activity.getApplicationContext(),
				"Image is saved in location " + imageFile.getAbsolutePath(), Toast.LENGTH_LONG)
				.show();

		Intent intent = new Intent(this.activity, ViewPhoto.class);
		this.activity.startActivity(intent);

		// Show the interstitial when two minutes have passed since the last one, or while the counter is 1
		if ((FrameState.lastAdTime < new Date().getTime() - 120000L)
				|| (FrameState.adCount == 1)) {
			if ((this.activity.interstitialAd != null)
					&& (this.activity.interstitialAd.isLoaded()))
				this.activity.interstitialAd.show();
			// Clock and counter advance whenever the window opens, even if no ad was ready.
			// Example: last ad 90 s ago with adCount 2 gives no ad; a save after 121 s opens the
			// window.
			FrameState.lastAdTime = new Date().getTime();
			FrameState.adCount = (1 + FrameState.adCount);
		}
	}

	final PreviewActivity activity;
	
}
