/*
 * Keeps the activity's progress bar in step with the ViewPager2 page shown.
 */
package app.selfemployed.businessinfo;

import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity;

public final class SelfEmployedPageListener extends ViewPager2.OnPageChangeCallback {

    public final SelfEmployedBusinessActivity activity;

    public SelfEmployedPageListener(SelfEmployedBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        SelfEmployedBusinessActivity activity = this.activity;
        // The zero-based page index becomes the progress value directly: selecting page 3 sets
        // progress 3.
        activity.getBinding().progressBar.setProgress(position);
    }
}
