/*
 * Plain holder for a screen layout: a CoordinatorLayout root, two linear layouts, a progress bar,
 * a ViewPager2 and the nested ToolbarBinding of an included toolbar layout. All are set once in
 * the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class MainLayoutBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This is a nested binding object rather than a view, so the toolbar's views are reached
     * through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    public MainLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerLayout, @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
