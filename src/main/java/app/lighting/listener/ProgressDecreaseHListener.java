package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressDecreaseHListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressDecreaseHListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.notchLayout.radiusBottomSeekBar.getProgress();
        // Moves the notch bottom radius bar down one step and passes the same new value to setNotchRadiusBottom, so the bar
        // and the fragment stay in step.
        if (progress > 0) {
            fragment.cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(progress - 1);
            CreateLightingFragment.setNotchRadiusBottom(fragment, progress - 1);
        }
    }
}
