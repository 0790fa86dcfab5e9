/*
 * LinearSmoothScroller that centers its target instead of snapping it to an edge. Once the target
 * view is laid out, onTargetFound asks WheelMetrics for the center offset on each scrollable axis
 * and finishes the scroll over 200 ms with deceleration.
 */
package app.crop.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class WheelScroller extends LinearSmoothScroller {
    public final WheelMetrics wheel;
    public final RecyclerView.LayoutManager layoutManager;

    public WheelScroller(WheelMetrics wheel, Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.wheel = wheel;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // distances that bring the target's center to the container's center
        int[] snapDistances = new int[2];
        // An axis that the layout manager cannot scroll keeps a distance of 0.
        if (layoutManager.canScrollHorizontally()) {
            snapDistances[0] = wheel.computeScrollOffset(layoutManager, targetView,
                    OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            snapDistances[1] = wheel.computeScrollOffset(layoutManager, targetView,
                    OrientationHelper.createVerticalHelper(layoutManager));
        }
        // The final move always takes 200 ms, however far the target is, using the decelerate
        // interpolator inherited from LinearSmoothScroller.
        action.update(snapDistances[0], snapDistances[1], 200, mDecelerateInterpolator);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The speed is a fixed 0.015 ms per pixel whatever the screen density, so searching 1000
        // pixels toward an off-screen target takes about 15 ms.
        return .015f;
    }

}
