/*
 * Converts each progress change of the thickness bar into the visualizer's thickness by dividing
 * it by six as a float; the touch callbacks do nothing.
 */
package app.ui.edge.listeners;

import android.widget.SeekBar;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class VisualizerThicknessListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateEdgeFragment fragment;

    public VisualizerThicknessListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division keeps the fraction: progress 30 gives 5.0f and progress 7 gives about
        // 1.1667f.
        this.fragment.theme.getVisualizer().setThickness(progress / 6.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
