package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the corner slider. It lowers the slider and the fragment's corner value by one.
 */
public class SliderDecrementSixClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementSixClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int corner = fragment.lightingBinding.shapeBinding.cornerSlider.getProgress();
        // Stops at 0, so the value never goes negative.
        if (corner > 0) {
            fragment.lightingBinding.shapeBinding.cornerSlider.setProgress(corner - 1);
            fragment.setCornerProgress(corner - 1);
        }
    }
}
