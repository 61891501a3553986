/*
 * Receives the outcome of a search request for SearchConnectionActivity and returns its screen to
 * an idle state. Each callback stops the swipe-refresh spinner and dismisses the loading dialog,
 * except that a 403 error goes to LogoutHelper instead. Other errors are parsed from the response
 * body to show an error popup. A lost network cancels all pending requests through AppController.
 * The success callback does not read the response.
 */
package app.friends.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.common.AppController;
import com.nordavex.app.friends.SearchConnectionActivity;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class SearchRefreshCallback implements ApiRequestCallback {

    public final SearchConnectionActivity activity;

    public SearchRefreshCallback(SearchConnectionActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        SwipeRefreshLayout swipeRefresh = activity.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Dismissal is skipped once the activity is destroyed. Either indicator may be null, so
        // each is checked first.
        if (!activity.isDestroyed()) {
            LoadingDialog progressHelper = activity.progressHelper;
            if (progressHelper != null) {
                progressHelper.dismiss();
            }
        }
    }

    @Override
    public final void getErrorStatus(int code, String s) {
        // Stays empty unless a usable error_message is found, so the popup can appear with an
        // empty message.
        String title = "";
        if (code == 403) {
            new LogoutHelper().logout(activity, "Session Out please login again");
        } else {
            SwipeRefreshLayout swipeRefresh = activity.swipeRefresh;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            if (!activity.isDestroyed()) {
                LoadingDialog progressHelper = activity.progressHelper;
                if (progressHelper != null) {
                    progressHelper.dismiss();
                }
            }
            JSONObject json;
            try {
                json = new JSONObject(s);
            } catch (Exception e) {
                e.printStackTrace();
                // When the body is not valid JSON, json is null. The raws lookup below then throws
                // and is caught, and the null check skips the popup.
                json = null;
            }
            // Without a "raws" object the top-level response is used as is
            try {
                json = json.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A popup is shown only when error_message exists as a key. For example,
            // {"raws":{"error_message":"Not found"}} yields the message Not found.
            if (json != null) {
                if (json.has("error_message")) {
                    try {
                        if (!json.get("error_message").equals("") &&
                                json.get("error_message") != null &&
                                !json.get("error_message").equals(null)) {
                            title = json.get("error_message").toString();
                        }
                    } catch (Exception ignored) {

                    }
                    new ErrorPopupHelper().showErrorWithTitle(activity, title, "Oops!", false);
                }
            }
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean isNetworkAvailable) {
        if (!isNetworkAvailable) {

            SwipeRefreshLayout swipeRefresh = activity.swipeRefresh;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }

            if (!activity.isDestroyed()) {
                LoadingDialog progressHelper = activity.progressHelper;
                if (progressHelper != null) {
                    progressHelper.dismiss();
                }
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
