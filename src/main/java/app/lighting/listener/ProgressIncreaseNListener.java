/*
 * Click handler that raises the hole corner bar by one step and passes the same new value to
 * setHoleCorner, so the bar and the fragment agree after each click.
 */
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
        int progress = fragment.cutoutBinding.holeLayout.cornerSeekBar.getProgress();
        // The highest value this step can set is the bar's max.
        if (progress < fragment.cutoutBinding.holeLayout.cornerSeekBar.getMax()) {
            // With max 50 and progress 49, the bar goes to 50 and setHoleCorner gets 50; a further
            // click at 50 is skipped by the check above.
            fragment.cutoutBinding.holeLayout.cornerSeekBar.setProgress(progress + 1);
            CreateLightingFragment.setHoleCorner(fragment, progress + 1);
        }
    }
}
