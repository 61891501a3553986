/*
 * Posts the user's next credit-check section and, when the server accepts it, moves the current
 * salaried screen forward. submitSection shows a fresh LoadingPopup, builds a body of user_id and
 * next_section, and enqueues a CreditCheckSectionRequest. Success goes through CallbackAdapter and
 * failure goes through LoggingErrorListener mode 0 into ApiClient.deliverError. Both end at the
 * local ResultListener, which dismisses the popup it captured and picks the next screen from
 * nextSection and the calling activity's type.
 */
package app.net;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Request;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.salaried.creditcheck.CreditCheckThankYouActivity;
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity;
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity;
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity;
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch3.CallbackAdapter;
import app.contactinfo.ContactInfoStatus;
import app.dialog2.LoadingPopup;
import app.utils.LogoutHelper;

// Builds + enqueues a JSON-string POST to credit_check_section and, on success,
// navigates to the next section (VEHICLE / CONTACT / final thank-you).
// Shows the loading dialog while the request runs and logs out on 403.
public final class CreditCheckSectionSubmitter {
    /**
     * This is shared across screens. Each listener keeps the popup shown by its own submit, so
     * an overlapping submit dismisses only its own popup.
     */
    public static CreditCheckSectionSubmitter instance;
    /**
     * Holds only the latest popup; each submit overwrites it, and each listener uses the copy it
     * captured.
     */
    public LoadingPopup progressDialog;

    public static CreditCheckSectionSubmitter getInstance() {
        if (instance == null) {
            synchronized (CreditCheckSectionSubmitter.class) {
                if (instance == null) {
                    instance = new CreditCheckSectionSubmitter();
                }
            }
        }
        return instance;
    }

    public void submitSection(final String nextSection,
                               final Activity activity,
                               String userId) {
        progressDialog = new LoadingPopup();
        final LoadingPopup popup = progressDialog;
        progressDialog.show(activity);
        progressDialog.reshow();

        ApiClient apiClient = ApiClient.getInstance();
        String body;
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whichever keys were
        // set before it.
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("next_section", nextSection);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = jsonObject.toString();

        ApiClient.ResultListener<String> listener =
                new ApiClient.ResultListener<String>() {
            @Override
            public void onSuccess(String response) {
                // A null response leaves the popup up and the screen unchanged; only a non-null
                // reply dismisses and navigates.
                if (response != null) {
                    popup.dismiss();
                    // VEHICLE moves to vehicle information only from the personal-expenses or
                    // EMI-details screen. From any other activity the popup closes and nothing
                    // else happens.
                    if (nextSection.equals(ContactInfoStatus.VEHICLE.getStatus())) {
                        if (activity instanceof SalariedPersonalExpensesActivity) {
                            activity.startActivity(new Intent(activity,
                                    SalariedVehicleInformationActivity.class));
                            activity.finish();
                        } else if (activity instanceof SalariedEMIDetailsActivity) {
                            activity.startActivity(new Intent(activity,
                                    SalariedVehicleInformationActivity.class));
                            activity.finish();
                        }
                    } else if (activity instanceof SalariedVehicleInformationActivity) {
                        // From the vehicle screen the activity always finishes, and it opens
                        // contact info first only when nextSection is CONTACT; COMPLETED, for
                        // instance, just closes it.
                        if (nextSection.equals(ContactInfoStatus.CONTACT.getStatus())) {
                            activity.startActivity(new Intent(activity,
                                    SalariedContactInfoActivity.class));
                        }
                        activity.finish();
                    } else if (nextSection.equals(ContactInfoStatus.CONTACT.getStatus())) {
                        activity.startActivity(new Intent(activity,
                                SalariedContactInfoActivity.class));
                        activity.finish();
                    } else if (nextSection.equals(ContactInfoStatus.COMPLETED.getStatus())) {
                        // COMPLETED from a screen other than vehicle information opens the
                        // thank-you screen with creditCheckExtraKey set to false.
                        Intent thankyou = new Intent(activity, CreditCheckThankYouActivity.class);
                        thankyou.putExtra(Constant.creditCheckExtraKey, false);
                        activity.startActivity(thankyou);
                        activity.finish();
                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                popup.dismiss();
                // Only 403 triggers logout. Other codes, including 999 when no response arrived,
                // just close the popup.
                if (errorCode == 403) {
                    new LogoutHelper().logout(activity, "Session Out please login again");
                }
            }
        };

        Log.d("Volley body - ", body);
        // CallbackAdapter with mode 28 wraps the ResultListener as the Volley success listener.
        // Mode 0 on the error side means failures are logged before deliverError.
        Request<String> request = new CreditCheckSectionRequest(apiClient,
                new CallbackAdapter(listener, 28),
                new LoggingErrorListener(apiClient, listener, 0), body);
        request.setRetryPolicy(apiClient.retryPolicy);
        AppController.getInstance().addRequest(request);
    }
}
