package com.privobex.s10edge.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.edge.render.BaseVisualizer;

/**
 * Shows one BaseVisualizer: hands it the view size and redraws it frame after frame.
 */
public class EdgeLightView extends View {

    public BaseVisualizer animate;

    public EdgeLightView(Context context) {
        super(context);
    }

    public EdgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A view that is already laid out passes its size at once; otherwise onSizeChanged does.
     */
    public void setAnimate(BaseVisualizer animate) {
        this.animate = animate;
        if (animate != null && getWidth() > 0 && getHeight() > 0)
            animate.setSize(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (animate != null && w > 0 && h > 0)
            animate.setSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animate == null) return;
        animate.draw(canvas);
        // The next frame is asked for at once, so the visualizer animates while the view is shown.
        postInvalidateOnAnimation();
    }
}
