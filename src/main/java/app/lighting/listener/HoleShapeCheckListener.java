package app.lighting.listener;

import android.view.View;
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
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // Circle and round pass the same two visibilities in opposite order, plus a shape name. Any
        // other id leaves the mode unchanged.
        if (checkedId == R.id.rdg_circle_hole) {
            createLightingFragment.applyHoleShape(View.VISIBLE, View.GONE, "circle");
        } else if (checkedId == R.id.rdg_round_hole) {
            createLightingFragment.applyHoleShape(View.GONE, View.VISIBLE, "round");
        }
    }
}
