/*
 * Animates a pair of vertical segments that start at y 0 and travel down a height-tall area. The
 * constructor starts a 0-to-1 ValueAnimator whose updates set the endpoints and alpha. draw places
 * one segment on each side edge, with the second reflected from the bottom, and mirrored swaps the
 * sides and adds offset. When the animation ends or is cancelled, the instance asks its listener,
 * a ParticleVisualizer, to remove it.
 */
package app.anim.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;

import app.anim.base.AnimatedIndicator;
import app.edge.render.ParticleVisualizer;

public class SymmetricLineAnimator extends AnimatedIndicator implements ValueAnimator.AnimatorUpdateListener,Animator.AnimatorListener{


    public float[] endpoints;
    public float amplitude;
    public int width;
    public int height;
    public int offset;
    public boolean mirrored;
    public float weight;

    public SymmetricLineAnimator(float amplitude, float weight,boolean mirrored,int width,int height,float strokeWidth, float length, float gap, float speedVariance,
                                 float lengthVariance, int color,int offset){

        super(strokeWidth, length, gap, speedVariance, lengthVariance, color);
        this.mirrored = mirrored;
        this.amplitude = amplitude;
        this.weight = weight;
        this.width = width;
        this.height = height;
        this.offset = offset;
        endpoints = new float[2];

        this.animator = ValueAnimator.ofFloat(0, 1);
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
        //accelerate, then decelerate
        this.animator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {

                // The curve is quadratic ease-in to 0.7 at the midpoint and quadratic ease-out to
                // 1 after it. For example, input 0.75 gives 1 - 0.3*0.25 = 0.925.
                float s = input*2;
                if(s<1)
                    return (float) (0.7*Math.pow(s,2));
                else
                    return (float) (1-0.3*Math.abs(Math.pow(2-s,2)));

            }
        });
        this.animator.setDuration(duration);
        // The animator starts during construction, so listener may still be null at the first
        // update.
        this.animator.start();
    }


    @Override
    public int getDuration() {
        // This is the base time in ms before the super constructor applies speedVariance.
        return 2000;
    }

    @Override
    public void reset() {
    }

    @Override
    public void cancel() {

        if(this.animator!=null)
            this.animator.cancel();

    }

    @Override
    public void draw(Canvas canvas, Paint paint) {

        paint.setColor(color);
        // The stroke narrows with alpha during the fade.
        paint.setStrokeWidth(strokeWidth*alpha);

        // Unmirrored segments ignore offset: the left one runs down from the top and the right one
        // up from the bottom. Mirrored segments sit on the opposite edges, inset by offset on both
        // axes.
        if(!mirrored) {
            canvas.drawLine(strokeWidth / 2, endpoints[0], strokeWidth / 2, endpoints[1], paint);
            canvas.drawLine(width - strokeWidth / 2, height - endpoints[0], width - strokeWidth / 2, height - endpoints[1], paint);
        }else{

            // Adding offset to y before the next line subtracts from height moves both mirrored
            // segments offset pixels away from their own top or bottom edge.
            canvas.drawLine(width-(strokeWidth/2 + offset), endpoints[0]+offset, width-(strokeWidth/2 + offset), endpoints[1]+offset, paint);
            canvas.drawLine(strokeWidth/2 + offset, height-(endpoints[0]+offset) , strokeWidth/2 + offset, height-(endpoints[1]+offset), paint);
        }

    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {

        float value = (Float) animation.getAnimatedValue();

        // Unlike the corner variant, there is no base height, so the head starts at 0. At weight
        // 0, length 0.5, height 2000 and value 1, it reaches 0.7*0.5*1*2000 = 700. A weight of
        // 0.05 or more lifts the factor to 1.
        endpoints[0] = (1-(0.3f-Math.min(weight*6,0.3f)))*(length*value*height);
        // The tail grows to gap*amplitude by value 0.2 and then shrinks as (0.8 - value)/0.6 of
        // it, reaching zero at 0.8. At value 0.5 it is half length.
        if (value <= 0.2) {
            endpoints[1] = endpoints[0] + value / 0.2f * (gap*amplitude);
        } else if (value <= 0.8) {

            endpoints[1] = endpoints[0] + (1 - value - 0.2f) * (gap*amplitude) / 0.6f;

        } else {
            endpoints[1] = endpoints[0];
        }

        // The fade covers interpolated values from 0.8 to 1, so 0.95 gives alpha 0.25.
        if (value <= 0.8f)
            alpha = 1;
        else alpha = (1 - value) / 0.2f;


    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {


        // The listener must be a ParticleVisualizer or the cast throws. A cancel reaches both this
        // method and onAnimationCancel.
        if(listener!=null){
            ((ParticleVisualizer)listener).removeParticle(this);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

        if(listener!=null){
            ((ParticleVisualizer)listener).removeParticle(this);
        }

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
