package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the infinity bottom radius slider. It raises the slider and the infinity bottom radius by one.
 */
public class SliderIncrementSixClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementSixClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int corner = fragment.cutoutBinding.infinityLayout.radiusBottomSeekBar.getProgress();
        // Capped at the bar's max, so later taps are ignored.
        if (corner < fragment.cutoutBinding.infinityLayout.radiusBottomSeekBar.getMax()) {
            fragment.cutoutBinding.infinityLayout.radiusBottomSeekBar.setProgress(corner + 1);
            CreateLightingFragment.setInfinityRadiusBottom(fragment, corner + 1);
        }
    }
}
