/*
 * An adapter that lists the frames screen's turbanIds drawables. For each item it decodes the
 * drawable, scales it to a third of the screen in each dimension and attaches a FrameClickListener
 * for that position. Inflated rows keep a FrameViewHolder in their tag so recycled rows skip the
 * findViewById lookup.
 */
package com.belvoza.hrt.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class FrameAdapter
extends
BaseAdapter {
	private LayoutInflater inflater;
	/*package*/ final Frames frames;

	public FrameAdapter(Frames frames, Context context) {
		super();
		this.frames = frames;
		try {
			this.inflater = LayoutInflater.from(this.frames.getApplicationContext());
		} catch (Exception e) {
			throw e;
		}
	}
	
	/*package*/ FrameViewHolder viewHolder;
	
	@Override
	public final int getCount() {
		return this.frames.turbanIds.length;
	}

	@Override
	public final Object getItem(int position) {
		return this.frames.turbanIds[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		try {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.frame_item, null);
				viewHolder = new FrameViewHolder(this);
				viewHolder.imageView = (ImageView) convertView.findViewById(R.id.frameicon);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (FrameViewHolder) convertView.getTag();
			}
			BitmapFactory.Options bmpFactoryObj = new BitmapFactory.Options();
			// A sample size of 2 decodes at half the width and height, so an 800x600 drawable
			// loads as 400x300.
			bmpFactoryObj.inSampleSize = 2;
			Bitmap bm = BitmapFactory.decodeResource(this.frames.getResources(),this.frames.turbanIds[position], bmpFactoryObj);
			// The size is a third of the screen in each direction, so 1080x1920 gives 360x640
			// whatever the image's aspect ratio.
			viewHolder.imageView.setImageBitmap(Bitmap.createScaledBitmap(bm, (this.frames.screenWidth / 3),(this.frames.screenHeight / 3), false));
			bm.recycle();
			// A new listener is set on every bind so that a recycled row opens its current
			// position, not the one it showed before.
			convertView.setOnClickListener(new FrameClickListener(this, position));
		} catch (Exception e) {
			// Any failure is logged and the row is returned as it stands, possibly without an
			// image.
			Log.e("Errer in getView()", String.valueOf(e.getMessage()));
		}
		return convertView;
	}
}
