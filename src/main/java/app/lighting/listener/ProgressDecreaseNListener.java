package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressDecreaseNListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressDecreaseNListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.cornerSeekBar.getProgress();
        // Moves the hole corner bar down one step and passes the same new value to setHoleCorner, so the bar
        // and the fragment stay in step.
        if (progress > 0) {
            fragment.cutoutBinding.holeLayout.cornerSeekBar.setProgress(progress - 1);
            CreateLightingFragment.setHoleCorner(fragment, progress - 1);
        }
    }
}
