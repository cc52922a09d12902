/*
 * Launch screen that shows the splash layout and, through a Handler on the main thread, runs
 * SplashLaunchTask 2000 ms later; setup errors are swallowed.
 */
package com.belvoza.hrt.frames;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.splashlayout);
			Handler handler = new Handler();
			handler.postDelayed(new SplashLaunchTask(SplashScreen.this), 2000);
		} catch (Exception e) {
		}
	}
}
