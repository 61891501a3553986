/*
 * Groups a ScrollView with three nested bindings for its top bar, content and bottom bar, so
 * callers reach each part through one object.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;

public final class ScrollLayoutBindings {
  @NonNull
  public final TextPairBinding content;

  @NonNull
  public final ImageSpanInfoBinding topBar;

  @NonNull
  public final CongratulationBinding bottomBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The argument order is scroll view, top bar, content, bottom bar, which differs from the field
   * order.
   */
  public ScrollLayoutBindings(@NonNull ScrollView scrollView, @NonNull ImageSpanInfoBinding topBar,
      @NonNull TextPairBinding content, @NonNull CongratulationBinding bottomBar) {
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.content = content;
    this.bottomBar = bottomBar;
  }
}
