/*
 * Animates a short vertical streak mirrored at the four corners of a width by height area. The
 * constructor builds and starts a 0-to-1 ValueAnimator. Each update recomputes the two y endpoints
 * and the alpha, and draw paints them as four segments, inset by offset from the left and right
 * edges and reflected top to bottom. When the animation ends or is cancelled, the instance asks
 * its listener, which must be a ParticleVisualizer, to remove it.
 */
package app.anim.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;

import app.anim.base.AnimatedIndicator;
import app.edge.render.ParticleVisualizer;

public class QuadLineAnimator extends AnimatedIndicator implements ValueAnimator.AnimatorUpdateListener,Animator.AnimatorListener{


    public float[] endpoints;
    public float amplitude;
    public int width;
    public int height;
    public int offset;
    public float weight;


    public QuadLineAnimator(float amplitude, float weight,int width,int height,float strokeWidth, float length, float gap, float speedVariance,
                            float lengthVariance, int color, int offset){

        super(strokeWidth, length, gap, speedVariance, lengthVariance, color);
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

                // The first half of input maps to 0.7*s² and the second half to 1 - 0.3*(2-s)².
                // The two halves meet at 0.7 when input is 0.5. An input of 0.25 gives 0.175.
                float s = input*2;
                if(s<1)
                    return (float) (0.7*Math.pow(s,2));
                else
                    return (float) (1-0.3*Math.abs(Math.pow(2-s,2)));

            }
        });
        // duration was already scaled from getDuration by the super constructor.
        this.animator.setDuration(duration);
        // The animation starts inside the constructor, so updates can run before the caller sets
        // listener. ValueAnimator needs a Looper thread to start.
        this.animator.start();
    }


    @Override
    public int getDuration() {
        // This is the base time in ms, read by the super constructor before speedVariance scales
        // it.
        return 2500;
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
        // Stroke width, not paint alpha, follows alpha, so the segments thin out as they fade.
        // draw overwrites the color and width of the caller's paint.
        paint.setStrokeWidth(strokeWidth*alpha);

        // strokeWidth/2 + offset keeps the whole stroke offset pixels inside the left edge. The
        // next line reflects that inset from the right edge.
        canvas.drawLine(strokeWidth/2 + offset, endpoints[0] , strokeWidth/2 + offset, endpoints[1], paint);
        canvas.drawLine(width-(strokeWidth/2 + offset), endpoints[0] , width-(strokeWidth/2 + offset), endpoints[1], paint);
        // height minus each endpoint reflects the top segments to the bottom.
        canvas.drawLine(strokeWidth/2 + offset, height-endpoints[0] , strokeWidth/2 + offset, height-endpoints[1], paint);
        canvas.drawLine(width-(strokeWidth/2 + offset), height-endpoints[0] , width-(strokeWidth/2 + offset), height-endpoints[1], paint);

    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {

        float value = (Float) animation.getAnimatedValue();

        // The head y grows with the animated value from a base of height/6*(1+amplitude/2). The
        // weight term scales the growth by 0.7 at weight 0, up to 1 at weight 0.05 or more. With
        // height 1200, length 1, value 0.5, amplitude 0 and weight 0, the result is 0.7*900*0.5 +
        // 200 = 515.
        endpoints[0] = (1-(0.3f-Math.min(weight*6,0.3f)))*(height*3f/4f*(length*value)) + height/6f*(1+amplitude/2);
        // The tail length grows linearly to gap*amplitude by value 0.2. It shrinks back to zero by
        // 0.5, since both formulas give gap*amplitude at 0.2, and it stays zero after that.
        if (value <= 0.2) {
            endpoints[1] = endpoints[0] + value / 0.2f * (gap*amplitude);
        } else if (value <= 0.5) {

            endpoints[1] = endpoints[0] + (0.5f - value ) * (gap*amplitude) / 0.3f;

        } else {
            endpoints[1] = endpoints[0];
        }

        // Alpha falls linearly from 1 at value 0.8 to 0 at 1, so 0.9 gives 0.5. Because value is
        // already interpolated, 0.8 arrives at about 59% of the duration.
        if (value <= 0.8f)
            alpha = 1;
        else alpha = (1 - value) / 0.2f;


    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {


        // The cast throws unless listener is a ParticleVisualizer. Cancelling runs
        // onAnimationCancel and then onAnimationEnd, so removeParticle receives this instance
        // twice.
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
