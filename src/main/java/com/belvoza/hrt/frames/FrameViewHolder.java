/*
 * Holds one inflated frame row's image view, kept in the row's tag by FrameAdapter for reuse.
 */
package com.belvoza.hrt.frames;

import android.widget.ImageView;

final class FrameViewHolder {
	/*package*/ final FrameAdapter adapter;
	/*package*/ ImageView imageView;
	
	FrameViewHolder(FrameAdapter adapter) {
		this.adapter=adapter;
	}
}
