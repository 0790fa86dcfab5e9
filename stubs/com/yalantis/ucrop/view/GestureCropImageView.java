// Stand-in for uCrop's GestureCropImageView (not served), not the real library.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The photo under the crop frame. Every turn, move, zoom and flip is applied to the matrix d,
 * which the view draws the photo with; p is the crop frame, centred in the view.
 */
public class GestureCropImageView extends ImageView {
    /**
     * This view has no touch handling, so the photo moves only through these calls; uCrop's view
     * pans, pinches and rotates it by gesture.
     */
    public final Matrix d = new Matrix();
    public final RectF p = new RectF();
    OverlayView overlay;
    private float targetAspectRatio;
    private float minScale = 1f;
    private float maxScale = 10f;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        layoutCropFrame(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCropFrame(true);
    }

    /** Width over height of the crop frame; 0 takes the photo's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        layoutCropFrame(false);
        setImageToWrapCropBounds(false);
    }

    public float getTargetAspectRatio() {
        return p.height() > 0 ? p.width() / p.height() : targetAspectRatio;
    }

    /** Fits the largest frame of the target ratio into the view; reset also fits the photo to it. */
    private void layoutCropFrame(boolean reset) {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) return;
        float iw = drawable.getIntrinsicWidth(), ih = drawable.getIntrinsicHeight();
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : iw / ih;
        float cw = Math.min(getWidth(), getHeight() * ratio), ch = cw / ratio;
        p.set((getWidth() - cw) / 2, (getHeight() - ch) / 2, (getWidth() + cw) / 2, (getHeight() + ch) / 2);
        if (overlay != null) overlay.setCropViewRect(p);
        minScale = Math.max(cw / iw, ch / ih);
        maxScale = minScale * 10;
        if (reset) {
            d.setScale(minScale, minScale);
            d.postTranslate(p.centerX() - iw * minScale / 2, p.centerY() - ih * minScale / 2);
            setImageMatrix(d);
        }
    }

    private float value(int index) {
        float[] values = new float[9];
        d.getValues(values);
        return values[index];
    }

    public float getCurrentScale() {
        return (float) Math.hypot(value(Matrix.MSCALE_X), value(Matrix.MSKEW_Y));
    }

    /** Degrees the photo is turned, clockwise. */
    public float getCurrentAngle() {
        return (float) -Math.toDegrees(Math.atan2(value(Matrix.MSKEW_X), value(Matrix.MSCALE_X)));
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Turns the photo by deltaAngle degrees about the frame's centre. */
    public void postRotate(float deltaAngle) {
        d.postRotate(deltaAngle, p.centerX(), p.centerY());
        setImageMatrix(d);
    }

    public void k(float deltaAngle) {
        postRotate(deltaAngle);
    }

    /** Moves the photo by (dx, dy). */
    public void l(float dx, float dy) {
        d.postTranslate(dx, dy);
        setImageMatrix(d);
    }

    /** Scales the photo by deltaScale about (px, py), staying between the min and max scale. */
    public void f(float deltaScale, float px, float py) {
        float scale = getCurrentScale() * deltaScale;
        if (deltaScale > 1 ? scale <= maxScale : scale >= minScale) {
            d.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(d);
        }
    }

    /** Zooms to scale about (px, py) when scale is not above the max. */
    public void m(float scale, float px, float py) {
        if (scale <= maxScale) f(scale / getCurrentScale(), px, py);
    }

    /** Stops a running settle; this stand-in settles at once, so there is never one running. */
    public void i() {
    }

    /** Zooms and moves the photo, if needed, so that it covers the whole crop frame. */
    public void setImageToWrapCropBounds(boolean animate) {
        // The animate argument is ignored and the photo always jumps into place at once, unlike
        // uCrop, which animates the settle when animate is true.
        Drawable drawable = getDrawable();
        Matrix inverse = new Matrix();
        if (drawable == null || p.isEmpty() || !d.invert(inverse)) return;
        float iw = drawable.getIntrinsicWidth(), ih = drawable.getIntrinsicHeight();
        RectF frame = frameInPhoto(inverse);
        float grow = Math.max(frame.width() / iw, frame.height() / ih);
        if (grow > 1) {
            d.postScale(grow, grow, p.centerX(), p.centerY());
            d.invert(inverse);
            frame = frameInPhoto(inverse);
        }
        float dx = frame.left < 0 ? frame.left : Math.max(0, frame.right - iw);
        float dy = frame.top < 0 ? frame.top : Math.max(0, frame.bottom - ih);
        d.preTranslate(dx, dy);
        setImageMatrix(d);
    }

    /** The bounds of the crop frame's corners in photo coordinates. */
    private RectF frameInPhoto(Matrix inverse) {
        float[] corners = {p.left, p.top, p.right, p.top, p.right, p.bottom, p.left, p.bottom};
        inverse.mapPoints(corners);
        RectF bounds = new RectF(corners[0], corners[1], corners[0], corners[1]);
        for (int n = 2; n < corners.length; n += 2) bounds.union(corners[n], corners[n + 1]);
        return bounds;
    }
}
