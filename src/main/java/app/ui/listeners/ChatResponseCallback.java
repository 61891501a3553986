/*
 * Handles the result of a chat request for the given chat activity. On success it reloads the
 * ticket and clears the input. On failure it logs out on 403, or otherwise shows the server's
 * error message. Each path first dismisses the activity's progress loader.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;


import com.nordavex.app.common.AppController;
import com.nordavex.app.common.activity.NordavexMsgChatActivity;

import app.inapp.messaging.InAppRunnable;

import app.net.ApiRequestCallback;

import org.json.JSONObject;

import app.utils.LogoutHelper;

public final class ChatResponseCallback
        implements ApiRequestCallback {
    public ChatResponseCallback(NordavexMsgChatActivity chatActivity) {
        activity = chatActivity;
    }

    public final NordavexMsgChatActivity activity;

    @Override
    public final void getJsonResponse(final JSONObject response) {
        // The loader is touched only while the activity is not destroyed.
        if (!activity.isDestroyed() && activity.progressLoader != null) {
            activity.progressLoader.dismiss();
        }
        // Works on a reparsed copy. If parsing fails, raysObj stays null and the next step's
        // exception is caught.
        JSONObject raysObj = null;
        try {
            raysObj = new JSONObject(response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If "raws" is missing, getJSONObject throws before the assignment, so raysObj keeps
            // the top-level object and the success check runs there.
            raysObj = raysObj.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (raysObj != null && raysObj.has("success_message")) {
            // Reloading the ticket pulls in the message that was just sent.
            activity.loadTicketDetails(activity.ticketId);
            // The sent message is cleared from the input on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> activity.chatInput.setText(""));
        }
    }

    @Override
    public final void getErrorStatus(final int state, final String response) {
        if (!activity.isDestroyed() && activity.progressLoader != null) {
            activity.progressLoader.dismiss();
        }

        String exceptionMessage = "";
        // A 403 ends the session and skips the error popup.
        if (state == 403) {
            (new LogoutHelper()).logout(activity, "Session Out please login again");
        } else {
            JSONObject errorObject = null;
            try {
                errorObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to the top-level object when "raws" is absent
            try {
                errorObject = errorObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (errorObject != null && errorObject.has("error_message")) {
                try {
                    // The message is used only when it is non-empty and not JSON null. Otherwise
                    // the popup is still posted, carrying an empty string.
                    if (!errorObject.get("error_message").equals("") && errorObject.get("error_message") != null && !errorObject.get("error_message").equals(null)) {
                        exceptionMessage = String.valueOf(errorObject.get("error_message"));
                    }
                } catch (Exception e) {
                }
                // Posted to the main looper so the popup runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(new InAppRunnable(this, exceptionMessage, 3));
            }
        }

    }

    @Override
    public final void isNetWorkAvailable(boolean status) {
        // When the network is lost, the loader is closed and every pending request in
        // AppController is cancelled.
        if (!status) {
            if (!activity.isDestroyed() && activity.progressLoader != null) {
                activity.progressLoader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
