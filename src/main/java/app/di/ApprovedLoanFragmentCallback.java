/*
 * Handles the getApprovedData reply that ConnectedFragment.onResume sends for profession type "1".
 * It dismisses the fragment's loader and decodes the reply with the fragment's Gson. The result
 * goes into approvedResponse when data.ic_data is absent or empty, and into salariedResponse
 * otherwise. A terms popup opens when the decoded approve-loans list is non-empty. A 403 goes to
 * LogoutHelper; any other error shows the server's error_message in an "Oops!" popup.
 */
package app.di;

import com.nordavex.app.common.AppController;

import analytics.MultiCallback;
import app.dialog2.ErrorPopupHelper;
import app.dialog2.PopupHelper;
import app.loan.data.RawsWrapper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class ApprovedLoanFragmentCallback implements ApiRequestCallback {
    /**
     * Target fragment; results are stored in its public fields rather than returned.
     */
    public final ConnectedFragment fragment;

    public ApprovedLoanFragmentCallback( ConnectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void isNetWorkAvailable(boolean isNet) {
        // Acts only when offline: hides the loader and calls AppController's cancelAllRequests.
        if (!isNet) {
            if (fragment.loader != null) {
                fragment.loader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {

        if (fragment.loader != null) {
            fragment.loader.dismiss();
        }
        try {
            JSONObject j2 = new JSONObject(response.toString());
            // A missing raws or data object throws into the outer catch, so setopenPopup is
            // skipped and no popup opens.
            JSONObject raws = j2.getJSONObject("raws");
            JSONObject data = raws.getJSONObject("data");
            fragment.preferences.setopenPopup("");
            String status = "";
            if (data.has("ic_data")) {
                try {
                    // JSON null reads as empty because org.json's NULL equals null; any other
                    // value, such as the number 7, becomes its string, here "7".
                    if (data.get("ic_data").equals("") || data.get("ic_data") == null) {
                        status = "";
                    } else {
                        status = !data.get("ic_data").equals(null) ? data.get("ic_data").toString() : "";
                    }
                } catch (Exception e) {
                    status = "";
                }

            }
            // Example: {"ic_data":"x"} fills salariedResponse and leaves approvedResponse as it
            // was; observeLoanStatus uses approvedResponse whenever it is non-null.
            if (status.equalsIgnoreCase("")) {
                fragment.approvedResponse = fragment.gson.fromJson(response.toString(), RawsWrapper.class);
                if (fragment.approvedResponse != null) {
                    if (fragment.approvedResponse.getRaws().getData().getApproveLoans().size() > 0) {
                        new PopupHelper().showTermsPopup(fragment.getActivity(), new MultiCallback(this, 19));
                    }
                }
            } else {
                fragment.salariedResponse = fragment.gson.fromJson(response.toString(), RawsHolder.class);
                if (fragment.salariedResponse != null) {
                    if (fragment.salariedResponse.getRaws().getData().getApproveLoans().size() > 0) {
                        new PopupHelper().showTermsPopup(fragment.getActivity(), new MultiCallback(this,19));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void getErrorStatus(int errorCode, String error_message) {
        if (errorCode == 403) {
            new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
        } else {
            if (fragment.loader != null) {
                fragment.loader.dismiss();
            }

            JSONObject jObj = null;
            try {
                // If raws is absent, the reassignment is skipped and jObj keeps the outer object,
                // whose own error_message is then shown; non-JSON text leaves jObj null and no
                // popup appears.
                jObj = new JSONObject(error_message);
                jObj = jObj.getJSONObject("raws");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if ((jObj != null) && jObj.has("error_message")) {
                String error;
                try {
                    if (jObj.get("error_message").equals("") || jObj.get("error_message") == null) {
                        error = "";
                    } else {
                        error = !jObj.get("error_message").equals(null) ? jObj.get("error_message").toString() : "";
                    }
                } catch (Exception e3) {
                    error = "";

                }
                new ErrorPopupHelper().showErrorWithTitle(fragment.getActivity(), error, "Oops!", false);
            }
        }

    }
}
