package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the notch bottom radius slider. It raises the slider and the notch bottom radius by
 * one.
 */
public class SliderIncrementTenClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementTenClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int spacing = fragment.cutoutBinding.notchLayout.radiusBottomSeekBar.getProgress();
        // Capped at the bar's max, so later taps are ignored.
        if (spacing < fragment.cutoutBinding.notchLayout.radiusBottomSeekBar.getMax()) {
            fragment.cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(spacing + 1);
            CreateLightingFragment.setNotchRadiusBottom(fragment, spacing + 1);
        }
    }
}
