package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressIncreaseNListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressIncreaseNListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.binding.sectionB.seekBarN.getProgress();
        // The highest value this step can set is 340, reached from 339.
        if (progress < 340) {
            fragment.binding.sectionB.seekBarN.setProgress(progress + 1);
            CreateLightingFragment.setProgressN(fragment, progress + 1);
        }
    }
}
