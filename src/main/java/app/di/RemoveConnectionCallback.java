/*
 * Handles the server reply to removing one connection, editing ConnectionsFragment's list, adapter
 * and indicators directly. A success removes the row at the stored position, a 403 logs the user
 * out, other errors show the server's raws.error_message in a popup, and losing the network
 * cancels all requests.
 */
package app.di;

import android.view.View;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;
import app.dialog2.ErrorPopupHelper;

public final class RemoveConnectionCallback implements ApiRequestCallback
{

    public final ConnectionsFragment fragment;
    /**
     * Index into connections captured when the request was made. It must still point at the
     * intended row when the reply arrives, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public RemoveConnectionCallback(ConnectionsFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void getJsonResponse(JSONObject json)
    {
        fragment.swipeRefresh.setRefreshing(false);
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        // Because position is an int, this is remove(int), which removes by index rather than by
        // object.
        fragment.connections.remove(position);
        fragment.adapter.notifyDataSetChanged();
        // Only the empty text is toggled here; the empty image and the swipe layout keep their
        // current visibility.
        if (fragment.connections.size() == 0)
        {
            fragment.emptyText.setText("No sent connection");
            fragment.emptyText.setVisibility(View.VISIBLE);
        }
        else fragment.emptyText.setVisibility(View.GONE);
    }

    @Override
    public void getErrorStatus(int status_code, String json_string)
    {
        // A 403 status is treated as an expired session and goes straight to logout.
        if (status_code == 403) new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
        else
        {
            fragment.swipeRefresh.setRefreshing(false);
            if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
            // The parsing here matches loadPage's error handler. An unparseable body leaves
            // j_object null and shows no popup, and a body without raws is searched at the top
            // level.
            JSONObject j_object = null;
            try
            {
                j_object = new JSONObject(json_string);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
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
                    // An empty string or JSON null message leaves error_message empty, but the
                    // popup still appears with the title Oops!.
                    if (j_object.get("error_message").equals("") || j_object.get("error_message") == null || j_object.get("error_message").equals(null))
                    {
                    }
                    else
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
        // Only the false case acts: the indicators stop and AppController cancels all pending
        // requests.
        if (!IsNetWorkAvailable)
        {
            fragment.swipeRefresh.setRefreshing(false);
            if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
            AppController.getInstance().cancelAllRequests();
        }
    }
}
