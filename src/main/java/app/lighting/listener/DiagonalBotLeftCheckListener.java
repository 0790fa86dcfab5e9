/*
 * Handles the bottom-left-to-top-right diagonal option in the lighting editor. A checked event
 * writes that linear direction into the theme's visualizer. After that, the fragment's renderer
 * replays its linear animation to preview the new direction, but only if it is an edge light
 * renderer.
 */
package app.lighting.listener;

import android.widget.CompoundButton;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.Objects;

import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;

public final class DiagonalBotLeftCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public DiagonalBotLeftCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // An unchecked event (isChecked false) does nothing, so only the selected option writes its
        // direction.
        if (isChecked) {
            // The direction is saved before the preview runs, so the replay can pick up the new
            // value.
            createLightingFragment.theme.getVisualizer().setLinear("bot_left_to_top_right");
            BaseVisualizer baseVisualizer = createLightingFragment.colorPickerHolder;
            // The instanceof check is also false for a null renderer, so the preview is then
            // skipped while the direction stays saved.
            if (baseVisualizer instanceof EdgeLightRenderer) {
                ((EdgeLightRenderer) baseVisualizer).animateLinear();
            }
        }
    }
}
