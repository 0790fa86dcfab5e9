/*
 * Abstract ViewDataBinding base that keeps four included IncreaseValueBinding controls, an inner
 * ConstraintLayout, two TextViews, a RadioGroup with two RadioButtons and four SeekBars as public
 * final fields. Its constructor gives the incoming parameters new field names. The link between a
 * field and a layout id is visible only in these assignments and in InfinityBinding's slot order.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfinityBaseBinding extends ViewDataBinding {
    /**
     * Each control is a separate child binding, filled from InfinityBinding slots 2 to 5.
     */
    @NonNull
    public final IncreaseValueBinding widthControl;
    @NonNull
    public final IncreaseValueBinding heightControl;
    @NonNull
    public final IncreaseValueBinding radiusTopControl;
    @NonNull
    public final IncreaseValueBinding radiusBottomControl;
    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final TextView radiusBottomTitle;
    @NonNull
    public final TextView uShapeHint;
    @NonNull
    public final RadioGroup shapeGroup;
    @NonNull
    public final RadioButton radioShapeU;
    @NonNull
    public final RadioButton radioShapeV;

    @NonNull
    public final SeekBar widthSeekBar;
    @NonNull
    public final SeekBar heightSeekBar;
    @NonNull
    public final SeekBar radiusTopSeekBar;
    @NonNull
    public final SeekBar radiusBottomSeekBar;

    /**
     * Argument order matters. The four SeekBars arrive as height, radius top, width, radius
     * bottom, which is not the order of the fields they fill.
     */
    public InfinityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               IncreaseValueBinding widthControl, IncreaseValueBinding heightControl,
                               IncreaseValueBinding radiusTopControl, IncreaseValueBinding radiusBottomControl, ConstraintLayout rootLayout,
                               TextView nameInfinityUBottom, TextView nameInfinityUHeight, TextView nameInfinityUScreen,
                               TextView nameRadiusInfinityVBottom, RadioGroup rdGroupInfinity, RadioButton rdInfinityU,
                               RadioButton rdInfinityV, SeekBar seekbarInfinityUHeight, SeekBar seekbarInfinityURadiusTop,
                               SeekBar seekbarInfinityUWidth, SeekBar seekbarRadiusInfinityViBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widthControl = widthControl;
        this.heightControl = heightControl;
        this.radiusTopControl = radiusTopControl;
        this.radiusBottomControl = radiusBottomControl;
        this.rootLayout = rootLayout;

        // radiusBottomTitle is bound to the view passed as nameRadiusInfinityVBottom, which is slot 15 in
        // InfinityBinding.
        this.radiusBottomTitle = nameRadiusInfinityVBottom;
        // uShapeHint is the view from name_infinity_u_height, slot 13.
        this.uShapeHint = nameInfinityUHeight;
        this.shapeGroup = rdGroupInfinity;
        this.radioShapeU = rdInfinityU;
        this.radioShapeV = rdInfinityV;

        // widthSeekBar gets slot 10, heightSeekBar slot 12, radiusTopSeekBar slot 14 and
        // radiusBottomSeekBar slot 16.
        this.widthSeekBar = seekbarInfinityUWidth;
        this.heightSeekBar = seekbarInfinityUHeight;
        this.radiusTopSeekBar = seekbarInfinityURadiusTop;
        this.radiusBottomSeekBar = seekbarRadiusInfinityViBottom;
    }
}
