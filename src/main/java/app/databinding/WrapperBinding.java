/*
 * Holds a ConstraintLayout root and the nested TextPairBinding inside it, exactly as given to the
 * constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WrapperBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextPairBinding content;

  public WrapperBinding(@NonNull ConstraintLayout rootView, @NonNull TextPairBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

 }
