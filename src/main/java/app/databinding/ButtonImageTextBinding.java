/*
 * Holds direct references to a button, an image view and two text views that the caller has
 * already found; it does no lookups of its own.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class ButtonImageTextBinding {

  /**
   * Every field is final and set once in the constructor, so pointing at other views needs a new
   * instance.
   */
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView titleView;

  public ButtonImageTextBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull android.widget.Button actionButton,
                              @NonNull androidx.appcompat.widget.AppCompatImageView iconView,
                              @NonNull android.widget.TextView titleView,
                              @NonNull android.widget.TextView subtitleView) {
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.subtitleView = titleView;
    this.titleView = subtitleView;
  }

}
