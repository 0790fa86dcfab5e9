package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the infinity top radius slider. It lowers the slider and the infinity top radius by one.
 */
public class SliderDecrementFiveClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementFiveClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int side = fragment.cutoutBinding.infinityLayout.radiusTopSeekBar.getProgress();
        // Stops at 0, so the value never goes negative.
        if (side > 0) {
            fragment.cutoutBinding.infinityLayout.radiusTopSeekBar.setProgress(side - 1);
            CreateLightingFragment.setInfinityRadiusTop(fragment, side - 1);
        }
    }
}
