/*
 * Holds a frame layout and its button as final public fields, filled once by the constructor from
 * views the caller has already found.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameButtonBinding2 {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton button;

  public FrameButtonBinding2(@NonNull FrameLayout container,
      @NonNull AppCompatButton button, @NonNull RecyclerView recyclerView) {
    this.container = container;
    this.button = button;
  }
}
