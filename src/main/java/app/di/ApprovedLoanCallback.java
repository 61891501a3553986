/*
 * Handles the server's reply to a request made on behalf of a ConnectionsFragment, writing its
 * results straight into that fragment's fields. A successful reply dismisses the fragment's
 * progress dialog and decodes the body into one of two models. The model depends on whether
 * data.ic_data holds a non-empty value. A terms popup opens when the decoded approve-loans list
 * has entries. A 403 goes to LogoutHelper; any other error shows the body's error_message under
 * the title "Oops!".
 */
package app.di;

import com.nordavex.app.common.AppController;

import app.dialog2.ErrorPopupHelper;
import app.dialog2.PopupHelper;
import analytics.MultiCallback;
import app.model2.RawsHolder;
import app.loan.data.RawsWrapper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class ApprovedLoanCallback implements ApiRequestCallback {
    /**
     * Owning fragment; the callback returns nothing and works only through this fragment's public
     * fields.
     */
    public final ConnectionsFragment owner;

    public ApprovedLoanCallback(  ConnectionsFragment connectionsFragment) {
        this.owner = connectionsFragment;
    }

    @Override
    public final void isNetWorkAvailable(boolean isNet) {

        // Only the offline case acts: it hides the dialog and then calls AppController's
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
            // A reply without a raws or data object throws here into the outer catch, so
            // setopenPopup is skipped and no popup opens.
            JSONObject json = new JSONObject(response.toString());
            JSONObject raws = json.getJSONObject("raws");
            JSONObject data = raws.getJSONObject("data");
            owner.loginDataStore.setopenPopup("");

            String status = "";
            if (data.has("ic_data")) {
                try {
                    // A JSON null counts as empty because org.json's NULL equals null; any other
                    // value, such as the number 5, becomes its string "5".
                    if (data.get("ic_data").equals("") || data.get("ic_data") == null) {
                        status = "";
                    } else {
                        status = !data.get("ic_data").equals(null) ? data.get("ic_data").toString() : "";
                    }
                } catch (Exception e) {
                    status = "";
                }

            }
            // Example: {"ic_data":"abc"} takes the RawsHolder branch into approvedLoans, while an
            // absent or empty ic_data takes RawsWrapper into approvedLoanData.
            if (status.equalsIgnoreCase("")) {
                owner.approvedLoanData = owner.loginHelper.fromJson(response.toString(), RawsWrapper.class);
                if (owner.approvedLoanData != null) {
                    if (owner.approvedLoanData.getRaws().getData().getApproveLoans().size() > 0) {
                        new PopupHelper().showTermsPopup(owner.getActivity(), new MultiCallback(this, 21));
                    }


                }
            } else {
                owner.approvedLoans = owner.loginHelper.fromJson(response.toString(), RawsHolder.class);
                if (owner.approvedLoans != null) {
                    if (owner.approvedLoans.getRaws().getData().getApproveLoans().size() > 0) {
                        new PopupHelper().showTermsPopup(owner.getActivity(), new MultiCallback(this,21));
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
            new LogoutHelper().logout(owner.getActivity(), "Session Out please login again");
        } else {
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }

            JSONObject jObj = null;
            try {
                // When the body parses but has no raws, the reassignment is skipped and jObj keeps
                // the outer object, so {"error_message":"x"} still shows "x"; non-JSON text leaves
                // jObj null and nothing is shown.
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
