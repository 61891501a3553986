/*
 * Prefills the personal-expenses form from the saved credit-check answers. Both callbacks dismiss
 * the loader first, and a 403 error logs the user out. On success it sets the residence field and
 * residenceId from the saved residence id, then copies the saved monthly rent and EMI count into
 * their fields.
 */
package app.salaried.vehicle;

import app.contactinfo.CreditCheckResponse;
import app.kyc2.FamilyResponse;
import app.net.ApiClient;
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity;
import app.utils.KeyboardUtils;
import app.utils.LogoutHelper;

public final class PersonalExpensesCallback implements ApiClient.ResultListener {
    public final SalariedPersonalExpensesActivity activity;

    public PersonalExpensesCallback(SalariedPersonalExpensesActivity salariedPersonalExpensesActivity) {
        this.activity = salariedPersonalExpensesActivity;
    }

    @Override
    public final void onError(String message, int errorCode) {
        SalariedPersonalExpensesActivity salariedPersonalExpensesActivity = this.activity;
        salariedPersonalExpensesActivity.loader.dismiss();
        // Only a 403 logs out. Any other error just closes the loader without a message.
        if (errorCode == 403) {
            new LogoutHelper().logout(salariedPersonalExpensesActivity, "Session Out please login again");
        }
    }

    @Override
    public final void onSuccess(Object result) {
        CreditCheckResponse creditCheckResponse = (CreditCheckResponse) result;
        SalariedPersonalExpensesActivity salariedPersonalExpensesActivity = this.activity;
        salariedPersonalExpensesActivity.loader.dismiss();
        if (creditCheckResponse != null) {
            CreditCheckResponse.Data data = creditCheckResponse.getData();
            // Select the residence type whose id matches the saved one
            if (!KeyboardUtils.isNullOrEmpty(data.getFkSalariedResidenceId())) {
                for (FamilyResponse.FamilyMember residenceType : salariedPersonalExpensesActivity.residenceStatusList) {
                    // The saved id is a string that is parsed for the comparison, so a saved "2"
                    // matches the list entry with id 2. The loop breaks at the first match, and
                    // with no match both the text and residenceId keep their earlier values.
                    if (residenceType.getId() == Integer.parseInt(data.getFkSalariedResidenceId())) {
                        salariedPersonalExpensesActivity.currentlyLiveEt.setText(residenceType.getName());
                        salariedPersonalExpensesActivity.residenceId = residenceType.getId();
                        break;
                    }
                }
            }
            // Each field is written only when its saved value is non-empty, so a blank saved value
            // leaves the field's current text in place.
            if (!KeyboardUtils.isNullOrEmpty(data.getMonthlyRent())) {
                salariedPersonalExpensesActivity.monthlyRentEt.setText(data.getMonthlyRent());
            }
            if (!KeyboardUtils.isNullOrEmpty(data.getNoEmis())) {
                salariedPersonalExpensesActivity.emiEt.setText(data.getNoEmis());
            }
        }
    }
}
