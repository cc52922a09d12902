/*
 * Sets the device wallpaper from a photo file, then reports success or failure with a toast. The
 * file is ViewPhoto's imageFile, or the file at selectedIndex in GalleryActivity's frameFiles. The
 * full image is decoded into GalleryActivity.photoBitmap and scaled to the display size into
 * GalleryActivity.wallpaperBitmap. That scaled bitmap is handed to WallpaperManager.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

final class WallpaperClickListener implements View.OnClickListener {
	
	/** Takes a GalleryActivity, which sets the photo it shows, or a ViewPhoto, which sets its own. */
	WallpaperClickListener(Activity activity) {
		this.activity=activity;
	}

	/*package*/ final Activity activity;

	@Override
	public final void onClick(View v) {
		// Any activity that is not a ViewPhoto is cast to GalleryActivity, so another type throws
		// ClassCastException here.
		File file = (this.activity instanceof ViewPhoto) ? ((ViewPhoto) this.activity).imageFile
				: ((GalleryActivity) this.activity).frameFiles[((GalleryActivity) this.activity).selectedIndex];
		DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
		
		GalleryActivity.photoBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		// decodeFile returns null for a missing or undecodable file, which is reported without
		// touching the wallpaper.
		if (GalleryActivity.photoBitmap == null) {
			Toast.makeText(this.activity.getApplicationContext(), "wallpaper not set", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The image is stretched to exactly the display's pixels, so 3000x4000 becomes 1080x1920
		// with the aspect ratio not kept; true selects filtered scaling.
		GalleryActivity.wallpaperBitmap = Bitmap.createScaledBitmap(GalleryActivity.photoBitmap, metrics.widthPixels, metrics.heightPixels, true);
		
		WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.activity);
		// Step values of 1.0 describe the wallpaper as a single page for offset scrolling.
		wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
		// Asks for a wallpaper of the screen's size, matching the bitmap just scaled.
		wallpaperManager.suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this.activity.getApplicationContext());
		try {
			myWallpaperManager.setBitmap(GalleryActivity.wallpaperBitmap);
			myWallpaperManager.suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
			Toast.makeText(this.activity.getApplicationContext(), "wallpaper set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// A failed setBitmap shows the same "wallpaper not set" toast as an undecodable file.
			e.printStackTrace();
			Toast.makeText(this.activity.getApplicationContext(), "wallpaper not set", Toast.LENGTH_SHORT).show();
		}
	
	}
	
}
