/*
 * A file name filter that accepts only names ending in ".jpg", case-sensitive, so ".JPG" and
 * ".jpeg" files are left out.
 */
package com.belvoza.hrt.frames;

import java.io.File;
import java.io.FilenameFilter;

final class GalleryJpegFilter implements FilenameFilter {
	/*package*/ final GalleryActivity activity;
	
	GalleryJpegFilter(GalleryActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final boolean accept(File dir, String name) {
		return(name.endsWith(".jpg"));
	}
}
