/*
 * Centering arithmetic for the mode wheel. computeCenterOffset sizes the end margins in
 * WheelAdapter, and computeScrollOffset gives WheelScroller the distance that centers a target
 * item.
 */
package app.crop.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class WheelMetrics {

    /**
     * The offset is half of the default display width minus w, which can be negative when w is
     * wider than the display.
     */
    public static float computeCenterOffset(float w, Activity a){
        Display display = a.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        return ((float)(displayMetrics.widthPixels-w))/2;
    }
    /**
     * The result is a signed distance: positive when the child's center lies past the container's
     * center. A child starting at 600 and 100 wide has center 650. Against a 1000-pixel space from
     * 0, the container center is 500, so the result is 150.
     */
    public final int computeScrollOffset(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        int childStart = helper.getDecoratedStart(targetView);
        int childCenter = childStart
                + helper.getDecoratedMeasurement(targetView) / 2;
        int containerCenter;
        if (layoutManager.getClipToPadding()) {
            int startAfterPadding = helper.getStartAfterPadding();
            int endAfterPadding = helper.getTotalSpace();
            containerCenter = startAfterPadding + endAfterPadding / 2;
        } else {
            // Without clipping to padding, the center is half of the full end.
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }
}
