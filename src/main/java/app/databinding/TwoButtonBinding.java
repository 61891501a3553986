package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * LOCAL_FIELD_COUNT matches the 0 passed to super, so no observables are tracked.
 */
public abstract class TwoButtonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Both parameters share a type. Primary must come first, because a swap still compiles.
   */
  public TwoButtonBinding(Object _bindingComponent, View _root, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
