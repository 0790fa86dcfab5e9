/*
 * Handles a tap on one mode icon. The tap moves the adapter's selection and rebinds the old and
 * new items. It then stores the chosen ScrollMode on the host activity, sets the gesture wheel's
 * distance and mode code, and smooth-scrolls modeList so the tapped item is centered by
 * WheelScroller.
 */
package app.crop.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.model.ScrollMode;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class WheelItemClickListener implements View.OnClickListener {
    public final WheelAdapter adapter;
    public final int position;

    public WheelItemClickListener(WheelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tapping the item that is already selected does nothing.
        if(adapter.selected == position)return;
        // The old index is notified before it is overwritten, and then the new one, so both rebind
        // with the right tint. Going from 0 to 2 rebinds items 0 and 2.
        adapter.notifyItemChanged(adapter.selected);
        adapter.notifyItemChanged(adapter.selected = position);
        ScrollMode option = adapter.options.get(position);
        // Throws ClassCastException unless adapter.host is a UCropActivity.ModeListHost.
        UCropActivity.ModeListHost host = (UCropActivity.ModeListHost) adapter.host;
        host.activity.scrollMode = option;
        // Every entry in modes whose name matches starts a scroll, so names there should be
        // unique.
        for (int i = 0; i < host.modes.size(); i++) {
            if (host.modes.get(i).name.equals(option.name)) {
                host.activity.modeList.smoothScrollToPosition(i);
            }
        }
        // switch the progress wheel to the mode of the chosen option
        if (option.name.equals("rotate")) {
            UCropActivity activity = host.activity;
            HorizontalProgressWheelView wheel = activity.gestureWheel;
            wheel.j = activity.rotateDistance;
            wheel.a(1);
        } else if (option.name.equals("horizontal")) {
            UCropActivity activity = host.activity;
            HorizontalProgressWheelView wheel = activity.gestureWheel;
            wheel.j = activity.horizontalDistance;
            wheel.a(3);
        } else {
            UCropActivity activity = host.activity;
            HorizontalProgressWheelView wheel = activity.gestureWheel;
            wheel.j = activity.verticalDistance;
            wheel.a(2);
        }
        WheelMetrics metrics = new WheelMetrics();
        // The cast throws if modeList uses another kind of layout manager. A null layout manager
        // fails the instanceof test below and leaves scroller null, so no scroll starts.
        RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) host.activity.modeList.getLayoutManager();
        ViewGroup group = host.activity.modeList;
        RecyclerView.SmoothScroller scroller;
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            scroller = null;
        } else {
            scroller = new WheelScroller(metrics, group.getContext(), layoutManager);
        }
        if (scroller != null) {
            scroller.setTargetPosition(position);
            // startSmoothScroll stops a scroller still running from the smoothScrollToPosition
            // call above, so this centering scroll is the one that finishes.
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
