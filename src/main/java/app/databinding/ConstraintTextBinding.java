/*
 * Holds a constraint layout and its three text views, found by id with plain view binding. bind
 * looks each child up in turn and builds the holder only when all three exist; otherwise it throws
 * with the resource name of the first one it could not find.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

public final class ConstraintTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView value;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView note, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.label = label;
    this.note = note;
    this.value = value;
  }

  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.tv_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the root passed in to be the ConstraintLayout itself; any other root
      // type throws ClassCastException.
      return new ConstraintTextBinding((ConstraintLayout) rootView, label, note, value);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
