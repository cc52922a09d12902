/*
 * An adapter for the gallery strip that shows one item for each file in the activity's frameFiles.
 * Each item is a new ImageView that loads its file by URI and is sized from
 * MainActivity.screenWidth. Each item gets the background taken from the theme's gallery
 * attributes.
 */
package com.belvoza.hrt.frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public final class GalleryAdapter
extends
BaseAdapter {
	/*package*/ final GalleryActivity activity;
	
	public GalleryAdapter(GalleryActivity activity, Context c) {
		super();
		this.activity=activity;
		context = c;
		// Reads the first attribute of StyleableIds.galleryAttrs as a resource id, falling back to
		// 0, and recycles the TypedArray as the API requires.
		TypedArray styledAttribute = activity.obtainStyledAttributes(StyleableIds.galleryAttrs);
		itemBackground = styledAttribute.getResourceId(0, 0);
		styledAttribute.recycle();
	}

	private int itemBackground;
	private Context context;

	@Override
	public final int getCount() {
		return activity.frameFiles.length;
	}

	@Override
	public final Object getItem(int position) {
		// The item is the position itself, not the file.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call builds a view and loads the image file again.
		ImageView image = new ImageView(this.context);
		
		try {
			image.setPadding(5, 5, 5, 5);
			image.setImageURI(Uri.fromFile(this.activity.frameFiles[position]));
			// The size is a third by a quarter of the screen width, so a 720-pixel width gives
			// 240x180.
			image.setLayoutParams(new Gallery.LayoutParams(MainActivity.screenWidth / 3, MainActivity.screenWidth / 4));
			image.setBackgroundResource(itemBackground);
		} catch (Exception e) {
		}
		return image;
	}
}
