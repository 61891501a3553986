package connection;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.di.SuggestedFriendsFragment;
import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

/**
 * Handles the reply to a connection request sent from the suggestions list. Success reloads the
 * suggestions from page 1 with the current filter, so the requested user shows its new state.
 */
public final class SendRequestListener implements ApiRequestCallback
{

    public final SuggestedFriendsFragment fragment;

    public SendRequestListener(SuggestedFriendsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void getJsonResponse(JSONObject json)
    {
        fragment.swipeRefreshLayout.setRefreshing(false);
        if (fragment.progressLoader != null) fragment.progressLoader.dismiss();
        // The list is emptied before page 1 is reloaded, so the new results are not appended to
        // stale items; the scroll listener forgets the old count with it.
        fragment.networkHelper.reset();
        fragment.connections.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.page = 1;
        fragment.loadSuggestions(fragment.page, fragment.pageSize, fragment.filterType);
    }

    @Override
    public void getErrorStatus(int status_code, String json_string)
    {
        // On 403 the user is logged out without dismissing the loader or the refresh indicator.
        if (status_code == 403) new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
        else
        {
            fragment.swipeRefreshLayout.setRefreshing(false);
            if (fragment.progressLoader != null) fragment.progressLoader.dismiss();
            JSONObject j_object = null;
            try
            {
                // If parsing fails, j_object stays null and the next getJSONObject throws
                // NullPointerException, caught below, so no popup appears.
                j_object = new JSONObject(json_string);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                // If "raws" is missing, j_object keeps the top-level object, so error_message is
                // then looked up there.
                j_object = j_object.getJSONObject("raws");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            if (null != j_object && j_object.has("error_message"))
            {
                String error_message = "";
                try
                {
                    // An empty string or JSON null leaves error_message empty, yet the popup still
                    // shows with only the title.
                    if (!j_object.get("error_message").equals("") && !j_object.get("error_message").equals(null))
                    {
                        error_message = j_object.get("error_message").toString();
                    }
                }
                catch (Exception e)
                {
                }
                new ErrorPopupHelper().showErrorWithTitle(fragment.getActivity(), error_message, "Oops!", false);
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean IsNetWorkAvailable)
    {
        if (!IsNetWorkAvailable)
        {
            fragment.swipeRefreshLayout.setRefreshing(false);
            if (fragment.progressLoader != null) fragment.progressLoader.dismiss();
            // cancelAllRequests is called on the shared AppController, not only for this request.
            AppController.getInstance().cancelAllRequests();
        }
    }
}
