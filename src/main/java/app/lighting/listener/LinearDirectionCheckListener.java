/*
 * Handles the top-to-bottom option in the lighting editor. Checking it stores that linear
 * direction on the theme's visualizer. If the fragment's renderer is an edge light renderer, it
 * then replays the linear animation as a preview.
 */
package app.lighting.listener;

import android.widget.CompoundButton;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.Objects;

import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;

public final class LinearDirectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public LinearDirectionCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // An unchecked event does nothing, so only the option being selected writes its direction.
        if (isChecked) {
            createLightingFragment.theme.getVisualizer().setLinear("top_to_bot");
            BaseVisualizer baseVisualizer = createLightingFragment.colorPickerHolder;
            // A null renderer or any other renderer type keeps the saved direction without
            // animating.
            if (baseVisualizer instanceof EdgeLightRenderer) {
                ((EdgeLightRenderer) baseVisualizer).animateLinear();
            }
        }
    }
}
