/*
 * Wires the main screen's buttons to listeners that each get this activity, stores the screen
 * width and ad unit ids in static fields (PhotoFrameActivity reads the interstitial id), and
 * starts XmlLoadTask on the feed address when NetworkChecker reports a connection. showApps fills
 * the four app buttons from appList. A photo picked through PickImageListener comes back in
 * onActivityResult, is decoded into FrameState.photoBitmap and opens Frames. Back asks in a dialog
 * before exiting.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * The main screen: take or pick a photo, open the saved photos, and the four more-apps buttons.
 */
public class MainActivity extends Activity {
	static int screenWidth;
	static String bannerAdUnitId;
	static String interstitialAdUnitId;
	/** "camerastate" or "gallerystate": where the photo being framed came from. */
	static String imageState;
	/** The apps read from the feed, filled by XmlDataParser. */
	static ArrayList<AppInfo> appList;
	Dialog exitDialog;

	/**
	 * Indexes here line up with appList, so the first feed app goes on app1.
	 */
	private static final int[] appButtonIds = { R.id.app1, R.id.app2, R.id.app3, R.id.app4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		MainActivity.screenWidth = metrics.widthPixels;
		bannerAdUnitId = getString(R.string.banner_ad_unit_id);
		interstitialAdUnitId = getString(R.string.interstitial_ad_unit_id);
		findViewById(R.id.camera).setOnClickListener(new OpenCameraListener(this));
		findViewById(R.id.pick).setOnClickListener(new PickImageListener(this));
		findViewById(R.id.gallery).setOnClickListener(new OpenGalleryListener(this));
		findViewById(R.id.app1).setOnClickListener(new OpenFirstAppListener(this));
		findViewById(R.id.app2).setOnClickListener(new OpenSecondAppListener(this));
		findViewById(R.id.app3).setOnClickListener(new AppLink2ClickListener(this));
		findViewById(R.id.app4).setOnClickListener(new AppLink3ClickListener(this));
		if (new NetworkChecker(this).isConnectingToInternet())
			new XmlLoadTask(this).execute(getString(R.string.feed_url));
	}

	/** Puts each loaded app's icon and name on its button. */
	final void showApps() {
		// Stops at the shorter of the four buttons and appList, so a feed with two apps fills app1
		// and app2 and leaves app3 and app4 unchanged; appList must already be set.
		for (int i = 0; i < appButtonIds.length && i < appList.size(); i++) {
			Button button = (Button) findViewById(appButtonIds[i]);
			button.setText(appList.get(i).getAppName());
			// The icon goes in the top slot, above the text.
			button.setCompoundDrawablesWithIntrinsicBounds(null,
					new BitmapDrawable(getResources(), appList.get(i).getImage()), null, null);
		}
	}

	@Override
	public void onBackPressed() {
		// A new dialog is built on each back press and stored in exitDialog; the activity is not
		// finished here.
		exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.exitdialog);
		exitDialog.findViewById(R.id.yes).setOnClickListener(new DismissAndExitListener(this));
		exitDialog.findViewById(R.id.no).setOnClickListener(new DismissListener(this));
		exitDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// PickImageListener asks with request code 0; a cancelled pick brings no data.
		if (requestCode != 0 || data == null)
			return;
		try {
			FrameState.photoBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// imageState is set only after the stream opens, so a failed open leaves the earlier state
		// and starts nothing.
		imageState = "gallerystate";
		startActivity(new Intent(this, Frames.class));
	}
}
