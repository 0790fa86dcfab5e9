package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the width slider. It raises the slider and the fragment's width value by one.
 */
public class SliderIncrementElevenClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementElevenClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int width = fragment.lightingBinding.sliderBinding.widthSlider.getProgress();
        // Capped at 340, so 339 becomes 340 and later taps are ignored.
        if (width < 340) {
            fragment.lightingBinding.sliderBinding.widthSlider.setProgress(width + 1);
            fragment.setWidthProgress(width + 1);
        }
    }
}
