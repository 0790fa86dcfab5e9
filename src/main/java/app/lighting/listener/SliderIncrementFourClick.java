package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

/**
 * Plus button for the diagonal slider. It raises the slider and the fragment's diagonal value by
 * one.
 */
public class SliderIncrementFourClick implements View.OnClickListener {

    public final CreateLightingFragment fragment;

    public SliderIncrementFourClick(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int diagonal = fragment.lightingBinding.shapeBinding.diagonalSlider.getProgress();
        // Capped at 340, so 339 becomes 340 and later taps are ignored.
        if (diagonal < 340) {
            fragment.lightingBinding.shapeBinding.diagonalSlider.setProgress(diagonal + 1);
            fragment.setDiagonalProgress(diagonal + 1);
        }
    }
}
