/*
 * Click handler that raises the radiusXSeekBar by one step and passes the same new value to
 * setHoleCornerSecond, so the bar and the fragment agree after each click.
 */
package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class ProgressIncreasePListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ProgressIncreasePListener(CreateLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int progress = fragment.cutoutBinding.holeLayout.radiusXSeekBar.getProgress();
        // The highest value this step can set is the bar's max.
        if (progress < fragment.cutoutBinding.holeLayout.radiusXSeekBar.getMax()) {
            // With max 30 and progress 29, the bar becomes 30 and setHoleCornerSecond gets 30; at
            // 30 the check above skips the click.
            fragment.cutoutBinding.holeLayout.radiusXSeekBar.setProgress(progress + 1);
            CreateLightingFragment.setHoleCornerSecond(fragment, progress + 1);
        }
    }
}
