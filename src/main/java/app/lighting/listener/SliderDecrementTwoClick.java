package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the hole radius Y slider. It lowers the slider and the hole radius Y by one.
 */
public class SliderDecrementTwoClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementTwoClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int lin = fragment.cutoutBinding.holeLayout.radiusYSeekBar.getProgress();
        // Stops at 0, so the value never goes negative.
        if (lin > 0) {
            fragment.cutoutBinding.holeLayout.radiusYSeekBar.setProgress(lin - 1);
            CreateLightingFragment.setHoleRadiusY(fragment, lin - 1);
        }
    }
}
