/*
 * Processes the reply that SentConnectionsFragment.onResume requests for profession "2". On
 * success it stores the parsed reply in the fragment's approvedResponse. When the reply lists at
 * least one approved loan, it shows the terms popup with a SentConnectionsReloadListener as its
 * callback. Errors clear the progress dialog and show the server's error_message, a 403 logs the
 * user out, and lost network calls cancelAllRequests.
 */
package app.di;

import app.clicklisteners.SentConnectionsReloadListener;
import app.dialog2.ErrorPopupHelper;
import app.dialog2.PopupHelper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

/**
 * Handles getSalariedApprovedData. Unlike SentApprovedLoanCallback, it always parses RawsHolder and
 * never checks ic_data.
 */
public final class SentSalariedLoanCallback implements ApiRequestCallback {
    public final SentConnectionsFragment fragment;

    @Override
    public void getErrorStatus(int statusCode, String msg) {
        if (statusCode == 403) {

            LogoutHelper logoutHelper = new LogoutHelper();
            logoutHelper. logout(fragment.getActivity(),"Session Out please login again");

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
            // fragment.sessionManager is set in onResume right before this request is sent, so it
            // is non-null here. The reset runs before parsing, so it happens even when no popup
            // follows.
            fragment.sessionManager.setopenPopup("");
            fragment.approvedResponse = fragment.gson.fromJson(output.toString(), RawsHolder.class);
            // This reuses approvedResponse, the same field SentApprovedLoanCallback fills when
            // ic_data is present. An exception from a missing raws or data object is printed, and
            // no popup shows.
            if (fragment.approvedResponse != null && fragment.approvedResponse.getRaws().getData().getApproveLoans().size() > 0) {
                PopupHelper popupHepler = new PopupHelper();
                SentConnectionsReloadListener call = new SentConnectionsReloadListener(this, 29);
                popupHepler.showTermsPopup(fragment.getActivity(), call);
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

    public SentSalariedLoanCallback(SentConnectionsFragment sentConnectionsFragment) {
        this.fragment = sentConnectionsFragment;
    }
}
