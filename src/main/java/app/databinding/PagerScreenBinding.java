/*
 * Holds direct references to the views of a pager screen: two text views, a ViewPager2, a toolbar
 * and a progress bar. The constructor only stores the views it is given and does no lookup or
 * checks. The root layout argument is not kept in any field.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerScreenBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  public PagerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView subtitle, @NonNull ViewPager2 pager,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ProgressBar progress) {
    this.label = label;
    this.subtitle = subtitle;
    this.pager = pager;
    this.toolbar = toolbar;
    this.progress = progress;
  }
}
