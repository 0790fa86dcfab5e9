// Stand-in for the QuadFlask colour picker's ColorPickerView (not served), not the real library.
package c.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A colour wheel: hue by angle, saturation by distance from the centre, value and alpha from the sliders. */
public class c_2 extends View {
    public Integer[] i = {null, null, null, null, null};
    public int j;
    public final List<e_2> r = new ArrayList<>();
    private c.e.a.h.c_2 renderer;
    private int density = 10;
    private boolean showBorder;
    private float lightness = 1f;
    private int alpha = 255;
    private float[] hsv = {0f, 0f, 1f};
    private c.e.a.i.c_2 lightnessSlider;
    private c.e.a.i.b_2 alphaSlider;

    public c_2(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setRenderer(c.e.a.h.c_2 renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setLightnessSlider(c.e.a.i.c_2 slider) {
        lightnessSlider = slider;
        slider.picker = this;
    }

    public void setAlphaSlider(c.e.a.i.b_2 slider) {
        alphaSlider = slider;
        slider.picker = this;
    }

    /** Selects color; with updateSliders the lightness and alpha sliders follow it. */
    public void c(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        lightness = hsv[2];
        alpha = Color.alpha(color);
        i[j] = color;
        if (updateSliders) {
            if (lightnessSlider != null) lightnessSlider.setColor(color);
            if (alphaSlider != null) alphaSlider.setColor(color);
        }
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, new float[]{hsv[0], hsv[1], lightness});
    }

    public Integer[] getAllColors() {
        return i;
    }

    public void setLightness(float value) {
        lightness = value;
        changed();
    }

    public void setAlphaValue(int value) {
        alpha = value;
        changed();
    }

    private void changed() {
        int color = getSelectedColor();
        i[j] = color;
        if (alphaSlider != null) alphaSlider.setColor(color);
        for (e_2 listener : r) listener.a(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (renderer != null) renderer.a(canvas, radius, radius, radius, density, lightness, alpha, showBorder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch action, lifting the finger included, sets hue and saturation straight from
        // the touch point; the library's view instead selects the nearest drawn colour dot.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) return false;
        float dx = event.getX() - radius;
        float dy = event.getY() - radius;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        changed();
        return true;
    }
}
