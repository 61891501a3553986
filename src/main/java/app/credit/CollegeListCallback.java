/*
 * Receives the reply to a pin code lookup and stores it on the fragment as a PinCodeEnvelope. When
 * the reply has entries, it refreshes the pin code list. Each instance takes a number from a
 * shared static counter when it is built, so only the newest request's reply is applied. Errors
 * show the error screen or a toast, and losing the network cancels every queued request.
 */
package app.credit;

import android.view.View;
import android.widget.Toast;

import app.net.ApiRequestCallback;
import app.utils.ToolsKt;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.pincode.PinCodeEnvelope;

public final class CollegeListCallback implements ApiRequestCallback {

    public final StudentCreditCollegeFragment fragment;

    /**
     * Shared by all instances and changed only in the constructor. For example, callbacks built as
     * 1 and then 2 leave it at 2, so a late reply for 1 is dropped.
     */
    private static int latestRequestId;
    private final int requestId;

    public CollegeListCallback(StudentCreditCollegeFragment fragment, String searchInput) {
        this.fragment = fragment;
        this.requestId = ++latestRequestId;
    }

    @Override
    public void getJsonResponse(JSONObject jsonObject) {
        // A reply to an older lookup is ignored, so it can't replace the current pin code's list.
        if (requestId != latestRequestId)
            return;


        fragment.pincodeData = fragment.jsonParser.fromJson(jsonObject.toString(), PinCodeEnvelope.class);

        // While the form is being prefilled, the parsed data is kept but the list and popup are
        // left alone.
        if (!fragment.isPrefilled) {


            try {
                // A null anywhere along the raws, dataset and details chain throws, and the catch
                // swallows it, so the popup stays as it was.
                if (fragment.pincodeData != null && fragment.pincodeData.getRaws().getDataset().getDetails().size() > 0) {


                    // isLoaded stops an already loaded list from being rebuilt; the text watcher
                    // clears it when the text moves away from the selected value.
                    if (!fragment.isLoaded){
                        fragment.updatePincodeList();
                    }

                } else {
                    fragment.pinCodePopup.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public void getErrorStatus(int statusCode, String responseMessage) {

        // A 403 goes to the error screen; other error bodies show their error_message, if any, as a toast.
        if (statusCode == 403) {
            ToolsKt.showFragmentError(fragment, statusCode, "");
        } else {
            JSONObject raws = null;
            try {
                JSONObject jsonObject = new JSONObject(responseMessage);
                raws = jsonObject.getJSONObject("raws");

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (raws != null) {

                raws.has("error_message");
                // optString gives "" for a missing key, so missing and empty messages both show
                // nothing, and no toast is shown once the fragment is detached.
                if (!raws.optString("error_message").isEmpty() && !raws.isNull("error_message") && fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), raws.optString("error_message"), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void isNetWorkAvailable(boolean isNetWorkAvailable) {
        if (!isNetWorkAvailable) {
            AppController.getInstance().cancelAllRequests();

        }
    }
}
