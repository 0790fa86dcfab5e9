package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the notch top radius slider. It raises the slider and the notch top radius by one.
 */
public class SliderIncrementNineClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementNineClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int offset = fragment.cutoutBinding.notchLayout.radiusTopSeekBar.getProgress();
        // Capped at the bar's max, so later taps are ignored.
        if (offset < fragment.cutoutBinding.notchLayout.radiusTopSeekBar.getMax()) {
            fragment.cutoutBinding.notchLayout.radiusTopSeekBar.setProgress(offset + 1);
            CreateLightingFragment.setNotchRadiusTop(fragment, offset + 1);
        }
    }
}
