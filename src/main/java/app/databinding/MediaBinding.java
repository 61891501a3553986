package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views and a WebView. It declares no variables or setters.
 */
public abstract class MediaBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final WebView webView;

  public MediaBinding(Object bindingComponent, View root, AppCompatImageView leftImage,
      AppCompatImageView rightImage, WebView webView) {
    // Passes zero observed local fields.
    super(bindingComponent, root, NO_FLAGS);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.webView = webView;
  }
}
