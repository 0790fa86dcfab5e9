/*
 * Holds the included ad loading binding and the fragment container that hosts navigation, both set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the main activity: the navigation host with the ad loading overlay on top.
 */
public abstract class HostAdsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the implementation keeps it in step with this one.
   */
  @NonNull
  public final LoadingAdsBinding adsLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public HostAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingAdsBinding adsLayout, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsLayout = adsLayout;
    this.navHostFragment = navHostFragment;
  }
}
