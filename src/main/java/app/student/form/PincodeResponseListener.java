package app.student.form;

import android.view.View;
import android.widget.Toast;

import app.net.ApiRequestCallback;
import app.pincode.PinCodeEnvelope;
import app.utils.ToolsKt;
import com.nordavex.app.common.AppController;

import org.json.JSONObject;

/**
 * Handles the pincode lookup reply for StudentCollegeFragment. The pincode argument is not kept.
 */
public final class PincodeResponseListener implements ApiRequestCallback {

    public final StudentCollegeFragment fragment;

    private static int latestRequestId;
    private final int requestId;

    public PincodeResponseListener(StudentCollegeFragment fragment, String pincode) {
        this.fragment = fragment;
        this.requestId = ++latestRequestId;
    }

    /**
     * Losing the network cancels every pending request app-wide.
     */
    @Override
    public void isNetWorkAvailable(boolean available) {
        if (!available)
            AppController.getInstance().cancelAllRequests();
    }

    @Override
    public void getErrorStatus(int status, String message) {
        // A 403 shows the fragment error screen. Other errors show the server's error_message, if
        // any, as a toast, and parse failures are logged.
        if (status == 403)
            ToolsKt.showFragmentError(fragment, status, "");
        else {
            JSONObject errorObject = null;
            try {
                // Read the errorMsg:
                JSONObject jsonObject = new JSONObject(message);
                errorObject = jsonObject.getJSONObject("raws");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (errorObject != null) {
                errorObject.has("error_message");
                if (!errorObject.optString("error_message").isEmpty() && !errorObject.isNull("error_message") && fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), errorObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void getJsonResponse(JSONObject object) {
        // A reply to an older lookup is ignored. The parsed response is stored even when
        // pincodeLoaded is set, but the list is refreshed only when it is not.
        if (requestId != latestRequestId)
            return;
        fragment.pincodeResponse = fragment.jsonParser.fromJson(object.toString(), PinCodeEnvelope.class);
        if (!fragment.pincodeLoaded) {
            try {
                // Empty or missing details hide the popup. Any exception in this chain is logged
                // and ignored.
                if (fragment.pincodeResponse != null && fragment.pincodeResponse.getRaws().getDataset().getDetails().size() > 0) {
                    if (!fragment.initialized)
                        fragment.updatePincodeList();
                } else {
                    fragment.pincodePopup.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
