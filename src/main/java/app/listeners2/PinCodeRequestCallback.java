/*
 * Handles the pin-code lookup started from PersonalAddressFragment and fills the suggestion popup
 * from the result. getJsonResponse parses the response into the fragment's cityAdapter field as a
 * PinCodeEnvelope. It then shows pinCodePopupLayout with a PinCodeAdapter, or hides the popup when
 * the result has no details. It leaves the popup untouched when the fragment's popupWasHidden or
 * unusedFlag is set. Errors other than 403 surface only as a short Toast, and a lost connection
 * cancels all requests.
 */
package app.listeners2;

import android.view.View;
import com.nordavex.app.common.AppController;

import android.widget.Toast;

import org.json.JSONObject;

import adapter2.PinCodeAdapter;
import app.net.ApiRequestCallback;
import app.pincode.PinCodeEnvelope;
import app.utils.ToolsKt;

public final class PinCodeRequestCallback implements ApiRequestCallback {
    public final PersonalAddressFragment fragment;

    @Override
    public final void getErrorStatus(int errorCode, String errorMessage) {
        if (errorCode == 403) {
            ToolsKt.showFragmentError(this.fragment, errorCode, "");
            return;
        }
        JSONObject object = null;
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        // A body that is not JSON, or has no "raws" object, leaves object null, so no Toast
        // appears.
        try {
            object = new JSONObject(errorMessage);
            object = object.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object != null && object.has("error_message")) {
            try {
                // A Toast appears only when error_message is present and not an empty string;
                // anything else passes silently.
                if (!object.get("error_message").equals("") && object.get("error_message") != null && !object.get("error_message").equals(null)) {
                    Toast.makeText(this.fragment.getActivity(), object.get("error_message").toString(), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (this.fragment.loader != null) {
            this.fragment.loader.dismiss();
        }
        // cityAdapter is assigned before the early return below, so the parsed result is kept even
        // when the popup is not refreshed.
        this.fragment.cityAdapter = this.fragment.trackingHelper.fromJson(response.toString(), PinCodeEnvelope.class);
        System.out.println("Pin Code Request Data = " + response.toString());
        // When either fragment flag is true, the parsed data is stored but the popup's visibility
        // and list are left unchanged.
        if (this.fragment.popupWasHidden || this.fragment.unusedFlag) {
            return;
        }
        // This assumes raws, dataset and details are all present in the response; an empty details
        // list hides the popup instead of showing an empty list.
        if (this.fragment.cityAdapter.getRaws().getDataset().getDetails().isEmpty()) {
            this.fragment.pinCodePopupLayout.setVisibility(View.GONE);
        } else {
            this.fragment.pinCodePopupLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on each response, using the fragment's optionAdapter.
            this.fragment.pinCodeList.setAdapter(new PinCodeAdapter(this.fragment.getActivity(), this.fragment.cityAdapter, this.fragment.optionAdapter));
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean connected) {
        if (!connected) {
            if (this.fragment.loader != null) {
                this.fragment.loader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    public PinCodeRequestCallback(PersonalAddressFragment personalAddressFragment) {
        this.fragment = personalAddressFragment;
    }
}
