package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the infinity height slider. It lowers the slider and the infinity height by one.
 */
public class SliderDecrementThreeClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementThreeClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int top = fragment.cutoutBinding.infinityLayout.heightSeekBar.getProgress();
        // Stops at 0, so the value never goes negative.
        if (top > 0) {
            fragment.cutoutBinding.infinityLayout.heightSeekBar.setProgress(top - 1);
            CreateLightingFragment.setInfinityHeight(fragment, top - 1);
        }
    }
}
