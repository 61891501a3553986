/*
 * Activity that lets the user pick a current credit-salary status from a popup list. onCreate
 * prepares analytics, a Gson date format and the session. It then shows a loader and sends a
 * request to creditsalary/master_credit_salary_list with the user id, pass key and user type,
 * handled by EmploymentDetailsApiCallback. Finally it binds the views and feeds statusItems to the
 * adapter, whose selections reach DelegatingCallback.onOptionSelected.
 */
package com.nordavex.app.salaried.ui;

import app.util.ImageCaptureUtils;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import app.analytics2.CommonUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import app.utils.LoadingDialog;
import app.utils.KeyboardUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.loginandregistration.coroutines.ClickRouter;
import app.loginandregistration.coroutines.ClickDispatcher;

import app.clicks3.SwitchClickListener;

import app.itemclick.ItemClickListener;

import app.dialog2.RightToolbarBinder;

import app.salaried.profile.CreditSalaryStatusListAdapter;

import app.kyc6.EmploymentDetailsApiCallback;
import app.kyc6.EmploymentDetailsClickListener;

import app.net.ApiRequest;

import api.model.RawsHolder;

import repayment.ui.DelegatingCallback;

import session.SessionPrefs;

import com.google.firebase.perf.FirebasePerformance;

/**
 * Employment Details Got job
 */
public class EmploymentDetailsActivityGotJob extends AppCompatActivity {

    public LoadingDialog loader;
    public final String[] housingOptions = {"With Parents", "With relatives (no rent)", "On rent", "In a hostel"};
    public SessionPrefs sessionManager;
    public CreditSalaryStatusListAdapter statusAdapter;
    /**
     * Created at construction, so this same holder instance is ready to hand to the adapter in
     * onCreate.
     */
    public RawsHolder statusItems = new RawsHolder();
    /**
     * Gson is configured with the pattern M/d/yy hh:mm a: month and day without padding, a
     * two-digit year, and a 12-hour clock with an AM/PM marker.
     */
    public Gson dateFormatter;
    public RelativeLayout currentStatusPopup;
    public EditText selectOptionInput;
    public TextView currentStatusText;
    public ListView currentStatusList;
    /**
     * Read from the session as a string in onCreate and again in each onResume.
     */
    public String userType;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_employment_details);
        KeyboardUtils.hideKeyboard(this);
        this.loader = new LoadingDialog(this);
        Bundle bundle2 = CommonUtils.createStringBundle("item_name", "Employee_Currentstatus");
        AppController.getInstance().firebaseAnalytics.logEvent("Employee_Currentstatus", bundle2);
        GsonBuilder analytics = new GsonBuilder();
        analytics.setDateFormat("M/d/yy hh:mm a");
        this.dateFormatter = analytics.create();
        this.sessionManager = SessionPrefs.getInstance(this);
        this.userType = AppUtils.newBuilder("").append(this.sessionManager.get_user_type()).toString();
        // The trace runs from before the loader is shown until the request object has been
        // constructed.
        Trace trace = FirebasePerformance.startTrace("master_credit_salary_listApiTrace");
        try {
            // Guarded and wrapped in a try, so a destroyed activity or a failing dialog does not
            // abort onCreate; any exception is ignored.
            if (!isDestroyed() && this.loader != null) {
                this.loader.show();
            }
        } catch (Exception e) {
        }
        HashMap<String, String> map = new HashMap<>();
        String passkey = this.sessionManager.getLoginData().getPasskey();
        String userId = this.sessionManager.getLoginData().getUserId();
        String str = this.userType;
        // The map starts with user_id. The helper call below is given the same map with the
        // pass_key and user_salary_type pairs, and ApiRequest receives that map together with the
        // JSONObject the helper returns.
        map.put("user_id", userId);
        JSONObject object = ImageCaptureUtils.putTwoAndCreate(map, "pass_key", passkey, "user_salary_type", str).toJson(map);
        String creditSalaryUrl = AppUtils.appendTwoStrings(new StringBuilder(), Constant.API_BASE_URL, "creditsalary/master_credit_salary_list");
        EmploymentDetailsApiCallback callback = new EmploymentDetailsApiCallback(this);
        TimeZone.getDefault().getID();
        // The request object is not kept; its outcome goes to EmploymentDetailsApiCallback, which
        // holds this activity.
        new ApiRequest(this, creditSalaryUrl, callback, map, true, object);
        trace.stop();
        EmploymentDetailsClickListener employmentDetailsClickListener = new EmploymentDetailsClickListener(this);
        // Binds the toolbar with an empty title and sends its clicks to
        // EmploymentDetailsClickListener.
        new RightToolbarBinder(this, "", 0, employmentDetailsClickListener);
        this.currentStatusText = (TextView) findViewById(R.id.tv_currentStatus);
        TextView textView = (TextView) findViewById(R.id.tv_error);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_selectoption);
        this.currentStatusPopup = (RelativeLayout) findViewById(R.id.rl_CurrentStatuspopup);
        this.selectOptionInput = (EditText) findViewById(R.id.tv_selectoption);
        this.currentStatusList = (ListView) findViewById(R.id.currentStatusList);
        ((RelativeLayout) findViewById(R.id.rl_parent)).setOnClickListener(new ClickDispatcher(this, 22));
        RawsHolder items = this.statusItems;
        DelegatingCallback messageItemAdapterCallback = new DelegatingCallback(this);
        // Options chosen in the adapter are forwarded to DelegatingCallback.onOptionSelected,
        // which holds this activity.
        this.statusAdapter = new CreditSalaryStatusListAdapter(this, items, messageItemAdapterCallback::onOptionSelected);
        this.currentStatusList.setAdapter(this.statusAdapter);
        // The select-option field and the dropdown icon each get their own listener, and list rows
        // use ItemClickListener.
        findViewById(R.id.tv_selectoption).setOnClickListener(new ClickRouter(this, 25));
        findViewById(R.id.dropdown).setOnClickListener(new SwitchClickListener(this, 28));
        this.currentStatusList.setOnItemClickListener(new ItemClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.userType = AppUtils.newBuilder("").append(this.sessionManager.get_user_type()).toString();
    }

}
