package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the thickness slider. It lowers the slider and the fragment's thickness value
 * together by one step.
 */
public final class SliderDecrementSevenClick implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public SliderDecrementSevenClick(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateLightingFragment createLightingFragment = this.fragment;
        int progress = createLightingFragment.lightingBinding.sliderBinding.thicknessSlider.getProgress();
        // Stops at 0, so for example 1 becomes 0 and later taps do nothing.
        if (progress > 0) {
            createLightingFragment.lightingBinding.sliderBinding.thicknessSlider.setProgress(progress - 1);
            createLightingFragment.setThicknessProgress(progress - 1);
        }
    }
}
