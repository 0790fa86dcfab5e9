package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the notch top width slider. It raises the slider and the notch top width by
 * one.
 */
public class SliderIncrementSevenClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementSevenClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int thickness = fragment.cutoutBinding.notchLayout.topSeekBar.getProgress();
        // Capped at the bar's max, so later taps are ignored.
        if (thickness < fragment.cutoutBinding.notchLayout.topSeekBar.getMax()) {
            fragment.cutoutBinding.notchLayout.topSeekBar.setProgress(thickness + 1);
            fragment.adjustNotchTop(thickness + 1);
        }
    }
}
