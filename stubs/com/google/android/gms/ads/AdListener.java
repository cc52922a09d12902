/* Stand-in for the ad network's listener base (no ad network here): it never calls back. */
package com.google.android.gms.ads;

/**
 * Unlike the real class, this declares no callbacks such as onAdLoaded.
 */
public abstract class AdListener {
}
