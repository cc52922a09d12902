/*
 * Mutable record for one app entry, pairing an image bitmap with a URL and a name; setters store
 * whatever they are given, null included, and getters return it unchanged.
 */
package com.belvoza.hrt.frames;

import android.graphics.Bitmap;

public final class AppInfo {
	private Bitmap image;
	private String appUrl;
	private String appName;

	public final String getAppName() {
		return appName;
	}

	public final String getAppUrl() {
		return appUrl;
	}

	public final Bitmap getImage() {
		return image;
	}

	public final void setAppName(String paramString) {
		this.appName = paramString;
	}

	public final void setAppUrl(String paramString) {
		this.appUrl = paramString;
	}

	public final void setImage(Bitmap paramBitmap) {
		this.image = paramBitmap;
	}
}
