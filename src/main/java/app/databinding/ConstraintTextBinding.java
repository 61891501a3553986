package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder, not a ViewDataBinding, so it has no rebind cycle.
 */
public final class ConstraintTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView value;

  /**
   * All three texts share a type. Keep the order label, note, value, because a swap compiles.
   */
  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView note, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.label = label;
    this.note = note;
    this.value = value;
  }
}
