/*
 * Lists the photo folder's files through GalleryJpegFilter, shows the first one large and all of
 * them in a Gallery whose adapter, item listener and wallpaper listener each get this activity.
 * With no folder or no matching file it toasts and finishes before any layout is set.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

/**
 * The saved photos: the one shown large, all of them in a gallery, and a set-wallpaper button.
 */
public class GalleryActivity extends Activity {
	File[] frameFiles;
	/** The index in frameFiles of the photo shown. */
	int selectedIndex = 0;
	ImageView mainImage;
	static Bitmap photoBitmap;
	static Bitmap wallpaperBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// File.listFiles returns null when the folder is missing, and the check below treats that
		// like an empty folder.
		frameFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Love Heart  Frames")
				.listFiles(new GalleryJpegFilter(this));
		if (frameFiles == null || frameFiles.length == 0) {
			Toast.makeText(getApplicationContext(), "images are not exist.", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		setContentView(R.layout.gallery);
		mainImage = (ImageView) findViewById(R.id.mainimage);
		mainImage.setImageURI(Uri.fromFile(frameFiles[selectedIndex]));
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new GalleryAdapter(this, this));
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
		findViewById(R.id.setwallpaper).setOnClickListener(new WallpaperClickListener(this));
	}
}
