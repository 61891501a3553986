/*
 * Base binding for a settings screen: header and body layouts, an icon, a progress bar, an action
 * button and a toggle switch, plus static inflate helpers. The helpers call DataBindingUtil, which
 * creates the concrete subclass for the layout through the mapper and returns it as this type. No
 * observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nordavex.app.R;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Subclasses must pass views in this order; because the two ConstraintLayout arguments share a
   * type, swapping them still compiles.
   */
  public SwitchSettingsBinding(Object _bindingComponent, View _root, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, AppCompatImageView iconView, ProgressBar progressBar,
      Button actionButton, SwitchMaterial toggleSwitch) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.toggleSwitch = toggleSwitch;
  }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root view to a container
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_settings_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_settings_fragment, root, attachToRoot);
    }
}
