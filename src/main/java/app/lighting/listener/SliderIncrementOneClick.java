package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the size slider. It moves the slider and the fragment's size value up together
 * by one step.
 */
public final class SliderIncrementOneClick implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public SliderIncrementOneClick(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateLightingFragment createLightingFragment = this.fragment;
        int progress = createLightingFragment.lightingBinding.sliderBinding.sizeSlider.getProgress();
        // Capped at 340, so for example 339 becomes 340 and later taps do nothing.
        if (progress < 340) {
            createLightingFragment.lightingBinding.sliderBinding.sizeSlider.setProgress(progress + 1);
            createLightingFragment.setSizeProgress(progress + 1);
        }
    }
}
