/*
 * Switches the lighting run style between sweep and linear when the mode radio group changes. Each
 * branch passes the fragment a style number and a visibility pair, then refreshes the preview if
 * the renderer is an edge light renderer. For sweep the preview re-applies the theme's parsed
 * colors, and for linear it replays the linear animation.
 */
package app.lighting.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.Objects;

import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.util.AppUtils;

public final class ModeRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public ModeRadioCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // An id other than the linear and sweep buttons does nothing.
        if (checkedId != R.id.radio_linear) {
            if (checkedId == R.id.radio_sweep) {
                // Style 0 goes with sweep and style 1 with linear, each with the opposite
                // visibility pair.
                createLightingFragment.applyRunStyle(0, View.VISIBLE, View.GONE);
                BaseVisualizer baseVisualizer = createLightingFragment.colorPickerHolder;
                if (baseVisualizer instanceof EdgeLightRenderer) {
                    baseVisualizer.applyColors(AppUtils.parseColors(createLightingFragment.theme.getColor()));
                }
            }
        } else {
            // The saved linear direction is checked again before the style switch, which brings
            // back the earlier direction choice.
            createLightingFragment.setDirectionChecked(createLightingFragment.linearDirection);
            // The last two arguments are the sweep pair in reverse order.
            createLightingFragment.applyRunStyle(1, View.GONE, View.VISIBLE);
            BaseVisualizer baseVisualizer2 = createLightingFragment.colorPickerHolder;
            if (baseVisualizer2 instanceof EdgeLightRenderer) {
                ((EdgeLightRenderer) baseVisualizer2).animateLinear();
            }
        }
    }
}
