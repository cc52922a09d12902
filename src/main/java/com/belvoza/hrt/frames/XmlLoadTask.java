package com.belvoza.hrt.frames;

import android.os.AsyncTask;

/**
 * Parses the app list in the background, returning true on success and false if any exception is
 * thrown.
 */
final class XmlLoadTask extends AsyncTask<String, Void, Boolean> {
	XmlLoadTask(MainActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	protected final Boolean doInBackground(String[] paramArrayOfString) {
		try {
			new XmlDataParser().parseXmlData(paramArrayOfString[0]);
			return Boolean.valueOf(true);
		} catch (Exception localException) {
		}
		return Boolean.valueOf(false);
	}

	/** Hands a loaded list back to MainActivity, which shows it on its buttons. */
	protected final void onPostExecute(Boolean loaded) {
		if (loaded.booleanValue())
			this.activity.showApps();
	}
	
	final MainActivity activity;
}
