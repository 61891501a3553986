/*
 * View binding for a walkthrough screen under a ConstraintLayout root, with a ViewPager, a dots
 * indicator and a next button. inflate() builds the layout without a parent and passes the root to
 * bind(). bind() finds the three children by id in turn and builds the binding only when all are
 * present. getRoot() returns that root for display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager viewPager;

    public OnboardingPagerBinding( @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.nextButton = appCompatButton;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from the XML root are not applied until a caller
        // adds the view to a container.
        return bind(inflater.inflate(R.layout.activity_walk_through, null, false));
    }

    /**
     * Looks up the three views of activity_walk_through; a missing one throws, naming its id.
     */
    @NonNull
    public static OnboardingPagerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the exception after the nested ifs names the
        // view that failed. For example, if only dots_indicator is absent, id still holds
        // R.id.dots_indicator at the throw.
        int id = R.id.btn_next;
        AppCompatButton nextButton = rootView.findViewById(id);
        if (nextButton != null) {
            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = rootView.findViewById(id);
            if (dotsIndicator != null) {
                id = R.id.view_pager;
                ViewPager viewPager = rootView.findViewById(id);
                if (viewPager != null) {
                    // The cast requires the root to be a ConstraintLayout, or construction fails
                    // with ClassCastException.
                    return new OnboardingPagerBinding((ConstraintLayout) rootView, nextButton, dotsIndicator, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
