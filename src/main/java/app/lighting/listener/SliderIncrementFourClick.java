package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the infinity width slider. It raises the slider and the infinity width by
 * one.
 */
public class SliderIncrementFourClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementFourClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int diagonal = fragment.cutoutBinding.infinityLayout.widthSeekBar.getProgress();
        // Capped at the bar's max, so later taps are ignored.
        if (diagonal < fragment.cutoutBinding.infinityLayout.widthSeekBar.getMax()) {
            fragment.cutoutBinding.infinityLayout.widthSeekBar.setProgress(diagonal + 1);
            CreateLightingFragment.setInfinityWidth(fragment, diagonal + 1);
        }
    }
}
