/*
 * Abstract data binding base pairing an included top bar binding with a WebView for subclasses to
 * supply.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TopBarRightButtonBinding topBar;

  @NonNull
  public final WebView webView;

  public WebViewLayoutBinding(Object _bindingComponent, View _root, TopBarRightButtonBinding topBar,
      WebView webView) {
    // Declares one observable local field to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.topBar = topBar;
    this.webView = webView;
  }
}
