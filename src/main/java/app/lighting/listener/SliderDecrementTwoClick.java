package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the linear slider. It lowers the slider and the fragment's linear value by one.
 */
public class SliderDecrementTwoClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementTwoClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int lin = fragment.lightingBinding.linearBinding.linearSlider.getProgress();
        // Stops at 0, so the value never goes negative.
        if (lin > 0) {
            fragment.lightingBinding.linearBinding.linearSlider.setProgress(lin - 1);
            fragment.setLinearProgress(lin - 1);
        }
    }
}
