package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressDecreaseMListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressDecreaseMListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.positionXSeekBar.getProgress();
        // Moves the hole X bar down one step and passes the same new value to setHolePositionX, so the bar
        // and the fragment stay in step.
        if (progress > 0) {
            fragment.cutoutBinding.holeLayout.positionXSeekBar.setProgress(progress - 1);
            CreateLightingFragment.setHolePositionX(fragment, progress - 1);
        }
    }
}
