/*
 * Keeps the back button and progress bar in step with the selected ViewPager page. Scroll
 * callbacks are ignored, and each view is skipped while the activity's binding or that view is
 * null.
 */
package ralribex;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity;

public final class BasicInfoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SalariedBasicInfoActivity activity;

    public BasicInfoPageChangeListener(SalariedBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
        // No-op
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // No-op
    }

    @Override
    public final void onPageSelected(int position) {
        // Only the first page, position 0, disables going back. For example, position 0 gives an
        // unclickable button at half alpha, and position 2 gives a clickable one at full alpha.
        boolean canGoBack = position != 0;

        View backButton = activity.binding != null ? activity.binding.backButton : null;
        if (backButton != null) {
            backButton.setClickable(canGoBack);
        }
        View backButtonForAlpha = activity.binding != null ? activity.binding.backButton : null;
        if (backButtonForAlpha != null) {
            backButtonForAlpha.setAlpha(canGoBack ? 1.0f : 0.5f);
        }
        ProgressBar progressBar = activity.binding != null ? activity.binding.progressBar : null;
        if (progressBar != null) {
            // The bar shows the raw page index, so the first page shows zero progress.
            progressBar.setProgress(position);
        }
    }
}
