// Stand-in for the QuadFlask colour picker's LightnessSlider (not served), not the real library.
package c.e.a.i;

import android.content.Context;
import android.graphics.Color;

/** Sets the picked colour's value (brightness) from 0 at the left to 1 at the right. */
public class c_2 extends b_2 {
    public c_2(Context context) {
        super(context);
    }

    @Override
    protected int start(int color) {
        return Color.BLACK;
    }

    @Override
    protected int end(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected float position(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected void onValue(float value) {
        picker.setLightness(value);
    }
}
