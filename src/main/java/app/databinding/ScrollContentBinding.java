/*
 * Holds a ScrollView root, two nested bindings for included layouts and a body text view; the
 * constructor only stores the four references, so callers reach the included views through
 * includedA and includedB.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollContentBinding {
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextPairBinding includedA;

  @NonNull
  public final ItemHeaderBinding2 includedB;

  @NonNull
  public final AppCompatTextView bodyText;

  public ScrollContentBinding(@NonNull ScrollView scrollRoot, @NonNull TextPairBinding includedA,
      @NonNull ItemHeaderBinding2 includedB, @NonNull AppCompatTextView bodyText) {
    this.scrollRoot = scrollRoot;
    this.includedA = includedA;
    this.includedB = includedB;
    this.bodyText = bodyText;
  }
}
