package app.crop.ui;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Passes scaled wheel movement to the crop view's k in every case. Unlike GestureWheelListener, it
 * ignores scrollMode and totalDistance and stores nothing on the activity.
 */
public class RotationWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public RotationWheelListener(UCropActivity activity) { this.activity = activity;
    }

    @Override
    public void a() {
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        // With 42 as the divisor, a delta of 21 passes 0.5.
        activity.cropImageView.k(delta/42f);
    }

    @Override
    public void c() {
        activity.cropImageView.i();
    }
}
