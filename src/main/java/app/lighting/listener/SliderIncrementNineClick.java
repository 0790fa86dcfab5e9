package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the offset slider. It raises the slider and the fragment's offset value by one.
 */
public class SliderIncrementNineClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementNineClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int offset = fragment.lightingBinding.sliderBinding.offsetSlider.getProgress();
        // Capped at 340, so 339 becomes 340 and later taps are ignored.
        if (offset < 340) {
            fragment.lightingBinding.sliderBinding.offsetSlider.setProgress(offset + 1);
            fragment.setOffsetProgress(offset + 1);
        }
    }
}
