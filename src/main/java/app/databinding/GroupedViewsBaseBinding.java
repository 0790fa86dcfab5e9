/*
 * Abstract ViewDataBinding base that receives six views from its subclass and keeps three of them
 * as public final fields: two plain Views and a ConstraintLayout Group.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GroupedViewsBaseBinding extends ViewDataBinding {
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final Group loadingView;

    public GroupedViewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View firstView, View secondView, Group guideline2,
                                   LottieAnimationView animationView, Space guideline, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        // loadingView takes the Group passed in the guideline2 position, not a field of that name.
        this.loadingView = guideline2;
    }
}
