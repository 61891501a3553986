/*
 * Receives the outcome of a request made for one row of SentConnectionsFragment's list. On success
 * it drops the row at the stored position, shows the empty state once no rows remain and refreshes
 * the adapter. On a failure or lost network it stops the fragment's progress indicators, and on a
 * 403 it logs the user out instead.
 */
package app.di;

import android.view.View;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

public final class RemoveSentConnectionCallback implements ApiRequestCallback {
    public final SentConnectionsFragment fragment;
    /**
     * This is the index into fragment.connections captured when the callback is made. It must
     * still point at the same row, and be in range, when the success response arrives.
     */
    public final int position;

    @Override
    public void getErrorStatus(int statusCode, String msg) {
        if( statusCode == 403 ) {

            LogoutHelper logoutHelper = new LogoutHelper();
            logoutHelper. logout(fragment.getActivity(),"Session Out please login again");

        } else {
            if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing())
                fragment.swipeRefreshLayout.setRefreshing(false);
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }

            // msg is expected to be JSON with a raws object. If it cannot be parsed or has no
            // raws, the exception is printed, raws stays null and no popup is shown. Example:
            // {"raws":{"error_message":"Limit reached"}} shows "Limit reached" under the title
            // "Oops!".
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
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }

        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        this.fragment.connections.remove(position);
        // Example: with one connection and position 0, the removal leaves size 0, so the
        // empty-state text and image become visible.
        if (fragment.connections.size() == 0) {
            fragment.noDataText.setText("Nothing here! You have not sent any connection requests");
            fragment.noDataText.setVisibility(View.VISIBLE);
            fragment.emptyImage.setVisibility(View.VISIBLE);

        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void isNetWorkAvailable(boolean b) {
        if (!b) {
            if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing())
                fragment.swipeRefreshLayout.setRefreshing(false);
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }

            AppController.getInstance().cancelAllRequests();
        }

    }

    public RemoveSentConnectionCallback(SentConnectionsFragment sentConnectionsFragment,  int position) {
        this.fragment = sentConnectionsFragment;
        this.position = position;
    }
}
