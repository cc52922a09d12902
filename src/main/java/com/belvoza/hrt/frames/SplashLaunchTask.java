package com.belvoza.hrt.frames;

import android.content.Intent;

final class SplashLaunchTask implements Runnable {
	SplashLaunchTask(SplashScreen splashScreen) {
		
		this.splashScreen = splashScreen;
	}

	/**
	 * finish() removes the splash, so pressing back from MainActivity does not return to it.
	 */
	public final void run() {
		// Back during the delay finished the splash; the app was left, so nothing opens.
		if (splashScreen.isFinishing())
			return;
		Intent intent = new Intent(this.splashScreen, MainActivity.class);
		splashScreen.startActivity(intent);
		splashScreen.finish();
	}

	final SplashScreen splashScreen;

}
