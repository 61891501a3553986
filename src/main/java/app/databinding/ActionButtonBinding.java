/*
 * Abstract data-binding base that exposes one submit button and offers two inflate helpers. The
 * one-argument inflate forwards to the three-argument form, which asks DataBindingUtil to inflate
 * report_issue_bottom_sheet and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class ActionButtonBinding extends ViewDataBinding {
  /**
   * Always 0; it is assigned once in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button submitButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionButtonBinding(Object _bindingComponent, View _root, Button submitButton) {
    // Passes 0 as the count of observed local fields, so this base registers no observables.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add to
    // a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates report_issue_bottom_sheet; the mapper makes the concrete binding.
   */
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.report_issue_bottom_sheet, root, attachToRoot);
  }
}
