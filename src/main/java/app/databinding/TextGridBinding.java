package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holder for six text views on a constraint root. References are final and set once, so a
 * re-inflated layout needs a new instance.
 */
public final class TextGridBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noteView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  /**
   * Child arguments are in alphabetical order by name, not layout order. Pass views by matching
   * name.
   */
  public TextGridBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView amountView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView dateView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView noteView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView statusView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView subtitleView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView titleView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.noteView = noteView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

}
