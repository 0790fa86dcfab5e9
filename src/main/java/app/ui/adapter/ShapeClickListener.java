/*
 * Tap handler for an EmojiAdapter row. It sets the fragment theme's shape to the image path for
 * this position and, when the preview is an EdgeLightRenderer, asks it to redraw its shape. It
 * then moves the adapter's highlight to the tapped row.
 */
package app.ui.adapter;

import android.view.View;

import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public final class ShapeClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        EmojiAdapter adapter = this.adapter;
        int position = this.position;

        CreateLightingFragment fragment = (CreateLightingFragment) adapter.listener;
        fragment.theme.setShape(fragment.getImagePath(position));
        BaseVisualizer visualizer = fragment.colorPickerHolder;
        // Other BaseVisualizer kinds get no shape update here; the instanceof check also skips a
        // null preview.
        if (visualizer instanceof EdgeLightRenderer) {
            ((EdgeLightRenderer) visualizer).updateShape(true);
        }

        if (adapter.selectedPosition >= 0) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        }
    }

    public ShapeClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
