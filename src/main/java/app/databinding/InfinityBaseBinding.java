package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the Infinity settings: four included add/subtract controls, a radio group with
 * U and V buttons, and four seek bars.
 */
public abstract class InfinityBaseBinding extends ViewDataBinding {
    @NonNull
    public final IncreaseValueBinding widthControl;
    @NonNull
    public final IncreaseValueBinding heightControl;
    @NonNull
    public final IncreaseValueBinding radiusControl;
    @NonNull
    public final IncreaseValueBinding bottomControl;
    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioGroup infinityGroup;
    @NonNull
    public final RadioButton infinityUButton;
    @NonNull
    public final RadioButton infinityVButton;

    @NonNull
    public final SeekBar seekbarWidth;
    @NonNull
    public final SeekBar seekbarHeight;
    @NonNull
    public final SeekBar seekbarRadiusTop;
    @NonNull
    public final SeekBar seekbarRadiusBottom;

    /**
     * Field names differ from parameter names, so match views by the assignments below, not by
     * position.
     */
    public InfinityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               IncreaseValueBinding widthControl, IncreaseValueBinding heightControl,
                               IncreaseValueBinding radiusControl, IncreaseValueBinding bottomControl, ConstraintLayout rootLayout,
                               TextView nameInfinityUBottom, TextView nameInfinityUHeight, TextView nameInfinityUScreen,
                               TextView nameRadiusInfinityVBottom, RadioGroup rdGroupInfinity, RadioButton rdInfinityU,
                               RadioButton rdInfinityV, SeekBar seekbarInfinityUHeight, SeekBar seekbarInfinityURadiusTop,
                               SeekBar seekbarInfinityUWidth, SeekBar seekbarRadiusInfinityViBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widthControl = widthControl;
        this.heightControl = heightControl;
        this.radiusControl = radiusControl;
        this.bottomControl = bottomControl;
        this.rootLayout = rootLayout;

        // titleText is bound to the view passed as nameRadiusInfinityVBottom, which is slot 15 in
        // InfinityBinding.
        this.titleText = nameRadiusInfinityVBottom;
        this.infinityGroup = rdGroupInfinity;
        this.infinityUButton = rdInfinityU;
        this.infinityVButton = rdInfinityV;

        // Seek bars arrive in the order height, radius top, width, radius bottom. The fields below
        // sort them by name.
        this.seekbarWidth = seekbarInfinityUWidth;
        this.seekbarHeight = seekbarInfinityUHeight;
        this.seekbarRadiusTop = seekbarInfinityURadiusTop;
        this.seekbarRadiusBottom = seekbarRadiusInfinityViBottom;
    }
}
