/*
 * Drives both corner values from the combined corner bar. While a touch on it is in progress, each
 * change writes the same value to the cutout's top and bottom corners and to the separate top and
 * bottom bars.
 */
package app.ui.edge.listeners;

import android.widget.SeekBar;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class CornerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateEdgeFragment fragment;

    public CornerSeekBarListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only react while the user is dragging this bar
        if (this.fragment.isFirstLoad) {
            if (this.fragment.theme.getCutOut() != null) {
                this.fragment.theme.getCutOut().getCorner().setCornerBottom(progress);
                this.fragment.theme.getCutOut().getCorner().setCornerTop(progress);
            }
            // The top and bottom bars are set outside the cutout check, so they move even when the
            // theme has no cutout.
            this.fragment.settingsBinding.sizeSettings.cornerBottomSeekBar.setProgress(progress);
            this.fragment.settingsBinding.sizeSettings.cornerTopSeekBar.setProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Raises the flag that onProgressChanged tests; onStopTrackingTouch clears it, so progress
        // changes that arrive outside a touch are ignored.
        this.fragment.isFirstLoad = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.fragment.isFirstLoad = false;
    }
}
