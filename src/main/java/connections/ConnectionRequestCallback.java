package connections;

import com.nordavex.app.common.AppController;
import com.nordavex.app.friends.SearchConnectionActivity;

import org.json.JSONObject;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

/**
 * Handles the reply to a connection request sent from the search screen. Success reloads the
 * suggestions from page 1, so the requested user shows its new state.
 */
public final class ConnectionRequestCallback implements ApiRequestCallback {
    public final SearchConnectionActivity activity;

    public ConnectionRequestCallback(SearchConnectionActivity activity) {
        this.activity = activity;
    }

    private void stopLoading() {
        if (activity.swipeRefresh != null) {
            activity.swipeRefresh.setRefreshing(false);
        }
        // The dialog's window may be gone once the activity is destroyed.
        if (!activity.isDestroyed() && activity.progressHelper != null) {
            activity.progressHelper.dismiss();
        }
    }

    @Override
    public void getJsonResponse(JSONObject json) {
        stopLoading();
        activity.connections.clear();
        activity.page = 1;
        activity.fetchSuggestions(activity.page, activity.pageSize, activity.searchType);
    }

    @Override
    public void getErrorStatus(int statusCode, String body) {
        // A 403 logs out without touching the loader.
        if (statusCode == 403) {
            new LogoutHelper().logout(activity, "Session Out please login again");
            return;
        }
        stopLoading();
        JSONObject raws = null;
        try {
            raws = new JSONObject(body).getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (raws != null && raws.has("error_message")) {
            String message = raws.optString("error_message", "");
            new ErrorPopupHelper().showErrorWithTitle(activity, message, "Oops!", false);
        }
    }

    @Override
    public void isNetWorkAvailable(boolean online) {
        if (!online) {
            stopLoading();
            AppController.getInstance().cancelAllRequests();
        }
    }
}
