package app.lighting.listener;

import android.widget.RadioGroup;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.Objects;

/**
 * Maps the hole-shape radio group onto the fragment's hole mode.
 */
public final class HoleShapeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public HoleShapeCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // Circle and round pass the same two numbers in opposite order, plus a shape name. Any
        // other id leaves the mode unchanged.
        if (i == R.id.rdg_circle_hole) {
            createLightingFragment.applyHoleShape(0, 8, "circle");
        } else if (i == R.id.rdg_round_hole) {
            createLightingFragment.applyHoleShape(8, 0, "round");
        }
    }
}
