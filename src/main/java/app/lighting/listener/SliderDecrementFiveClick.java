package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the side slider. It lowers the slider and the fragment's side value by one.
 */
public class SliderDecrementFiveClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementFiveClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int side = fragment.lightingBinding.shapeBinding.sideSlider.getProgress();
        // Stops at 0, so the value never goes negative.
        if (side > 0) {
            fragment.lightingBinding.shapeBinding.sideSlider.setProgress(side - 1);
            fragment.setSideProgress(side - 1);
        }
    }
}
