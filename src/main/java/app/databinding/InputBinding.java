package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for an input row. All four references are final, non-null and set once here.
 */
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
}
