/*
 * Loads the list of job documents a salaried user has to provide, shows them in a list, and can
 * jump straight into one document's screen after a reload. onCreate reads the intent extras,
 * builds the session, dialog and Gson helpers, starts loadDocuments, then sets up the toolbar, the
 * header text and the RecyclerView. The adapter and the network callback share one response
 * object: the callback swaps new raws into it and then calls notifyDataSetChanged. When
 * redirectPending is true, the callback reads the row at selectedDocumentIndex and opens the
 * matching screen before it clears the flag.
 */
package com.nordavex.app.salaried.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ImageCaptureUtils;

import app.popup.QuickActionPopup;

import app.config.JobDocumentsRefreshListener;

import analytics.CommonUtils;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;


import java.util.HashMap;
import java.util.TimeZone;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;

import org.json.JSONObject;

import documents.DocumentListResponse;

import actions.DefaultDismissAction;

import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;

import com.google.gson.Gson;

import app.dialog2.ErrorPopupHelper;
import app.dialog2.RightToolbarBinder;

import app.loanrequest.ForwardingCallback;

import app.kyc6.UploadJobTooltipListener;

import app.salaried.profile.JobDocumentsAdapter;

import session.SessionPrefs;

public class UploadJobinfromationActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public TextView congratsText;
    public RecyclerView recyclerView;
    public View topView;
    public RelativeLayout rightLayout;
    public String userSalaryType;
    /**
     * Row position read only while redirectPending is true; it is unboxed inside get(), so a null
     * value throws, and that is caught in getJsonResponse.
     */
    public Integer selectedDocumentIndex;
    public SessionPrefs sessionManager;
    public LoadingDialog progressDialog;
    public Gson jsonParser;
    public JobDocumentsAdapter adapter;
    public QuickActionPopup popup;
    public String salaryStatusId;
    public String redirectStatus = "";
    public String pageTitle = "";
    public boolean redirectPending = false;
    /**
     * Created at field initialisation so the adapter and the response handler hold the same
     * instance; later loads replace its raws rather than the object itself.
     */
    public DocumentListResponse response = new DocumentListResponse();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_jobinfromation);
        KeyboardUtils.hideKeyboard(this);
        AppController application = (AppController) getApplication();
        // Logs an analytics event with item_name set to Employee_Documents each time the screen is
        // created.
        Bundle eventParams = app.analytics2.CommonUtils.createStringBundle("item_name", "Employee_Documents");
        AppController.getInstance().firebaseAnalytics.logEvent("Employee_Documents", eventParams);
        salaryStatusId = getIntent().getStringExtra("salary_status_id");
        userSalaryType = getIntent().getStringExtra("user_salary_type");

        // A missing extra makes getStringExtra return null, and "".equalsIgnoreCase(null) is
        // false, so redirectStatus becomes null rather than "" in that case.
        if (!"".equalsIgnoreCase(getIntent().getStringExtra("reDriect_status"))) {
            redirectStatus = getIntent().getStringExtra("reDriect_status");
        } else {
            redirectStatus = "";
        }

        jsonParser = CommonUtils.buildConfig();
        sessionManager = SessionPrefs.getInstance(UploadJobinfromationActivity.this);
        progressDialog = new LoadingDialog(UploadJobinfromationActivity.this);

        // Runs after sessionManager and progressDialog are assigned because loadDocuments uses
        // both; the adapter it refreshes is only created further down.
        loadDocuments();

        popup = new QuickActionPopup(UploadJobinfromationActivity.this);
        popup.popupWindow.setOnDismissListener(popup);
        // Replaces the popup's dismiss behaviour with the shared default action.
        popup.onDismissAction = DefaultDismissAction.INSTANCE;

        // Only a redirect status of "C" or "c" gives the supporting-documents title; null or any
        // other value gives "Upload Information".
        if ("C".equalsIgnoreCase(redirectStatus)) {
            pageTitle = "Upload Supporting Documents";
        } else {
            pageTitle = "Upload Information";
        }

        // Built only for its side effect of binding the title and an info icon, whose tooltip
        // listener is tied to this activity.
        new RightToolbarBinder(
                UploadJobinfromationActivity.this,
                pageTitle,
                R.drawable.ic_signup_password_info_white,
                new UploadJobTooltipListener(UploadJobinfromationActivity.this)
        );

        congratsText = findViewById(R.id.tv_congrats);
        TextView previousText = findViewById(R.id.tv_prrvious);
        TextView nextText = findViewById(R.id.tv_next);
        topView = findViewById(R.id.view_top);
        rightLayout = findViewById(R.id.rl_right);
        recyclerView = findViewById(R.id.recyler_information);

        // A salary status of "2" hides the header, the prompt text and the right-hand layout.
        if ("2".equalsIgnoreCase(salaryStatusId)) {
            topView.setVisibility(View.GONE);
            congratsText.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
        } else {
            congratsText.setVisibility(View.VISIBLE);
            topView.setVisibility(View.VISIBLE);

            ForegroundColorSpan greySpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_grey));
            ForegroundColorSpan darkSpan = new ForegroundColorSpan(getResources().getColor(R.color.dark_grey));
            new StyleSpan(Typeface.BOLD);
            new ForegroundColorSpan(getResources().getColor(R.color.dark_grey));
            // The text is 64 characters long: indices 0 to 41 cover "Providing optional documents
            // will get you", index 41 is a space, and 42 to 64 cover "higher borrowing limit".
            SpannableString coloredText = new SpannableString("Providing optional documents will get you higher borrowing limit");
            coloredText.setSpan(greySpan, 0, 41, 0);
            coloredText.setSpan(darkSpan, 42, 64, 0);
            // Only the last three words are both dark grey and bold; the opening part stays blue
            // grey and regular.
            coloredText.setSpan(new StyleSpan(Typeface.BOLD), 42, 64, 0);

            congratsText.setText(coloredText);
            // The right-hand layout ends up hidden in both branches.
            rightLayout.setVisibility(View.GONE);
        }

        // Row clicks go through ForwardingCallback, which is handed this activity.
        adapter = new JobDocumentsAdapter(response, new ForwardingCallback(UploadJobinfromationActivity.this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.getLayoutManager();
        recyclerView.setAdapter(adapter);

        SwipeRefreshLayout refresh = findViewById(R.id.refresh);
        // Pull-to-refresh is passed this activity and the layout, so the listener can reload and
        // stop the spinner.
        refresh.setOnRefreshListener(new JobDocumentsRefreshListener(UploadJobinfromationActivity.this, refresh, 11));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final void loadDocuments() {

        try {
            // The dialog is shown only while the activity is alive, and any failure to show it is
            // ignored so the request still goes out.
            if (!isDestroyed()) if (progressDialog != null) progressDialog.show();
        } catch (Exception e) {
        }
        HashMap<String, String> params = new HashMap<String, String>();
        sessionManager = SessionPrefs.getInstance(this);
        // Assumes getLoginData returns a logged-in record; user_id and pass_key go into the form
        // parameters.
        String passKey = sessionManager.getLoginData().getPasskey();
        String userId = sessionManager.getLoginData().getUserId();
        String salaryStatusId = this.salaryStatusId;
        String userType = sessionManager.get_user_type();
        params.put("user_id", userId);
        params.put("pass_key", passKey);


        // user_salary_type is taken from the session's user type, not from the userSalaryType
        // extra.
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "salary_status_id", salaryStatusId, "user_salary_type", userType)
                .toJson(params);

        StringBuilder urlexternal = new StringBuilder();
        urlexternal.append(Constant.BASE_URL);
        // Endpoint is BASE_URL followed by the document-list path.
        urlexternal.append("creditsalary/master_job_doccuments_list");


        ApiRequestCallback api = new ApiRequestCallback() {
            @Override
            public void getErrorStatus(int errorStatus, String errorResponse) {
                if (!isDestroyed()) if (progressDialog != null) progressDialog.dismiss();
                JSONObject loginjObject = null;
                // If the body is not JSON, loginjObject stays null; the next getJSONObject then
                // throws and is caught, and no popup is shown.
                try {
                    loginjObject = new JSONObject(errorResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A body without "raws" throws here and keeps the outer object, so a top-level
                    // error_message can still be shown.
                    loginjObject = loginjObject.getJSONObject("raws");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loginjObject != null) {
                    if (loginjObject.has("error_message")) {
                        String errorMsg = "";
                        try {
                            // errorMsg stays "" when the value is empty or JSONObject.NULL,
                            // because JSONObject.NULL.equals(null) is true.
                            if (!loginjObject.get("error_message").equals("") && loginjObject.get("error_message") != null && !loginjObject.get("error_message").equals((Object) null))
                                errorMsg = loginjObject.get("error_message").toString();
                        } catch (Exception e) {
                        }
                        // This exact approval text arrives on the error path but is shown as a
                        // success popup; any other message gets the "Oops!" error popup.
                        if (("Your Salary Credit Check has been approved").equalsIgnoreCase(errorMsg)) {
                            new ErrorPopupHelper().showSuccess(UploadJobinfromationActivity.this, errorMsg);
                        } else {
                            new ErrorPopupHelper().showErrorWithTitle(UploadJobinfromationActivity.this, errorMsg, "Oops!", false);
                        }
                    }
                }
            }

            @Override
            public void getJsonResponse(JSONObject response2) {
                if (!isDestroyed()) if (progressDialog != null) progressDialog.dismiss();
                if (response2 != null) {
                    try {
                        new JSONObject(response2.toString());
                        // Copies only the parsed raws into the shared response, so the adapter
                        // sees the new rows without being rebuilt.
                        response.setRaws(jsonParser.fromJson(response2.toString(), DocumentListResponse.class).getRaws());

                        if (redirectPending) {
                            // A status of "a" or "A" opens the approved screen with the document
                            // name and keeps this activity open.
                            if ("a".equalsIgnoreCase(response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDocuementStatus())) {
                                Intent intent = new Intent(UploadJobinfromationActivity.this, DocumentsApprovedActivity.class);
                                intent.putExtra("name", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDocumentName());
                                startActivity(intent);
                            } else {
                                // An empty document id sends the user to the full-time work form
                                // at page "1" and closes this screen.
                                if ("".equalsIgnoreCase(response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDoccument_id())) {
                                    Intent intent = new Intent(UploadJobinfromationActivity.this, WorkingFullTimeActivity.class);
                                    intent.putExtra("page", "1");
                                    intent.putExtra("comments", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getAdded_comments());
                                    intent.putExtra("doc_status", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDocuementStatus());
                                    intent.putExtra("salary_status_id", UploadJobinfromationActivity.this.salaryStatusId);
                                    intent.putExtra("reDriect_status", redirectStatus);
                                    intent.putExtra("redirect_from", "");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Falls back to the salary status id stored in the session
                                    // when none came in the intent.
                                    if (UploadJobinfromationActivity.this.salaryStatusId == null)
                                        UploadJobinfromationActivity.this.salaryStatusId = sessionManager.getSalaryStatusId();
                                    Intent intent = new Intent(UploadJobinfromationActivity.this,
                                            SpecificJobInformationDocumentActivity.class);
                                    // Every field of the selected row is copied into extras so the
                                    // document screen can work without loading the list again.
                                    intent.putExtra("id", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDoccument_id());
                                    intent.putExtra("status", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDocuementStatus());
                                    intent.putExtra("name", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDocumentName());
                                    intent.putExtra("doc_msg", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getDoc_msg());
                                    intent.putExtra("comments", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getAdded_comments());
                                    intent.putExtra("ordering", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getOrdering());
                                    intent.putExtra("priority_level", response.getRaws().getData().getJobDoccumentsArray().get(selectedDocumentIndex).getPriorityLevel());
                                    intent.putExtra("salary_status_id", UploadJobinfromationActivity.this.salaryStatusId);
                                    intent.putExtra("reDriect_status", redirectStatus);
                                    intent.putExtra("user_salary_type", userSalaryType);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                            // Cleared only once navigation has finished without an exception; a
                            // failure above leaves the flag set for the next load.
                            redirectPending = false;
                        }

                        // Skipped when anything above throws, such as null raws or an index past
                        // the end of the array, so the list keeps its old rows.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void isNetWorkAvailable(boolean isNetworkAvailable) {
                // With no network, the dialog is closed and every pending request in the app is
                // cancelled, not just this one.
                if (!isNetworkAvailable) {
                    if (!isDestroyed()) if (progressDialog != null) progressDialog.dismiss();
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        // Constructing ApiRequest sends the call, with the form parameters and the JSON body, to
        // the callback defined above.
        new ApiRequest(UploadJobinfromationActivity.this, urlexternal.toString(), api, params, true, jsonObject);
    }
}
