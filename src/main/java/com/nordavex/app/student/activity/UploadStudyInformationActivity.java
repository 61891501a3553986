/*
 * Shows the review status of study information the student has resubmitted. onCreate sets up the
 * toolbar, the styled prompt and Realm, and calls fetchEducationList. That method posts user_id
 * and pass_key to resubmitted_education_list. Its callback fills in the name, the status label and
 * the admin note, or shows a popup taken from the error body. Every onPostResume, including the
 * first after onCreate, runs ProfileApprovalFetcher.getApprovedData with a new dialog and new
 * holders.
 */
package com.nordavex.app.student.activity;

import app.resources.JsonFieldReader;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.MultiDispatcher;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.network.apicall.uploadService.ProfileApprovalFetcher;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;

import app.student.listeners.UploadStudyInfoClickListener;

import org.json.JSONObject;

import app.scholarship.share.ClickRouter;

import app.utils.LoadingDialog;
import app.utils.KeyboardUtils;

import com.google.gson.GsonBuilder;

import app.dialog2.RightToolbarBinder;
import app.dialog2.ErrorPopupHelper;

import session.SessionPrefs;

import app.model2.RawsHolder;
import app.loan.data.RawsWrapper;

public class UploadStudyInformationActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX;
    public TextView congratsText, titleText, statusText, noteText;
    public RelativeLayout studyInfoLayout;
    public String userName = "";
    /**
     * Holds the raw status code from the response; "P", "A" and "R" map to labels, and any other
     * value leaves the label unchanged.
     */
    public String statusCode = "";
    public String adminComment = "";
    public Realm realm;
    public RealmResults<StudentCreditRealm> studentCreditResults;
    public SessionPrefs sessionManager;
    public LoadingDialog progressDialog;
    public long timestamp = 0;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_study_information);
        KeyboardUtils.hideKeyboard(this);
        GsonBuilder analyticsHolder = new GsonBuilder();
        analyticsHolder.create();
        sessionManager = SessionPrefs.getInstance(this);
        progressDialog = new LoadingDialog(this);
        // The request starts before the text views are looked up below. The callback can write to
        // them only because it runs after onCreate has assigned them.
        fetchEducationList();
        new RightToolbarBinder(this, "Upload Study Information",
                DEFAULT_INDEX, new UploadStudyInfoClickListener(this));

        congratsText = (TextView) findViewById(R.id.tv_congrats);
        titleText = (TextView) findViewById(R.id.tv_infoTitle);
        statusText = (TextView) findViewById(R.id.tv_status);
        noteText = (TextView) findViewById(R.id.tv_note);
        studyInfoLayout = (RelativeLayout) findViewById(R.id.rl_viewcell_studyinfo);
        realm = Realm.getDefaultInstance();
        studentCreditResults = realm.where(StudentCreditRealm.class).findAll();
        SwipeRefreshLayout swipeView = (SwipeRefreshLayout) findViewById(R.id.refresh);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_grey));
        ForegroundColorSpan foregroundSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.dark_grey));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.dark_grey));

        // The spans use fixed indices into this 63-character text, which is blue grey up to index
        // 41 and dark grey bold from 42 to the end. Changing the wording means redoing both
        // ranges.
        SpannableString spanString = new SpannableString("Providing study information will get you higher borrowing limit");
        spanString.setSpan(foregroundSpan, 0, 41, 0);
        spanString.setSpan(foregroundSpan1, 42, 63, 0);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 42, 63, 0);
        congratsText.setText(spanString);
        // Taps on the study info row and swipe-to-refresh go to dispatcher objects that hold this
        // activity.
        studyInfoLayout.setOnClickListener(new ClickRouter(this, 11));
        swipeView.setOnRefreshListener(new MultiDispatcher(this, swipeView, 19));

    }

    public final void fetchEducationList() {
        try {
            // The dialog is shown only while the activity is alive, and a failure to show it is
            // ignored so the request still goes out.
            if (!isDestroyed()) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }
        } catch (Exception ignored) {
        }
        Map<String, String> params = new HashMap<String, String>();
        String passkey = sessionManager.getLoginData().getPasskey();
        String userId = sessionManager.getLoginData().getUserId();
        params.put("user_id", userId);
        params.put("pass_key", passkey);

        JsonRequestBuilder jsonObjectBuilder = new JsonRequestBuilder();
        JSONObject request = jsonObjectBuilder.build(params);

        String url = Constant.BASE_URL + "creditsalary/resubmitted_education_list";

        ApiRequestCallback getUserFormStatusCallBack = new ApiRequestCallback() {
            @Override
            public void getErrorStatus(int requestId, String errorMessage) {
                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    json = json.getJSONObject("raws");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && json.has("error_message")) {
                    String msg = "";
                    try {
                        // A JSON null comes back as JSONObject.NULL, whose equals(null) is true,
                        // so msg stays empty for it. An empty msg still reaches the error popup
                        // below.
                        if (!json.get("error_message").equals("") && json.get("error_message") != null && !json.get("error_message").equals(null)) {
                            msg = json.get("error_message").toString();
                        }
                    } catch (Exception e) {

                    }
                    // Only this exact approval text, ignoring case, gets the success popup; any
                    // other message, empty included, gets the "Oops!" error popup.
                    if ("Your Salary Credit Check has been approved".equalsIgnoreCase(msg)) {
                        ErrorPopupHelper errorPopup = new ErrorPopupHelper();
                        errorPopup.showSuccess(UploadStudyInformationActivity.this, msg);
                    } else {
                        ErrorPopupHelper errorPopup = new ErrorPopupHelper();
                        errorPopup.showErrorWithTitle(UploadStudyInformationActivity.this, msg, "Oops!", false);
                    }


                }
            }

            @Override
            public void getJsonResponse(JSONObject result) {
                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                JsonFieldReader parser = new JsonFieldReader();
                if (result != null) {
                    try {

                        JSONObject json = new JSONObject(result.toString());
                        json = json.getJSONObject("raws");
                        json = json.getJSONObject("data");

                        if (json.has("name")) {
                            userName = parser.getString(json, "name");
                            titleText.setText(userName);
                        }
                        if (json.has("status")) {
                            statusCode = parser.getString(json, "status");
                            // Only P, A and R set a label and colour: pending is yellow, approved
                            // is green and rejected is red-orange.
                            if ("P".equalsIgnoreCase(statusCode)) {
                                statusText.setText("PENDING");
                                statusText.setTextColor(Color.parseColor("#fab716"));
                            } else if ("A".equalsIgnoreCase(statusCode)) {
                                statusText.setText("APPROVED");
                                statusText.setTextColor(Color.parseColor("#00aa41"));
                            } else if ("R".equalsIgnoreCase(statusCode)) {
                                statusText.setText("REJECTED");
                                statusText.setTextColor(Color.parseColor("#ff5d38"));
                            }
                        }
                        if (json.has("admin_comment")) {
                            adminComment = parser.getString(json, "admin_comment");
                            noteText.setText(adminComment);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void isNetWorkAvailable(boolean isAvailable) {
                // With no network, the dialog is dismissed and every queued request is cancelled
                // through the app controller.
                if (!isAvailable) {
                    if (!isDestroyed()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    AppController.getInstance().cancelAllRequests();


                }
            }
        };

        String defaultTimezoneID = TimeZone.getDefault().getID();
        ApiRequest createRequest = new ApiRequest(this, url, getUserFormStatusCallBack, params, true, request);

    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        LoadingDialog progressDialog = new LoadingDialog(this);
        RawsHolder rawsHolder = new RawsHolder();
        RawsWrapper holder = new RawsWrapper();
        ProfileApprovalFetcher call = new ProfileApprovalFetcher(this, progressDialog, rawsHolder, holder);
        call.getApprovedData();
    }

    @Override
    protected void onDestroy() {
        // Realm is closed before super.onDestroy(), and studentCreditResults cannot be read after
        // this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
