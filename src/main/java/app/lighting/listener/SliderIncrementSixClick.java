package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the corner slider. It raises the slider and the fragment's corner value by one.
 */
public class SliderIncrementSixClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementSixClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int corner = fragment.lightingBinding.shapeBinding.cornerSlider.getProgress();
        // Capped at 340, so 339 becomes 340 and later taps are ignored.
        if (corner < 340) {
            fragment.lightingBinding.shapeBinding.cornerSlider.setProgress(corner + 1);
            fragment.setCornerProgress(corner + 1);
        }
    }
}
