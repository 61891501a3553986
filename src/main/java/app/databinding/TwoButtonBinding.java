/*
 * Base binding for a layout with a primary and a secondary button, plus static inflate helpers.
 * The helpers call DataBindingUtil, which creates the concrete subclass through the mapper and
 * returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public abstract class TwoButtonBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Both arguments share a type, so swapping them still compiles but exchanges the two button
   * fields.
   */
  public TwoButtonBinding(Object _bindingComponent, View _root, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller attaches the returned root view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_credit_booster_back; the mapper makes the concrete binding.
     */
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_credit_booster_back, root, attachToRoot);
    }
}
