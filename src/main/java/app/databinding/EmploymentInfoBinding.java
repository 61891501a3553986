/*
 * Inflates the employment-info screen layout and collects its required child views into one
 * immutable holder. inflate looks up each view by id in a fixed order and builds the binding only
 * when all six are found. The first missing view stops the search, and its resource name goes into
 * the exception. The toolbar is an included layout, so its root view is wrapped in its own
 * ToolbarBinding rather than stored directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;

public final class EmploymentInfoBinding {

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final CoordinatorLayout rootView;

    public EmploymentInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnNext, @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbarBinding, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    @NonNull
    public static EmploymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is created detached and the caller must attach rootView
        // itself.
        View root = inflater.inflate(R.layout.salaried_activity_employement_info_actitvity, null, false);
        // i always holds the id of the view being checked, so a failed lookup names that view; for
        // example, a layout lacking btnNext ends with i == R.id.btnNext, and the message carries
        // that id's resource name.
        int i = R.id.btnBack;
        LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.btnNext;
            LinearLayout btnNext = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnNext);
            if (btnNext != null) {
                i = R.id.progressStep;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressStep);
                if (progressBar != null) {
                    i = R.id.tb;
                    View tb = ViewBindings.findChildViewById(root, R.id.tb);
                    if (tb != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(tb);
                        i = R.id.viewButtonContainer;
                        // This container is not kept in the binding, but inflate still fails if it
                        // is absent.
                        RelativeLayout viewButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.viewButtonContainer);
                        if (viewButtonContainer != null) {
                            i = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                            if (viewPager != null) {
                                // The root is cast to CoordinatorLayout, so the layout's top-level
                                // element must be one or this throws ClassCastException.
                                return new EmploymentInfoBinding((CoordinatorLayout) root, btnBack, btnNext, progressBar, toolbarBinding, viewPager);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
