package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the infinity top radius slider. It raises the slider and the infinity top radius by one.
 */
public class SliderIncrementFiveClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementFiveClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int side = fragment.cutoutBinding.infinityLayout.radiusTopSeekBar.getProgress();
        // At the bar's max the tap is ignored.
        if (side < fragment.cutoutBinding.infinityLayout.radiusTopSeekBar.getMax()) {
            fragment.cutoutBinding.infinityLayout.radiusTopSeekBar.setProgress(side + 1);
            CreateLightingFragment.setInfinityRadiusTop(fragment, side + 1);
        }
    }
}
