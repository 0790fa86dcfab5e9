package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the linear slider. It raises the slider and the fragment's linear value by one.
 */
public class SliderIncrementTwoClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementTwoClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int lin = fragment.lightingBinding.linearBinding.linearSlider.getProgress();
        // At 340 the tap is ignored.
        if (lin < 340) {
            fragment.lightingBinding.linearBinding.linearSlider.setProgress(lin + 1);
            fragment.setLinearProgress(lin + 1);
        }
    }
}
