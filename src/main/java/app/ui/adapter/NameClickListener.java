/*
 * Tap handler for a GradientAdapter row. It splits the item's text on dots, turns the parts into
 * colours with AppUtils.parseColors and applies them through the fragment behind the adapter's
 * listener. It then moves the adapter's highlight to this row.
 */
package app.ui.adapter;

import android.view.View;

import app.gson.types.FlaggedText;
import app.theme.fragment.ColorAdapterCallback;
import app.util.AppUtils;

public final class NameClickListener implements View.OnClickListener {
    public final GradientAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        GradientAdapter adapter = this.adapter;
        int position = this.position;
        GradientAdapter.GradientSelectListener listener = adapter.listener;
        FlaggedText item = adapter.items.get(position);
        //Đổi text để nó thành màu
        ((ColorAdapterCallback) listener).fragment.applyColors(AppUtils.parseColors(item.text.split("\\.")));
        // Redraw the old row first, then mark and redraw the tapped one; tapping the selected row
        // only redraws it.
        if (adapter.selectedPosition >= 0) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        }
    }

    public NameClickListener(GradientAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
