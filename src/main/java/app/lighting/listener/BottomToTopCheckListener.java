/*
 * Reacts to the bottom-to-top option of the lighting editor being checked. It stores that linear
 * direction on the theme's visualizer. When the fragment's renderer is an edge light renderer, it
 * then replays the linear animation to preview the direction.
 */
package app.lighting.listener;

import android.widget.CompoundButton;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.Objects;

import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;

public final class BottomToTopCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public BottomToTopCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // An unchecked event does nothing, so only the newly selected option writes its direction.
        if (isChecked) {
            createLightingFragment.theme.getVisualizer().setLinear("bot_to_top");
            BaseVisualizer baseVisualizer = createLightingFragment.colorPickerHolder;
            // Other renderer types, or a null one, keep the stored direction without a replay.
            if (baseVisualizer instanceof EdgeLightRenderer) {
                ((EdgeLightRenderer) baseVisualizer).animateLinear();
            }
        }
    }
}
