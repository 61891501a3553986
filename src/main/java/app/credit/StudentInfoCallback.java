/*
 * Callback for the profile/fetchStudentInfo request that StudentMarksheetFragment sends. A
 * successful reply is mapped with Gson into the fragment's marksheetResponse, and its education id
 * starts the marksheet upload. Errors show a message on the fragment, and going offline dismisses
 * the loader and cancels pending requests.
 */
package app.credit;

import com.nordavex.app.common.AppController;

import app.net.ApiRequestCallback;
import app.model4.RawsResponse;
import app.utils.ToolsKt;

import org.json.JSONObject;

public final class StudentInfoCallback implements ApiRequestCallback {
    public final StudentMarksheetFragment fragment;
    public StudentInfoCallback(final StudentMarksheetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void getErrorStatus(final int i, final String s) {
        if (i == 403) {
            // On 403 the message is empty and the loader is left showing; other codes dismiss it
            // first.
            ToolsKt.showFragmentError(this.fragment, i, "");
        }
        else {
            if (this.fragment.loader != null) {
                this.fragment.loader.dismiss();
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
                jsonObject = jsonObject.getJSONObject("raws");
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            if (jsonObject != null && jsonObject.has("error_message")) {
                ToolsKt.showFragmentError(this.fragment, i, jsonObject.optString("error_message"));
            }
        }
    }

    @Override
    public final void getJsonResponse(final JSONObject jsonObject) {
        try {
            final JSONObject raws = jsonObject.getJSONObject("raws");
            // The upload starts only when raws has success_message; any exception, such as a
            // missing raws key or a null link in the dataset chain, is caught, and the upload is
            // then skipped with the loader still shown.
            if (raws != null && raws.has("success_message")) {
                this.fragment.marksheetResponse = this.fragment.jsonMapper.fromJson(jsonObject.toString(), RawsResponse.class);
                String s = "";
                if (this.fragment.marksheetResponse != null) {
                    if (this.fragment.marksheetResponse.getRaws().getDataset().getEducationDetails().getId() != null) {
                        s = this.fragment.marksheetResponse.getRaws().getDataset().getEducationDetails().getId();
                    }
                }
                // A null education id is passed on as "".
                StudentMarksheetFragment.uploadMarksheet(this.fragment, s);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void isNetWorkAvailable(final boolean b) {
        if (!b) {
            if (this.fragment.loader != null) {
                this.fragment.loader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
