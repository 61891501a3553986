package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the onboarding next button, dots indicator and view pager. All three are required and
 * fixed once constructed.
 */
public final class OnboardingPagerBinding {
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager viewPager;

    public OnboardingPagerBinding( @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager viewPager) {
        this.nextButton = appCompatButton;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }
}
