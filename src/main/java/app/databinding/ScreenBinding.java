/*
 * Holds a screen assembled from included layouts: the root ConstraintLayout plus seven nested
 * bindings, each giving access to the views of one included layout. All references are final, and
 * the constructor only assigns them.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollLayoutBindings headerLayout;

  @NonNull
  public final LoadingScreenBinding bodyLayout;

  @NonNull
  public final ProgressBinding footerLayout;

  @NonNull
  public final ScrollFormBinding actionLayout;

  @NonNull
  public final ScrollContentBinding scrollContent;

  @NonNull
  public final WrapperBinding includedFooter;

  @NonNull
  public final ScrollTextsBinding extraLayout;

  public ScreenBinding(@NonNull ConstraintLayout root, @NonNull ScrollLayoutBindings headerLayout,
      @NonNull LoadingScreenBinding bodyLayout, @NonNull ProgressBinding footerLayout,
      @NonNull ScrollFormBinding actionLayout, @NonNull ScrollContentBinding scrollContent,
      @NonNull WrapperBinding includedFooter, @NonNull ScrollTextsBinding extraLayout) {
    // The root is stored and exposed here, unlike in HomeTabsBinding and TextItemBinding.
    this.root = root;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.scrollContent = scrollContent;
    this.includedFooter = includedFooter;
    this.extraLayout = extraLayout;
  }
}
