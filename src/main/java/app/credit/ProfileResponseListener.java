/*
 * Handles the server replies to a request made from StudentMarksheetFragment, and every callback
 * first dismisses the fragment's loader. Errors with status 403 go straight to showFragmentError,
 * while other errors show the error_message found in the body. A success body carrying
 * success_message is mapped into fragment.sessionStore. It then either opens TakeASelfyActivity
 * when the next step is "selfi", or clears stored StudentCreditRealm data and shows a thank-you
 * popup. Losing the network cancels every pending request through AppController.
 */
package app.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.student.activity.TakeASelfyActivity;

import app.dialog2.DialogClickListener;
import app.util2.ToStringAppender;
import io.realm.Realm;
import model.ResponseEnvelope;
import app.format.NavigationHelper;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

import org.json.JSONObject;

public final class ProfileResponseListener implements ApiRequestCallback {
    /**
     * Shared state: the callbacks read loader and jsonMapper from this fragment and write
     * sessionStore back to it.
     */
    public final StudentMarksheetFragment fragment;

    @Override
    public final void getErrorStatus(int statusCode, String message) {
        LoadingDialog loader = fragment.loader;
        if (loader != null) {
            loader.dismiss();
        }
        String errorMessage = "";
        // A 403 skips body parsing entirely and passes empty text.
        if (statusCode == 403) {
            ToolsKt.showFragmentError(fragment, statusCode, "");
        } else {
            // Falls back to the whole body when it has no "raws" object
            JSONObject raws = null;
            try {
                raws = new JSONObject(message);
                raws = raws.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
                ToolsKt.showFragmentError(fragment, statusCode, "PARSING_ERROR");
            }
            if (raws != null) {
                // A body without error_message shows nothing beyond a possible PARSING_ERROR.
                if (raws.has("error_message")) {
                    try {
                        // An empty or JSON null error_message leaves errorMessage as "", and that empty
                        // text is still shown below. JSONObject.NULL.equals(null) is true.
                        if (!raws.get("error_message").equals("")) {
                            if (raws.get("error_message") != null) {
                                if (!raws.get("error_message").equals(null)) {
                                    errorMessage = raws.get("error_message").toString();
                                }
                            }
                        }
                    } catch (Exception ex) {
                    }
                    ToolsKt.showFragmentError(fragment, statusCode, errorMessage);
                }
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        LoadingDialog loader = fragment.loader;
        if (loader != null) {
            loader.dismiss();
        }
        // Falls back to the whole body when it has no "raws" object
        JSONObject raws = null;
        // Only bodies whose raws, or the whole body as fallback, contain success_message go
        // further; parse failures end silently after the stack trace.
        try {
            raws = new JSONObject(response.toString());
            raws = raws.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (raws != null && raws.has("success_message")) {
            // The whole response, not only raws, is mapped to the envelope kept on the fragment.
            fragment.sessionStore = fragment.jsonMapper.fromJson(response.toString(), ResponseEnvelope.class);

            if (fragment.sessionStore != null && fragment.sessionStore.getRaws() != null) {
                if (ToStringAppender.getNextStep(fragment.sessionStore) != null && NavigationHelper.isNextStep(fragment.sessionStore,
                        "selfi")) {
                    // A fragment no longer attached has no activity, so nothing is launched.
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(fragment.getActivity(), TakeASelfyActivity.class);
                    // ResponseEnvelope must be Serializable or Parcelable for this putExtra call
                    // to compile.
                    intent.putExtra("parseProfileDetailsData", fragment.sessionStore);
                    fragment.startActivity(intent);
                    fragment.getActivity().finish();
                } else {
                    // Any next step other than "selfi" deletes all StudentCreditRealm objects in
                    // one transaction, and close releases this Realm instance.
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.delete(StudentCreditRealm.class);
                    realm.commitTransaction();
                    realm.close();
                    Activity context = fragment.getActivity();
                    // Guards against building a Dialog on a detached or destroyed activity.
                    if (context != null && !context.isDestroyed()) {
                        Dialog dialog = new Dialog(context);
                        // 1 is Window.FEATURE_NO_TITLE.
                        dialog.requestWindowFeature(1);
                        // Touches outside do not close the popup, but the back button still
                        // cancels it.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        ((TextView) NavigationHelper.setupDialogView(0, dialog.getWindow(), dialog, R.layout.creditcheck_thankyou_popup,
                                R.id.tv_okay)).setOnClickListener(new DialogClickListener(context, dialog));
                        dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean status) {
        // A true status does nothing, so the request continues.
        if (!status) {
            LoadingDialog loader = fragment.loader;
            if (loader != null) {
                loader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    public ProfileResponseListener(StudentMarksheetFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
