package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the toolbar, titles, pager and progress bar views; no data is bound here.
 */
public final class ToolbarPagerBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Title and subtitle are both TextViews, so passing them swapped still compiles but wires the
     * wrong views.
     */
    public ToolbarPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
