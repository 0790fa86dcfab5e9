/*
 * Animates two short strokes that leave the centre of one horizontal edge and run outward in
 * opposite directions, round the corners and along the side edges. The constructor builds and
 * measures both paths once and starts the animator. onAnimationUpdate stores the eased progress
 * and the fade alpha. Draw cuts a fixed-length piece ending at progress times each length. When
 * the run ends or is cancelled, the listener, cast to ParticleVisualizer, removes the indicator.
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

public class TwoPathCurveAnimator extends AnimatedIndicator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public Path outlinePath;
    public Path pathA = new Path();

    public Path innerPath;
    public Path pathB = new Path();

    public PathMeasure outlineMeasure;
    public float outlineLength;

    public PathMeasure innerMeasure;
    public float innerLength;

    public float progress;

    public Random random;
    // 曲面振幅
    public float amplitude;
    public float phaseOffset;

    public TwoPathCurveAnimator(float curveWidth, float padding, boolean clockwise, int viewWidth,
                                int viewHeight, float endPadding, float amptitude,
                                float gapFactor, float duration, int color) {
        super(endPadding, 1f, amptitude, gapFactor, duration, color);
        // Edge inset: half of endPadding, scaled by the alpha the base constructor leaves.
        float lineOffset = alpha * endPadding / 2;

        this.amplitude = amptitude;
        random = new Random();
        // A whole number from 0 to 9 added to the trail length.
        phaseOffset = random.nextInt(10);

        outlinePath = new Path();
        innerPath = new Path();

        // Clockwise: both paths start at the bottom centre. outlinePath runs left, bends over
        // padding at the bottom-left corner, and climbs the left edge to y = 0. innerPath runs
        // right and climbs the right edge to y = lineOffset.
        if (clockwise) {
            outlinePath.moveTo(viewWidth / 2, viewHeight - lineOffset);
            outlinePath.lineTo(padding, viewHeight - lineOffset);
            outlinePath.cubicTo(padding, viewHeight - lineOffset, 0, viewHeight - lineOffset,
                    lineOffset, viewHeight - padding);
            outlinePath.lineTo(lineOffset, 0);

            innerPath.moveTo(viewWidth / 2, viewHeight - lineOffset);
            innerPath.lineTo(viewWidth - padding, viewHeight - lineOffset);
            innerPath.cubicTo(viewWidth - padding, viewHeight - lineOffset, viewWidth - lineOffset, viewHeight - lineOffset,
                    viewWidth - lineOffset, viewHeight - padding);
            innerPath.lineTo(viewWidth - lineOffset, lineOffset);
        } else {
            outlinePath.moveTo(viewWidth / 2, lineOffset);
            outlinePath.lineTo(curveWidth, lineOffset);
            outlinePath.cubicTo(curveWidth, lineOffset, lineOffset, lineOffset,
                    lineOffset, curveWidth);
            outlinePath.lineTo(lineOffset, viewHeight);

            innerPath.moveTo(viewWidth / 2, lineOffset);
            innerPath.lineTo(viewWidth - curveWidth, lineOffset);
            innerPath.cubicTo(viewWidth - curveWidth, lineOffset, viewWidth - lineOffset, lineOffset,
                    viewWidth - lineOffset, curveWidth);
            innerPath.lineTo(viewWidth - lineOffset, viewHeight);
        }

        outlineMeasure = new PathMeasure(outlinePath, false);
        innerMeasure = new PathMeasure(innerPath, false);

        outlineLength = outlineMeasure.getLength();
        // Measured once and reused by every draw.
        innerLength = innerMeasure.getLength();

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(this);
        animator.addListener(this);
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

        // The piece is amplitude / 5 + phaseOffset long, whatever the path length. Amplitude 20
        // and phaseOffset 6 give 10, so at progress 0.5 on a 300-long path it spans 140 to 150.
        // getSegment clamps a negative start to 0.
        float start = outlineLength * progress - (amplitude / 5 + phaseOffset);
        float stop = outlineLength * progress;
        outlineMeasure.getSegment(start, stop, pathA, true);

        start = innerLength * progress - (amplitude / 5 + phaseOffset);
        stop = innerLength * progress;
        innerMeasure.getSegment(start, stop, pathB, true);

        // Both pieces share progress, so the strokes reach the ends of their paths together at
        // progress 1, even if the lengths differ.
        canvas.drawPath(pathA, paint);
        canvas.drawPath(pathB, paint);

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
        progress = (float) animation.getAnimatedValue();
        // Fades over the last fifth: progress 0.9 gives alpha 0.5. Progress passes 0.8 at about
        // 59% of the run.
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
        // Fixed at 3000, whatever duration the animator was given.
        return 3000;
    }
}
