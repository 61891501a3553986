/*
 * Reacts to the progress of a loan contract request for SentConnectionsFragment. A loading result
 * shows the fragment's progress dialog, and an error dismisses it and may show a message. A
 * success dismisses it, records a resumed disbursement event and opens ContractActivity for the
 * stored loan id.
 */
package app.di;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.nordavex.app.disbursement.ui.ContractActivity;

import app.analytics2.DisbursalAnalytics;
import app.core.resource.Resource;
import app.loan.ContractUrlResponse;
import app.utils.ToolsKt;

public final class CashLoanObserver implements Observer {
    public final SentConnectionsFragment fragment;
    public final String loanId;

    @Override
    public final void onChanged(Object value) {
        SentConnectionsFragment fragment = this.fragment;
        String loanId = this.loanId;
        Resource resource = (Resource) value;
        // A null value is ignored, leaving the dialog in whatever state it had.
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    {
                        fragment.progressDialog.dismiss();
                        // Missing inner data or a missing field becomes an empty string; for
                        // example, if getData() returns null, both contractUrl and loanAmount are
                        // passed as "".
                        String contractUrl = ((ContractUrlResponse) resource.data).getData() != null
                                && ((ContractUrlResponse) resource.data).getData().getContractUrl() != null
                                ? ((ContractUrlResponse) resource.data).getData().getContractUrl() : "";
                        String loanAmount = ((ContractUrlResponse) resource.data).getData() != null
                                && ((ContractUrlResponse) resource.data).getData().getLoanAmount() != null
                                ? ((ContractUrlResponse) resource.data).getData().getLoanAmount() : "";
                        DisbursalAnalytics.trackResumedDisbursement(fragment.requireContext(), "Get Cash", loanId);
                        Intent intent = new Intent(fragment.getActivity(), ContractActivity.class);
                        intent.putExtra("contractUrl", contractUrl);
                        intent.putExtra("loanId", loanId);
                        intent.putExtra("loanAmount", loanAmount);
                        fragment.startActivity(intent);
                        break;
                    }
                case ERROR:
                    fragment.progressDialog.dismiss();
                    // The error is shown only when the response carries a message; otherwise the
                    // dialog just closes.
                    if (((ContractUrlResponse) resource.data).getMessage() != null) {
                        ToolsKt.showFragmentError(fragment, resource.errorCode, ((ContractUrlResponse) resource.data).getMessage());
                    }
                    break;
                case LOADING:
                    fragment.progressDialog.show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps the fragment and loan id that onChanged uses for every value it receives.
     */
    public CashLoanObserver(SentConnectionsFragment sentConnectionsFragment, String loanId) {
        this.fragment = sentConnectionsFragment;
        this.loanId = loanId;
    }
}
