package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the top slider. It raises the slider and the fragment's top value by one.
 */
public class SliderIncrementThreeClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementThreeClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int top = fragment.lightingBinding.shapeBinding.topSlider.getProgress();
        // At 340 the tap is ignored.
        if (top < 340) {
            fragment.lightingBinding.shapeBinding.topSlider.setProgress(top + 1);
            fragment.setTopProgress(top + 1);
        }
    }
}
