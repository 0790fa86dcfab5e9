/*
 * Abstract base for canvas line indicators that each drive their own ValueAnimator; subclasses
 * create and start that animator, give the base duration, and draw with the shared stroke, color
 * and alpha fields.
 */
package app.anim.base;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AnimatedIndicator {

    public ValueAnimator animator;
    public long duration;
    public float strokeWidth;
    public float length;
    public float gap;
    public int color;
    public Listener listener;
    public float alpha = 1;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract int getDuration();

    public abstract void reset();

    public abstract void cancel();

    public AnimatedIndicator(){

    }

    public AnimatedIndicator(float strokeWidth,float length, float gap,float speedVariance,float lengthVariance,int color){
        this.strokeWidth = strokeWidth;
        this.length = length;
        this.gap = gap;
        // The base duration shrinks by up to half as speedVariance goes from 0 to 100. With 2500
        // and a speedVariance of 40, (1 - 0.2) * 2500 gives 2000 ms. getDuration runs here, before
        // any subclass field is set, so it must not depend on those fields.
        this.duration = (long)((1-0.5f*speedVariance/100f)*this.getDuration());
        this.color = color;
    }

    public interface Listener{

    }

}
