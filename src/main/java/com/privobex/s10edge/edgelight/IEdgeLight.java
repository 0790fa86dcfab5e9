/*
 * Contract for an edge-light renderer that is sized, drawn onto a Canvas, and given a bitmap and
 * colors.
 */
package com.privobex.s10edge.edgelight;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface IEdgeLight {
    void onLayout(int width, int height);

    void onDraw(Canvas canvas);

    void setBitmap(Bitmap bitmap);

    void changeColor(int[] colors);
}
