/*
 * Copies each change of the top corner bar into the theme cutout's top corner. When the top value
 * reaches the bottom value, it also moves the combined corner bar. With no cutout, nothing
 * changes.
 */
package app.ui.edge.listeners;

import android.widget.SeekBar;

import app.theme.fragment.BaseThemeFragment;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class CornerTopSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateEdgeFragment fragment;

    public CornerTopSeekListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The combined corner bar follows when the top value reaches the bottom one
        if (this.fragment.theme.getCutOut() != null
                && progress >= this.fragment.theme.getCutOut().getCorner().getCornerBottom()) {
            // cornerBottom is read before cornerTop is updated. For example, with bottom 10,
            // progress 10 sets the combined bar to 10 and progress 9 leaves it alone.
            this.fragment.settingsBinding.sizeSettings.cornerAllSeekBar.setProgress(progress);
        }
        BaseThemeFragment baseFragment = this.fragment;
        if (baseFragment.theme.getCutOut() != null) {
            baseFragment.theme.getCutOut().getCorner().setCornerTop(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
