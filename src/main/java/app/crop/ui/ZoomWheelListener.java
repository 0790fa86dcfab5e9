/*
 * Zooms the crop image from wheel movement. The step is delta times one fifteen-thousandth of the
 * range between max and min scale. For a positive delta, b passes the target scale to m. For a
 * negative one, it passes the ratio of target to current scale to f, and only while the target
 * stays at or above the minimum.
 */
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
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        if (delta > 0) {
            // With min 1, max 10 and delta 100, the step is 0.06, so a current scale of 2 gives
            // 2.06.
            float eventScale = (activity.cropImageView.getCurrentScale() + delta * ((activity.cropImageView.getMaxScale() - activity.cropImageView.getMinScale()) / 15000));
            activity.cropImageView.m(eventScale, activity.cropImageView.p.centerX(), activity.cropImageView.p.centerY());
        } else {
            float eventScale = (activity.cropImageView.getCurrentScale() + delta * ((activity.cropImageView.getMaxScale() - activity.cropImageView.getMinScale()) / 15000));
            Log.d("CropImageView", "zoomOutImage: " + eventScale);
            float centerX = activity.cropImageView.p.centerX();
            float centerY = activity.cropImageView.p.centerY();
            // never zoom out below the minimum scale
            if (eventScale >= activity.cropImageView.getMinScale()) {
                // A current scale of 2 and a target of 1.94 pass 0.97 to f.
                activity.cropImageView.f(eventScale / activity.cropImageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public void c() {
        activity.cropImageView.i();
    }
}
