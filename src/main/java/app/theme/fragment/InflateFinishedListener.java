/*
 * Finishes an asynchronous inflation: the inflated view is stored on the fragment as its native ad
 * view first, and only then is the ad loaded into the fragment's ad container.
 */
package app.theme.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class InflateFinishedListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final BaseThemeFragment fragment;

    public InflateFinishedListener(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        fragment.nativeAdView = view;
        fragment.loadNativeAd(fragment.adContainer);
    }
}
