/*
 * Gallery adapter over the activity's frameIds array: the count is the array length, each item and
 * id is just the position, and each cell is a new ImageView showing one frame.
 */
package com.belvoza.hrt.frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public final class FrameGalleryAdapter extends BaseAdapter {
	final PhotoFrameActivity activity;
	
	public FrameGalleryAdapter(PhotoFrameActivity paramPhotoFrameActivity,
			Context paramContext) {
		this.activity = paramPhotoFrameActivity;
		this.context = paramContext;
	}

	public final int getCount() {
		return this.activity.frameIds.length;
	}

	public final Object getItem(int paramInt) {
		return Integer.valueOf(paramInt);
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		ImageView imageView = new ImageView(this.context);
		
		imageView.setImageResource(this.activity.frameIds[paramInt]);
		// Each cell is half the screen in both directions, e.g. 360x640 on a 720x1280 screen, and
		// FIT_XY stretches the frame to that size whatever its proportions.
		imageView.setLayoutParams(new Gallery.LayoutParams(
				this.activity.screenWidth / 2, this.activity.screenHeight / 2));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	private Context context;
}
