/*
 * Draws an optional background bitmap, then draws every AnimatedIndicator in the particles list
 * with one shared stroke paint. A ParticleAnimator built with this instance drives the updates,
 * and setRunning starts or stops its update task on the animator's handler. reset cancels and
 * clears the particles and restores the speed and progress values. Colors are parsed from the
 * theme's color string at construction, and the theme's visualizer type decides whether
 * removeParticle changes the list.
 */
package app.edge.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.anim.ParticleAnimator;
import app.anim.Updatable;
import app.anim.base.AnimatedIndicator;
import app.core.PrefsHelper;
import app.util.AppUtils;
import app.visualizer.VisualizerTypeSwitch;

import com.privobex.s10edge.data.model.ThemeModel;

import java.util.ArrayList;
import java.util.Random;

public class ParticleVisualizer extends BaseVisualizer implements Updatable,  AnimatedIndicator.Listener {
    /**
     * Shared by all particle draws; the ADD transfer mode set in the constructor is replaced with
     * SRC_OVER on every draw call.
     */
    public Paint strokePaint;
    public ParticleAnimator animator;
    public Context context;
    public int[] colors;
    public Random random = new Random();
    public ArrayList<AnimatedIndicator> particles;
    /**
     * Set to 1 by reset, together with progress.
     */
    public float fadeAlpha;
    public float progress;

    public boolean running = true;

    /**
     * theme must be non-null, because its color is read before the field is assigned; colors stays
     * null when the theme has no color string.
     */
    public ParticleVisualizer(Context context , ThemeModel theme) {
        this.context = context;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));

        animator = new ParticleAnimator(this, context);
        particles = new ArrayList<>();
        if (theme.getColor() != null){
            colors = AppUtils.parseColors(theme.getColor());
        }
        this.theme = theme ;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void draw( Canvas canvas) {
        // The saved size is read on every frame. When both values are positive and differ from the
        // bitmap's size, the bitmap is replaced by an unfiltered scaled copy, so the scaling cost
        // is paid once per size change. Example: a saved 1080x2340 with a 540x1170 bitmap triggers
        // one rescale, and later frames draw it directly.
        if (background != null) {
            int desiredWidth = PrefsHelper.getInt("width", context);
            int desiredHeight = PrefsHelper.getInt("height", context);
            if (desiredWidth > 0 && desiredHeight > 0)
                if (desiredWidth != background.getWidth() || desiredHeight
                        != background.getHeight())
                    background = Bitmap.createScaledBitmap(background, desiredWidth,
                            desiredHeight, /* filter */ false);
            canvas.save();
            canvas.drawBitmap(background, 0, 0, (Paint) null);
            canvas.restore();
        }
        // Switches to normal source-over blending for the particles, allocating a new xfermode on
        // each frame.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).draw(canvas, strokePaint);
        }
    }


    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
    }

    @Override
    public void setBackground(Bitmap background) {
        this.background = background;
    }

    /**
     * clearParticles cancels and drops every particle before the remaining fields are restored:
     * fadeAlpha and progress to 1, animator speed to 100.
     */
    @Override
    public void reset() {
        clearParticles();

        fadeAlpha = 1;
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).reset();
        }
        animator.speed = (int) 100;

        progress = 1;

    }


    /**
     * Each particle gets its cancel call before the list drops its reference.
     */
    public void clearParticles() {
        for (int i = 0; i <particles.size() ; i++) {
            particles.get(i).cancel();
        }
        particles.clear();
    }


    /**
     * Removes the given particle, matched by identity, only when the theme's visualizer type maps
     * to a case index from 1 to 6. For a null type or any other index, the list is left unchanged.
     * Only the first match is removed, and theme.getVisualizer() must be non-null.
     */
    public void removeParticle(AnimatedIndicator particle) {
        if (theme.getVisualizer().getTypeVisualizer() != null && (
                VisualizerTypeSwitch.caseIndex(theme.getVisualizer().getTypeVisualizer()) == 1 ||
                        VisualizerTypeSwitch.caseIndex(theme.getVisualizer().getTypeVisualizer()) == 2 ||
                        VisualizerTypeSwitch.caseIndex(theme.getVisualizer().getTypeVisualizer()) == 3 ||
                        VisualizerTypeSwitch.caseIndex(theme.getVisualizer().getTypeVisualizer()) == 4 ||
                        VisualizerTypeSwitch.caseIndex(theme.getVisualizer().getTypeVisualizer()) == 5 ||
                        VisualizerTypeSwitch.caseIndex(theme.getVisualizer().getTypeVisualizer()) == 6)) {
            for (int i = 0; i < particles.size(); i++) {
                if (particles.get(i) == particle) {
                    particles.remove(particles.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Calls cancel on each particle in list order.
     */
    public void updateParticles() {
        for (int i = 0; i< particles.size(); i++){
            particles.get(i).cancel();
            if (particles.size() < i){
                particles.remove(particles.get(i));
            }
        }
    }



    /**
     * Keeps this flag and the animator's flag in step. Removing the callback before posting leaves
     * at most one queued update task even when running is set to true repeatedly; false only
     * removes it.
     */
    public void setRunning(boolean running) {
        this.running = running;
        ParticleAnimator animator = this.animator;
        animator.running = running;
        if (running) {
            animator.handler.removeCallbacks(animator.updateTask);
            animator.handler.post(animator.updateTask);
        } else {
            animator.handler.removeCallbacks(animator.updateTask);
        }
    }
}
