/*
 * Public constant int arrays of attribute ids: galleryAttrs holds the platform
 * galleryItemBackground attribute, and the four others hold raw ids that run consecutively from
 * the first array through the last, with three, fourteen, four and eleven entries.
 */
package com.belvoza.hrt.frames;

public final class StyleableIds {
	public static final int[] attrSetA = { 2130771968, 2130771969,
			2130771970 };
	public static final int[] attrSetB = new int[] { 2130771971,
			2130771972, 2130771973, 2130771974, 2130771975, 2130771976,
			2130771977, 2130771978, 2130771979, 2130771980, 2130771981,
			2130771982, 2130771983, 2130771984 };
	public static final int[] galleryAttrs = { android.R.attr.galleryItemBackground };
	public static final int[] attrSetD = { 2130771985, 2130771986,
			2130771987, 2130771988 };
	public static final int[] attrSetE = { 2130771989, 2130771990,
			2130771991, 2130771992, 2130771993, 2130771994, 2130771995,
			2130771996, 2130771997, 2130771998, 2130771999 };

}
