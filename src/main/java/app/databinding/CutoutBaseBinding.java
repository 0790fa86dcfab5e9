/*
 * Collects the cutout screen's container, its three nested settings bindings, the cutout list and
 * a separator view into final fields. The nested bindings let callers reach the hole, infinity and
 * notch settings through this one object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CutoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cutoutContainer;
    @NonNull
    public final HoleSettingsBinding holeLayout;
    @NonNull
    public final InfinityBaseBinding infinityLayout;
    @NonNull
    public final SizeSettingsBaseBinding notchLayout;
    @NonNull
    public final RecyclerView cutoutList;
    @NonNull
    public final View separatorView;

    /**
     * Keeps six of the passed views: clCutout, the three settings bindings, rcCutout and view2.
     * Each is stored under its new name, e.g. view2 becomes separatorView.
     */
    public CutoutBaseBinding(Object component, View view, int index, FrameLayout clCutout, ImageView imgDefault, ImageView imgHole, ImageView imgInfinity, ImageView imgNotch, HoleSettingsBinding holeSettings, InfinityBaseBinding infinitySettings, SizeSettingsBaseBinding notchSettings, RecyclerView rcCutout, TextView txtDefault, TextView txtHole, TextView txtInfinity, TextView txtNotch, View view2) {
        super(component, view, index);
        this.cutoutContainer = clCutout;
        this.holeLayout = holeSettings;
        this.infinityLayout = infinitySettings;
        this.notchLayout = notchSettings;
        this.cutoutList = rcCutout;
        this.separatorView = view2;
    }
}
