/*
 * View binding for a slider page with an image and a label under a ConstraintLayout root. bind
 * looks up each child by id and either returns a binding or throws, naming the first id it could
 * not find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordavex.app.R;

/**
 * Holds the root layout, image and label of this view (walk_through_slider).
 */
public final class LabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView label;

  public LabelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    // The icon argument is exposed as the field iv.
    this.iv = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an inflated walk_through_slider; a missing image or label throws, naming its id.
   */
  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception names the view that failed. For example,
    // if the image is found but the label is missing, the message names R.id.label.
    int id = R.id.iv;
    AppCompatImageView iv = rootView.findViewById(id);
    if (iv != null) {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label != null) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new LabelBinding((ConstraintLayout) rootView, iv, label);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

 }
