/*
 * Handles the salaried approved-loan reply for a ConnectionsFragment. On success it dismisses the
 * progress dialog, calls setopenPopup with an empty string and decodes the whole reply as
 * RawsHolder into owner.approvedLoans. A terms popup opens when that model's approve-loans list is
 * non-empty. Unlike ApprovedLoanCallback, there is no ic_data check, so RawsHolder is always the
 * model. A 403 goes to LogoutHelper; other errors show error_message under the title "Oops!".
 */
package app.di;

import com.nordavex.app.common.AppController;

import app.callbacks.CallbackDispatcher;
import app.dialog2.ErrorPopupHelper;
import app.dialog2.PopupHelper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class SalariedLoanCallback implements ApiRequestCallback {
    public final ConnectionsFragment owner;

    public SalariedLoanCallback(  ConnectionsFragment connectionsFragment) {
        this.owner = connectionsFragment;
    }

    @Override
    public final void isNetWorkAvailable(boolean isNet) {

        // Acts only when offline: dismisses the dialog and calls AppController's
        // cancelAllRequests.
        if (!isNet) {
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        try {
            // Runs before decoding, so it takes effect even if decoding or the list lookup then
            // throws into the catch below.
            owner.loginDataStore.setopenPopup("");
            owner.approvedLoans = owner.loginHelper.fromJson(response.toString(), RawsHolder.class);
            if (owner.approvedLoans != null) {
                // Example: a list with one loan opens the popup; an empty list shows nothing
                // further.
                if (owner.approvedLoans.getRaws().getData().getApproveLoans().size() > 0) {
                    new PopupHelper().showTermsPopup(owner.getActivity(), new CallbackDispatcher(this, 24));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void getErrorStatus(int errorCode, String error_message) {
        if (errorCode == 403) {
            new LogoutHelper().logout(owner.getActivity(), "Session Out please login again");
        } else {
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }

            JSONObject jObj = null;
            try {
                // If the raws lookup fails, jObj keeps the outer object and its own error_message
                // is shown. Non-JSON text leaves jObj null, and no popup appears.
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
                new ErrorPopupHelper().showErrorWithTitle(owner.getActivity(), error, "Oops!", false);

            }
        }

    }
}
