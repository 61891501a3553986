/*
 * ViewPager2 callback that copies the selected page index onto the activity's progress bar.
 */
package app.kyc.injection;

import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity;

/**
 * Shows the reported page index on the activity's progress bar.
 */
public final class ProgressPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final SalariedInBankEmploymentInfoActivity activity;


    public ProgressPageChangeCallback(SalariedInBankEmploymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Progress equals the zero-based position with no scaling, so selecting page 2 sets
        // progress to 2.
        activity.getBinding().progressBar.setProgress(position);
    }
}
