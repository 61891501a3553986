/*
 * Handles the reply to the marksheet credit-check submission in
 * StudentCreditCheckMarksheetFragment, dismissing the fragment's progress dialog first in every
 * outcome. On success, the whole reply is parsed into a ResponseEnvelope and stored on the
 * fragment. Its next step then routes the user to KYC or to the selfie screen; for any other step,
 * it clears the stored credit data and shows a thank-you popup. Errors go to
 * ToolsKt.showFragmentError, and losing the network cancels all queued requests.
 */
package app.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.dialog2.DialogClickListener;
import app.format.NavigationHelper;
import app.net.ApiRequestCallback;
import app.util2.ToStringAppender;
import app.utils.ToolsKt;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.student.activity.TakeASelfyActivity;
import com.nordavex.app.student.studentkyc.StudentKycActivity;

import io.realm.Realm;
import model.ResponseEnvelope;

import org.json.JSONObject;

public final class CreditCheckSubmitCallback implements ApiRequestCallback {

    public final StudentCreditCheckMarksheetFragment fragment;

    public CreditCheckSubmitCallback(StudentCreditCheckMarksheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getJsonResponse(JSONObject onSuccess) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(onSuccess.toString());
            // If "raws" is missing, the catch keeps the full reply in jsonObject, so the
            // success_message check then reads the top level.
            jsonObject = jsonObject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            if (jsonObject.has("success_message")) {
                // The full reply, not just "raws", is deserialized. The result stays on the
                // fragment and is passed whole to the next screen.
                fragment.generateOTPResponse = fragment.commonUtils.fromJson(onSuccess.toString(), ResponseEnvelope.class);

                if (fragment.generateOTPResponse != null) {
                    if (fragment.generateOTPResponse.getRaws() != null) {
                        // The next step is checked for "kyc" before "selfi". Both branches return
                        // early if the fragment has lost its activity, so no navigation happens
                        // after detachment.
                        if (ToStringAppender.getNextStep(fragment.generateOTPResponse) != null && NavigationHelper.isNextStep(fragment.generateOTPResponse, "kyc")) {
                            if (fragment.getActivity() == null) {
                                return;
                            }
                            Intent intent = new Intent(fragment.getActivity(), StudentKycActivity.class);
                            intent.putExtra("parseProfileDetailsData", fragment.generateOTPResponse);
                            // The envelope goes along under "parseProfileDetailsData", and the
                            // current activity finishes, so Back does not return to the marksheet
                            // screen.
                            fragment.startActivity(intent);
                            fragment.getActivity().finish();
                        } else if (ToStringAppender.getNextStep(fragment.generateOTPResponse) != null && NavigationHelper.isNextStep(fragment.generateOTPResponse, "selfi")) {
                            if (fragment.getActivity() == null) {
                                return;
                            }
                            Intent intent = new Intent(fragment.getActivity(), TakeASelfyActivity.class);
                            intent.putExtra("parseProfileDetailsData", fragment.generateOTPResponse);
                            fragment.startActivity(intent);
                            fragment.getActivity().finish();
                        } else {
                            // Clear the locally stored credit check data
                            Realm realm2 = Realm.getDefaultInstance();
                            // Every StudentCreditRealm object is deleted inside one transaction,
                            // then the instance this method obtained is closed.
                            realm2.beginTransaction();
                            realm2.delete(StudentCreditRealm.class);
                            realm2.commitTransaction();
                            realm2.close();

                            Activity activity = fragment.getActivity();
                            // The popup is skipped when the activity is gone or destroyed, but the
                            // Realm data above is cleared either way.
                            if (activity != null && !activity.isDestroyed()) {
                                Dialog dialog = new Dialog(activity);
                                dialog.requestWindowFeature(1);
                                // Back can close the popup, but a touch outside it cannot. The OK
                                // view's DialogClickListener gets both the activity and the
                                // dialog.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(true);

                                TextView tv_down_arrow = (TextView) NavigationHelper.setupDialogView(0, dialog.getWindow(), dialog, R.layout.creditcheck_thankyou_popup, R.id.tv_okay);
                                tv_down_arrow.setOnClickListener(new DialogClickListener(activity, dialog));

                                dialog.show();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getErrorStatus(int errorCode, String errorMessage) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        JSONObject jsonObject = null;

        String errorMsg = "";
        
        // A 403 reports an empty message and skips parsing the body.
        if (errorCode == 403) {
            ToolsKt.showFragmentError(fragment, errorCode, "");
        } else {
            try {
                jsonObject = new JSONObject(errorMessage);
                jsonObject = jsonObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
                // This covers both a body that is not JSON and one without "raws"; an error is
                // shown with "PARSING_ERROR" in either case.
                ToolsKt.showFragmentError(fragment, errorCode, "PARSING_ERROR");

            }

            if (jsonObject != null) {
                if (jsonObject.has("error_message")) {
                    try {
                        if (!jsonObject.get("error_message").equals("") && jsonObject.get("error_message") != null && !jsonObject.get("error_message").equals(null)) {
                            errorMsg = jsonObject.get("error_message").toString();
                        }
                    } catch (Exception exception) {
                        errorMsg = "";
                    }

                    // Shown only when "error_message" exists; a null or empty value reports an
                    // empty string.
                    ToolsKt.showFragmentError(fragment, errorCode, errorMsg);
                }
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean netWorks) {
        // Only a lost connection does anything: the dialog is dismissed and every pending request
        // is cancelled.
        if (!netWorks) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }

            AppController.getInstance().cancelAllRequests();
        }
    }
}
