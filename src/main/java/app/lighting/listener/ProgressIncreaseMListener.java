/*
 * Click handler that raises the hole's X position by one step, so the seek bar and
 * setHolePositionX always get the same new value.
 */
package app.lighting.listener;

import android.view.View;

import app.util.AppUtils;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressIncreaseMListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressIncreaseMListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.positionXSeekBar.getProgress();
        // The cap here is the screen width from AppUtils, not the bar's max; once progress reaches
        // that width, a click does nothing.
        if (progress < AppUtils.getScreenWidth()) {
            fragment.cutoutBinding.holeLayout.positionXSeekBar.setProgress(progress + 1);
            CreateLightingFragment.setHolePositionX(fragment, progress + 1);
        }
    }
}
