/*
 * Holds a frame root and two AppCompat buttons that the caller has already found. It looks up
 * nothing itself, and all three fields are public and final, so they keep pointing at the same
 * views.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class FrameButtonsBinding {

  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondaryButton;

  public FrameButtonsBinding(@NonNull android.widget.FrameLayout rootView,
                              @NonNull androidx.appcompat.widget.AppCompatButton loginButton,
                              @NonNull androidx.appcompat.widget.AppCompatButton secondaryButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.secondaryButton = secondaryButton;
  }

}
