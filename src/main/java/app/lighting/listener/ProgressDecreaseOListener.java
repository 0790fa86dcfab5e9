package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressDecreaseOListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressDecreaseOListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.positionYSeekBar.getProgress();
        // Moves the hole Y bar down one step and passes the same new value to setHolePositionY, so the bar
        // and the fragment stay in step.
        if (progress > 0) {
            fragment.cutoutBinding.holeLayout.positionYSeekBar.setProgress(progress - 1);
            CreateLightingFragment.setHolePositionY(fragment, progress - 1);
        }
    }
}
