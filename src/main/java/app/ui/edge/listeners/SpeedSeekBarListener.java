/*
 * Copies every progress change of the speed bar straight into the theme's speed, unscaled, whether
 * the user or code made the change; the touch callbacks do nothing.
 */
package app.ui.edge.listeners;

import android.widget.SeekBar;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateEdgeFragment fragment;

    public SpeedSeekBarListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.fragment.theme.setSpeed(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
