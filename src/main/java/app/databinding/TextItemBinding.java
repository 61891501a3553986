/*
 * Wraps a single text view; the root ConstraintLayout passed to the constructor is not stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextItemBinding {
  @NonNull
  public final AppCompatTextView textView;

  public TextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.textView = textView;
  }
}
