package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the thickness slider. It raises the slider and the fragment's thickness value by
 * one.
 */
public class SliderIncrementSevenClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementSevenClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int thickness = fragment.lightingBinding.sliderBinding.thicknessSlider.getProgress();
        // Capped at 340, so 339 becomes 340 and later taps are ignored.
        if (thickness < 340) {
            fragment.lightingBinding.sliderBinding.thicknessSlider.setProgress(thickness + 1);
            fragment.setThicknessProgress(thickness + 1);
        }
    }
}
