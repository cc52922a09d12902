/*
 * Enum of three tracker kinds: APP_TRACKER, GLOBAL_TRACKER and ECOMMERCE_TRACKER.
 */
package com.belvoza.hrt.frames;

public enum TrackerType {
	APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER;
}
