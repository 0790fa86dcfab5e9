/*
 * Clips the image view's drawing to a rectangle with 18 pixel rounded corners.
 */
package com.privobex.s10edge.ultis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView
{
	public RoundedImageView(Context context) {
		super(context);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The path is rebuilt on each draw so it follows the current size. Clipping before
		// super.onDraw cuts the image itself at the corners.
		Path clippingPath = new Path();
		RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
		clippingPath.addRoundRect(rect, 18, 18, Path.Direction.CW);
		canvas.clipPath(clippingPath);
		super.onDraw(canvas);
	}
}
