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
        int progress = fragment.binding.sectionD.seekBarG.getProgress();
        // Moves the G bar down one step and passes the same new value to setProgressG, so the bar
        // and the fragment stay in step.
        if (progress >= 0) {
            fragment.binding.sectionD.seekBarG.setProgress(progress - 1);
            CreateLightingFragment.setProgressG(fragment, progress - 1);
        }
    }
}
