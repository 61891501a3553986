/*
 * Holder for a row with an edit field, a clear icon and a hint text; bind finds the three children
 * by id under the row's root and stores them together with that root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class InputBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final TextView hintText;

  public InputBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatImageView clearIcon, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.hintText = hintText;
  }

  /**
   * Binds an inflated adapter_contact_details_list; its root is the row's ConstraintLayout.
   */
  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException unless the row's root is a ConstraintLayout, and
    // each findViewById result is cast to its parameter type by inference, so a child of another
    // type also throws.
    return new InputBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.input_field),
        rootView.findViewById(R.id.clear_icon), rootView.findViewById(R.id.hint_text));
  }
}
