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
        int progress = fragment.binding.sectionB.seekBarM.getProgress();
        // Moves the M bar down one step and passes the same new value to setProgressM, so the bar
        // and the fragment stay in step.
        if (progress >= 0) {
            fragment.binding.sectionB.seekBarM.setProgress(progress - 1);
            CreateLightingFragment.setProgressM(fragment, progress - 1);
        }
    }
}
