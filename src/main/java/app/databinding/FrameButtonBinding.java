/*
 * Plain holder that keeps a FrameLayout root and the AppCompatButton inside it, both set once in
 * the constructor, with no binding logic.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameButtonBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout root;

  public FrameButtonBinding(@NonNull FrameLayout root, @NonNull RecyclerView list,
      @NonNull AppCompatButton button) {
    this.root = root;
    this.button = button;
  }
}
