package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressDecreasePListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressDecreasePListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.radiusXSeekBar.getProgress();
        // Moves the hole radius X bar down one step and passes the same new value to setHoleCornerSecond, so the bar
        // and the fragment stay in step.
        if (progress > 0) {
            fragment.cutoutBinding.holeLayout.radiusXSeekBar.setProgress(progress - 1);
            CreateLightingFragment.setHoleCornerSecond(fragment, progress - 1);
        }
    }
}
