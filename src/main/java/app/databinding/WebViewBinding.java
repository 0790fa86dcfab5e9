/*
 * Exposes the page's WebView as one final field, set by the constructor that WebViewBindingImpl
 * calls after finding the view by id.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the privacy policy page.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
