/*
 * Keeps the activity's progress bar in step with a ViewPager2. Each page selection sets the bar's
 * progress to the selected page's zero-based index, so the first page shows 0.
 */
package obreria;

import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedBankUpdateEmpInfoActivity;

public final class BankUpdatePageCallback extends ViewPager2.OnPageChangeCallback {

    public final SalariedBankUpdateEmpInfoActivity activity;

    public BankUpdatePageCallback(SalariedBankUpdateEmpInfoActivity salariedBankUpdateEmpInfoActivity) {
        this.activity = salariedBankUpdateEmpInfoActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.getBinding().progressBar.setProgress(i);
    }
}
