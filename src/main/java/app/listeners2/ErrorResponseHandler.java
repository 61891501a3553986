/*
 * Receives the result of a request made for PersonalInfoFragment and updates that fragment's
 * loader and formHelper. A 403 status logs the user out at once. Other failures parse the body,
 * step into its raws object, and raise one popup per error text found. Losing the network
 * dismisses the loader and cancels every queued request through AppController.
 */
package app.listeners2;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.resources.JsonFieldReader;
import app.utils.LogoutHelper;
import maritalstatus.MaritalStatusResponse;

/**
 * On success it stores the parsed MaritalStatusResponse. On failure it dismisses the loader and shows server
 * messages.
 */
public final class ErrorResponseHandler implements ApiRequestCallback {
    public final PersonalInfoFragment fragment;

    public ErrorResponseHandler(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // app.net.ApiRequestCallback
    public final void getErrorStatus(int status, String profileResponse) {
        // The 403 branch returns before the loader dismissal below, so only the logout runs.
        if (status == 403) {
            new LogoutHelper().logout(this.fragment.getActivity(), "Session Out please login again");
            return;
        }
        JSONObject message = null;
        JsonFieldReader jsonFieldReader = new JsonFieldReader();
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        try {
            message = new JSONObject(profileResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the body parsed but has no raws object, getJSONObject throws before assigning, so
        // message keeps the top-level object and its own keys are checked. When parsing failed,
        // message is null, the call throws, and no popup follows.
        try {
            message = message.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message != null) {
            if (message.has("error_message")) {
                new ErrorPopupHelper().showErrorWithTitle(this.fragment.getActivity(), jsonFieldReader.readString(message, "error_message"), "Oops!", false);
            }
            // Both keys are checked independently, so a body holding error_message and message
            // shows two popups.
            if (message.has("message")) {
                new ErrorPopupHelper().showErrorWithTitle(this.fragment.getActivity(), jsonFieldReader.readString(message, "message"), "Oops!", false);
            }
        }
    }

    @Override // app.net.ApiRequestCallback
    public final void getJsonResponse(JSONObject message) {
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        // The JSON is serialised back to a string and mapped by appConfig into
        // MaritalStatusResponse; ActionClickListener reads this field to fill the marital-status
        // list.
        this.fragment.formHelper = this.fragment.appConfig.fromJson(message.toString(), MaritalStatusResponse.class);
    }

    @Override // app.net.ApiRequestCallback
    public final void isNetWorkAvailable(boolean isNetWorkAvailable) {
        // A true value needs no action; only a lost connection dismisses the loader and cancels
        // the pending requests.
        if (isNetWorkAvailable) {
            return;
        }
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        AppController.getInstance().cancelAllRequests();
    }
}
