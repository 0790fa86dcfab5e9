/*
 * Animates four short strokes that run from two opposite corners along the edges of a viewWidth by
 * viewHeight frame. The constructor builds four open paths, measures each once with PathMeasure,
 * and starts the animator. onAnimationUpdate stores the eased progress and the fade alpha. Draw
 * then cuts a short piece ending at progress times each path's length and strokes it, and the
 * piece length and phase are fixed at construction. When the run ends or is cancelled, the
 * listener, cast to ParticleVisualizer, removes the indicator.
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

public class QuadCurveAnimator extends AnimatedIndicator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * The pairs go in order: measureA measures outlinePath, measureB innerPathA, measureC
     * innerPathB and measureD innerPathC. pathA to pathD are reused buffers for the visible piece
     * of each.
     */
    public Path outlinePath;
    public PathMeasure measureA;
    public float lengthA;
    public Path pathA = new Path();

    public Path innerPathA;
    public PathMeasure measureB;
    public float lengthB;
    public Path pathB = new Path();

    public Path innerPathB;
    public PathMeasure measureC;
    public float lengthC;
    public Path pathC = new Path();

    public Path innerPathC;
    public PathMeasure measureD;
    public float lengthD;
    public Path pathD = new Path();

    public float progress;

    public Random random;
    // 曲面振幅
    public float amplitude;
    /**
     * A whole number from 0 to 9 added to the trail length, so indicators with the same amplitude
     * still differ slightly.
     */
    public float phaseOffset;

    public QuadCurveAnimator(float curveWidth, float padding, boolean clockwise, int viewWidth,
                             int viewHeight, float endPadding, float thickness, float amptitude,
                             float gapFactor, float duration, int color) {
        super(endPadding, thickness, amptitude, gapFactor, duration, color);
        this.amplitude = amptitude;
        // Edge inset: half of endPadding, scaled by alpha as the base constructor leaves it.
        float lineOffset = alpha * endPadding / 2;

        random = new Random();
        phaseOffset = random.nextInt(10);

        outlinePath = new Path();
        innerPathA = new Path();
        innerPathB = new Path();
        innerPathC = new Path();
        // Clockwise: two strokes leave a point inside the top-left corner, one bending onto the
        // top edge to run right to viewWidth, the other bending onto the left edge and running
        // down to mid-height. Two more leave the bottom-right corner, one running left along the
        // bottom and the other up the right edge to mid-height. Top corners are sized by
        // curveWidth and bottom corners by padding.
        if (clockwise) {
            outlinePath.moveTo(lineOffset + curveWidth / 4, lineOffset + curveWidth / 4);
            outlinePath.cubicTo(lineOffset + curveWidth / 4, lineOffset + curveWidth / 4, curveWidth / 2, lineOffset, curveWidth, lineOffset);
            outlinePath.lineTo(viewWidth, lineOffset);


            innerPathA.moveTo(lineOffset + curveWidth / 4, lineOffset + curveWidth / 4);
            innerPathA.cubicTo(lineOffset + curveWidth / 4, lineOffset + curveWidth / 4,
                    lineOffset, curveWidth / 2, lineOffset, curveWidth);
            innerPathA.lineTo(lineOffset, viewHeight / 2);

            innerPathB.moveTo(viewWidth - (padding / 4 + lineOffset), viewHeight - (padding / 4 + lineOffset));
            innerPathB.cubicTo(viewWidth - (padding / 4 + lineOffset), viewHeight - (padding / 4 + lineOffset),
                    viewWidth - padding / 2, viewHeight - lineOffset, viewWidth - padding, viewHeight - lineOffset);
            innerPathB.lineTo(lineOffset, viewHeight - lineOffset);

            innerPathC.moveTo(viewWidth - (padding / 4 + lineOffset), viewHeight - (padding / 4 + lineOffset));
            innerPathC.cubicTo(viewWidth - (padding / 4 + lineOffset), viewHeight - (padding / 4 + lineOffset),
                    viewWidth - lineOffset, viewHeight - padding / 2, viewWidth - lineOffset, viewHeight - padding);
            innerPathC.lineTo(viewWidth - lineOffset, viewHeight / 2);
        } else {
            outlinePath.moveTo(viewWidth - (curveWidth / 4 + lineOffset), lineOffset + curveWidth / 4);
            outlinePath.cubicTo(viewWidth - (curveWidth / 4 + lineOffset), lineOffset + curveWidth / 4,
                    viewWidth - curveWidth / 2, lineOffset, viewWidth - curveWidth, lineOffset);
            outlinePath.lineTo(lineOffset, lineOffset);

            innerPathA.moveTo(viewWidth - (curveWidth / 4 + lineOffset), lineOffset + curveWidth / 4);
            innerPathA.cubicTo(viewWidth - (curveWidth / 4 + lineOffset), lineOffset + curveWidth / 4,
                    viewWidth - lineOffset, curveWidth / 2, viewWidth - lineOffset, curveWidth);
            innerPathA.lineTo(viewWidth - lineOffset, viewHeight / 2);

            innerPathB.moveTo(lineOffset + padding / 4, viewHeight - (padding / 4 + lineOffset));
            innerPathB.cubicTo(lineOffset + padding / 4, viewHeight - (padding / 4 + lineOffset),
                    lineOffset, viewHeight - padding / 2, lineOffset, viewHeight - padding);
            innerPathB.lineTo(lineOffset, viewHeight / 2);

            innerPathC.moveTo(lineOffset + padding / 4, viewHeight - (padding / 4 + lineOffset));
            innerPathC.cubicTo(lineOffset + padding / 4, viewHeight - (padding / 4 + lineOffset),
                    padding / 2, viewHeight - lineOffset, padding, viewHeight - lineOffset);
            innerPathC.lineTo(viewWidth - lineOffset, viewHeight - lineOffset);
        }

        measureA = new PathMeasure(outlinePath, false);
        measureB = new PathMeasure(innerPathA, false);
        measureC = new PathMeasure(innerPathB, false);
        measureD = new PathMeasure(innerPathC, false);

        // Measured once here; every draw call reuses these lengths.
        lengthA = measureA.getLength();
        lengthB = measureB.getLength();
        lengthC = measureC.getLength();
        lengthD = measureD.getLength();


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

        pathA.reset();
        pathB.reset();
        pathC.reset();
        pathD.reset();

        // The trail is always amplitude / 5 + phaseOffset long, whatever the path length.
        // Amplitude 20 and phaseOffset 6 give 10, so at progress 0.5 on a 300-long path the piece
        // runs from 140 to 150.
        float start = lengthA * progress - (amplitude / 5 + phaseOffset);
        float stop = lengthA * progress;
        // getSegment clamps a start below 0, so early frames draw a shorter piece from the path
        // start. Passing true begins each piece with moveTo.
        measureA.getSegment(start, stop, pathA, true);

        start = lengthB * progress - (amplitude / 5 + phaseOffset);
        stop = lengthB * progress;
        measureB.getSegment(start, stop, pathB, true);

        start = lengthC * progress - (amplitude / 5 + phaseOffset);
        stop = lengthC * progress;
        measureC.getSegment(start, stop, pathC, true);

        start = lengthD * progress - (amplitude / 5 + phaseOffset);
        stop = lengthD * progress;
        measureD.getSegment(start, stop, pathD, true);

        canvas.drawPath(pathA, paint);
        canvas.drawPath(pathB, paint);
        canvas.drawPath(pathC, paint);
        canvas.drawPath(pathD, paint);

        canvas.restore();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator.cancel also reports onAnimationEnd, so a cancelled run reaches
        // removeParticle twice. The listener must be a ParticleVisualizer for this cast.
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
        progress = (float) animation.getAnimatedValue();
        // Fades over the last fifth: progress 0.9 gives alpha 0.5, and 1 gives 0, thinning the
        // stroke to nothing.
        if (progress <= 0.8f) {
            alpha = 1f;
        } else {
            alpha = (1 - progress) / 0.2f;
        }
        outlinePath.reset();
        outlinePath.close();
    }

    @Override
    public int getDuration() {
        // Fixed at 2000, whatever duration the animator was given.
        return 2000;
    }
}
