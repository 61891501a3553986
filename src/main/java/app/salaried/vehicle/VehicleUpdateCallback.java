/*
 * Handles the response to a personal-expenses update and moves the credit-check flow on. Errors
 * dismiss the loader, then log out on 403 or otherwise show a short failure toast. A non-null
 * success dismisses the loader and has the shared CreditCheckSectionSubmitter submit the VEHICLE
 * section status for the current user.
 */
package app.salaried.vehicle;

import android.widget.Toast;

import app.contactinfo.ContactInfoStatus;
import app.net.ApiClient;
import app.net.CreditCheckSectionSubmitter;
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity;
import app.utils.LogoutHelper;

public final class VehicleUpdateCallback implements ApiClient.ResultListener {
    public final SalariedPersonalExpensesActivity activity;

    public VehicleUpdateCallback(SalariedPersonalExpensesActivity salariedPersonalExpensesActivity) {
        this.activity = salariedPersonalExpensesActivity;
    }

    @Override
    public final void onError(String message, int errorCode) {
        SalariedPersonalExpensesActivity salariedPersonalExpensesActivity = this.activity;
        salariedPersonalExpensesActivity.loader.dismiss();
        if (errorCode == 403) {
            new LogoutHelper().logout(salariedPersonalExpensesActivity, "Session Out please login again");
        } else {
            // Every error other than 403, such as a 500, gets the same generic toast.
            Toast.makeText(salariedPersonalExpensesActivity, "Unable to update information", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        SalariedPersonalExpensesActivity salariedPersonalExpensesActivity = this.activity;
        if (result != null) {
            salariedPersonalExpensesActivity.loader.dismiss();
            CreditCheckSectionSubmitter creditCheckSectionSubmitter = CreditCheckSectionSubmitter.getInstance();
            String status = ContactInfoStatus.VEHICLE.getStatus();
            // The user id is read from the activity's session when the response arrives, not when
            // the request was sent.
            creditCheckSectionSubmitter.submitSection(status, salariedPersonalExpensesActivity, salariedPersonalExpensesActivity.userSession.getUserId());
        }
    }
}
