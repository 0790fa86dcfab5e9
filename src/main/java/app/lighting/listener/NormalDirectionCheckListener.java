/*
 * Writes a switch's state into the normal-direction flag of the theme's visualizer. For an edge
 * light renderer it then updates the rotation, so the preview follows the flag.
 */
package app.lighting.listener;

import android.widget.CompoundButton;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;

public final class NormalDirectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public NormalDirectionCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateLightingFragment createLightingFragment = this.fragment;
        // Unlike the direction options, both checked and unchecked events are written, so the flag
        // always mirrors the switch.
        createLightingFragment.theme.getVisualizer().setDrtNorrmal(isChecked);
        BaseVisualizer baseVisualizer = createLightingFragment.colorPickerHolder;
        if (baseVisualizer instanceof EdgeLightRenderer) {
            ((EdgeLightRenderer) baseVisualizer).updateRotation(true);
        }
    }
}
