/*
 * Click handler that raises the hole's Y position by one step, so the seek bar and
 * setHolePositionY always get the same new value.
 */
package app.lighting.listener;

import android.view.View;

import app.util.AppUtils;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressIncreaseOListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressIncreaseOListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.positionYSeekBar.getProgress();
        // The cap here is the screen height from AppUtils, not the bar's max; once progress
        // reaches that height, a click does nothing.
        if (progress < AppUtils.getScreenHeight()) {
            fragment.cutoutBinding.holeLayout.positionYSeekBar.setProgress(progress + 1);
            CreateLightingFragment.setHolePositionY(fragment, progress + 1);
        }
    }
}
