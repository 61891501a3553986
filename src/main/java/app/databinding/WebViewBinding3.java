/*
 * Abstract data binding holding a single web view; its constructor stores it and gives the base
 * zero observer slots, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebViewBinding3(Object _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
