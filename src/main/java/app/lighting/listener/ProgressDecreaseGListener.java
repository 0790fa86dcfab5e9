package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressDecreaseGListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressDecreaseGListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.notchLayout.heightSeekBar.getProgress();
        // Moves the notch height bar down one step and passes the same new value to setNotchHeight, so the bar
        // and the fragment stay in step.
        if (progress > 0) {
            fragment.cutoutBinding.notchLayout.heightSeekBar.setProgress(progress - 1);
            CreateLightingFragment.setNotchHeight(fragment, progress - 1);
        }
    }
}
