/*
 * Tap handler for the cut-out type list. The row position picks which of the three option layouts
 * is visible and which cut-out settings of the fragment's theme are turned on; the adapter's
 * highlight then moves to the tapped row. Position 0 clears everything, 1 sets cut-out type 1, 2
 * sets a hole shape and 3 sets an infinity shape. Each case resets the settings it does not use
 * and calls refreshNotch, refreshHole and refreshInfinity. Other positions match no case and only
 * move the highlight.
 */
package app.ui.adapter;

import android.view.View;

import app.lighting.listener.HoleShapeCheckListener;
import app.lighting.listener.InfinityRadioCheckListener;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public final class CutOutTypeClickListener implements View.OnClickListener {
    public final CutOutAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CutOutAdapter adapter = this.adapter;
        int position = this.position;
        CreateLightingFragment fragment = (CreateLightingFragment) adapter.listener;
        // setCutOutVisibility takes the visibilities of the three cut-out option layouts
        switch (position) {
            case 0:
                // The values are View visibility constants, where 8 is GONE and 0 is VISIBLE; here
                // all three option layouts are hidden.
                fragment.setCutOutVisibility(8, 8, 8);
                fragment.theme.getCutOut().setTypeCutOut(0);
                fragment.refreshNotch();
                fragment.theme.getCutOut().getInfinity().setShape("No");
                fragment.refreshInfinity();
                fragment.theme.getCutOut().getHole().setShape("No");
                fragment.refreshHole();
                break;
            case 1:
                fragment.setCutOutVisibility(0, 8, 8);
                // The fragment's own typeCutOut field is kept in step with the theme's type here
                // and in case 2.
                fragment.typeCutOut = 1;
                fragment.theme.getCutOut().getHole().setShape("No");
                fragment.theme.getCutOut().setTypeCutOut(1);
                fragment.refreshHole();
                fragment.theme.getCutOut().getInfinity().setShape("No");
                fragment.refreshInfinity();
                fragment.refreshNotch();
                break;
            case 2:
                fragment.setCutOutVisibility(8, 0, 8);

                fragment.typeCutOut = 0;
                fragment.theme.getCutOut().setTypeCutOut(0);
                fragment.refreshNotch();
                // The hole shape follows the radio group's current choice: circle when radioCircle
                // is checked, otherwise round.
                if (fragment.cutoutBinding.holeLayout.radioCircle.isChecked()) {
                    fragment.theme.getCutOut().getHole().setShape("circle");
                } else {
                    fragment.theme.getCutOut().getHole().setShape("round");
                }

                fragment.refreshHole();
                // The listener is attached after the starting shape is applied, so later radio
                // changes go through HoleShapeCheckListener.
                fragment.cutoutBinding.holeLayout.shapeGroup.setOnCheckedChangeListener(new HoleShapeCheckListener(fragment));
                fragment.theme.getCutOut().getInfinity().setShape("No");
                fragment.refreshInfinity();
                break;
            case 3:
                fragment.setCutOutVisibility(8, 8, 0);
                fragment.theme.getCutOut().setTypeCutOut(0);
                fragment.refreshNotch();
                fragment.theme.getCutOut().getHole().setShape("No");
                fragment.refreshHole();
                // radioShapeU is checked before the test, so the U shape is the starting choice
                // whenever this type is tapped.
                fragment.cutoutBinding.infinityLayout.radioShapeU.setChecked(true);
                if (fragment.cutoutBinding.infinityLayout.radioShapeU.isChecked()) {
                    fragment.theme.getCutOut().getInfinity().setShape("infilityU");
                } else {
                    fragment.theme.getCutOut().getInfinity().setShape("infilityV");
                }

                fragment.cutoutBinding.infinityLayout.shapeGroup.setOnCheckedChangeListener(new InfinityRadioCheckListener(fragment));
                fragment.refreshInfinity();
                break;
        }

        // Redraw the old row to clear its highlight; a negative value means none was selected.
        if (adapter.selectedPosition >= 0) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

        // Tapping the already selected row leaves selectedPosition as it is, because the first
        // redraw has already refreshed that row.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        }
    }

    public CutOutTypeClickListener(CutOutAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
