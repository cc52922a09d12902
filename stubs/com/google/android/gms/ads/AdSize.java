/* Stand-in for the ad network's banner sizes (no ad network here). */
package com.google.android.gms.ads;

public final class AdSize {
	/** The size the app asks for. */
	public static final AdSize BANNER = new AdSize();
}
