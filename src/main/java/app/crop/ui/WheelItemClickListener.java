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
        // Re-tapping the selected item does nothing.
        if(adapter.selected == position)return;
        // Rebinds both the old and new positions so the white tint moves.
        adapter.notifyItemChanged(adapter.selected);
        adapter.notifyItemChanged(adapter.selected = position);
        ScrollMode option = adapter.options.get(position);
        // Throws ClassCastException unless adapter.host is a UCropActivity.b.
        UCropActivity.b host = (UCropActivity.b) adapter.host;
        host.this$0.E = option;
        // Every entry in val$a whose name matches starts a scroll, so names there should be
        // unique.
        for (int i = 0; i < host.val$a.size(); i++) {
            if (((ScrollMode) host.val$a.get(i)).name.equals(option.name)) {
                host.this$0.C.smoothScrollToPosition(i);
            }
        }
        // switch the progress wheel to the mode of the chosen option
        if (option.name.equals("rotate")) {
            UCropActivity activity = host.this$0;
            HorizontalProgressWheelView wheel = activity.B;
            wheel.j = activity.G;
            wheel.a(1);
        } else if (option.name.equals("horizontal")) {
            UCropActivity activity = host.this$0;
            HorizontalProgressWheelView wheel = activity.B;
            wheel.j = activity.I;
            wheel.a(3);
        } else {
            UCropActivity activity = host.this$0;
            HorizontalProgressWheelView wheel = activity.B;
            wheel.j = activity.H;
            wheel.a(2);
        }
        WheelMetrics metrics = new WheelMetrics();
        // The cast throws for non-linear managers. A null manager fails the instanceof test and
        // skips scrolling.
        RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) host.this$0.C.getLayoutManager();
        ViewGroup group = host.this$0.C;
        RecyclerView.SmoothScroller scroller;
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            scroller = null;
        } else {
            scroller = new WheelScroller(metrics, group.getContext(), layoutManager);
        }
        if (scroller != null) {
            // The scroll target is this adapter position, not the index matched above.
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
