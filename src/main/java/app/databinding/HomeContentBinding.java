/*
 * Groups the home screen's content views, including a nested toolbar binding, so callers reach the
 * two linear layouts, the progress bar and the view pager through one object. It performs no
 * lookups, so every reference is only as correct as the caller's arguments.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.nordavex.app.foundationui.CustomViewPager;

/**
 * View binding for a coordinator layout holding two linear layouts,
 * an included header, a progress bar and a view pager.
 */
public final class HomeContentBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Nested binding for the included header layout, so its own views are reached through header
     * rather than directly.
     */
    @NonNull
    public final ToolbarBinding header;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final CustomViewPager pager;

    @NonNull
    public final LinearLayout topLayout;

    public HomeContentBinding(
            @NonNull CoordinatorLayout contentLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout topLayout,
            @NonNull ToolbarBinding headerBinding,
            @NonNull ProgressBar loadingProgress,
            @NonNull CustomViewPager viewPager) {
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.header = headerBinding;
        this.progress = loadingProgress;
        this.pager = viewPager;
    }
}
