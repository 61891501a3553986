/*
 * Handles the approved-loan data reply that SentConnectionsFragment.onResume requests for
 * profession "1". On success it parses the reply into one of two fragment fields, chosen by the
 * ic_data value under raws.data. It shows the terms popup when that reply lists at least one
 * approved loan, and the parsed reply is kept in fields of the same types that openLoanDetails
 * accepts. Errors, a 403 logout and lost network are handled as in the fragment's other callbacks.
 */
package app.di;

import app.dialog2.ErrorPopupHelper;
import app.dialog2.PopupHelper;
import app.dispatch3.CallbackAdapter;
import app.loan.data.RawsWrapper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

public final class SentApprovedLoanCallback implements ApiRequestCallback {
    public final SentConnectionsFragment fragment;

    @Override
    public void getErrorStatus(int statusCode, String msg) {
        if (statusCode == 403) {

            LogoutHelper logoutHelper = new LogoutHelper();
            logoutHelper.logout(fragment.getActivity(), "Session Out please login again");

        } else {

            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }

            JSONObject raws = null;
            String err_message = null;
            try {
                raws = new JSONObject(msg);
                raws = raws.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (raws != null && raws.has("error_message")) {
                try {
                    // An empty string, or JSONObject.NULL (whose equals(null) is true), yields an
                    // empty message, and so does any exception from get. The popup is still shown
                    // with that text.
                    err_message = (!raws.get("error_message").equals("") && raws.get("error_message") != null && !raws.get("error_message").equals(null)) ? raws.get("error_message").toString() : "";
                } catch (Exception e) {
                    err_message = "";
                }

                ErrorPopupHelper errorPopupHelper = new ErrorPopupHelper();
                errorPopupHelper.showErrorWithTitle(fragment.getActivity(), err_message, "Oops!", false);
            }
        }

    }

    @Override
    public void getJsonResponse(JSONObject output) {

        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        try {
            // Any failure in this block, such as a missing raws or data object or a gson mismatch,
            // is printed and swallowed, so no popup appears.
            JSONObject json = new JSONObject(output.toString());
            json = json.getJSONObject("raws").getJSONObject("data");

            String ic_data = "";
            // This runs before parsing, so the session value is reset even when no popup ends up
            // being shown.
            fragment.sessionManager.setopenPopup("");
            if (json.has("ic_data")) {
                try {
                    ic_data = (!json.get("ic_data").equals("") && json.get("ic_data") != null && !json.get("ic_data").equals(null)) ? json.get("ic_data").toString() : "";
                } catch (Exception e) {
                    ic_data = "";
                }
            }

            // Example: an ic_data that is absent, "" or JSON null takes the RawsWrapper branch,
            // stored in salariedResponse. Any other value, such as "abc", takes RawsHolder, stored
            // in approvedResponse. Each branch passes its own code to CallbackAdapter.
            if (ic_data.equalsIgnoreCase("")) {
                fragment.salariedResponse = fragment.gson.fromJson(output.toString(), RawsWrapper.class);
                if (fragment.salariedResponse != null && fragment.salariedResponse.getRaws().getData().getApproveLoans().size() > 0) {
                    PopupHelper popupHepler = new PopupHelper();
                    CallbackAdapter call = new CallbackAdapter(this, 25);
                    popupHepler.showTermsPopup(fragment.getActivity(), call);
                }
            } else {
                fragment.approvedResponse = fragment.gson.fromJson(output.toString(), RawsHolder.class);
                if (fragment.approvedResponse != null && fragment.approvedResponse.getRaws().getData().getApproveLoans().size() > 0) {
                    PopupHelper popupHepler = new PopupHelper();
                    CallbackAdapter call = new CallbackAdapter(this, 24);
                    popupHepler.showTermsPopup(fragment.getActivity(), call);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void isNetWorkAvailable(boolean b) {
        if (!b) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }

            AppController.getInstance().cancelAllRequests();
        }
    }

    public SentApprovedLoanCallback(SentConnectionsFragment sentConnectionsFragment) {
        this.fragment = sentConnectionsFragment;
    }

}
