/*
 * Copies each change of the bottom corner bar into the theme cutout's bottom corner. When the
 * bottom value reaches the top value, it also moves the combined corner bar. With no cutout,
 * nothing changes.
 */
package app.ui.edge.listeners;

import android.widget.SeekBar;

import app.theme.fragment.BaseThemeFragment;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class CornerBottomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateEdgeFragment fragment;

    public CornerBottomSeekListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The combined corner bar follows when the bottom value reaches the top one
        if (this.fragment.theme.getCutOut() != null && progress >= this.fragment.theme.getCutOut().getCorner().getCornerTop()) {
            // cornerTop is read before cornerBottom is updated. For example, with top 20, progress
            // 25 sets the combined bar to 25 and progress 15 leaves it alone.
            this.fragment.settingsBinding.sizeSettings.cornerAllSeekBar.setProgress(progress);
        }
        BaseThemeFragment baseFragment = this.fragment;
        if (baseFragment.theme.getCutOut() != null) {
            baseFragment.theme.getCutOut().getCorner().setCornerBottom(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
