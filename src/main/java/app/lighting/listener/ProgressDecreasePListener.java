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
        int progress = fragment.binding.sectionB.seekBarP.getProgress();
        // Moves the P bar down one step and passes the same new value to setProgressP, so the bar
        // and the fragment stay in step.
        if (progress >= 0) {
            fragment.binding.sectionB.seekBarP.setProgress(progress - 1);
            CreateLightingFragment.setProgressP(fragment, progress - 1);
        }
    }
}
