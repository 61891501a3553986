/*
 * Picks the auto-pay product for the credit-check thank-you screen from the auto-pay
 * configuration, then asks for eligibility. The choice is stored on the activity through
 * setAutoPayState, and its title is sent to the view model's requestAutoPayEligibility.
 */
package app.salaried.vehicle;

import autopay.AutoPayConfigData;
import app.loan2.ProductFilter;
import com.nordavex.app.salaried.creditcheck.CreditCheckThankYouActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditStatusResolver extends Lambda<Unit> implements Function1<AutoPayConfigData, Unit> {
    public final CreditCheckThankYouActivity activity;

    public CreditStatusResolver(CreditCheckThankYouActivity creditCheckThankYouActivity) {
        super(1);
        this.activity = creditCheckThankYouActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AutoPayConfigData autoPayConfigData) {
        List<Integer> approvalStatus;
        List<String> isEnabled;
        AutoPayConfigData.Data data = autoPayConfigData.getData();
        CreditCheckThankYouActivity creditCheckThankYouActivity = this.activity;
        boolean chooseCc = false;
        // CC needs the enabled list to contain the CC title and not the OFF title. Null data or a
        // null list leaves chooseCc false, which gives OFF.
        if ((data != null && (isEnabled = data.isEnabled()) != null && isEnabled.contains(ProductFilter.CC.getTitle())) && !data.isEnabled().contains(ProductFilter.OFF.getTitle())) {
            // The approval-status list must also contain the tracker's approval value. With no
            // tracker the value checked is 0, so approval status [1] with no tracker gives OFF.
            if ((data == null || (approvalStatus = data.getApprovalStatus()) == null || !approvalStatus.contains(Integer.valueOf(creditCheckThankYouActivity.tracker != null ? creditCheckThankYouActivity.tracker.getisApproved() : 0))) ? false : true) {
                chooseCc = true;
            }
        }
        creditCheckThankYouActivity.setAutoPayState(chooseCc ? ProductFilter.CC : ProductFilter.OFF);
        creditCheckThankYouActivity.getViewModel().requestAutoPayEligibility(creditCheckThankYouActivity.getAutoPayState().getTitle());
        return Unit.INSTANCE;
    }
}
