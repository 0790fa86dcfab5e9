/*
 * Abstract ViewDataBinding base whose constructor receives the views of a Google Mobile Ads native
 * ad layout and keeps the NativeAdView as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Subclasses must pass the NativeAdView as the seventh view argument, after the RatingBar.
     */
    public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ShapeableImageView icon, TextView primary, Button cta, TextView
                                       secondary, MediaView mediaView, RatingBar ratingBar,
                               NativeAdView nativeAdView, TextView tertiary) {
        super(_bindingComponent, _root, _localFieldCount);

        this.nativeAdView = nativeAdView;
    }
}
