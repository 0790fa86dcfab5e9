// Stand-in for uCrop's HorizontalProgressWheelView (not served), not the real library.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/** A ruler the user drags sideways; j is the distance dragged so far, in pixels. */
public class HorizontalProgressWheelView extends View {
    /** Told when a drag starts (c), moves (b) and ends (a). */
    public interface a_2 {
        void a();

        void b(float delta, float totalDistance);

        void c();
    }

    private static final int[] MODE_COLORS = {Color.WHITE, 0xFFFFC107, 0xFF03A9F4, 0xFF8BC34A};
    public float j;
    private int mode;
    private a_2 listener;
    private float lastX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;

    public HorizontalProgressWheelView(Context context) {
        super(context);
        spacing = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(spacing / 5);
    }

    public void setScrollingListener(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the ruler of mode 1, 2 or 3 at the distance j. */
    public void a(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (listener != null) listener.c();
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = lastX - event.getX();
                lastX = event.getX();
                j += delta;
                invalidate();
                if (listener != null && delta != 0) listener.b(delta, j);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.a();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        float offset = ((-j % spacing) + spacing) % spacing;
        // The stub draws every tick in plain gray at full strength, while uCrop's wheel fades its
        // ticks towards both ends.
        for (float x = offset; x < getWidth(); x += spacing) {
            canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, paint);
        }
        paint.setColor(MODE_COLORS[mode % MODE_COLORS.length]);
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
    }
}
