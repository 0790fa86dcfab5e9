package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the notch bottom width slider. It moves the slider and the notch bottom width up together
 * by one step.
 */
public final class SliderIncrementOneClick implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public SliderIncrementOneClick(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateLightingFragment createLightingFragment = this.fragment;
        int progress = createLightingFragment.cutoutBinding.notchLayout.bottomSeekBar.getProgress();
        // Capped at the bar's max, so later taps do nothing.
        if (progress < createLightingFragment.cutoutBinding.notchLayout.bottomSeekBar.getMax()) {
            createLightingFragment.cutoutBinding.notchLayout.bottomSeekBar.setProgress(progress + 1);
            createLightingFragment.adjustNotchBottom(progress + 1);
        }
    }
}
