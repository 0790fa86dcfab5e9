package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the infinity width slider. It lowers the slider and the infinity width by
 * one.
 */
public class SliderDecrementFourClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementFourClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int diagonal = fragment.cutoutBinding.infinityLayout.widthSeekBar.getProgress();
        // Stops at 0, so 1 becomes 0 and later taps are ignored.
        if (diagonal > 0) {
            fragment.cutoutBinding.infinityLayout.widthSeekBar.setProgress(diagonal - 1);
            CreateLightingFragment.setInfinityWidth(fragment, diagonal - 1);
        }
    }
}
