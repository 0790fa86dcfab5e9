/*
 * Animates a short horizontal stroke that is drawn four times, mirrored top to bottom and left to
 * right within a width by height area. The animator starts in the constructor. On each frame,
 * onAnimationUpdate turns the eased value into endpoints and alpha, and draw reads both. When the
 * run ends or is cancelled, the listener, cast to ParticleVisualizer, removes this indicator.
 */
package app.anim.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;

import app.anim.base.AnimatedIndicator;
import app.edge.render.ParticleVisualizer;

public class LineSegmentAnimator extends AnimatedIndicator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public int width;
    public int height;
    public int offset;

    public float startX;
    public float startY;
    // 线段起始点
    public float[] endpoints;

    public LineSegmentAnimator(float startX,
                               float startY,
                               int width,
                               int height,
                               float endPadding,
                               float thickness,
                               float amptitude,
                               float gapFactor,
                               float duration,
                               int color,
                               int offset) {
        super(endPadding, thickness, amptitude,
                gapFactor, duration, color);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.offset = offset;

        // Holds the left-side x of the segment's two ends. Draw mirrors each one to width - x, and
        // both stay 0 until the first update.
        endpoints = new float[2];

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(this);
        animator.addListener(this);
        // 自定义插值器
        animator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                if (input * 2 < 1) {
                    return (float) (0.7 * Math.pow(2 * input, 2));
                } else {
                    return (float) (1 - 0.3 * Math.abs(Math.pow(2 - 2 * input, 2)));
                }
            }
        });
        animator.setDuration(this.duration);
        animator.start();
    }

    @Override
    public void cancel() {
        if (animator != null)
            animator.cancel();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth * alpha);
        canvas.drawLine(endpoints[0], strokeWidth / 2 + offset, endpoints[1], strokeWidth / 2 + offset, paint);
        canvas.drawLine(endpoints[0], height - (strokeWidth / 2 + offset),
                endpoints[1], height - (strokeWidth / 2 + offset), paint);
        canvas.drawLine(width - endpoints[0], strokeWidth / 2 + offset,
                width - endpoints[1], strokeWidth / 2 + offset, paint);
        canvas.drawLine(width - endpoints[0], height - (strokeWidth / 2 + offset),
                width - endpoints[1], height - (strokeWidth / 2 + offset), paint);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator.cancel also reports onAnimationEnd, so a cancelled run reaches
        // removeParticle twice.
        if (listener != null)
            ((ParticleVisualizer) listener).removeParticle(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (listener != null)
            ((ParticleVisualizer) listener).removeParticle(this);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 执行动画过程中的插值
        float value = (float) animation.getAnimatedValue();
        // value 范围是 0->1

        float w = startX / 2 + 1;

        // Example: width 600, length 1, startY 0.1 (factor 1), startX 2 (w = 2) and value 0.2 give
        // 450 * 0.2 + 2 * 100 = 290. A startY of 0 cuts the factor to 0.7.
        endpoints[0] = (width * 3f / 4f) * (length * value) * (1 - (0.3f - Math.min(startY * 6, 0.3f)))
                + w * (width / 6f);
        // The second end opens to gap * startX by value 0.2, closes to zero by 0.5, and stays
        // closed after that.
        if (value <= 0.2) endpoints[1] = endpoints[0] + gap * startX * (value / 0.2f);
        else if (value <= 0.5) endpoints[1] = endpoints[0] + gap * startX * (0.5f - value) / 0.3f;
        else endpoints[1] = endpoints[0];

        // Fades over the last fifth of value, so 0.9 gives alpha 0.5. With this interpolator,
        // value passes 0.8 at about 59% of the run.
        if (value <= 0.8f) {
            alpha = 1f;
        } else {
            alpha = (1 - value) / 0.2f;
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public int getDuration() {
        // Fixed at 2000, whatever duration the animator was given.
        return 2000;
    }
}
