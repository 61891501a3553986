/*
 * Handles the reply to a request that removes one connection from a ConnectionsFragment's list. On
 * success it drops the entry at the stored position, refreshes the adapter and shows or hides the
 * empty-state text. A failure stops the refresh spinner and dialog and shows the server's
 * error_message; a 403 goes to LogoutHelper instead.
 */
package app.di;

import android.view.View;
import com.nordavex.app.common.AppController;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class RemoveConnectionCallback2 implements ApiRequestCallback {
    /**
     * Index into owner.connections, fixed when the request was made. Removal is by index, so the
     * index must still point at the same entry when the reply arrives.
     */
    public final int position;
    public final ConnectionsFragment owner;

    public RemoveConnectionCallback2(  ConnectionsFragment moreService, int position) {
        this.owner = moreService;
        this.position = position;
    }

    @Override
    public final void getErrorStatus(int status, String errorMsg) {
        // A 403 returns before touching the spinner or dialog. Every other path calls swipeRefresh
        // unchecked, so it must be non-null.
        if (status == 403) {
            new LogoutHelper().logout(owner.getActivity(), "Session Out please login again");
            return;
        }
        owner.swipeRefresh.setRefreshing(false);
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        // Non-JSON text leaves errorObj null and nothing is shown; JSON without raws keeps the
        // outer object and uses its own error_message.
        JSONObject errorObj = null;
        try {
            errorObj = new JSONObject(errorMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            errorObj = errorObj.getJSONObject("raws");
        } catch (Exception e22) {
            e22.printStackTrace();
        }
        if (errorObj != null && errorObj.has("error_message")) {
            String message;
            try {
                if (errorObj.get("error_message").equals("") || errorObj.get("error_message") == null) {
                    message = "";
                } else {
                    message = !errorObj.get("error_message").equals(null) ? errorObj.get("error_message").toString() : "";
                }
            } catch (Exception e3) {
                message = "";
            }
            new ErrorPopupHelper().showErrorWithTitle(owner.getActivity(), message, "Oops!", false);
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jsonObject) {
        owner.swipeRefresh.setRefreshing(false);
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        // Removes first, then notifies, so the adapter redraws from the shortened list.
        owner.connections.remove(this.position);
        owner.adapter.notifyDataSetChanged();
        // Example: removing the last remaining entry leaves size 0 and shows "No sent connection";
        // otherwise the text is hidden.
        if (owner.connections.size() == 0) {
            owner.emptyText.setText("No sent connection");
            owner.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        owner.emptyText.setVisibility(View.GONE);
    }

    @Override
    public final void isNetWorkAvailable(boolean z) {
        if (!z) {
            owner.swipeRefresh.setRefreshing(false);
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
