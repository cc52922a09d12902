package com.belvoza.hrt.frames;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

final class WallpaperClickListener implements View.OnClickListener {
	
	WallpaperClickListener(GalleryActivity activity) {
		this.activity=activity;
	}

	/*package*/ final GalleryActivity activity;

	@Override
	public final void onClick(View v) {
		try {
			(this.activity).inputStream = new FileInputStream((this.activity).frameFiles[(this.activity).count].getAbsolutePath());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		// The decode is scaled to the exact screen size, so images with another aspect ratio are
		// stretched.
		GalleryActivity.photoBitmap = BitmapFactory.decodeFile((this.activity).frameFiles[(this.activity).count].getAbsolutePath());
		
		GalleryActivity.frameBitmap = Bitmap.createScaledBitmap(GalleryActivity.photoBitmap, (this.activity).screenWidth, (this.activity).screenHeight, true);
		
		WallpaperManager wallpaperManager = WallpaperManager.getInstance((this.activity));
		// Offset steps of 1.0 mean a single page with no scrolling positions.
		wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
		wallpaperManager.suggestDesiredDimensions((this.activity).screenWidth,(this.activity). screenHeight);
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance((this.activity).getApplicationContext());
		try {
			myWallpaperManager.setBitmap(GalleryActivity.frameBitmap);
			myWallpaperManager.suggestDesiredDimensions((this.activity).screenWidth,(this.activity). screenHeight);
			// Toast duration is taken as a flag, not milliseconds.
			Toast.makeText((this.activity).getApplicationContext(), "wallpaper set", 1000).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
	}
	
}
