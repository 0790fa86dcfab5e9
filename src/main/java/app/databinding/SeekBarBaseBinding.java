/*
 * Exposes a nested size-settings binding and three seek bars of one layout as final fields set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final BorderRadiusBinding sizeSettings;
    @NonNull
    public final SeekBar seekBarFirst;
    @NonNull
    public final SeekBar seekBarSecond;
    @NonNull
    public final SeekBar seekBarThird;


    /**
     * Stores sizeSetting and the three seek bars by position, e.g. seekThird becomes seekBarThird.
     */
    public SeekBarBaseBinding(Object component, View view, int index, BorderRadiusBinding sizeSetting, SeekBar seekFirst, SeekBar seekSecond, SeekBar seekThird, TextView txtFirst, TextView txtSecond, TextView txtThird, TextView txtFourth) {
        super(component, view, index);
        this.sizeSettings = sizeSetting;
        this.seekBarFirst = seekFirst;
        this.seekBarSecond = seekSecond;
        this.seekBarThird = seekThird;
    }


}
