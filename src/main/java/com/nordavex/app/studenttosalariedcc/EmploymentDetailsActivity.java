/*
 * Screen where a logged-in user picks their current status from a list. onCreate shows a loader,
 * posts the session's user_id and pass_key to master_credit_salary_list with a
 * CreditSalaryHandler, then binds the toolbar, views, a Realm query of StudentCreditRealm, the
 * list adapter, click listeners and a view-model observer. trackSalaryStatus posts a chosen status
 * id to trackUserSalaryId: a response only dismisses the loader, a 403 logs the user out, and
 * other errors show the server's error_message in a popup. The Realm opened in onCreate is closed
 * in onDestroy, and leaving by back press sets the stored user type to "N".
 */
package com.nordavex.app.studenttosalariedcc;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;

import app.analytics2.CommonUtils;
import app.dialog.emailus.EmailUsDialog;
import app.dialog2.RightToolbarBinder;
import documents.DocumentListResponse;
import app.valrania.ClickRouter;
import app.valrania.CreditSalaryHandler;
import app.valrania.JobDocumentHandler;
import app.valrania.StudentToSalariedViewModel;
import app.location.permission.DelegatingCallback;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import com.google.firebase.perf.FirebasePerformance;
import app.salaried.employment.EmploymentItemClickListener;
import app.salaried.profile.CreditSalaryStatusAdapter;
import app.scholarship.share.ViewClickDispatcher;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import api.model.RawsHolder;

import io.realm.Realm;
import io.realm.RealmResults;

import app.util.AppUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import messaging.MessageCategory;

import session.SessionPrefs;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class EmploymentDetailsActivity extends AppCompatActivity  {
    public final String[] statusOptions = {"With Parents", "With relatives (no rent)", "On rent", "In a hostel"};
    public static final int STATUS_NONE = 0;
    public String statusId = "";
    public String statusName = "";
    public EditText selectOptionInput;
    public ListView currentStatusList;
    public CreditSalaryStatusAdapter adapter;
    /**
     * Shared with the adapter built in onCreate, so the adapter and this activity see the same
     * selection holder.
     */
    public RawsHolder selectionState = new RawsHolder();
    /**
     * Opened in onCreate and closed in onDestroy; results depends on it and cannot be read after
     * it closes.
     */
    public Realm realm;
    public RealmResults<StudentCreditRealm> results;
    public TextView currentStatusText;
    public DocumentListResponse userTypeStore = new DocumentListResponse();
    public LoadingDialog loader;
    public String pendingValue;
    /**
     * A Gson instance, configured in onCreate with a fixed date pattern.
     */
    public Gson dateFormat;
    public RelativeLayout parentLayout;
    public RelativeLayout currentStatusPopup;
    public StudentToSalariedViewModel viewModel;
    /**
     * Assigned in onCreate and used by onBackPressed, which therefore relies on onCreate having
     * run.
     */
    public SessionPrefs sessionManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employment_details);
        KeyboardUtils.hideKeyboard(EmploymentDetailsActivity.this);
        loader = new LoadingDialog(EmploymentDetailsActivity.this);
        sessionManager = SessionPrefs.getInstance(this);
        viewModel = new ViewModelProvider(this).get(StudentToSalariedViewModel.class);
        Bundle bundle3 = CommonUtils.createStringBundle("item_name", "Employee_Currentstatus");
        AppController.getInstance().firebaseAnalytics.logEvent("Employee_Currentstatus", bundle3);

       GsonBuilder dateFormatBuilder = new GsonBuilder();
       // Twelve-hour clock with an AM/PM marker and unpadded month and day; Gson uses it when
       // converting Date fields.
       dateFormatBuilder.setDateFormat("M/d/yy hh:mm a");
       dateFormat = dateFormatBuilder.create();
        try {
            getIntent().getStringExtra("R_TAG");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String trace_name = "master_credit_salary_listApiTrace";
        // The trace is stopped as soon as the ApiRequest constructor returns, so it does not span
        // any callback that runs after that.
        Trace trace = FirebasePerformance.startTrace(trace_name);
        JSONObject mParams;

try {
    // The destroyed check and the catch keep the loader from failing on an activity that is
    // closing; any exception is swallowed.
    if (!isDestroyed()) {
        if(loader != null)
        loader.show();
    }
} catch (Exception e) {
}
        HashMap<String, String> params = new HashMap<String, String>();
        SessionPrefs sessionManager = SessionPrefs.getInstance(EmploymentDetailsActivity.this);
        // A logged-in session is required: getLoginData() is dereferenced for both the passkey and
        // the user id with no null check.
        String passkey = sessionManager.getLoginData().getPasskey();

        params.put("user_id", sessionManager.getLoginData().getUserId());
        params.put("pass_key", passkey);

        // The same credentials go to ApiRequest both as the raw map and as this JSON body.
        mParams = new JsonRequestBuilder().build(params);

        // Endpoint is the Constant.e base followed by this path.
        String url = Constant.e + "creditsalary/master_credit_salary_list";
        TimeZone.getDefault().getID();
        new ApiRequest(EmploymentDetailsActivity.this, url, new CreditSalaryHandler(this), params, true, mParams);

        trace.stop();
        JobDocumentHandler callback2 = new JobDocumentHandler(EmploymentDetailsActivity.this);
        new RightToolbarBinder(this, "", 0, callback2);



        currentStatusText = findViewById(R.id.tv_currentStatus);

        final TextView tvError = findViewById(R.id.tv_error);
        final RelativeLayout layoutSelectOption = findViewById(R.id.rl_selectoption);
        currentStatusPopup = findViewById(R.id.rl_CurrentStatuspopup);
        selectOptionInput = findViewById(R.id.tv_selectoption);
        currentStatusList = findViewById(R.id.currentStatusList);
        parentLayout = findViewById(R.id.rl_parent);

        // Each getDefaultInstance call must be matched by a close; onDestroy does this.
        realm = Realm.getDefaultInstance();
        // findAll returns a live result set tied to this Realm instance.
        results = realm.where(StudentCreditRealm.class).findAll();

        // The integer argument of each listener selects which action it dispatches; the select
        // input and dropdown both use 21 though through different listener classes.
        parentLayout.setOnClickListener(new ClickRouter(this,0));

        adapter = new CreditSalaryStatusAdapter(this, selectionState, new DelegatingCallback(this));
        currentStatusList.setAdapter(adapter);
        selectOptionInput.setOnClickListener(new app.scholarship.share.ClickRouter(this, 21));
        findViewById(R.id.dropdown).setOnClickListener(new ViewClickDispatcher(this, 21));
        currentStatusList.setOnItemClickListener(new EmploymentItemClickListener(this, 10));


        // Observation is tied to this activity's lifecycle, so it stops on its own when the
        // activity is destroyed.
        viewModel.getResult().observe(this, new androidx.lifecycle.ScreenResultObserver(this, 7));

        // Only the key's presence matters; its value is never read.
        if (getIntent().hasExtra(MessageCategory.STU_SSCC.getValue())) {

            EmailUsDialog dialog = new EmailUsDialog();
            dialog.show(getSupportFragmentManager(), "EmailUs_CL_Issues");
        }


    }

    /**
     * Sends the selected status id for the logged-in user; it shows the loader first, and each
     * callback path dismisses it except the 403 logout path.
     */
    public final void trackSalaryStatus(String id)
    {
        try {
            if (!isDestroyed()) {
                if (loader != null) loader.show();
            }
        } catch (Exception e) {
        }
        HashMap<String, String> params = new HashMap<String, String>();
        SessionPrefs sessionManager = SessionPrefs.getInstance(EmploymentDetailsActivity.this);
        String passkey = sessionManager.getLoginData().getPasskey();

        params.put("user_id", sessionManager.getLoginData().getUserId());
        params.put("pass_key", passkey);

        // The JSON body is built from params together with the salary_status_id key and id.
        JSONObject mParams = AppUtils.putAndConvert(params, "salary_status_id", id, params);

        String url = Constant.e + "creditsalary/trackUserSalaryId";

        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject obj) {

                // On success the response body is ignored; only the loader is dismissed.
                if (!EmploymentDetailsActivity.this.isDestroyed()) {
                    if(loader != null)
                    loader.dismiss();
                }
            }

            @Override
            public void getErrorStatus(int status_code, String error_response) {
                // 403 means the session is no longer valid, so the user is logged out with a
                // message instead of seeing an error popup.
                if (status_code == 403) {
                    new LogoutHelper().logout(EmploymentDetailsActivity.this, "Session Out please login again");
                } else {

                    if (!EmploymentDetailsActivity.this.isDestroyed()) {
                        if(loader != null)
                        loader.dismiss();
                    }

                        JSONObject mainStatus = null;
                        // A null or non-JSON error_response leaves mainStatus null, so no popup is
                        // shown.
                        if(error_response != null) {
                            try {
                                 mainStatus = new JSONObject(error_response);
                             }catch (Exception e) {
                                e.printStackTrace();
                                                    }
                        }

                    if (mainStatus != null) {
                        JSONObject raws = null;
                        try {
                            raws = mainStatus.getJSONObject("raws");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        JSONObject getStatusdetails = null;

                        // Checked with has so that a response without raws.status shows no popup.
                        if (raws != null && raws.has("status")) {
                           try {
                               getStatusdetails = raws.getJSONObject("status");
                            } catch (Exception e) {
                               e.printStackTrace();
                                                                           }
                        }

                        // Example: {"raws":{"status":{"error_message":"Invalid id"}}} ends in a
                        // popup titled "Oops!" with the text "Invalid id".
                        if (getStatusdetails != null && getStatusdetails.has("error_message")) {
                            String message = "";

                            try {
                                // An empty value, or JSON null (which equals null in org.json),
                                // leaves message empty, and the popup is still shown with no text.
                                if (!(getStatusdetails.get("error_message").equals("")) && getStatusdetails.get("error_message") != null && !(getStatusdetails.get("error_message").equals(null))) {
                                message = getStatusdetails.get("error_message").toString();
                                }
                            } catch (Exception e) {
                            }

                            new app.dialog2.ErrorPopupHelper().showErrorWithTitle(EmploymentDetailsActivity.this, message, "Oops!", false);
                        }
                    }
                }
            }
            @Override
                    public void isNetWorkAvailable(boolean status) {
                // With no network the loader is dismissed and every pending request in the app is
                // cancelled, not just this one.
                if (!status) {
                    if (!EmploymentDetailsActivity.this.isDestroyed()) {
                        if(loader != null)
                        loader.dismiss();
                    }
                    AppController.getInstance().cancelAllRequests();

                }
            }

            };
            TimeZone.getDefault().getID();
            new ApiRequest(this, url, callback, params, true, mParams);

        }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which may already have started finishing the activity.
        sessionManager.set_user_type("N");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard avoids closing a Realm that was never opened or is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }



}
