/*
 * Turns wheel scrolling into motion of the crop image, with the activity's scrollMode choosing the
 * kind. Rotate, or no mode at all, passes delta/42 to k. Vertical and horizontal move the image
 * with l. The listener also writes progress back to the activity's distance fields. A mode name
 * other than these three makes b do nothing.
 */
package app.crop.ui;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class GestureWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public GestureWheelListener(UCropActivity activity) { this.activity = activity;
    }

    @Override
    public void a() {
        activity.cropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        if (activity.scrollMode == null ||activity.scrollMode.name.equals("rotate")){
            // With 42 as the divisor, a delta of 84 passes 2 to k, and totalDistance is kept in
            // rotateDistance.
            activity.cropImageView.k(delta/42f);
            activity.rotateDistance = totalDistance;
        } else if (activity.scrollMode.name.equals("vertical")) {
            // Only the change since the last event is applied, then stored: appliedVertical 100 and
            // totalDistance 130 pass l(0, 30).
            activity.cropImageView.l(0,totalDistance-activity.appliedVertical);
            activity.appliedVertical = totalDistance;
            activity.verticalDistance = totalDistance;
        } else if (activity.scrollMode.name.equals("horizontal")) {
            // This mirrors the vertical branch on the x axis: appliedHorizontal 40 and
            // totalDistance 25 pass l(-15, 0).
            activity.cropImageView.l(totalDistance-activity.appliedHorizontal,0);
            activity.appliedHorizontal = totalDistance;
            activity.horizontalDistance = totalDistance;
        }
    }

    @Override
    public void c() {
        activity.cropImageView.i();
    }
}
