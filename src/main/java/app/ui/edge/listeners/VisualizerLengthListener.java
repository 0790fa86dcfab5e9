/*
 * Writes each progress change of the length bar unscaled into the theme visualizer's length, so
 * progress 40 sets length 40, for user and code changes alike; the touch callbacks do nothing.
 */
package app.ui.edge.listeners;

import android.widget.SeekBar;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class VisualizerLengthListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateEdgeFragment fragment;

    public VisualizerLengthListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.fragment.theme.getVisualizer().setLength(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
