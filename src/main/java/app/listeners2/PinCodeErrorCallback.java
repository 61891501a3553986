/*
 * Handles the outcome of an address-data request for PersonalAddressFragment through the
 * ApiRequestCallback hooks. A success response is parsed into the fragment's addressRepository as
 * a RawDataResponse. Errors are shown with ToolsKt.showFragmentError. A lost connection dismisses
 * the loader and cancels every pending request.
 */
package app.listeners2;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.net.ApiRequestCallback;
import app.resources.JsonFieldReader;
import app.utils.ToolsKt;
import kycresponse.RawDataResponse;

public final class PinCodeErrorCallback implements ApiRequestCallback {
    public final PersonalAddressFragment fragment;

    @Override
    public final void getErrorStatus(int errorCode, String errorMessage) {
        // A 403 is reported with an empty message and returns at once, before the loader is
        // dismissed.
        if (errorCode == 403) {
            ToolsKt.showFragmentError(this.fragment, errorCode, "");
            return;
        }
        JsonFieldReader jsonFieldReader = new JsonFieldReader();
        JSONObject object = null;
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        try {
            // The error body must be a JSON object with a nested "raws" object; if either step
            // throws, object stays null and only PARSING_ERROR is shown.
            object = new JSONObject(errorMessage);
            object = object.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
            ToolsKt.showFragmentError(this.fragment, errorCode, "PARSING_ERROR");
        }
        if (object != null) {
            String value;
            if (object.has("error_message")) {
                value = jsonFieldReader.readString(object, "error_message");
                ToolsKt.showFragmentError(this.fragment, errorCode, value);
            }
            // The checks are independent, so a "raws" holding both keys calls showFragmentError
            // twice, first with error_message.
            if (object.has("message")) {
                value = jsonFieldReader.readString(object, "message");
                ToolsKt.showFragmentError(this.fragment, errorCode, value);
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        // The whole response is serialised back to a string so trackingHelper can map it onto
        // RawDataResponse.
        this.fragment.addressRepository = this.fragment.trackingHelper.fromJson(response.toString(), RawDataResponse.class);
    }

    @Override
    public final void isNetWorkAvailable(boolean connected) {
        if (!connected) {
            if (this.fragment.loader != null) {
                this.fragment.loader.dismiss();
            }
            // Cancelling every request in AppController ends pending calls from other screens as
            // well.
            AppController.getInstance().cancelAllRequests();
        }
    }

    public PinCodeErrorCallback(PersonalAddressFragment personalAddressFragment) {
        this.fragment = personalAddressFragment;
    }
}
