/*
 * Spawns edge-lighting particles into a ParticleVisualizer on a main-thread timer. Setting running
 * to true and posting updateTask starts the loop. Each run calls spawn and then reposts itself,
 * and clearing running ends the loop at the next tick. spawn reads the visualizer's size, theme,
 * colour list and shared Random, and throttles itself with the ticks counter. It then builds one
 * animator for the theme's case index and appends it to the visualizer's particles list, with the
 * visualizer as its listener.
 */
package app.anim;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import app.anim.base.AnimatedIndicator;
import app.anim.indicator.LineSegmentAnimator;
import app.anim.indicator.QuadCurveAnimator;
import app.anim.indicator.QuadLineAnimator;
import app.anim.indicator.SplitCurveAnimator;
import app.anim.indicator.SymmetricLineAnimator;
import app.anim.indicator.TwoPathCurveAnimator;
import app.edge.render.ParticleVisualizer;
import app.visualizer.VisualizerTypeSwitch;

import com.privobex.s10edge.data.model.ThemeModel;

/**
 * Drives a ParticleVisualizer. While running, updateTask runs every speed milliseconds and adds a
 * particle of the theme's visualizer type: border runners every tenth tick, ripples every second.
 * Each particle animates itself and leaves the list through ParticleVisualizer.removeParticle.
 */
public class ParticleAnimator {
    public ParticleVisualizer visualizer;
    public Context context;
    public int speed = 100;
    public boolean running;
    public int ticks;
    /**
     * Bound to the main looper, so updateTask and spawn always run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // Checked before spawning, so clearing running stops the loop without removing the
            // posted callback: the run that sees false simply doesn't repost.
            if (!running) return;
            spawn();
            // Reposted after spawn returns, so the real period is speed plus the time spawn itself
            // takes.
            handler.postDelayed(this, speed);
        }
    };

    public ParticleAnimator(ParticleVisualizer visualizer, Context context) {
        this.visualizer = visualizer;
        this.context = context;
    }

    /**
     * Theme length 100 is a full-length particle, thickness is the stroke width in pixels and the
     * theme speed (up to 100) shortens each particle's run by up to half. Normal direction runs
     * clockwise / up from the bottom; with both directions chosen each particle picks one.
     */
    public void spawn() {
        ParticleVisualizer v = visualizer;
        int w = v.width;
        int h = v.height;
        // Returns before ticks advances, so calls made while the view has no size don't count
        // toward the throttle.
        if (w <= 0 || h <= 0) return;
        ThemeModel.Visualizer type = v.theme.getVisualizer();
        int index = VisualizerTypeSwitch.caseIndex(type.getTypeVisualizer());
        boolean runner = index == 2 || index == 3 || index == 4;
        // ticks is tested before it increments, so the first sized call spawns. With speed 100, a
        // runner spawns at ticks 0, 10, 20 (one per second) and a ripple at 0, 2, 4 (one every 200
        // ms). An unknown index uses the every-second rule and then leaves at the default branch.
        if (ticks++ % (runner ? 10 : 2) != 0) return;

        float thickness = type.getThickness();
        // A theme length of 50 gives 0.5. The ripple animators use it directly as a fraction, and
        // the runners multiply it by the view height.
        float length = type.getLength() / 100f;
        float speedVariance = Math.min(v.theme.getSpeed(), 100);
        // A null or empty colour array falls back to white; otherwise one colour is picked
        // uniformly for each particle.
        int color = v.colors == null || v.colors.length == 0 ? Color.WHITE : v.colors[v.random.nextInt(v.colors.length)];
        // Reverse alone gives true, normal alone or neither gives false, and both give a coin flip
        // from the shared Random.
        boolean reverse = type.isDrtReverse() && (!type.isDrtNorrmal() || v.random.nextBoolean());
        ThemeModel.CutOut cutOut = v.theme.getCutOut();
        // Without a cut-out both corner radii are 0. With one, its getCorner result is
        // dereferenced directly, so it must be non-null.
        int cornerTop = cutOut == null ? 0 : cutOut.getCorner().getCornerTop();
        int cornerBottom = cutOut == null ? 0 : cutOut.getCorner().getCornerBottom();

        AnimatedIndicator particle;
        switch (index) {
            case 1: // Mirror_Rain: strokes falling down one side and rising up the other
                particle = new SymmetricLineAnimator(v.random.nextFloat(), v.random.nextFloat() * 0.05f, reverse,
                        w, h, thickness, length, h / 6f, speedVariance, 0, color, 0);
                break;
            case 2: // Chase_Around: one lap around the whole border
                // Runner animators take the inverted flag, so normal direction passes true.
                particle = new SplitCurveAnimator(cornerTop, cornerBottom, !reverse, w, h, thickness,
                        length * h, speedVariance, 0, color, (int) thickness);
                break;
            case 3: // Corner_Out: strokes leaving two opposite corners
                particle = new QuadCurveAnimator(cornerTop, cornerBottom, !reverse, w, h, thickness, 1f,
                        length * h / 2f, speedVariance, 0, color);
                break;
            case 4: // Fire_Dance: two flames rising from the bottom middle up both sides
                particle = new TwoPathCurveAnimator(cornerTop, cornerBottom, !reverse, w, h, thickness,
                        length * h, speedVariance, 0, color);
                break;
            case 5: // Flat_Ripples: dashes along the top and bottom edges
                particle = new LineSegmentAnimator(v.random.nextFloat() * 2, v.random.nextFloat() * 0.05f,
                        w, h, thickness, length, w / 8f, speedVariance, 0, color, 0);
                break;
            case 6: // Side_Ripples: dashes along the left and right edges
                particle = new QuadLineAnimator(v.random.nextFloat(), v.random.nextFloat() * 0.05f,
                        w, h, thickness, length, h / 8f, speedVariance, 0, color, 0);
                break;
            default:
                return;
        }
        // The listener is set before the particle enters the list, so the particle can already
        // call back into the visualizer from its first frame.
        particle.listener = v;
        v.particles.add(particle);
    }
}
