package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the notch bottom width slider. It lowers the slider and the notch bottom width by one.
 */
public class SliderDecrementEightClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementEightClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int size = fragment.cutoutBinding.notchLayout.bottomSeekBar.getProgress();
        // Stops at 0, so the value never goes negative.
        if (size > 0) {
            fragment.cutoutBinding.notchLayout.bottomSeekBar.setProgress(size - 1);
            fragment.adjustNotchBottom(size - 1);
        }
    }
}
