/*
 * Save-button handler for PhotoFrameActivity: captures captureLayout's drawing cache, writes it as
 * a quality-100 JPEG with a timestamped name into the activity's saveDirectory, has
 * PhotoFrameActivity.scanFile register it, stores the path for ViewPhoto and opens it, then
 * applies the same two-minute interstitial pacing as the preview screen.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

final class SavePhotoListener implements View.OnClickListener {

	 SavePhotoListener (PhotoFrameActivity paramPhotoFrameActivity) {
		this.activity = paramPhotoFrameActivity;
	}

	public final void onClick(View paramView) {
		// 2 makes ViewPhoto decode savedImagePath, and ViewPhoto resets it to 0 after showing it.
		PhotoFrameActivity.showFrameImage = 2;
		// With the cache enabled, getDrawingCache returns a bitmap of the layout as it currently
		// looks.
		this.activity.captureLayout.setDrawingCacheEnabled(true);
	
		Bitmap localBitmap = this.activity.captureLayout.getDrawingCache();
		this.activity.savedFile = new File(this.activity.saveDirectory.getAbsolutePath(),
				String.valueOf(System.currentTimeMillis())
						+ "Punjabi Turban Photo Suit.jpg");
		if (!this.activity.savedFile.exists())
			try {
				this.activity.savedFile.createNewFile();
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
			}
		
		try {
			FileOutputStream localFileOutputStream = new FileOutputStream(this.activity.savedFile);
			localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
			localFileOutputStream.close();
		} catch (IOException localIOException) {
			// On a failed write the toast reports it and the method returns before anything is
			// scanned, recorded or opened.
			localIOException.printStackTrace();
			Toast.makeText(this.activity.getApplicationContext(), "Image is not saved", Toast.LENGTH_LONG).show();
			return;
		}
		    PhotoFrameActivity.scanFile(this.activity, this.activity.savedFile);
		    PhotoFrameActivity.savedImagePath = this.activity.savedFile.getAbsolutePath();
	
		Toast.makeText(this.activity.getApplicationContext(),
				"Image is saved in location " + this.activity.savedFile.getAbsolutePath(), Toast.LENGTH_LONG)
				.show();
	
		// Frees the cached bitmap once it has been written; the next save's getDrawingCache builds
		// a new one.
		this.activity.captureLayout.destroyDrawingCache();
		
		Intent localIntent = new Intent(this.activity, ViewPhoto.class);
		this.activity.startActivity(localIntent);
	
		// Show the interstitial when two minutes have passed since the last one, or while the counter is 1
		if ((FrameState.lastAdTime < new Date().getTime() - 120000L)
				|| (FrameState.adCount == 1)) {
			if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isLoaded()))
				this.activity.interstitialAd.show();
			// Timer and counter advance whenever the window opens, whether or not an ad was shown.
			FrameState.lastAdTime = new Date().getTime();
			FrameState.adCount = (1 + FrameState.adCount);
		}
	}

	final PhotoFrameActivity activity;
	
}
