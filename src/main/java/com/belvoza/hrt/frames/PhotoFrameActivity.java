/*
 * Builds the framing screen from shared state: FrameState.selectedFrame becomes the frame
 * container's background and FrameState.photoBitmap the photo, so both must be set before this
 * starts. onCreate also makes sure the photo folder exists and starts loading an interstitial
 * whose listener gets this activity; scanFile announces a written file.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * The picked photo in the chosen frame, with buttons to change the frame and to save.
 */
public class PhotoFrameActivity extends Activity {
	/**
	 * The same array object as Frames.turbanIds, not a copy.
	 */
	final int[] frameIds = Frames.turbanIds;
	int screenWidth;
	int screenHeight;
	RelativeLayout captureLayout;
	RelativeLayout frameContainer;
	ImageView photoView;
	File saveDirectory;
	File savedFile;
	InterstitialAd interstitialAd;
	public static int showFrameImage = 0;
	public static String savedImagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoframe);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		captureLayout = (RelativeLayout) findViewById(R.id.capturelayout);
		frameContainer = (RelativeLayout) findViewById(R.id.framecontainer);
		photoView = (ImageView) findViewById(R.id.photoview);
		frameContainer.setBackgroundResource(FrameState.selectedFrame);
		photoView.setImageBitmap(FrameState.photoBitmap);
		findViewById(R.id.framebutton).setOnClickListener(new FrameDialogOpener(this));
		findViewById(R.id.savebutton).setOnClickListener(new SavePhotoListener(this));
		// The same folder GalleryActivity lists, so photos saved here show up in the gallery.
		saveDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Love Heart  Frames");
		if (!saveDirectory.exists())
			saveDirectory.mkdirs();
		interstitialAd = new InterstitialAd(this);
		// The id comes from MainActivity's static field, set in MainActivity.onCreate; before that
		// it is null.
		interstitialAd.setAdUnitId(MainActivity.interstitialAdUnitId);
		interstitialAd.setAdListener(new PhotoAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/** Lets the media scanner pick up the saved image. */
	static void scanFile(PhotoFrameActivity activity, File file) {
		// The media scanner broadcast makes the file visible to other apps such as the system
		// gallery.
		activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	}
}
