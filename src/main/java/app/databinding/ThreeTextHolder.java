/*
 * View-binding holder for the primary-device first-time screen. inflate loads the layout, finds
 * the device-name label and the two choice labels by id, and stores them with the ConstraintLayout
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class ThreeTextHolder {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  public ThreeTextHolder(@NonNull ConstraintLayout root, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree) {
    this.root = root;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * Inflates activity_primary_device_first_time: the device name, then the "No" and "Yes" labels.
   */
  @NonNull
  public static ThreeTextHolder inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller must add root to its own hierarchy.
    View root = inflater.inflate(R.layout.activity_primary_device_first_time, null, false);
    int id = R.id.tv_device_name;
    AppCompatTextView labelOne = ViewBindings.findChildViewById(root, id);
    // Each lookup runs only if the one before it succeeded, so id stops at the first missing view.
    // For example, if tvSelectNo is absent, the error names tvSelectNo and tvSelectYes is never
    // looked up.
    if (labelOne != null) {
      id = R.id.tvSelectNo;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(root, id);
      if (labelTwo != null) {
        id = R.id.tvSelectYes;
        AppCompatTextView labelThree = ViewBindings.findChildViewById(root, id);
        if (labelThree != null) {
          // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
          return new ThreeTextHolder((ConstraintLayout) root, labelOne, labelTwo, labelThree);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
