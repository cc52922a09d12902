/*
 * Portrait, title-less screen that shows the photo in MyView and saves it through
 * PreviewSaveListener. On creation it stores the screen size in static fields, takes the camera
 * bitmap when MainActivity.imageState is the camera state, scales the save button and starts
 * loading an interstitial for the save listener. Back frees MyView's static bitmaps and returns to
 * MainActivity.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PreviewActivity extends Activity {
	
	public Button saveButton;
	public MyView faceView;
	RelativeLayout imageLayout;
	static int screenHeight;
	static int screenWidth;
	public static String imagePath;
	/**
	 * Set to 1 by PreviewSaveListener before it opens ViewPhoto; reset to 0 once ViewPhoto has
	 * shown the image or the save fails.
	 */
	public static int showPreviewImage = 0;
	InterstitialAd interstitialAd;

	public static Activity currentActivity;
	
	@Override
	public void onBackPressed() {
		// Each bitmap is recycled only while it still exists and is live, then nulled so later
		// code sees it as gone instead of touching a recycled bitmap.
		if (MyView.imageBitmap != null
				&& !MyView.imageBitmap.isRecycled()) {
			MyView.imageBitmap.recycle();
			MyView.imageBitmap = null;
			System.gc();
		}

		if (MyView.cameraBitmap != null
				&& !MyView.cameraBitmap.isRecycled()) {
			MyView.cameraBitmap.recycle();
			MyView.cameraBitmap = null;
			System.gc();
		}
		if (CameraActivity.activity != null)
			CameraActivity.activity.finish();
		// CLEAR_TOP finishes the activities above an existing MainActivity in the task and returns
		// to it with EXIT set; super.onBackPressed is not called, so back only performs this
		// redirect.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXIT", true);
		startActivity(intent);
		
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which the framework requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_preview);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		PreviewActivity.screenHeight = metrics.heightPixels;
		PreviewActivity.screenWidth = metrics.widthPixels;
		faceView = (MyView) findViewById(R.id.faceview);
		imageLayout = (RelativeLayout) findViewById(R.id.imagelayout);
		saveButton = (Button) findViewById(R.id.save);
		if (MainActivity.imageState != "gallerystate" && MainActivity.imageState == "camerastate") {
			MyView.cameraBitmap = CameraActivity.getBitmap();
		}
		// Scaled from a 90x90 design at 480x800, multiplying before dividing; a 720x1280 screen
		// gives 135x144 pixels.
		LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(PreviewActivity.screenWidth*90/480,PreviewActivity.screenHeight*90/800);
		l1.setMargins(0, 0, 0, 0);
		saveButton.setLayoutParams(l1);
		currentActivity = this;
		saveButton.setOnClickListener(new PreviewSaveListener(
				PreviewActivity.this));
		// Loaded at creation so the ad may already be ready when the save listener checks
		// isLoaded.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(
				MainActivity.interstitialAdUnitId);
		interstitialAd.setAdListener(new PreviewAdListener(PreviewActivity.this));
		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);
	}
	
	@Override
	protected void onResume() {
		try {
			// A new banner replaces the last one on every resume; any failure is swallowed.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(
					MainActivity.bannerAdUnitId);
			LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.banner);
			bannerLayout.removeAllViews();
			bannerLayout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			adView.loadAd(adRequest);
		} catch (Exception e) {

		}

		super.onResume();
	}


}
