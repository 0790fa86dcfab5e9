/*
 * Animates two short strokes travelling the same way around the whole frame of a viewWidth by
 * viewHeight area. The constructor builds two open paths that together form one loop split at
 * mid-height, measures both once, and starts the animator. onAnimationUpdate stores the eased
 * progress. Draw cuts a fixed-length piece ending at progress times each length. When the run ends
 * or is cancelled, the listener, cast to ParticleVisualizer, removes the indicator.
 */
package app.anim.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

import app.anim.base.AnimatedIndicator;
import app.edge.render.ParticleVisualizer;

import java.util.Random;

public class SplitCurveAnimator extends AnimatedIndicator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public Path outlinePath;
    /**
     * A reused buffer for the visible piece of outlinePath; strokePathB does the same for
     * innerPath.
     */
    public Path strokePathA = new Path();


    public Path innerPath;
    public Path strokePathB = new Path();


    public PathMeasure outlineMeasure;
    public float outlineLength;

    public PathMeasure innerMeasure;
    public float innerLength;

    public float progress;

    public Random random;
    // 曲面振幅
    public float amplitude;
    public float phaseOffset;

    public SplitCurveAnimator(float curveWidth, float padding, boolean splitTop, int viewWidth,
                              int viewHeight, float endPadding, float amptitude, float gapFactor,
                              float duration, int color, int strokeWidth) {
        super(endPadding, 1f, amptitude, gapFactor, duration, color);
        // Edge inset: half of endPadding, scaled by the alpha the base constructor leaves.
        float lineOffset = alpha * endPadding / 2;

        this.amplitude = amptitude;
        random = new Random();
        // A whole number from 0 to 9 added to the trail length.
        phaseOffset = random.nextInt(10);

        outlinePath = new Path();
        innerPath = new Path();

        // With splitTop, outlinePath starts at the left edge's midpoint, goes down and around the
        // bottom-left corner, runs right along the bottom, and climbs to the right midpoint.
        // innerPath carries on from there, going up, left along the top, and down to the left
        // midpoint. Bottom corners bend over padding and top corners over curveWidth.
        if (splitTop) {
            outlinePath.moveTo(lineOffset, viewHeight / 2);
            outlinePath.lineTo(lineOffset, viewHeight - padding);
            outlinePath.cubicTo(lineOffset, viewHeight - padding,
                    lineOffset, viewHeight - lineOffset,
                    padding, viewHeight - lineOffset);
            outlinePath.lineTo(viewWidth - padding, viewHeight - lineOffset);
            outlinePath.cubicTo(viewWidth - padding, viewHeight - lineOffset,
                    viewWidth - lineOffset, viewHeight - lineOffset,
                    viewWidth - lineOffset, viewHeight - padding);
            outlinePath.lineTo(viewWidth - lineOffset, viewHeight / 2);

            innerPath.moveTo(viewWidth - lineOffset, viewHeight / 2);
            innerPath.lineTo(viewWidth - lineOffset, curveWidth);
            innerPath.cubicTo(viewWidth - lineOffset, curveWidth,
                    viewWidth - lineOffset, lineOffset,
                    viewWidth - curveWidth, lineOffset);
            innerPath.lineTo(curveWidth, lineOffset);
            innerPath.cubicTo(curveWidth, lineOffset,
                    lineOffset, lineOffset,
                    lineOffset, curveWidth);
            innerPath.lineTo(lineOffset, viewHeight / 2);
        } else {
            outlinePath.moveTo(viewWidth - lineOffset, viewHeight / 2);
            outlinePath.lineTo(viewWidth - lineOffset, viewHeight - padding);
            outlinePath.cubicTo(viewWidth - lineOffset, viewHeight - padding,
                    viewWidth - lineOffset, viewHeight - lineOffset,
                    viewWidth - padding, viewHeight - lineOffset);
            outlinePath.lineTo(padding, viewHeight - lineOffset);
            outlinePath.cubicTo(padding, viewHeight - lineOffset,
                    lineOffset, viewHeight - lineOffset,
                    lineOffset, viewHeight - padding);
            outlinePath.lineTo(lineOffset, viewHeight / 2);

            innerPath.moveTo(lineOffset, viewHeight / 2);
            innerPath.lineTo(lineOffset, curveWidth);
            innerPath.cubicTo(lineOffset, curveWidth,
                    lineOffset, lineOffset,
                    curveWidth, lineOffset);
            innerPath.lineTo(viewWidth - curveWidth, lineOffset);
            innerPath.cubicTo(viewWidth - curveWidth, lineOffset,
                    viewWidth - lineOffset, lineOffset,
                    viewWidth - lineOffset, curveWidth);
            innerPath.lineTo(viewWidth - lineOffset, viewHeight / 2);
        }

        outlineMeasure = new PathMeasure(outlinePath, false);
        innerMeasure = new PathMeasure(innerPath, false);

        // Measured once and reused by every draw.
        outlineLength = outlineMeasure.getLength();
        innerLength = innerMeasure.getLength();

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(this);
        animator.addListener(this);
        // Same ease as the other indicators: 0.7 at the halfway point, then on to 1.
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
    public void reset() {
    }

    @Override
    public void cancel() {
        if (animator != null)
            animator.cancel();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.save();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth * alpha);

        strokePathA.reset();
        // The trail is amplitude / 5 + phaseOffset long, whatever the path length. getSegment
        // clamps a negative start to 0, so the piece grows from nothing over the first frames.
        float start = outlineLength * progress - (amplitude / 5 + phaseOffset);
        float stop = outlineLength * progress;
        outlineMeasure.getSegment(start, stop, strokePathA, true);
        canvas.drawPath(strokePathA, paint);

        strokePathB.reset();
        // Both heads share progress, so they leave opposite midpoints together, and each arrives
        // where the other path began at progress 1.
        start = innerLength * progress - (amplitude / 5 + phaseOffset);
        stop = innerLength * progress;
        innerMeasure.getSegment(start, stop, strokePathB, true);
        canvas.drawPath(strokePathB, paint);

        canvas.restore();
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
        // Only progress changes per frame. Unlike the other indicators, alpha is left alone here,
        // so the stroke never thins.
        progress = (float) animation.getAnimatedValue();
        outlinePath.reset();
        outlinePath.close();
    }

    @Override
    public int getDuration() {
        // Fixed at 3000, whatever duration the animator was given.
        return 3000;
    }
}
