/*
 * Draws cameraBitmap, or else imageBitmap, over the whole view; with neither set nothing is drawn.
 */
package com.belvoza.hrt.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The preview's photo: the camera photo, else imageBitmap, stretched to the view's size.
 */
public class MyView extends View {
	public static Bitmap imageBitmap;
	public static Bitmap cameraBitmap;

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap bitmap = (cameraBitmap != null) ? cameraBitmap : imageBitmap;
		if (bitmap != null)
			canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
	}
}
