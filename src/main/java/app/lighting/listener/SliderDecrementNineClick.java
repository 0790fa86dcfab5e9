package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the offset slider. It lowers the slider and the fragment's offset value by one.
 */
public class SliderDecrementNineClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementNineClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int offset = fragment.lightingBinding.sliderBinding.offsetSlider.getProgress();
        // Stops at 0, so 1 becomes 0 and later taps are ignored.
        if (offset > 0) {
            fragment.lightingBinding.sliderBinding.offsetSlider.setProgress(offset - 1);
            fragment.setOffsetProgress(offset - 1);
        }
    }
}
