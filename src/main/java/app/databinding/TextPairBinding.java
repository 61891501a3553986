package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included two-text block used by the scroll/loading screen bindings. The holders
 * only keep it, so it exposes just its root view.
 */
public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TextPairBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
