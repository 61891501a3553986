/*
 * Links a ViewPager2 to the ObreRiaYesActivity progress bar: whenever a page is selected, its
 * zero-based index becomes the bar's progress value.
 */
package obreria;

import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.app.salaried.kyc.employment_info.bank_update.ObreRiaYesActivity;

public final class EmploymentYesPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ObreRiaYesActivity activity;

    public EmploymentYesPageCallback(ObreRiaYesActivity obreRiaYesActivity) {
        this.activity = obreRiaYesActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.getBinding().progressBar.setProgress(i);
    }
}
