/*
 * Handles the referral request for the invite screen. A successful response stores the status and
 * referral link on the activity and, if sharing was requested, opens a plain-text share chooser
 * with a profession-specific message. Errors log out on 403 or show an "Oops!" popup. A lost
 * network cancels all requests. The referralTracker loader is dismissed on each of these paths
 * except the 403 one.
 */
package app.ui.listeners;

import android.content.Intent;

import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;
import app.dialog2.ErrorPopupHelper;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.common.activity.InviteActivity;

import org.json.JSONObject;

public final class InviteResponseCallback
        implements ApiRequestCallback {
    public InviteResponseCallback(InviteActivity activity) {
        this.activity = activity;
    }

    public final InviteActivity activity;

    @Override
    public final void getJsonResponse(final JSONObject response) {
        if (!activity.isDestroyed() && activity.referralTracker != null)
            activity.referralTracker.dismiss();
        JSONObject result = null;
        try {
            result = new JSONObject(response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reads raws.data.dataset. A missing level throws or yields null. The
            // NullPointerException that follows is caught below, leaving later fields unchanged.
            JSONObject data = result.getJSONObject("raws").optJSONObject("data");
            JSONObject status = data.optJSONObject("dataset");
            // optString gives "" when "status" is absent, and "" does not match "NA".
            activity.pendingText = status.optString("status");
            if ("NA".equalsIgnoreCase(activity.pendingText)) {
                // Status "NA", in any case, clears the link and never opens the share sheet.
                activity.referralLink = "";
            } else {
                activity.referralLink = status.optString("referal_link");
                if (activity.shareEnabled) {
                    // shareEnabled is one-shot. It is reset before sharing, so later responses do
                    // not reopen the chooser unless it is set again.
                    activity.shareEnabled = false;
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    // NEW_TASK lets the chooser start as a separate task from this activity.
                    sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sharingIntent.setType("text/plain");
                    // Profession id "2" gets the salaried message. Any other value gets the
                    // student one. A null id throws, and the exception is caught below, so nothing
                    // is shared.
                    if (activity.sessionManager.getLoginData().getFkProfessionTypeId().equalsIgnoreCase("2")) {
                        String inviteMessage = activity.getString(R.string.salaried_referral_message, activity.referralLink);
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, inviteMessage);
                    } else {
                        String inviteMessage = activity.getString(R.string.student_referral_message, activity.referralLink);
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, inviteMessage);
                    }
                    activity.startActivity(sharingIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void getErrorStatus(final int state, final String response) {
        String exceptionMessage = "";
        if (state == 403) {
            // In the 403 branch the loader is not dismissed here before logout.
            new LogoutHelper().logout(activity, "Session Out please login again");
        } else {
            if (!activity.isDestroyed() && activity.referralTracker != null)
                activity.referralTracker.dismiss();
            JSONObject errorObject = null;
            try {
                errorObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObjectRaws = null;
            try {
                // The error text is expected under raws.status, with no fallback to the top level.
                // If either key is missing, jsonObjectRaws stays null and no popup appears.
                jsonObjectRaws = errorObject.getJSONObject("raws").getJSONObject("status");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (jsonObjectRaws != null && jsonObjectRaws.has("error_message")) {
                try {
                    // A blank or JSON-null message leaves exceptionMessage empty, but the popup is
                    // still shown.
                    if (!jsonObjectRaws.get("error_message").equals("") && jsonObjectRaws.get("error_message") != null && !jsonObjectRaws.get("error_message").equals(null)) {
                        exceptionMessage = String.valueOf(jsonObjectRaws.get("error_message"));
                    }
                } catch (Exception e) {
                }
                new ErrorPopupHelper().showErrorWithTitle(activity, exceptionMessage, "Oops!", false);
            }
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean flag) {
        // Only a lost network (false) triggers cleanup.
        if (!flag) {
            if (!activity.isDestroyed() && activity.referralTracker != null)
                activity.referralTracker.dismiss();
            AppController.getInstance().cancelAllRequests();
        }
    }
}
