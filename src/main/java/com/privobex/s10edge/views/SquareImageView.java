/*
 * Image view measured as a square, with both sides taken from the width spec value.
 */
package com.privobex.s10edge.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This replaces the size from super.onMeasure, so the height spec has no effect.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec); //Snap to width
    }
}
