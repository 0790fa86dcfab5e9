package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the notch top width slider. It lowers the slider and the notch top width
 * together by one step.
 */
public final class SliderDecrementSevenClick implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public SliderDecrementSevenClick(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateLightingFragment createLightingFragment = this.fragment;
        int progress = createLightingFragment.cutoutBinding.notchLayout.topSeekBar.getProgress();
        // Stops at 0, so for example 1 becomes 0 and later taps do nothing.
        if (progress > 0) {
            createLightingFragment.cutoutBinding.notchLayout.topSeekBar.setProgress(progress - 1);
            createLightingFragment.adjustNotchTop(progress - 1);
        }
    }
}
