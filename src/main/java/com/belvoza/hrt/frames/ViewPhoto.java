/*
 * Result screen that shows the image a save listener has just written, above a bottom bar of four
 * action buttons. Flags raised by the save listeners choose the image: the preview flag (1) wins
 * and its file is scaled to the screen, otherwise the frame flag (2) shows the saved file
 * unscaled, and the flag used is reset to 0. The bar is built in code as four equal cells, each
 * centring an icon wired to its own click listener, and every resume puts in a new banner ad.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.InputStream;

public class ViewPhoto extends Activity {
	/**
	 * Overwritten with the display size on every onCreate and shared by all instances.
	 */
	static int screenWidth;
	static int screenHeight;

	ImageView photoView;

	LinearLayout shareContainer;
	LinearLayout setWallpaperContainer;
	LinearLayout ratingContainer;
	LinearLayout optionContainer;
	LinearLayout bottomLayout;
	ImageView shareButton;
	ImageView setWallpaperButton;
	ImageView ratingButton;
	ImageView optionButton;
	/**
	 * Assigned only in a branch that shows an image, so it stays null when neither flag is raised.
	 */
	File imageFile;

	public static Bitmap photoBitmap;
	public static Bitmap previewBitmap;
	InputStream imageStream;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ViewPhoto.screenWidth = metrics.widthPixels;
		ViewPhoto.screenHeight = metrics.heightPixels;
		photoView = (ImageView) findViewById(R.id.im);
		bottomLayout = (LinearLayout) findViewById(R.id.blayout);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Each pixel decodes to 4 bytes, so a 1080x1920 image takes about 8 MB.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		// PreviewActivity sets showPreviewImage to 1 after saving,
		// PhotoFrameActivity sets showFrameImage to 2 after saving.

		if (PreviewActivity.showPreviewImage == 1) {
			Bitmap bit = BitmapFactory
					.decodeFile(PreviewActivity.imagePath, options);
			// Stretched to the full width and the height divided by 1.15, ignoring aspect ratio; a
			// 720x1280 screen gives 720x1113 because the cast truncates 1113.04.
			bit = Bitmap.createScaledBitmap(bit, screenWidth,
					(int) (screenHeight / 1.15), true);
			photoView.setImageBitmap(bit);
			imageFile = new File(PreviewActivity.imagePath);
			// Cleared so a later ViewPhoto opened without a new save does not take this branch
			// again.
			PreviewActivity.showPreviewImage = 0;
		} else if (PhotoFrameActivity.showFrameImage == 2) {
			Bitmap bit = BitmapFactory.decodeFile(PhotoFrameActivity.savedImagePath,
					options);
			// Shown at its decoded size; the ImageView's layout decides how it fits.
			photoView.setImageBitmap(bit);
			imageFile = new File(PhotoFrameActivity.savedImagePath);
			PhotoFrameActivity.showFrameImage = 0;
		}
		
		// The inflated bar's params are changed in place before its first layout pass, making it
		// full width and one eighth of the height, e.g. 720x160 on 720x1280.
		ViewGroup.LayoutParams l = bottomLayout
				.getLayoutParams();
		l.width = screenWidth;
		l.height = screenHeight / 8;

		// Each of the four cells gets screenWidth / 4 in integer division, so on a 722-pixel-wide
		// screen they take 180 pixels each and 2 pixels are left over.
		LinearLayout rootContainer = new LinearLayout(this);
		rootContainer.setOrientation(LinearLayout.HORIZONTAL);
		rootContainer.setLayoutParams(new LayoutParams(screenWidth,
				screenHeight / 8));

		shareContainer = new LinearLayout(this);
		LayoutParams l1 = new LayoutParams(screenWidth / 4, screenHeight / 8);
		l1.setMargins(0, 0, 0, 0);
		shareContainer.setLayoutParams(l1);
		shareContainer.setOrientation(LinearLayout.VERTICAL);

		// The inner RelativeLayout fills the cell minus 5-pixel margins on every side, and
		// CENTER_IN_PARENT keeps the wrap-content icon in its middle.
		RelativeLayout layout = new RelativeLayout(this);
		LinearLayout.LayoutParams txtparams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		txtparams.setMargins(5, 5, 5, 5);
		layout.setLayoutParams(txtparams);
		shareButton = new ImageView(this);
		RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param1.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		shareButton.setLayoutParams(param1);
		shareButton.setImageResource(R.drawable.share);
		shareButton.setOnClickListener(new ShareClickListener(this));
		layout.addView(shareButton);
		shareContainer.addView(layout);

		// Second cell, built like the share cell, carrying the set-wallpaper icon and its
		// listener.
		setWallpaperContainer = new LinearLayout(this);
		LayoutParams l2 = new LayoutParams(screenWidth / 4, screenHeight / 8);
		l2.setMargins(0, 0, 0, 0);
		setWallpaperContainer.setLayoutParams(l2);
		setWallpaperContainer.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout layout2 = new RelativeLayout(this);
		LinearLayout.LayoutParams txtparams2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		txtparams2.setMargins(5, 5, 5, 5);
		layout2.setLayoutParams(txtparams2);

		setWallpaperButton = new ImageView(this);
		RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param2.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		setWallpaperButton.setLayoutParams(param2);
		setWallpaperButton.setImageResource(R.drawable.setwallpaper);
		setWallpaperButton.setOnClickListener(new WallpaperClickListener(this));
		layout2.addView(setWallpaperButton);

		setWallpaperContainer.addView(layout2);

		// Third cell, same structure, with the rating icon.
		ratingContainer = new LinearLayout(this);
		LayoutParams l3 = new LayoutParams(screenWidth / 4, screenHeight / 8);
		l3.setMargins(0, 0, 0, 0);
		ratingContainer.setLayoutParams(l3);
		ratingContainer.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout relativelayout3 = new RelativeLayout(this);
		LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		l4.setMargins(5, 5, 5, 5);
		relativelayout3.setLayoutParams(l4);

		ratingButton = new ImageView(this);
		RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param3.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		ratingButton.setLayoutParams(param3);
		ratingButton.setImageResource(R.drawable.rating);
		ratingButton.setOnClickListener(new RatingClickListener(this));
		relativelayout3.addView(ratingButton);

		ratingContainer.addView(relativelayout3);

		// Fourth cell, same structure, with the R.drawable.buttonn icon.
		optionContainer = new LinearLayout(this);
		LayoutParams l5 = new LayoutParams(screenWidth / 4, screenHeight / 8);
		l5.setMargins(0, 0, 0, 0);
		optionContainer.setLayoutParams(l5);
		optionContainer.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout layout4 = new RelativeLayout(this);
		LinearLayout.LayoutParams l6 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		l6.setMargins(5, 5, 5, 5);
		layout4.setLayoutParams(l6);

		optionButton = new ImageView(this);
		RelativeLayout.LayoutParams param4 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param4.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		optionButton.setLayoutParams(param4);
		optionButton.setImageResource(R.drawable.buttonn);
		optionButton.setOnClickListener(new OptionClickListener(this));
		layout4.addView(optionButton);

		optionContainer.addView(layout4);
		
		// Add order fixes the left-to-right order: share, set wallpaper, rating, option.
		rootContainer.addView(shareContainer);
		rootContainer.addView(setWallpaperContainer);
		rootContainer.addView(ratingContainer);
		rootContainer.addView(optionContainer);

		// Attached last, once all four cells are filled.
		bottomLayout.addView(rootContainer);
	}

	/**
	 * Rebuilds the banner on each resume: removeAllViews first keeps at most one AdView in
	 * R.id.banner, and any exception is swallowed so the screen still resumes without an ad.
	 */
	@Override
	protected void onResume() {
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(
					MainActivity.bannerAdUnitId);
			LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.banner);
			bannerLayout.removeAllViews();
			bannerLayout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		super.onResume();
	}

}
