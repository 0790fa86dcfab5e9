package app.crop.ui;

import android.util.Log;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class ZoomWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public ZoomWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.l.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        // The step scales with the zoom range. With delta 150, min 1 and max 10 the scale moves by
        // 150 * 9 / 15000 = 0.09. A delta of 0 takes the zoom-out branch.
        if (delta > 0) {
            float eventScale = (activity.l.getCurrentScale() + delta * ((activity.l.getMaxScale() - activity.l.getMinScale()) / 15000));
            activity.l.m(eventScale, activity.l.p.centerX(), activity.l.p.centerY());
        } else {
            float eventScale = (activity.l.getCurrentScale() + delta * ((activity.l.getMaxScale() - activity.l.getMinScale()) / 15000));
            Log.d("CropImageView", "zoomOutImage: " + eventScale);
            float centerX = activity.l.p.centerX();
            float centerY = activity.l.p.centerY();
            // never zoom out below the minimum scale
            if (eventScale >= activity.l.getMinScale()) {
                // f takes a factor, not a target scale: going from 2.0 to 1.91 passes 0.955.
                activity.l.f(eventScale / activity.l.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public void c() {
        activity.l.i();
    }
}
