package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the side slider. It raises the slider and the fragment's side value by one.
 */
public class SliderIncrementFiveClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementFiveClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int side = fragment.lightingBinding.shapeBinding.sideSlider.getProgress();
        // At 340 the tap is ignored.
        if (side < 340) {
            fragment.lightingBinding.shapeBinding.sideSlider.setProgress(side + 1);
            fragment.setSideProgress(side + 1);
        }
    }
}
