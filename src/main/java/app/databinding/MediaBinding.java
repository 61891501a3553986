/*
 * Abstract data-binding base for a layout with two image views and a WebView, inflated from
 * layout_obretec_test_fragment. DataBindingUtil returns the concrete subclass, and the class
 * declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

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
    // NO_FLAGS tells ViewDataBinding there are no observed local fields.
    super(bindingComponent, root, NO_FLAGS);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.webView = webView;
  }

    @NonNull
    public static MediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching the root to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_obretec_test_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static MediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_obretec_test_fragment, root, attachToRoot);
    }
}
