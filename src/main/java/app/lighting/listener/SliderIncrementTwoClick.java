package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the hole radius Y slider. It raises the slider and the hole radius Y by one.
 */
public class SliderIncrementTwoClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementTwoClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int lin = fragment.cutoutBinding.holeLayout.radiusYSeekBar.getProgress();
        // At the bar's max the tap is ignored.
        if (lin < fragment.cutoutBinding.holeLayout.radiusYSeekBar.getMax()) {
            fragment.cutoutBinding.holeLayout.radiusYSeekBar.setProgress(lin + 1);
            CreateLightingFragment.setHoleRadiusY(fragment, lin + 1);
        }
    }
}
