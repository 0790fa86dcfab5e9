// Stand-in for the QuadFlask colour picker's ColorWheelRenderer (not served), not the real library.
package c.e.a.h;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Draws the wheel as rings of dots, density rings from the centre out. */
public abstract class c_2 {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The size of a dot on ring n of density rings, for a ring gap of step. */
    protected abstract float dotRadius(int ring, int density, float step);

    public void a(Canvas canvas, float cx, float cy, float radius, int density, float lightness, int alpha, boolean border) {
        float step = radius / density;
        for (int ring = 0; ring <= density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * r / step));
            for (int n = 0; n < dots; n++) {
                double angle = 2 * Math.PI * n / dots;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                paint.setColor(Color.HSVToColor(alpha, new float[]{(float) Math.toDegrees(angle), ring / (float) density, lightness}));
                canvas.drawCircle(x, y, dotRadius(ring, density, step), paint);
            }
        }
    }
}
