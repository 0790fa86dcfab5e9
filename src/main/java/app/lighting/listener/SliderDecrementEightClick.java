package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the size slider. It lowers the slider and the fragment's size value by one.
 */
public class SliderDecrementEightClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementEightClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int size = fragment.lightingBinding.sliderBinding.sizeSlider.getProgress();
        // Stops at 0, so the value never goes negative.
        if (size > 0) {
            fragment.lightingBinding.sliderBinding.sizeSlider.setProgress(size - 1);
            fragment.setSizeProgress(size - 1);
        }
    }
}
