package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the infinity height slider. It raises the slider and the infinity height by one.
 */
public class SliderIncrementThreeClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementThreeClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int top = fragment.cutoutBinding.infinityLayout.heightSeekBar.getProgress();
        // At the bar's max the tap is ignored.
        if (top < fragment.cutoutBinding.infinityLayout.heightSeekBar.getMax()) {
            fragment.cutoutBinding.infinityLayout.heightSeekBar.setProgress(top + 1);
            CreateLightingFragment.setInfinityHeight(fragment, top + 1);
        }
    }
}
