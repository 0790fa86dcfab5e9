package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the spacing slider. It raises the slider and the fragment's spacing value by
 * one.
 */
public class SliderIncrementTenClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementTenClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int spacing = fragment.lightingBinding.sliderBinding.spacingSlider.getProgress();
        // Capped at 340, so 339 becomes 340 and later taps are ignored.
        if (spacing < 340) {
            fragment.lightingBinding.sliderBinding.spacingSlider.setProgress(spacing + 1);
            fragment.setSpacingProgress(spacing + 1);
        }
    }
}
