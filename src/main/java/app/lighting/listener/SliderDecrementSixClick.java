package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Minus button for the infinity bottom radius slider. It lowers the slider and the infinity bottom radius by one.
 */
public class SliderDecrementSixClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderDecrementSixClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int corner = fragment.cutoutBinding.infinityLayout.radiusBottomSeekBar.getProgress();
        // Stops at 0, so the value never goes negative.
        if (corner > 0) {
            fragment.cutoutBinding.infinityLayout.radiusBottomSeekBar.setProgress(corner - 1);
            CreateLightingFragment.setInfinityRadiusBottom(fragment, corner - 1);
        }
    }
}
