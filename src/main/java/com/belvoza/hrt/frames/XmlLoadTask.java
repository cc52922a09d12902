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
			new XmlDataParser().parseXmlData("");
			return Boolean.valueOf(true);
		} catch (Exception localException) {
		}
		return Boolean.valueOf(false);
	}
	
	final MainActivity activity;
}
