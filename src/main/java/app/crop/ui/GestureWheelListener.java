package app.crop.ui;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class GestureWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public GestureWheelListener(UCropActivity activity) { this.activity = activity;
    }

    @Override
    public void a() {
        activity.l.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        // A null mode counts as rotate. Any name other than the three leaves the image untouched.
        if (activity.E == null ||activity.E.name.equals("rotate")){
            activity.l.k(delta/42f);
            activity.G = totalDistance;
        } else if (activity.E.name.equals("vertical")) {
            // Only the change since the last event is applied, then stored: M 100 and
            // totalDistance 130 pass l(0, 30).
            activity.l.l(0,totalDistance-activity.M);
            activity.M = totalDistance;
            activity.H = totalDistance;
        } else if (activity.E.name.equals("horizontal")) {
            activity.l.l(totalDistance-activity.L,0);
            activity.L = totalDistance;
            activity.I = totalDistance;
        }
    }

    @Override
    public void c() {
        activity.l.i();
    }
}
