package app.edge.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.views.EdgeLightView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** A lighting theme and an edge theme of each visualizer type drawn through EdgeLightView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RendererDrawTest {
    static final int W = 360, H = 640, BAND = 32;
    final int[] colors = {Color.RED, Color.GREEN, Color.BLUE};

    @Test
    public void lightingThemeDrawsBorder() {
        Context ctx = RuntimeEnvironment.getApplication();
        ThemeModel theme = ThemeModel.createDefault(1, 0, 20, 7, colors, "1", "", false);
        int[] count = draw(new EdgeLightRenderer(ctx, theme));
        // The border runs all the way round: most of the edge band is lit, the centre is empty.
        assertTrue("border pixels " + count[0], count[0] > (W + H) * 2 * 10);
        assertEquals(0, count[1]);
    }

    @Test
    public void edgeThemeOfEachTypeDrawsParticlesAtTheEdges() {
        Context ctx = RuntimeEnvironment.getApplication();
        for (String type : new String[]{"Chase_Around", "Fire_Dance", "Corner_Out", "Flat_Ripples", "Mirror_Rain", "Side_Ripples"}) {
            ThemeModel theme = ThemeModel.createDefault(2, 0, 0, 1, colors, type, type, true);
            ParticleVisualizer visualizer = new ParticleVisualizer(ctx, theme);
            visualizer.setRunning(true);
            int[] count = draw(visualizer);
            visualizer.setRunning(false);
            assertTrue(type + " edge pixels " + count[0], count[0] > 30);
            assertEquals(type, 0, count[1]);
        }
    }

    /** Returns the lit pixels within BAND of the border and those in the centre. */
    private int[] draw(BaseVisualizer renderer) {
        // Frames follow the clock; unpaused, each frame moves the clock and idleFor never ends
        // while particles keep spawning.
        ShadowChoreographer.setPaused(true);
        EdgeLightView view = new EdgeLightView(RuntimeEnvironment.getApplication());
        view.setAnimate(renderer);
        renderer.reset();
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] count = new int[2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) continue;
                boolean edge = x < BAND || y < BAND || x >= W - BAND || y >= H - BAND;
                count[edge ? 0 : 1]++;
            }
        }
        return count;
    }
}
