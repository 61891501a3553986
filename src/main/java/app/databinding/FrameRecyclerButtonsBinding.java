/*
 * Holds a frame root and two AppCompat buttons given to its constructor; it performs no lookups of
 * its own.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class FrameRecyclerButtonsBinding {

  /**
   * The fields are public and final, so they point at the same views for the whole life of the
   * instance and cannot be swapped later.
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondaryButton;

  public FrameRecyclerButtonsBinding(@NonNull android.widget.FrameLayout rootView,
                              @NonNull androidx.appcompat.widget.AppCompatButton loginButton,
                              @NonNull androidx.appcompat.widget.AppCompatButton secondaryButton,
                              @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.secondaryButton = secondaryButton;
  }

}
