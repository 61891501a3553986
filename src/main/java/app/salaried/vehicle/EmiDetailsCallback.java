/*
 * Handles the result of the EMI-details request for SalariedEMIDetailsActivity. Both outcomes
 * dismiss the loader first. On success, each returned loan detail is copied into the adapter's
 * emiDetails map, keyed by position, and the list is redrawn.
 */
package app.salaried.vehicle;

import app.contactinfo.EmiLoanItems;
import app.emi.EmiDetailsAdapter;
import app.net.ApiClient;
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity;
import app.utils.LogoutHelper;

import java.util.List;

public final class EmiDetailsCallback implements ApiClient.ResultListener {
    public final SalariedEMIDetailsActivity activity;

    public EmiDetailsCallback(SalariedEMIDetailsActivity salariedEMIDetailsActivity) {
        this.activity = salariedEMIDetailsActivity;
    }

    @Override
    public final void onError(String error, int errorCode) {
        SalariedEMIDetailsActivity salariedEMIDetailsActivity = this.activity;
        salariedEMIDetailsActivity.loader.dismiss();
        // Only a 403 logs the user out. Any other error code just closes the loader.
        if (errorCode == 403) {
            new LogoutHelper().logout(salariedEMIDetailsActivity, "Session Out please login again");
        }
    }

    @Override
    public final void onSuccess(Object result) {
        EmiLoanItems emiLoanItems = (EmiLoanItems) result;
        SalariedEMIDetailsActivity salariedEMIDetailsActivity = this.activity;
        salariedEMIDetailsActivity.loader.dismiss();
        // The response is ignored unless it holds exactly noOfEmi items. For example, noOfEmi 3
        // with 2 items returned leaves the adapter unchanged.
        if (emiLoanItems == null || salariedEMIDetailsActivity.noOfEmi != emiLoanItems.getData().size()) {
            return;
        }
        EmiDetailsAdapter emiDetailsAdapter = salariedEMIDetailsActivity.adapter;
        List<EmiLoanItems.LoanDetails> data = emiLoanItems.getData();
        for (int i = 0; i < data.size(); i++) {
            // The keys are the indexes 0 to size-1, so entries already stored at those positions
            // are replaced.
            emiDetailsAdapter.emiDetails.put(i, data.get(i));
        }
        emiDetailsAdapter.notifyDataSetChanged();
    }
}
