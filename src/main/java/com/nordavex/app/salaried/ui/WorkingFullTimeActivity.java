/*
 * An Android screen for entering a salaried user's full-time job details. onCreate reads the
 * intent extras and session values, then requests creditsalary/fetchJobDetails, with the reply
 * going to EmploymentResponseHandler. It also finds every view and hands `this` to many small
 * listener and watcher classes, which read and write the public fields. populateJobDetails copies
 * a loaded jobDetails record into the inputs. submitJobDetails posts the form to
 * creditsalary/addJobDetails and, when the reply parses, chains to fetchNextDocuments. onResume
 * refreshes userType, which both fetchNextDocuments and onBackPressed depend on.
 */
package com.nordavex.app.salaried.ui;

import app.resources.JsonFieldReader;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.pincode.PinCodeDetail;
import app.pincode.PinCodeEnvelope;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;

import org.json.JSONObject;

import app.utils.LoadingDialog;
import app.utils.ToolsKt;
import app.utils.KeyboardUtils;

import com.google.gson.Gson;

import app.jaltevio.ListState;

import app.loginandregistration.coroutines.ClickRouter;

import app.dialog2.ToolbarHelper;
import app.dialog2.ErrorPopupHelper;

import app.model5.RawDataContainer;

import app.kyc6.FullTimeAfterTextWatcher;
import app.kyc6.FullTimeFirstWatcher;
import app.kyc6.FullTimeSecondWatcher;
import app.kyc6.FullTimeThirdWatcher;
import app.kyc6.FullTimeFourthWatcher;
import app.kyc6.FullTimeFifthWatcher;
import app.kyc6.FullTimeSixthWatcher;
import app.kyc6.FirstDateSetListener;
import app.kyc6.SecondDateSetListener;
import app.kyc6.DateFieldClickListener;
import app.kyc6.SecondDateFieldClickListener;
import app.kyc6.SubmitClickListener;
import app.kyc6.MultiTouchListener;
import app.kyc6.NetworkCheckTextWatcher;
import app.kyc6.EmploymentResponseHandler;
import app.kyc6.DocumentResponseHandler;
import app.kyc6.JobInfoTextWatcher;

import app.util.ImageCaptureUtils;
import app.util.AppUtils;


import app.salaried.employment.EmploymentItemClickListener;
import app.itemclick.ItemClickDispatcher;
import app.inapp.messaging.InAppRunnable;
import app.salaried.profile.CurrentStatusListAdapter;

import analytics.CommonUtils;

import session.SessionPrefs;

import com.google.firebase.perf.FirebasePerformance;

/**
 * The fields are public so that helper classes built with `this` can reach the views and state.
 * The two listener interfaces are implemented only to hide employeePopup whenever a registered
 * field is clicked or changes focus.
 */
public class WorkingFullTimeActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Used as infoIconRes when there is no status label, meaning the toolbar gets no right-hand
     * icon.
     */
    public static final int NO_VALUE = 0;
    public TextInputLayout annualCtcLayout;
    public EditText annualCtcInput;
    public PinCodeDetail formHelper;
    public TextView congratsText;
    public EditText companyNameInput;
    public TextInputLayout companyNameLayout;
    public EditText companyWebsiteInput;
    /**
     * Set in onCreate through StringBuilder.append. A missing extra therefore becomes the text
     * "null", never a null reference.
     */
    public String comments;
    public RelativeLayout employeePopup;
    /**
     * Holds a one-letter status code (p, r, f or a, compared ignoring case), built the same way as
     * comments.
     */
    public String docStatus;
    public EditText departmentInput;
    public TextInputLayout designationLayout;
    public EditText designationInput;
    public TextView errorView;
    public TextView errorView1;
    public TextView errorView2;
    public TextView errorView3;
    public TextView errorView4;
    public TextView errorView5;
    public TextView errorView6;
    public TextView errorView7;
    public TextView errorView8;
    public TextView errorView9;
    public TextView errorView11;
    public FirstDateSetListener focusWatcher = new FirstDateSetListener(this);
    public LoadingDialog loadingDialog;
    /**
     * Read by populateJobDetails, which dereferences it without a check in its unconditional part,
     * so it must be non-null before that method runs.
     */
    public RawDataContainer jobDetails;
    public TextInputLayout joiningDateLayout;
    public EditText joiningDateInput;
    public PinCodeEnvelope listPicker;
    public TextInputLayout monthlySalaryLayout;
    public TextInputLayout noEmployeesLayout;
    public EditText noEmployeesInput;
    public TextInputLayout officeAddressLayout;
    public EditText officeAddressInput;
    public ToolbarHelper toolbarView;
    public Gson configHolder;
    public EditText panInput;
    public TextInputLayout panLayout;
    public boolean isPincodeShown = false;
    public int infoIconRes;
    public TextInputLayout pincodeLayout;
    public EditText pincodeInput;
    public RelativeLayout pincodePopup;
    public SecondDateSetListener pincodeWatcher = new SecondDateSetListener(this);
    public SessionPrefs sessionManager;
    public TextInputLayout lastSalaryDateLayout;
    public EditText lastSalaryDateInput;
    public EditText monthlySalaryInput;
    public ListView pincodeList;
    public ScrollView scrollView;
    public ImageView calendarIcon;
    public String docStatusLabel = "";
    public String joiningDateApi = "";
    public String lastSalaryDateApi = "";
    public String pageExtra = "";
    /**
     * Sent as fk_master_pincode_id by submitJobDetails. It stays empty until something assigns it;
     * the typed pincode text is not sent.
     */
    public String pincodeId = "";
    public String pincodeText = "";
    public String salaryStatusId = "";
    public String statusHint = "";
    public String todayDisplay;
    /**
     * Starts empty and is filled in each onResume from the session.
     */
    public String userType = "";
    public long startTime;
    public long endTime;
    /**
     * Labels for the employee-count list adapter in onCreate, in ascending order.
     */
    public final String[] salaryRanges = {"0-25", "26-50", "51-100", "101-250", "251-500", "501-1000", "1001-All"};
    public boolean isLoaded = false;
    /**
     * Month-first format, used by formatDateToMillis to produce the joiningDateApi and
     * lastSalaryDateApi strings.
     */
    public SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Day-first format, used only for todayDisplay.
     */
    public SimpleDateFormat dfSo = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById call below, or the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_full_time);
        KeyboardUtils.hideKeyboard(this);
        Bundle params = new Bundle();
        params.putString("item_name", "Employee_Details");
        AppController.getInstance().firebaseAnalytics.logEvent("Employee_Details", params);
        this.loadingDialog = new LoadingDialog(this);
        this.configHolder = CommonUtils.buildConfig();
        this.listPicker = new PinCodeEnvelope();
        this.salaryStatusId = getIntent().getStringExtra("salary_status_id");
        this.pageExtra = getIntent().getStringExtra("page");
        // StringBuilder.append(null) appends the four characters "null", so comments and docStatus
        // can be compared without null checks.
        this.comments = new StringBuilder().append(getIntent().getStringExtra("comments")).toString();
        this.docStatus = new StringBuilder().append(getIntent().getStringExtra("doc_status")).toString();
        Date todayDate = Calendar.getInstance().getTime();
        this.sessionManager = SessionPrefs.getInstance(this);
        this.todayDisplay = this.dfSo.format(todayDate);
        // An intent without salary_status_id falls back to the id stored in the session.
        if (this.salaryStatusId == null) {
            this.salaryStatusId = this.sessionManager.getSalaryStatusId();
        }
        // Maps the status code to a toolbar label, ignoring case; for example "R" becomes
        // "Rejected". Any other code, including the "null" text, leaves docStatusLabel empty.
        if ("p".equalsIgnoreCase(this.docStatus)) {
            this.docStatusLabel = "Pending";
        } else if ("r".equalsIgnoreCase(this.docStatus)) {
            this.docStatusLabel = "Rejected";
        } else if ("f".equalsIgnoreCase(this.docStatus)) {
            this.docStatusLabel = "In Process";
        } else if ("a".equalsIgnoreCase(this.docStatus)) {
            this.docStatusLabel = "Approved";
        }
        // A non-empty label gets the info icon; otherwise NO_VALUE is passed, so the toolbar gets
        // no icon.
        if (!"".equalsIgnoreCase(this.docStatusLabel)) {
            this.infoIconRes = R.drawable.ic_signup_password_info_white;
        } else {
            this.infoIconRes = NO_VALUE;
        }
        Trace trace = FirebasePerformance.startTrace("fetchJobDetailsApiTrace");
        // Showing the dialog is wrapped so that a failure to show it cannot stop the request from
        // being sent.
        try {
            if (!isDestroyed() && this.loadingDialog != null) {
                this.loadingDialog.show();
            }
        } catch (Exception e) {
        }
        HashMap<String, String> params2 = new HashMap<>();
        String pass_key = this.sessionManager.getLoginData().getPasskey();
        String user_id = this.sessionManager.getLoginData().getUserId();
        String user_type = this.sessionManager.get_user_type();
        params2.put("user_id", user_id);
        // The request body holds user_id plus pass_key and user_salary_type, added by
        // putTwoAndCreate before conversion to JSON.
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params2, "pass_key", pass_key, "user_salary_type", user_type).toJson(params2);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/fetchJobDetails");
        EmploymentResponseHandler responseHandler = new EmploymentResponseHandler(this);
        TimeZone.getDefault().getID();
        new ApiRequest(this, url, responseHandler, params2, true, jsonObject);
        trace.stop();
        // The toolbar must exist before updateStatusUi runs further down, because that method sets
        // its title.
        this.toolbarView = new ToolbarHelper(this, R.drawable.ic_arrow_left_white, "Working Full Time", this.infoIconRes, new EmploymentResponseHandler(this));
        this.toolbarView.setRightText(this.docStatusLabel);
        this.congratsText = findViewById(R.id.tv_congrats);
        this.companyNameInput = findViewById(R.id.etinput_companyName);
        this.designationInput = findViewById(R.id.etinput_Designation);
        this.companyWebsiteInput = findViewById(R.id.etinput_Company_Web);
        this.noEmployeesInput = findViewById(R.id.etinput_No_employees);
        this.annualCtcInput = findViewById(R.id.etinput_Annual_CTC);
        this.joiningDateInput = findViewById(R.id.etinput_Date_Joining);
        this.officeAddressInput = findViewById(R.id.etinput_Office_Address);
        this.pincodeInput = findViewById(R.id.etinput_Office_Pincode);
        this.lastSalaryDateInput = findViewById(R.id.etinput_Last_Salary_Received_Date);
        this.monthlySalaryInput = findViewById(R.id.etinput_Monthly_Salary);
        this.departmentInput = findViewById(R.id.etinput_Depertment);
        this.panInput = findViewById(R.id.etinput_Office_Pan);
        // The fields given `this` as their listener hide employeePopup on focus change or click.
        // joiningDateInput gets only the focus listener, since its click listener is set later.
        this.companyNameInput.setOnFocusChangeListener(this);
        this.companyNameInput.setOnClickListener(this);
        this.designationInput.setOnFocusChangeListener(this);
        this.designationInput.setOnClickListener(this);
        this.companyWebsiteInput.setOnFocusChangeListener(this);
        this.companyWebsiteInput.setOnClickListener(this);
        this.annualCtcInput.setOnFocusChangeListener(this);
        this.annualCtcInput.setOnClickListener(this);
        this.joiningDateInput.setOnFocusChangeListener(this);
        this.officeAddressInput.setOnFocusChangeListener(this);
        this.officeAddressInput.setOnClickListener(this);
        this.pincodeInput.setOnFocusChangeListener(this);
        this.pincodeInput.setOnClickListener(this);
        this.monthlySalaryInput.setOnFocusChangeListener(this);
        this.monthlySalaryInput.setOnClickListener(this);
        this.departmentInput.setOnFocusChangeListener(this);
        this.departmentInput.setOnClickListener(this);
        this.panInput.setOnFocusChangeListener(this);
        this.panInput.setOnClickListener(this);
        this.employeePopup = findViewById(R.id.rl_employeepopup);
        this.scrollView = findViewById(R.id.scroll_congrats);
        // The scroll view's touches go to MultiTouchListener, built with mode 0.
        this.scrollView.setOnTouchListener(new MultiTouchListener(this, 0));
        this.errorView = findViewById(R.id.tv_error);
        this.errorView1 = findViewById(R.id.tv_error1);
        this.errorView2 = findViewById(R.id.tv_error2);
        this.errorView3 = findViewById(R.id.tv_error3);
        this.errorView4 = findViewById(R.id.tv_error4);
        this.errorView5 = findViewById(R.id.tv_error5);
        this.errorView6 = findViewById(R.id.tv_error6);
        this.errorView7 = findViewById(R.id.tv_error7);
        this.errorView8 = findViewById(R.id.tv_error8);
        this.errorView9 = findViewById(R.id.tv_error9);
        this.errorView11 = findViewById(R.id.tv_error11);
        this.calendarIcon = findViewById(R.id.iv_calender);
        this.companyNameLayout = findViewById(R.id.input_layout_companyName);
        this.designationLayout = findViewById(R.id.input_layout_Designation);
        TextInputLayout companyWebsiteLayout = findViewById(R.id.input_layout_Company_Web);
        this.noEmployeesLayout = findViewById(R.id.input_layout_No_employees);
        this.annualCtcLayout = findViewById(R.id.input_layout_Annual_CTC);
        this.monthlySalaryLayout = findViewById(R.id.input_layout_Monthly_Salary);
        this.joiningDateLayout = findViewById(R.id.input_layout_Date_Joining);
        this.officeAddressLayout = findViewById(R.id.input_layout_Office_Address);
        this.pincodeLayout = findViewById(R.id.input_layout_Office_Pincode);
        this.lastSalaryDateLayout = findViewById(R.id.input_layout_Last_Salary_Received_Date);
        this.panLayout = findViewById(R.id.input_layout_Office_Pan);
        RelativeLayout Layoutprent = findViewById(R.id.rl_parent);
        this.pincodePopup = findViewById(R.id.rl_pincodepopup);
        this.pincodeList = findViewById(R.id.pincodelist);
        Layoutprent.setOnClickListener(new SecondDateFieldClickListener(this, 0));
        ((TextView) findViewById(R.id.tv_prrvious)).setOnClickListener(new DateFieldClickListener(this, 0));
        ((TextView) findViewById(R.id.tv_next)).setOnClickListener(new SubmitClickListener(this, 0));
        // A view holds a single click listener, so this ClickRouter replaces the
        // DateFieldClickListener set on tv_prrvious two lines above.
        findViewById(R.id.tv_prrvious).setOnClickListener(new ClickRouter(this, 27));
        // The two date inputs get their own click handlers: mode 1 of SecondDateFieldClickListener
        // and mode 1 of DateFieldClickListener.
        this.lastSalaryDateInput.setOnClickListener(new SecondDateFieldClickListener(this, 1));
        this.joiningDateInput.setOnClickListener(new DateFieldClickListener(this, 1));
        String str = this.salaryStatusId;
        // This call sits after all the findViewById lookups because updateStatusUi touches
        // congratsText, errorView9, lastSalaryDateLayout and calendarIcon.
        if (str != null) {
            updateStatusUi(str);
        }
        ListView employeeList = findViewById(R.id.employeeList);
        String[] strArr = this.salaryRanges;
        // The employee-count choices come from salaryRanges. A tap on a row goes to
        // EmploymentItemClickListener with mode 4.
        employeeList.setAdapter(new CurrentStatusListAdapter(this, strArr));
        // This replaces the default click behaviour for noEmployeesInput. Because that field was
        // never given `this`, its clicks do not hide employeePopup.
        this.noEmployeesInput.setOnClickListener(new SubmitClickListener(this, 1));
        employeeList.setOnItemClickListener(new EmploymentItemClickListener(this, 4));
        this.pincodeList.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        // Each input gets its own watcher. Text set in code, as populateJobDetails does, also
        // triggers these watchers.
        this.pincodeInput.addTextChangedListener(new JobInfoTextWatcher(this));
        this.panInput.addTextChangedListener(new FullTimeAfterTextWatcher(this));
        this.companyNameInput.addTextChangedListener(new FullTimeFirstWatcher(this));
        this.designationInput.addTextChangedListener(new FullTimeSecondWatcher(this));
        this.departmentInput.addTextChangedListener(new FullTimeThirdWatcher(this));
        this.companyWebsiteInput.addTextChangedListener(new FullTimeFourthWatcher(this));
        this.annualCtcInput.addTextChangedListener(new FullTimeFifthWatcher(this));
        this.monthlySalaryInput.addTextChangedListener(new FullTimeSixthWatcher(this));
        this.officeAddressInput.addTextChangedListener(new NetworkCheckTextWatcher(this));
    }

    /**
     * Switches the header between two modes. "1" means currently working and shows the last-salary
     * field, its error view and the calendar icon. Any other value means a job offer: it keeps the
     * field and layout visible but hides errorView9 and the calendar icon.
     */
    public final void updateStatusUi(String status) {
        if ("1".equalsIgnoreCase(status)) {
            this.toolbarView.setTitle("Currently Working");
            this.congratsText.setText("Congrats! Tell us about your job");
            this.lastSalaryDateInput.setVisibility(View.VISIBLE);
            this.errorView9.setVisibility(View.VISIBLE);
            this.lastSalaryDateLayout.setVisibility(View.VISIBLE);
            this.calendarIcon.setVisibility(View.VISIBLE);
        } else {
            this.toolbarView.setTitle("Got a Full Time job offer");
            this.congratsText.setText("Congrats! Tell us about your job offer");
            this.lastSalaryDateInput.setVisibility(View.VISIBLE);
            this.errorView9.setVisibility(View.GONE);
            this.lastSalaryDateLayout.setVisibility(View.VISIBLE);
            this.calendarIcon.setVisibility(View.GONE);
        }
        // For rejected (r) or in-process (f) records with non-empty comments, the header is
        // replaced by the reviewer text. For example, comments "Upload payslip" with status r
        // shows Action required:"Upload payslip".
        if (!"".equalsIgnoreCase(this.comments) && "r".equalsIgnoreCase(this.docStatus)) {
            this.congratsText.setText(AppUtils.newBuilder("Action required:\"").append(this.comments).append("\"").toString());
        } else if (!"".equalsIgnoreCase(this.comments) && "f".equalsIgnoreCase(this.docStatus)) {
            this.congratsText.setText(AppUtils.newBuilder("Action required:\"").append(this.comments).append("\"").toString());
        }
    }

    /**
     * Static so the addJobDetails callback can call it with the outer activity. It sends id "0",
     * the current salaryStatusId and userType. userType is filled only in onResume, so before that
     * it goes out as an empty string.
     */
    public static void fetchNextDocuments(WorkingFullTimeActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        String pass_key = activity.sessionManager.getLoginData().getPasskey();
        String user_id = activity.sessionManager.getLoginData().getUserId();
        String id = "0";
        String salaryStatusId = activity.salaryStatusId;
        String userType = activity.userType;
        params.put("pass_key", pass_key);
        params.put("user_id", user_id);
        params.put("id", id);
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "salary_status_id", salaryStatusId, "user_salary_type", userType).toJson(params);
        // The reply is handled by DocumentResponseHandler.
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/nextDocuments");
        DocumentResponseHandler responseHandler = new DocumentResponseHandler(activity);
        TimeZone.getDefault().getID();
        new ApiRequest(activity, url, responseHandler, params, true, jsonObject);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume so that onBackPressed and fetchNextDocuments see the latest
        // session value. The StringBuilder turns a missing value into "null", which keeps the
        // equalsIgnoreCase calls below from throwing.
        this.userType = new StringBuilder().append(this.sessionManager.get_user_type()).toString();
    }

    @Override
    public final void onBackPressed() {
        // User types R, C and S go to the upload screen when the page extra is "1", and to
        // EmploymentDetailsActivityGotJob otherwise. For example, type "C" with a null page goes
        // to EmploymentDetailsActivityGotJob.
        if (this.userType.equalsIgnoreCase("R") || this.userType.equalsIgnoreCase("C") || this.userType.equalsIgnoreCase("S")) {
            if ("1".equalsIgnoreCase(this.pageExtra)) {
                Intent intent = new Intent(this, UploadJobinfromationActivity.class);
                intent.putExtra("salary_status_id", this.salaryStatusId);
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, EmploymentDetailsActivityGotJob.class));
                finish();
            }
        } else if ("".equalsIgnoreCase(this.pageExtra)) {
            startActivity(new Intent(this, EmploymentDetailsActivity.class));
            finish();
        } else {
            Intent intent2 = new Intent(this, UploadJobinfromationActivity.class);
            intent2.putExtra("salary_status_id", this.salaryStatusId);
            startActivity(intent2);
            finish();
        }
        // The shared list position is reset to -1 on every exit path before the default back
        // handling runs.
        ListState.setListPosition(-1);
        super.onBackPressed();
    }

    // Rebuilds the date as month/day/year and formats it with df
    public final String formatDateToMillis(String year, String month, String day) {
        new SimpleDateFormat("dd/MM/yyyy");
        // Date.parse reads the rebuilt text as month first, in the local time zone, and throws
        // IllegalArgumentException if it cannot parse it. For example, year "2020", month "08" and
        // day "15" give "08/15/2020", which df formats back as "08/15/2020".
        return this.df.format(Long.valueOf(Date.parse(AppUtils.appendTwoStrings(new StringBuilder().append("").append(month).append("/").append(day), "/", year))));
    }

    /**
     * Static so the response handler can fill the form once jobDetails is set. Only the two date
     * blocks check jobDetails for null; every later line dereferences it directly.
     */
    public static void populateJobDetails(WorkingFullTimeActivity activity) {
        if (activity.jobDetails != null && activity.jobDetails.getRaws().getData().getDataset().getJoiningDate() != null) {
            String joiningDate = activity.jobDetails.getRaws().getData().getDataset().getJoiningDate();
            // The stored date is day first, so split("/") gives [day, month, year], which is
            // passed in reverse. "15/08/2020" gives joiningDateApi "08/15/2020". A value with
            // fewer than three parts throws ArrayIndexOutOfBoundsException.
            activity.joiningDateApi = activity.formatDateToMillis(joiningDate.split("/")[2], joiningDate.split("/")[1], joiningDate.split("/")[0]);
            // The input shows the stored day-first text unchanged; only joiningDateApi holds the
            // month-first form.
            activity.joiningDateInput.setText(activity.jobDetails.getRaws().getData().getDataset().getJoiningDate());
            AppUtils.moveCursorToEnd(activity.joiningDateInput);
        }
        // A missing or empty last-salary date is skipped, so lastSalaryDateApi keeps its previous value.
        if (activity.jobDetails != null && !KeyboardUtils.isNullOrEmpty(activity.jobDetails.getRaws().getData().getDataset().getLastSalaryRecevDate())) {
            String lastSalaryRecevDate = activity.jobDetails.getRaws().getData().getDataset().getLastSalaryRecevDate();
            activity.lastSalaryDateApi = activity.formatDateToMillis(lastSalaryRecevDate.split("/")[2], lastSalaryRecevDate.split("/")[1], lastSalaryRecevDate.split("/")[0]);
            activity.lastSalaryDateInput.setText(lastSalaryRecevDate);
            AppUtils.moveCursorToEnd(activity.lastSalaryDateInput);
        }
        activity.companyNameInput.setText(activity.jobDetails.getRaws().getData().getDataset().getCompanyName());
        AppUtils.moveCursorToEnd(activity.companyNameInput);
        activity.designationInput.setText(activity.jobDetails.getRaws().getData().getDataset().getDesignation());
        AppUtils.moveCursorToEnd(activity.designationInput);
        activity.companyWebsiteInput.setText(activity.jobDetails.getRaws().getData().getDataset().getCompanyWebsite());
        AppUtils.moveCursorToEnd(activity.companyWebsiteInput);
        activity.noEmployeesInput.setText(activity.jobDetails.getRaws().getData().getDataset().getNoEmployees());
        AppUtils.moveCursorToEnd(activity.noEmployeesInput);
        // Drops the ".00" suffix so whole amounts display as integers; "450000.00" becomes
        // "450000". replace removes every occurrence, not only a trailing one.
        activity.annualCtcInput.setText(activity.jobDetails.getRaws().getData().getDataset().getAnnualCtc().replace(".00", ""));
        AppUtils.moveCursorToEnd(activity.annualCtcInput);
        activity.officeAddressInput.setText(activity.jobDetails.getRaws().getData().getDataset().getOfficeAddress());
        AppUtils.moveCursorToEnd(activity.officeAddressInput);
        // Setting the pincode text fires JobInfoTextWatcher, just as typing would.
        activity.pincodeInput.setText(activity.jobDetails.getRaws().getData().getDataset().getPin_code());
        AppUtils.moveCursorToEnd(activity.pincodeInput);
        // This runs whether or not the earlier last-salary block ran, so an empty stored value
        // clears the field here.
        activity.lastSalaryDateInput.setText(activity.jobDetails.getRaws().getData().getDataset().getLastSalaryRecevDate());
        AppUtils.moveCursorToEnd(activity.lastSalaryDateInput);
        activity.monthlySalaryInput.setText(activity.jobDetails.getRaws().getData().getDataset().getMonthlyTakeHomeSalary().replace(".00", ""));
        AppUtils.moveCursorToEnd(activity.monthlySalaryInput);
        activity.departmentInput.setText(activity.jobDetails.getRaws().getData().getDataset().getDepartment());
        AppUtils.moveCursorToEnd(activity.departmentInput);
        activity.panInput.setText(activity.jobDetails.getRaws().getData().getDataset().getPanno());
        AppUtils.moveCursorToEnd(activity.panInput);
    }

    // Adds the offsets of the view and its parents up to the given ancestor into point
    public final void computeOffsetInGroup(ViewGroup viewGroup, ViewParent parent, View view, Point point) {
        ViewGroup vg = (ViewGroup) parent;
        int i = point.x;
        point.x = view.getLeft() + i;
        point.y += view.getTop();
        if (vg.equals(viewGroup)) {
            return;
        }
        computeOffsetInGroup(viewGroup, vg.getParent(), vg, point);
    }

    public final void scrollToField(EditText editText) {
        // Posting queues the InAppRunnable (mode 5) on the scroll view's message queue, so it runs
        // after work already queued, such as a pending layout pass.
        this.scrollView.post(new InAppRunnable(this, editText, 5));
    }

    @Override
    public void onClick(View v) {
        this.employeePopup.setVisibility(View.GONE);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.employeePopup.setVisibility(View.GONE);
    }

    public final boolean isPanValid() {
        // The input is trimmed, then matched as a whole: five letters, four digits, one letter, in
        // either case. "ABCDE1234F" passes, "abcde1234f" passes, and "ABCDE1234" fails.
        String pan = this.panInput.getText().toString().trim();
        String regex1 = "[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}";
        boolean matches = Pattern.compile(regex1).matcher(pan).matches();
        return matches;
    }

    public final void submitJobDetails() {
        // The dialog is shown the same way as in onCreate, and a failure to show it is ignored.
        Trace trace = FirebasePerformance.startTrace("addJobDetailsApiTrace");
        try {
            if (!isDestroyed() && this.loadingDialog != null) {
                this.loadingDialog.show();
            }
        } catch (Exception e) {
        }
        HashMap<String, String> params = new HashMap<>();
        String pass_key = this.sessionManager.getLoginData().getPasskey();
        String user_id = this.sessionManager.getLoginData().getUserId();
        String company_name = this.companyNameInput.getText().toString();
        String designation = this.designationInput.getText().toString();
        String company_website = this.companyWebsiteInput.getText().toString();
        String no_employees = this.noEmployeesInput.getText().toString();
        String annual_ctc = this.annualCtcInput.getText().toString();
        String monthly_take_home_salary = this.monthlySalaryInput.getText().toString();
        // Both dates are sent as the text shown in the inputs, not as joiningDateApi or
        // lastSalaryDateApi.
        String joining_date = this.joiningDateInput.getText().toString();
        String office_address = this.officeAddressInput.getText().toString();
        this.pincodeInput.getText().toString();
        String lastSalaryDate = this.lastSalaryDateInput.getText().toString();
        String department = this.departmentInput.getText().toString();
        String panno = this.panInput.getText().toString();
        String fk_master_pincode_id = this.pincodeId;
        String fk_credit_salary_status_id = this.salaryStatusId;
        String user_type = this.sessionManager.get_user_type();
        params.put("user_id", user_id);
        params.put("pass_key", pass_key);
        params.put("company_name", company_name);
        params.put("designation", designation);
        params.put("no_employees", no_employees);
        params.put("annual_ctc", annual_ctc);
        params.put("monthly_take_home_salary", monthly_take_home_salary);
        params.put("joining_date", joining_date);
        params.put("office_address", office_address);
        params.put("fk_master_pincode_id", fk_master_pincode_id);
        params.put("last_salary_recev_date", lastSalaryDate);
        params.put("company_website", company_website);
        params.put("fk_credit_salary_status_id", fk_credit_salary_status_id);
        params.put("department", department);
        // putTwoAndCreate adds panno and user_salary_type to the map before it is turned into the
        // JSON body.
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "panno", panno, "user_salary_type", user_type).toJson(params);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/addJobDetails");
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public final void getJsonResponse(JSONObject response) {
                try {
                    JSONObject json = new JSONObject(response.toString());
                    // A reply without "raws" throws here; the outer catch logs it and
                    // fetchNextDocuments is not called.
                    JSONObject rawsData = json.getJSONObject("raws");
                    rawsData.optJSONObject("data");
                    // This inner try swallows the exception get throws when success_message is
                    // absent, so the chain to fetchNextDocuments still runs.
                    try {
                        if (!rawsData.get("success_message").equals("") && rawsData.get("success_message") != null && !rawsData.get("success_message").equals(null)) {
                            rawsData.get("success_message").toString();
                        }
                    } catch (Exception e) {
                    }
                    // A parsed reply always leads to fetching the next documents for the same
                    // salary status.
                    fetchNextDocuments(WorkingFullTimeActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void getErrorStatus(int statusCode, String response) {
                String error_message;
                JsonFieldReader jsonFieldRead = new JsonFieldReader();
                if (!isDestroyed() && WorkingFullTimeActivity.this.loadingDialog != null) {
                    WorkingFullTimeActivity.this.loadingDialog.dismiss();
                }
                JSONObject jsonObject = null;
                JSONObject json = null;
                // If the body parses but has no "raws", json still holds the top-level object when
                // the exception hits. The error_message check below then reads the top level,
                // after PARSING_ERROR has already been shown.
                try {
                    json = new JSONObject(response);
                    json = json.getJSONObject("raws");
                    if (json.has("data")) {
                        jsonObject = json.getJSONObject("data");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolsKt.showError(WorkingFullTimeActivity.this, statusCode, "PARSING_ERROR");
                }
                if (json != null && json.has("error_message")) {
                    error_message = jsonFieldRead.readString(json, "error_message");
                    // Three outcomes, checked in order. The approved message (matched ignoring
                    // case) opens a popup. A data object with document_name opens
                    // DocumentsApprovedActivity with that name and closes this screen. Anything
                    // else shows the message with the status code. With no error_message, nothing
                    // further is shown.
                    if ("Your Salary Credit Check has been approved".equalsIgnoreCase(error_message)) {
                        new ErrorPopupHelper().showError(WorkingFullTimeActivity.this, error_message);
                    } else if (jsonObject != null && jsonObject.has("document_name")) {
                        String docName = jsonFieldRead.readString(jsonObject, "document_name");
                        Intent intent = new Intent(WorkingFullTimeActivity.this, DocumentsApprovedActivity.class);
                        intent.putExtra("name", docName);
                        startActivity(intent);
                        finish();
                    } else {
                        ToolsKt.showError(WorkingFullTimeActivity.this, statusCode, error_message);
                    }
                }
            }

            @Override
            public final void isNetWorkAvailable(boolean status) {
                // When the network is reported unavailable, the loader is dismissed and every
                // pending app request is cancelled, not only this one.
                if (!status) {
                    if (!isDestroyed() && WorkingFullTimeActivity.this.loadingDialog != null) {
                        WorkingFullTimeActivity.this.loadingDialog.dismiss();
                    }
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        new ApiRequest(this, url, callback, params, true, jsonObject);
        trace.stop();
    }
}
