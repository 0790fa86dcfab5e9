/*
 * Switches the cutout's infinity shape when U or V is picked in a radio group. It passes a
 * visibility and a shape name to the fragment, which applies them.
 */
package app.lighting.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.Objects;

public final class InfinityRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateLightingFragment fragment;

    public InfinityRadioCheckListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CreateLightingFragment createLightingFragment = this.fragment;
        Objects.requireNonNull(createLightingFragment);
        // An id other than the U and V buttons falls through both branches and changes nothing.
        if (checkedId != R.id.rd_infinity_u) {
            if (checkedId == R.id.rd_infinity_v) {
                // V passes VISIBLE where U passes GONE. The U-shape hint is not touched on this
                // path.
                createLightingFragment.applyInfinityShape(View.VISIBLE, "infilityV");
            }
        } else {
            // Only the U branch shows the U-shape hint, as setupViews does for a saved U shape.
            createLightingFragment.cutoutBinding.infinityLayout.uShapeHint.setVisibility(View.VISIBLE);
            createLightingFragment.applyInfinityShape(View.GONE, "infilityU");
        }
    }
}
