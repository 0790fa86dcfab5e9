/*
 * Abstract ViewDataBinding base that stores the CardView its subclass passes from binding slot 0
 * as the public final cardRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdsPreviewBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;

    /**
     * The generated subclass passes the views it mapped, and the super call records the binding
     * component, root view and observed field count.
     */
    public AdsPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cardRoot, LottieAnimationView progressBarAdsPreviewSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
    }
}
