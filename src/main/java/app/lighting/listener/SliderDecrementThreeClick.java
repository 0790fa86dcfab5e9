package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the top slider. It lowers the slider and the fragment's top value by one.
 */
public class SliderDecrementThreeClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementThreeClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int top = fragment.lightingBinding.shapeBinding.topSlider.getProgress();
        // Stops at 0, so the value never goes negative.
        if (top > 0) {
            fragment.lightingBinding.shapeBinding.topSlider.setProgress(top - 1);
            fragment.setTopProgress(top - 1);
        }
    }
}
