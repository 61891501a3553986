/*
 * Holder for a scrolling page made of two included layouts, kept as nested bindings, and a linear
 * progress indicator; its constructor only stores the references it is given.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressBinding {
  @NonNull
  public final ScrollView scrollRoot;

  /**
   * A nested binding, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final RecyclerLayoutBinding2 contentInclude;

  @NonNull
  public final TextPairBinding footerInclude;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  public ProgressBinding(@NonNull ScrollView scrollRoot,
      @NonNull RecyclerLayoutBinding2 contentInclude, @NonNull TextPairBinding footerInclude,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.scrollRoot = scrollRoot;
    this.contentInclude = contentInclude;
    this.footerInclude = footerInclude;
    this.progressIndicator = progressIndicator;
  }
}
