package app.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.nordavex.app.disbursement.ui.ContractActivity;

import app.analytics2.DisbursalAnalytics;
import app.loan.ContractUrlResponse;
import app.core.resource.Resource;
import app.utils.ToolsKt;

/**
 * Observes contract-URL resources and updates the fragment that asked for them: it shows a loader
 * while loading, shows an error message on failure, and on success records an analytics event and
 * opens ContractActivity with the URL, loan id and amount. The type field decides how fragment is
 * cast: 0 means ConnectedFragment and any other value means ConnectionsFragment.
 * requestContractForLoan passes 1. Both branches run the same steps and differ only in the loader
 * field they use.
 */
public final class ContractObserver implements Observer {
    /**
     * This value must match the fragment's real class, or the cast in onChanged throws
     * ClassCastException.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Loan id captured when the observer was created. It goes into the analytics event and the
     * intent, and is not read from the resource.
     */
    public final String loanId;

    public ContractObserver(Fragment fragment, String loanId, int type) {
        this.type = type;
        this.fragment = fragment;
        this.loanId = loanId;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                ConnectedFragment connectedFragment = (ConnectedFragment) fragment;
                String loanId = this.loanId;
                Resource<ContractUrlResponse> resource = (Resource<ContractUrlResponse>) o;
                int requestCode = ConnectedFragment.DEFAULT_INDEX;
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            connectedFragment.loader.dismiss();

                            // Missing data or missing fields become empty strings, so
                            // ContractActivity receives all three extras as non-null strings.
                            String url = (resource.data).getData() != null && (resource.data).getData().getContractUrl() != null ? (resource.data).getData().getContractUrl() : "";
                            String loanAmount = (resource.data).getData() != null && (resource.data).getData().getLoanAmount() != null ? (resource.data).getData().getLoanAmount() : "";

                            // The analytics event is recorded before ContractActivity starts,
                            // labelled Get Cash with the captured loan id.
                            DisbursalAnalytics.trackResumedDisbursement(connectedFragment.requireContext(), "Get Cash", loanId);

                            Intent intent = new Intent(connectedFragment.getActivity(), ContractActivity.class);
                            intent.putExtra("contractUrl", url);
                            intent.putExtra("loanId", loanId);
                            intent.putExtra("loanAmount", loanAmount);
                            connectedFragment.startActivity(intent);
                            break;
                        case ERROR:
                            connectedFragment.loader.dismiss();
                            // An error is shown only when the payload carries a message, and the
                            // resource's errorCode is passed along with it.
                            if ((resource.data).getMessage() != null) {
                                ToolsKt.showFragmentError(connectedFragment, resource.errorCode, (resource.data).getMessage());
                            }
                            break;
                        case LOADING:
                            // LOADING shows the loader, and SUCCESS and ERROR dismiss it.
                            connectedFragment.loader.show();
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                // Every type other than 0 lands here, treating fragment as ConnectionsFragment and
                // using its progressDialog as the loader.
                ConnectionsFragment connectionsFragment = (ConnectionsFragment) fragment;
                loanId = this.loanId;
                resource = (Resource<ContractUrlResponse>) o;

                int requestCode2 = ConnectionsFragment.requestCode;
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            connectionsFragment.progressDialog.dismiss();
                            String url = (resource.data).getData() != null && (resource.data).getData().getContractUrl() != null ? (resource.data).getData().getContractUrl() : "";
                            String loanAmount = (resource.data).getData() != null && (resource.data).getData().getLoanAmount() != null ? (resource.data).getData().getLoanAmount() : "";

                            DisbursalAnalytics.trackResumedDisbursement(connectionsFragment.requireContext(), "Get Cash", loanId);

                            Intent intent2 = new Intent(connectionsFragment.getActivity(), ContractActivity.class);
                            intent2.putExtra("contractUrl", url);
                            intent2.putExtra("loanId", loanId);
                            intent2.putExtra("loanAmount", loanAmount);
                            connectionsFragment.startActivity(intent2);
                            break;
                        case ERROR:
                            connectionsFragment.progressDialog.dismiss();
                            if (((ContractUrlResponse) resource.data).getMessage() != null) {
                                ToolsKt.showFragmentError(connectionsFragment, resource.errorCode, (resource.data).getMessage());
                            }
                            break;
                        case LOADING:
                            connectionsFragment.progressDialog.show();
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }
}
