// Stand-in for the QuadFlask colour picker's AlphaSlider (not served), not the real library.
package c.e.a.i;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** Sets the picked colour's alpha from transparent at the left to opaque at the right. */
public class b_2 extends View {
    public c.e.a.c_2 picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private boolean showBorder;

    public b_2(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    protected int start(int color) {
        return color & 0x00FFFFFF;
    }

    protected int end(int color) {
        return color | 0xFF000000;
    }

    protected float position(int color) {
        return Color.alpha(color) / 255f;
    }

    protected void onValue(float value) {
        picker.setAlphaValue(Math.round(value * 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The stub paints a bare gradient with a line marker, whereas the library's alpha slider
        // draws a checkerboard behind the gradient and a round handle.
        paint.setShader(new LinearGradient(0, 0, w, 0, start(color), end(color), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        if (showBorder) canvas.drawRect(0, 0, w - 1, h - 1, border);
        float x = position(color) * w;
        canvas.drawLine(x, 0, x, h, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picker == null || getWidth() == 0) return false;
        onValue(Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        return true;
    }
}
