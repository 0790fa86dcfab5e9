package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the notch height slider. It raises the slider and the notch height by one.
 */
public class SliderIncrementElevenClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementElevenClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int width = fragment.cutoutBinding.notchLayout.heightSeekBar.getProgress();
        // Capped at the bar's max, so later taps are ignored.
        if (width < fragment.cutoutBinding.notchLayout.heightSeekBar.getMax()) {
            fragment.cutoutBinding.notchLayout.heightSeekBar.setProgress(width + 1);
            CreateLightingFragment.setNotchHeight(fragment, width + 1);
        }
    }
}
