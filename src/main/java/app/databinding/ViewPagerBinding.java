/*
 * Holds the views of a pager screen: a CoordinatorLayout root, header and footer LinearLayouts, a
 * progress bar and a ViewPager2. It only stores what the constructor receives and does no lookup.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Each argument is stored as given, one field each.
   */
  public ViewPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout footer, @NonNull ProgressBar progressBar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.header = header;
    this.footer = footer;
    this.progressBar = progressBar;
    this.pager = pager;
  }

}
