/*
 * Collects and checks the college start month and year and the expected graduation month and year
 * for a same-college, same-degree credit check page. It keeps them in one Realm StudentCreditRealm
 * record and posts them to the server. onCreateView wires the views and listeners. Three broadcast
 * receivers registered in onResume drive the rest: PopulateReceiver fills the form from the stored
 * record or from the intent's EducationForm, SubmitReceiver checks, saves, sends and moves the
 * host activity's pager, and HidePopupReceiver closes the dropdown popups. Months are shown as
 * names and stored as number strings, converted by getMonthNumber and getMonthName, which both
 * index monthNames. The Realm instance is shared by all receivers, closed after each save and
 * reopened when next needed.
 */
package app.credit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege;

import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.analytics2.CommonUtils;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.education.EducationForm;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.request.RequestMapBuilder;
import app.dialog2.TouchInterceptListener;
import handlers.ClickDispatcher;
import app.kyc6.MultiTouchListener;
import app.itemclick.ItemClickListener;
import app.itemclick.ItemClickDispatcher;
import adapter2.MonthListAdapter;
import session.SessionPrefs;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The receivers are inner classes so they can read and write the fragment's views, realm and
 * studentInfo directly. The host activity must be StudentsCreditCheckActivitySameCollege, because
 * SubmitReceiver, PopulateReceiver and validate cast getActivity() to it.
 */
public class CollegeFormFragment extends Fragment {

    public ScrollView scrollView;
    /**
     * validate shows its messages in errorText for the start month, errorText1 for the start year,
     * errorText2 for the expected month and errorText3 for the expected year and all date-order
     * errors.
     */
    public TextView errorText,errorText1,errorText2,errorText3,graduateHintText;
    public EditText startMonthInput,startYearInput,expectMonthInput,expectYearInput;
    public ImageView startMonthArrow,startYearArrow,graduateYearArrow;
    public LoadingDialog progressDialog;
    public RelativeLayout startMonthLayout,expectMonthLayout,startPopup,graduateMonthPopup,graduateYearPopup,startYearPopup;
    public ListView startMonthList,graduateMonthList,startYearList,graduateYearList;
    public LinearLayout startYearLayout,expectYearLayout;

    /**
     * Index i holds the name of month i+1. getMonthNumber and getMonthName both rely on this
     * order, so reordering or renaming entries changes the numbers that are stored and sent.
     */
    public final String[] monthNames = {"JANUARY","FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER","NOVEMBER", "DECEMBER"};
    public final String[] monthNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9","10", "11", "12"};
    /**
     * onCreateView replaces this with the years from the current one down to 2000, newest first,
     * which back the start-year dropdown.
     */
    public String[] years = {};
    public String[] list_li = new String[6];
    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    /**
     * SubmitReceiver and PopulateReceiver set this from the "studentInfoSerializedDataModel"
     * extra. submitData reads its college dates, so SubmitReceiver must fill it before calling
     * submitData.
     */
    public EducationForm studentInfo;
    public PopulateReceiver populateReceiver;
    public HidePopupReceiver hideReceiver;
    public IntentFilter startFilter, selectFilter, previousFilter;
    public SubmitReceiver submitReceiver;
    public RelativeLayout parentLayout,studentCollege_Rl;

    /**
     * Opened in onCreateView. SubmitReceiver closes it after every write and onDestroyView closes
     * it if it is still open. SubmitReceiver's update path and PopulateReceiver reopen it and
     * re-query studentCredits whenever they find it closed.
     */
    public Realm
            realm;
    /**
     * Query over all StudentCreditRealm rows; only the element at index 0 is ever read or written
     * here.
     */
    public RealmResults<StudentCreditRealm> studentCredits;
    /**
     * -1 means no stored record was found. Once SubmitReceiver has created one, this holds the id
     * it was saved with, so later submits take the update path.
     */
    public long studentCreditId = -1;

    /**
     * currentMonth is 1-based so validate can compare it with getMonthNumber results.
     * Calendar.MONTH is 0-based, so March gives 2 + 1 = 3.
     */
    public int currentYear,currentMonth;
    public SessionPrefs sessionManager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * The isClosed check is needed because SubmitReceiver may already have closed this instance
     * after saving.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.student_college_credit_check_same_degree_started_period, container, false);

        // Logs the "Studentinfo_CollegeStart" analytics event each time the view is created.
        Bundle bundle1 = CommonUtils.createStringBundle(FirebaseAnalytics.Param.ITEM_NAME, "Studentinfo_CollegeStart");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_CollegeStart", bundle1);

        // The loop runs twice over the same range: the first pass counts years so the array can be
        // sized, and the second fills it. With a current year of 2024 there are 25 entries, "2024"
        // at index 0 down to "2000" at index 24.
        int toYear = Calendar.getInstance().get(Calendar.YEAR);
        int count = 0;
        for (int i = toYear; i >= 2000; i--) {
            count++;
        }
        years = new String[count];
        int j = 0;
        for (int i = toYear; i >= 2000; i--) {
            years[j] = ImageCaptureUtils.concatStringInt("", i);
            j++;
        }
        KeyboardUtils.hideKeyboard(getActivity());
        scrollView=rootView.findViewById(R.id.scrollPAddress);
        TextView headerTitle = rootView.findViewById(R.id.tv_whenstatclg);
        errorText1=(TextView) rootView.findViewById(R.id.tv_error1);
        errorText3=(TextView) rootView.findViewById(R.id.tv_error3);
        errorText=(TextView)rootView.findViewById(R.id.tv_error);
        errorText2=(TextView)rootView.findViewById(R.id.tv_error2);
        graduateHintText=(TextView)rootView.findViewById(R.id.tv_extograduate);
        startMonthInput=(EditText)rootView.findViewById(R.id.et_month);
        startYearInput=(EditText)rootView.findViewById(R.id.etinput_year);
        expectMonthInput=(EditText)rootView.findViewById(R.id.et_expectmonth);
        expectYearInput=(EditText)rootView.findViewById(R.id.etinput_expyear);
        startMonthArrow=(ImageView)rootView.findViewById(R.id.img_startMonth);
        startYearArrow=(ImageView)rootView.findViewById(R.id.img_startYear);
        graduateYearArrow=(ImageView)rootView.findViewById(R.id.img_graduateYear);
        ImageView graduateMonthArrow=(ImageView)rootView.findViewById(R.id.img_graduateMonth);
        progressDialog = new LoadingDialog(getActivity());
        startMonthLayout=rootView.findViewById(R.id.rl_month);
        expectMonthLayout=rootView.findViewById(R.id.rl_monthexpecttograduate);
        startPopup=rootView.findViewById(R.id.rl_popup_start);
        graduateMonthPopup=rootView.findViewById(R.id.rl_popup_graduate_month);
        parentLayout=rootView.findViewById(R.id.rl_parent);
        studentCollege_Rl=rootView.findViewById(R.id.studentcollege_rl);
        startYearPopup=rootView.findViewById(R.id.rl_popup_startYear);
        graduateYearPopup=rootView.findViewById(R.id.rl_popup_graduate_year);
        startYearLayout=rootView.findViewById(R.id.ll_year);
        expectYearLayout=rootView.findViewById(R.id.ll_expyear);
        TextInputLayout inputLayoutYear=rootView.findViewById(R.id.input_layoutyear);
        TextInputLayout exptinputLayoutyear=rootView.findViewById(R.id.input_exptlayoutyear);

        startMonthList=(ListView) rootView.findViewById(R.id.Start_monthlist);
        graduateMonthList=(ListView) rootView.findViewById(R.id.graduate_monthlist);
        startYearList=(ListView) rootView.findViewById(R.id.Start_Yearlist);
        graduateYearList=(ListView) rootView.findViewById(R.id.graduate_Yearlist);

        sessionManager = SessionPrefs.getInstance(getActivity());
        // Reads the first stored record's id, if any, so that SubmitReceiver updates that record
        // instead of creating another.
        realm = Realm.getDefaultInstance();
        studentCredits = realm.where(StudentCreditRealm.class).findAll();
        if (studentCredits.size() > 0) {
            studentCreditId = studentCredits.get(0).getId();
        }

        // Start month and start year stay disabled, with their arrows hidden, until
        // PopulateReceiver finds no saved start date and enables them.
        startMonthInput.setEnabled(false);
        startMonthLayout.setEnabled(false);
        startMonthArrow.setEnabled(false);
        startMonthArrow.setVisibility(View.GONE);

        startYearInput.setEnabled(false);
        startYearArrow.setEnabled(false);
        startYearArrow.setVisibility(View.GONE);
        startYearPopup.setEnabled(false);
        startYearLayout.setEnabled(false);

        KeyboardUtils.setupHideKeyboardOnTouch(parentLayout,getActivity());

        // Each listener gets the fragment and an integer code. The same listener classes are
        // reused on several views with different codes.
        studentCollege_Rl.setOnClickListener(new FormFieldClickListener(this,0));
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH)+1;

        parentLayout.setOnClickListener(new ClickDispatcher(this,26));

        // One adapter over monthNames backs both month lists, so both show the names in the order
        // getMonthNumber expects.
        MonthListAdapter aa = new MonthListAdapter(monthNames, getActivity());
        startMonthList.setAdapter(aa);
        graduateMonthList.setAdapter(aa);

        startMonthLayout.setOnClickListener(new FormFieldClickListener(this, 2));
        startMonthInput.setOnClickListener(new ViewStateClickListener(this,1));
        startMonthInput.setOnTouchListener(new MultiTouchListener(this,1));

        startMonthList.setOnTouchListener(TouchInterceptListener.disallowInterceptTouchListener);
        startMonthList.setOnItemClickListener(new ItemClickListener(this,7));

        // The start-year list is backed by the years array built above.
        MonthListAdapter monthListAdapter = new MonthListAdapter(years, getActivity());
        startYearList.setAdapter(monthListAdapter);

        startYearLayout.setOnClickListener(new ViewStateClickListener(this, 2));

        startYearInput.setOnClickListener(new TabClickListener(this,3));
        startYearList.setOnTouchListener(TouchInterceptListener.disallowInterceptTouchListener);
        startYearList.setOnItemClickListener(new SuggestionItemClickListener(this,0));

        graduateYearArrow.setOnClickListener(new TabClickListener(this,0));

        graduateYearList.setOnItemClickListener(new ItemClickDispatcher(this,3));

        expectYearInput.setOnClickListener(new FormFieldClickListener(this,1));

        // Text watchers on both year inputs also fire for the setText calls made by
        // PopulateReceiver, not only for user edits.
        startYearInput.addTextChangedListener(new FormTextWatcher(this));

        expectMonthLayout.setOnClickListener(new ViewStateClickListener(this,0));
        expectMonthInput.setOnClickListener(new TabClickListener(this,1));
        expectMonthInput.setOnTouchListener(TouchInterceptListener.noOpTouchListener);

        graduateMonthList.setOnTouchListener(TouchInterceptListener.disallowInterceptTouchListener);
        graduateMonthList.setOnItemClickListener(new SuggestionItemClickListener(this,1));

        expectYearLayout.setOnClickListener(new TabClickListener(this,2));

        expectYearInput.addTextChangedListener(new CreditCheckTextWatcher(this));

        // After this call the graduation hint, month row and year row are visible.
        showFields(View.GONE);


        return rootView;

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each receiver is unregistered here and a fresh instance is registered in onResume, so
        // the two callbacks must stay paired. Unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(submitReceiver);
        getActivity().unregisterReceiver(populateReceiver);
        getActivity().unregisterReceiver(hideReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        submitReceiver = new SubmitReceiver();
        populateReceiver = new PopulateReceiver();
        hideReceiver=new HidePopupReceiver();

        // Three actions map to three receivers: the first triggers validation and submit, the
        // second fills the form from saved data, and the third only closes the popups.
        startFilter = new IntentFilter("com.nordavex.app.StudentCreditSameCollegeStartFragment");
        selectFilter = new IntentFilter("com.nordavex.app.StudentCreditSameCollegeStartFragment.OnFragmentSelectReceiver");
        previousFilter= new IntentFilter("com.nordavex.app.StudentCreditSameCollegeStartFragment.OnPreviousClicked");
        // RECEIVER_NOT_EXPORTED stops these receivers from getting broadcasts sent by other apps.
        ContextCompat.registerReceiver(getActivity(), submitReceiver, startFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), populateReceiver, selectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), hideReceiver, previousFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * True when the field holds at least one character.
     */
    public final boolean hasText(EditText editText) {
        return CommonUtils.getTextLength(editText) > 0;
    }

    /**
     * Walks up from viewBelowTouch to parent, adding each view's left and top offsets into point,
     * so point ends up relative to parent. Example: a view at left 10 inside a group at left 20
     * whose parent is parent adds 10, then 20, for 30. parent's own offset is not added, and point
     * is added to rather than reset. Every ancestor up to parent must be a ViewGroup, or the cast
     * throws.
     */
    public final void computeAbsolutePosition(ViewGroup parent, ViewParent child, View viewBelowTouch, Point point) {
        ViewGroup child1 = (ViewGroup) child;
        point.x += viewBelowTouch.getLeft();
        point.y += viewBelowTouch.getTop();
        if (child1.equals(parent)) {
            return;
        }
        computeAbsolutePosition(parent, child1.getParent(), child1, point);
    }

    /**
     * Handles the submit broadcast. It closes all popups and takes the EducationForm from the
     * intent. If validate passes, it writes the four dates into that form, into session prefs and
     * into Realm, then calls submitData and moves the host activity on. Any exception is printed
     * and ends the handler, such as a missing extra leaving studentInfo null or non-numeric year
     * text in validate.
     */
    public final class SubmitReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                graduateMonthPopup.setVisibility(View.GONE);
                graduateYearPopup.setVisibility(View.GONE);
                startPopup.setVisibility(View.GONE);
                startYearPopup.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
            studentInfo = (EducationForm) intent.getSerializableExtra("studentInfoSerializedDataModel");
            try {
                if (validate()) {

                    String startyr = startYearInput.getText().toString();
                    // Month names become numbers here. A name that matches nothing becomes 1, and
                    // "MARCH" is stored as "3".
                    int startmonth = getMonthNumber(startMonthInput.getText().toString());
                    int endMonth = getMonthNumber(expectMonthInput.getText().toString());
                    String endyear = expectYearInput.getText().toString();
                    studentInfo.setColleageStartMonth("" + startmonth);
                    studentInfo.setColleageStartYear(startyr);
                    studentInfo.setColleageEndMonth("" + endMonth);
                    studentInfo.setColleageEndYear(endyear);

                    // Only the graduation month and year are written to session prefs.
                    sessionManager.setsd_end_month("" + endMonth);
                    sessionManager.setsd_end_year(endyear);


                    // Creation path: no record existed when the fragment was created, and none has
                    // been saved since.
                    if (studentCreditId == -1) {
                        sessionManager.set_pop_type("Same_College_same_degree");
                        StudentCreditRealm studentCredit = new StudentCreditRealm();
                        // On this path studentCreditId is -1, so the ternary yields 0 and the new
                        // record is saved with id 0. studentCreditId then becomes 0 below.
                        studentCredit.setId(studentCreditId == -1 ? 0 : studentCreditId);
                        studentCredit.setColleageStartMonth("" + startmonth);
                        studentCredit.setColleageStartYear(startyr);
                        studentCredit.setColleageEndMonth("" + endMonth);
                        studentCredit.setColleageEndYear(endyear);
                        studentCredit.setPop_up_type("Same_College_same_degree");
                        studentCredit.setPageno(1);
                        realm.beginTransaction();
                        realm.copyToRealm(studentCredit);
                        realm.commitTransaction();
                        studentCreditId = studentCredit.getId();
                        // Closing here means the next submit or populate must reopen the instance,
                        // which the isClosed checks below and in PopulateReceiver do.
                        realm.close();
                    } else {

                        // After an earlier close, studentCredits must be re-queried from the new
                        // instance before its element 0 can be changed.
                        if (realm.isClosed()) {
                            try {
                                realm = Realm.getDefaultInstance();
                                studentCredits = realm.where(StudentCreditRealm.class).findAll();
                            } catch (Exception e) {
                            }
                        }

                        // Realm only allows managed objects to be changed inside a transaction, so
                        // all six setters run between begin and commit.
                        realm.beginTransaction();
                        sessionManager.set_pop_type("Same_College_same_degree");
                        studentCredits.get(0).setColleageStartMonth("" + startmonth);
                        studentCredits.get(0).setColleageStartYear(startyr);
                        studentCredits.get(0).setColleageEndMonth("" + endMonth);
                        studentCredits.get(0).setColleageEndYear(endyear);
                        studentCredits.get(0).setPop_up_type("Same_College_same_degree");
                        studentCredits.get(0).setPageno(1);
                        realm.commitTransaction();
                        realm.close();
                    }
                    // studentInfo is put into a Bundle and read back from it to set the activity's
                    // educationModel.
                    Bundle studentInfoBundle = new Bundle();
                    studentInfoBundle.putSerializable("studentInfoSerializedDataModel", studentInfo);
                    // The request is sent before the pager moves, using the dates just written
                    // into studentInfo.
                    submitData(CollegeFormFragment.this);
                    StudentsCreditCheckActivitySameCollege activity = (StudentsCreditCheckActivitySameCollege) getActivity();
                    activity.educationModel = (EducationForm) studentInfoBundle.getSerializable("studentInfoSerializedDataModel");
                    // flow is the current page: 0 moves on to the next page, 1 only enables the next button
                    int flowType = activity.stepCount;
                    // Any stepCount other than 0 or 1 leaves both the pager and the next button
                    // unchanged.
                    if (flowType != 0) {
                        if (flowType == 1) {
                            activity.setNextButtonEnabled(true);
                        }
                    } else {
                        ViewPager viewPager = activity.finderPager;
                        // The pager advances one page and the next button is then turned off.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        activity.setNextButtonEnabled(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the progress dialog, takes credentials and the institution and degree names from
     * session prefs and the four college dates from studentInfo, then builds the form map and its
     * JSON form for the creditsalary/addSalaryEducation endpoint. It is static and takes the
     * fragment explicitly. studentInfo must be non-null; SubmitReceiver calls this only after
     * writing into it.
     */
    public static void submitData(CollegeFormFragment fragment) {
        try {
            // Any exception from showing the dialog is ignored, so the request is still built.
            fragment.progressDialog.show();
        } catch (Exception ignored) {}

        RequestMapBuilder paramsBuilder = new RequestMapBuilder();
        // getLoginData() must return non-null, or the method throws before any request is made.
        String passkey = fragment.sessionManager.getLoginData().getPasskey();
        String userId = fragment.sessionManager.getLoginData().getUserId();
        String institutionName = fragment.sessionManager.getname_of_institution();
        fragment.studentInfo.getCollegeCity();
        String startMonth = fragment.studentInfo.getColleageStartMonth();
        String startYear = fragment.studentInfo.getColleageStartYear();
        String endMonth = fragment.studentInfo.getColleageEndMonth();
        String endYear = fragment.studentInfo.getColleageEndYear();
        fragment.studentInfo.getDegreeNameId();
        String degreeName = fragment.sessionManager.getdegree_name();
        fragment.studentInfo.getGradetype();
        fragment.studentInfo.getPercentMarks();
        fragment.studentInfo.getCgpaScale();
        fragment.studentInfo.getCurrentCgpa();
        fragment.studentInfo.getEducationid();
        fragment.studentInfo.getTbl_status();

        // Arguments are positional and must follow the order buildStudentInfoParams expects. Empty strings fill the
        // slots this page does not send.
        HashMap<String, String> postParams = paramsBuilder.buildStudentInfoParams(userId, passkey, fragment.sessionManager.getsame_college(), fragment.sessionManager.getsame_degree(), startMonth, startYear, "", degreeName, "", endMonth, endYear, "", "", institutionName, "", "", "", "", "", "");

        JSONObject jsonBodyReq = new JsonRequestBuilder().toJson(postParams);
        // The endpoint URL is Constant.BASE_URL followed by the path, joined by appendTwoStrings.
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/addSalaryEducation");
        FragmentActivity activity = fragment.getActivity();
        SameCollegeApiCallback callback = new SameCollegeApiCallback(fragment);
        TimeZone tz = TimeZone.getDefault();
        String displayValue = tz.getID();
        // The request gets the activity, URL, form map, a flag and the JSON body; the callback
        // holds this fragment.
        new ApiRequest(activity, url, callback, postParams, true, jsonBodyReq);

    }

    // get month number from name, we will send month interger to server
    public final int getMonthNumber(String monthname) {
        // Compares case-insensitively with monthNames and returns index + 1, so "march" gives 3.
        // Text that matches no name, including empty text, keeps the default 1, so this value
        // alone cannot tell January from an unfilled field; validate checks for empty fields
        // separately. A null argument throws NullPointerException.
        int monthint = 1;

        if (monthname.equalsIgnoreCase(monthNames[0])) {
            monthint = 1;
        } else if (monthname.equalsIgnoreCase(monthNames[1])) {
            monthint = 2;
        } else if (monthname.equalsIgnoreCase(monthNames[2])) {
            monthint = 3;
        } else if (monthname.equalsIgnoreCase(monthNames[3])) {
            monthint = 4;
        } else if (monthname.equalsIgnoreCase(monthNames[4])) {
            monthint = 5;
        } else if (monthname.equalsIgnoreCase(monthNames[5])) {
            monthint = 6;
        } else if (monthname.equalsIgnoreCase(monthNames[6])) {
            monthint = 7;
        } else if (monthname.equalsIgnoreCase(monthNames[7])) {
            monthint = 8;
        } else if (monthname.equalsIgnoreCase(monthNames[8])) {
            monthint = 9;
        } else if (monthname.equalsIgnoreCase(monthNames[9])) {
            monthint = 10;
        } else if (monthname.equalsIgnoreCase(monthNames[10])) {
            monthint = 11;
        } else if (monthname.equalsIgnoreCase(monthNames[11])) {
            monthint = 12;
        }

        return monthint;
    }

    /**
     * Fills the form when the page-select broadcast arrives. A stored Realm record takes priority
     * over the intent's EducationForm, and a start date from either source locks the start month
     * and year. Those fields are enabled only when there is no record and the intent's form lacks
     * a start month or year. It ends by enabling the activity's next button if isFormValid passes.
     */
    public final class PopulateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            studentInfo = (EducationForm) intent.getSerializableExtra("studentInfoSerializedDataModel");

            try {

                // SubmitReceiver may have closed the realm after saving, so it is reopened and
                // re-queried before studentCredits is read.
                if (realm.isClosed()) {
                    try {
                        realm = Realm.getDefaultInstance();
                        studentCredits = realm.where(StudentCreditRealm.class).findAll();
                    } catch (Exception e) {
                    }
                }

                // Stored months are number strings; getMonthName turns them back into names, so
                // "6" becomes "JUNE".
                if (studentCredits.size() > 0) {
                    startMonthInput.setText(getMonthName(CollegeFormFragment.this, studentCredits.get(0).getColleageStartMonth()));
                    sessionManager.set_pop_type("Same_College_same_degree");
                    startYearInput.setText(studentCredits.get(0).getColleageStartYear());
                    // setSelection puts the cursor after the text. A null stored year makes
                    // length() throw, and the outer catch then skips the rest of the update.
                    startYearInput.setSelection(studentCredits.get(0).getColleageStartYear().length());
                    expectMonthInput.setText(getMonthName(CollegeFormFragment.this, studentCredits.get(0).getColleageEndMonth()));
                    expectYearInput.setText(studentCredits.get(0).getColleageEndYear());
                    expectYearInput.setSelection(studentCredits.get(0).getColleageEndYear().length());


                    startMonthInput.setEnabled(false);
                    startMonthArrow.setVisibility(View.GONE);
                    startMonthLayout.setEnabled(false);
                    startMonthArrow.setEnabled(false);

                    startYearInput.setEnabled(false);
                    startYearArrow.setVisibility(View.GONE);
                    startYearArrow.setEnabled(false);
                    startYearPopup.setEnabled(false);
                    startYearLayout.setEnabled(false);

                } else {
                    if (studentInfo != null) {
                        // Both start values must be non-empty to prefill. If either getter returns
                        // null, the outer catch ends the update.
                        if (studentInfo.getColleageStartMonth().length() > 0 && studentInfo.getColleageStartYear().length() > 0) {
                            sessionManager.set_pop_type("Same_College_same_degree");
                            startMonthInput.setText(getMonthName(CollegeFormFragment.this, studentInfo.getColleageStartMonth()));
                            startYearInput.setText(studentInfo.getColleageStartYear());
                            // For a same-college, same-degree student whose form has no graduation
                            // month or year yet, the graduation fields are cleared instead of
                            // filled.
                            if ("Y".equalsIgnoreCase(sessionManager.getsame_college()) && "Y".equalsIgnoreCase(sessionManager.getsame_degree()) && "".equalsIgnoreCase(studentInfo.getColleageEndMonth()) && "".equalsIgnoreCase(studentInfo.getColleageEndYear())) {
                                expectMonthInput.setText("");
                                expectYearInput.setText("");
                            } else {
                                expectMonthInput.setText(getMonthName(CollegeFormFragment.this, studentInfo.getColleageEndMonth()));
                                expectYearInput.setText(studentInfo.getColleageEndYear());
                                expectYearInput.setSelection(studentInfo.getColleageEndYear().length());
                            }

                            startMonthInput.setEnabled(false);
                            startMonthArrow.setVisibility(View.GONE);
                            startMonthLayout.setEnabled(false);
                            startMonthArrow.setEnabled(false);

                            startYearInput.setEnabled(false);
                            startYearArrow.setVisibility(View.GONE);
                            startYearArrow.setEnabled(false);
                            startYearPopup.setEnabled(false);
                            startYearLayout.setEnabled(false);
                        } else {
                            startMonthInput.setEnabled(true);
                            startMonthArrow.setVisibility(View.VISIBLE);
                            startMonthLayout.setEnabled(true);
                            startMonthArrow.setEnabled(true);

                            startYearInput.setEnabled(true);
                            startYearArrow.setVisibility(View.VISIBLE);
                            startYearArrow.setEnabled(true);
                            startYearPopup.setEnabled(true);
                            startYearLayout.setEnabled(true);
                        }
                    }

                }

                // Runs after whichever branch filled the fields, so a complete prefilled form
                // enables next right away.
                if (isFormValid()) {
                    ((StudentsCreditCheckActivitySameCollege) getActivity()).setNextButtonEnabled(true);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps "1" through "12" to the matching monthNames entry. "0" also yields JANUARY, and any
     * other text, including empty text, yields an empty string. The "1" test is separate from the
     * else-if chain, but "1" matches nothing in that chain, so JANUARY is kept. A null monthno
     * throws NullPointerException.
     */
    public static String getMonthName(CollegeFormFragment fragment, String monthno) {
        String monthname = "";
        if (monthno.equalsIgnoreCase("1"))
            monthname = fragment.monthNames[0];
        if (monthno.equalsIgnoreCase("0"))
            monthname = fragment.monthNames[0];
        else if (monthno.equalsIgnoreCase("2"))
            monthname = fragment.monthNames[1];
        else if (monthno.equalsIgnoreCase("3"))
            monthname = fragment.monthNames[2];
        else if (monthno.equalsIgnoreCase("4"))
            monthname = fragment.monthNames[3];
        else if (monthno.equalsIgnoreCase("5"))
            monthname = fragment.monthNames[4];
        else if (monthno.equalsIgnoreCase("6"))
            monthname = fragment.monthNames[5];
        else if (monthno.equalsIgnoreCase("7"))
            monthname = fragment.monthNames[6];
        else if (monthno.equalsIgnoreCase("8"))
            monthname = fragment.monthNames[7];
        else if (monthno.equalsIgnoreCase("9"))
            monthname = fragment.monthNames[8];
        else if (monthno.equalsIgnoreCase("10"))
            monthname = fragment.monthNames[9];
        else if (monthno.equalsIgnoreCase("11"))
            monthname = fragment.monthNames[10];
        else if (monthno.equalsIgnoreCase("12"))
            monthname = fragment.monthNames[11];
        return monthname;
    }
    /**
     * Only hides the four dropdown popups; any exception while doing so is ignored.
     */
    public final class HidePopupReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                graduateMonthPopup.setVisibility(View.GONE);
                graduateYearPopup.setVisibility(View.GONE);
                startPopup.setVisibility(View.GONE);
                startYearPopup.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Requires all four fields to be non-empty and each year to be longer than three characters,
     * so "2021" passes and "202" fails. Unlike validate, it checks only that values are present
     * and does not compare dates or show errors.
     */
    public final boolean isFormValid() {
        if (hasText(startMonthInput)
                && hasText(startYearInput) && analytics.CommonUtils.getTextLength(startYearInput) > 3
                && hasText(expectMonthInput)
                && hasText(expectYearInput) && analytics.CommonUtils.getTextLength(expectYearInput) > 3) {
            return true;
        }
        return false;
    }


    /**
     * Makes the graduation hint, expected-month row and expected-year row visible.
     */
    public final void showFields(int visibility) {
        graduateHintText.setVisibility(View.VISIBLE);
        expectMonthLayout.setVisibility(View.VISIBLE);
        expectYearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks fields in order and stops at the first problem, marking that field red and showing
     * its error: empty start month, empty start year, empty expected month, empty expected year,
     * then date order. Returns true only when the dates pass. Year text that is not a number makes
     * Integer.parseInt throw to the caller.
     */
    public final boolean validate() {

        boolean status = false;
        String semystr = startYearInput.getText().toString();
        String exmystr = expectYearInput.getText().toString();
        int year = 0, expectYear = 0;
        int monthStart = 0;
        int monthEnd =0;

        // Empty text or the literal "null" counts as year 0; any other text is parsed as an
        // integer.
        if (semystr != null || CommonUtils.getTextLength(startYearInput) > 0) {
           if (AppUtils.textEqualsIgnoreCase(startYearInput, "") || AppUtils.textEqualsIgnoreCase(startYearInput, "null")) {
               year = 0;
           } else {
                year = Integer.parseInt(startYearInput.getText().toString());

            }
        } else {
            year = 0;
        }

        if (exmystr != null || CommonUtils.getTextLength(expectYearInput) > 0) {
            if (AppUtils.textEqualsIgnoreCase(expectYearInput, "") || AppUtils.textEqualsIgnoreCase(expectYearInput, "null")) {
                expectYear = 0;
            } else {
                expectYear = Integer.parseInt(expectYearInput.getText().toString());
            }
        } else {
            expectYear = 0;
        }

        // A month name that matches nothing becomes 1, but the empty-field checks below report an
        // unselected month before these values are used.
        monthStart = getMonthNumber(startMonthInput.getText().toString());
        monthEnd = getMonthNumber(expectMonthInput.getText().toString());

        if (ImageCaptureUtils.textMatchesIgnoreCase(startMonthInput, "")) {

            startMonthLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.please_select_an_option));
        } else if (ImageCaptureUtils.textMatchesIgnoreCase(startYearInput, "")) {

            startYearLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
            errorText1.setVisibility(View.VISIBLE);
            errorText1.setText(getResources().getString(R.string.please_select_an_option));

        } else if (ImageCaptureUtils.textMatchesIgnoreCase(expectMonthInput, "")) {
            expectMonthLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
            errorText2.setVisibility(View.VISIBLE);
            errorText2.setText(getResources().getString(R.string.please_select_an_option));

        } else if (ImageCaptureUtils.textMatchesIgnoreCase(expectYearInput, "")) {
            expectYearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_border_red));
            errorText3.setVisibility(View.VISIBLE);
            errorText3.setText(getResources().getString(R.string.please_select_an_option));

        } else if (year != 0 && year > expectYear) {
            expectYearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_border_red));
            errorText3.setVisibility(View.VISIBLE);

            if(monthStart > monthEnd)
                errorText3.setText("Graduation date cannot be before enrollment");
            else
                errorText3.setText("Graduation date cannot be before enrollment");

        } else if (year == expectYear) {
            // Same start and graduation year. If that year is the current one, three cases fail: a
            // start month after the current month, a start month after the graduation month, or
            // equal months. Example: current month 5, start 2024 MARCH, end 2024 JUNE passes,
            // since 3 ≤ 5 and 3 < 6. In other years only a start month after the graduation month
            // fails, so equal months pass.
            if (expectYear == currentYear) {
                errorText3.setVisibility(View.GONE);
                if (monthStart > currentMonth) {
                    errorText3.setVisibility(View.VISIBLE);
                    errorText3.setText("You are not graduation student");

                } else if (monthStart > monthEnd) {
                    errorText3.setVisibility(View.VISIBLE);
                    errorText3.setText("Graduation date cannot be before enrollment");

                } else if (monthStart == monthEnd) {
                    errorText3.setVisibility(View.VISIBLE);
                    errorText3.setText("Graduation date cannot be same as enrollment");

                } else {
                    status = true;
                }
            } else if (monthStart > monthEnd) {
                errorText3.setVisibility(View.VISIBLE);
                errorText3.setText("Graduation date cannot be before enrollment");
            } else {
                status = true;
            }
        } else if (year < expectYear) {
            // Earlier start year: this fails only when the start year is after the current year.
            // Months are not compared, so start 2021 NOVEMBER and end 2022 FEBRUARY passes.
            if (year > currentYear) {
                errorText3.setVisibility(View.GONE);

                errorText3.setVisibility(View.VISIBLE);
                errorText3.setText("You are not graduation student");
            } else {
                status = true;
            }
        } else if (expectYear > currentYear) {
            // This branch also enables the activity's next button before returning true.
            status = true;
            ((StudentsCreditCheckActivitySameCollege) getActivity()).setNextButtonEnabled(true);

            return status;
        } else {
            status = true;
        }
        return status;
    }

}
