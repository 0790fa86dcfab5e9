package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the notch top radius slider. It lowers the slider and the notch top radius by one.
 */
public class SliderDecrementNineClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementNineClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int offset = fragment.cutoutBinding.notchLayout.radiusTopSeekBar.getProgress();
        // Stops at 0, so 1 becomes 0 and later taps are ignored.
        if (offset > 0) {
            fragment.cutoutBinding.notchLayout.radiusTopSeekBar.setProgress(offset - 1);
            CreateLightingFragment.setNotchRadiusTop(fragment, offset - 1);
        }
    }
}
