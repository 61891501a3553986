/*
 * Plain holder for two buttons; the constructor stores them and does nothing with the
 * ConstraintLayout root it is given.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPairBinding2 {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * The rootView argument is accepted but not kept, so callers reach the root through the buttons'
   * parent or their own reference.
   */
  public ButtonPairBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
