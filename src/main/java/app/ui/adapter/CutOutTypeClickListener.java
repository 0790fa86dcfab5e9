package app.ui.adapter;

import android.view.View;

import app.lighting.listener.HoleShapeCheckListener;
import app.lighting.listener.InfinityRadioCheckListener;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Switches the lighting cut-out type and shows only the matching option layout.
 */
public final class CutOutTypeClickListener implements View.OnClickListener {
    public final CutOutAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CutOutAdapter adapter = this.adapter;
        int position = this.position;
        CreateLightingFragment fragment = (CreateLightingFragment) adapter.listener;
        // setLayoutVisibility takes the visibilities of the three cut-out option layouts
        switch (position) {
            // Position 0 clears both shapes, leaving no cut-out at all.
            case 0:
                fragment.setLayoutVisibility(8, 8, 8);
                fragment.lightingModel.getCutOut().setTypeCutOut(0);
                fragment.applyCutOutType();
                fragment.lightingModel.getCutOut().getInfinity().setShape("No");
                fragment.applyInfinity();
                fragment.lightingModel.getCutOut().getHole().setShape("No");
                fragment.applyHole();
                break;
            // Position 1 is the only case that sets cut-out type 1; both shapes are reset to "No".
            case 1:
                fragment.setLayoutVisibility(0, 8, 8);
                fragment.cutOutMode = 1;
                fragment.lightingModel.getCutOut().getHole().setShape("No");
                fragment.lightingModel.getCutOut().setTypeCutOut(1);
                fragment.applyHole();
                fragment.lightingModel.getCutOut().getInfinity().setShape("No");
                fragment.applyInfinity();
                fragment.applyCutOutType();
                break;
            // Position 2 takes the hole shape from the current radio choice and listens for later
            // changes.
            case 2:
                fragment.setLayoutVisibility(8, 0, 8);

                fragment.cutOutMode = 0;
                fragment.lightingModel.getCutOut().setTypeCutOut(0);
                fragment.applyCutOutType();
                if (fragment.binding.holeLayout.circleRadio.isChecked()) {
                    fragment.lightingModel.getCutOut().getHole().setShape("circle");
                } else {
                    fragment.lightingModel.getCutOut().getHole().setShape("round");
                }

                fragment.applyHole();
                fragment.binding.holeLayout.shapeGroup.setOnCheckedChangeListener(new HoleShapeCheckListener(fragment));
                fragment.lightingModel.getCutOut().getInfinity().setShape("No");
                fragment.applyInfinity();
                break;
            // Position 3 forces the U radio on before reading it, so the infinity shape starts as
            // "infilityU".
            case 3:
                fragment.setLayoutVisibility(8, 8, 0);
                fragment.lightingModel.getCutOut().setTypeCutOut(0);
                fragment.applyCutOutType();
                fragment.lightingModel.getCutOut().getHole().setShape("No");
                fragment.applyHole();
                fragment.binding.infinityLayout.uShapeRadio.setChecked(true);
                if (fragment.binding.infinityLayout.uShapeRadio.isChecked()) {
                    fragment.lightingModel.getCutOut().getInfinity().setShape("infilityU");
                } else {
                    fragment.lightingModel.getCutOut().getInfinity().setShape("infilityV");
                }

                // The listener is attached after setChecked, so that programmatic check does not
                // fire it.
                fragment.binding.infinityLayout.shapeGroup.setOnCheckedChangeListener(new InfinityRadioCheckListener(fragment));
                fragment.applyInfinity();
                break;
        }

        // Same selection update as the other adapters: redraw the old item, then mark and redraw
        // the new one.
        if (adapter.selectedPosition >= 0) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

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
