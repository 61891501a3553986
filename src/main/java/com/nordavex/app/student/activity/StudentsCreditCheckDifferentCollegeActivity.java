/*
 * Runs a step-by-step form in a view pager that cannot be swiped, where the student enters college
 * and degree details for a credit check. onCreate reopens the page saved in the first local
 * StudentCreditRealm record and sets the completion ring from the profile data passed in the
 * intent. When the network is up it builds a fetchStudentInfo request whose answer goes to
 * CreditCheckResponseCallback. navigateToStep moves forward one page per call and switches the
 * next button on or off. fillEducationDetails copies the server's education details into the
 * shared model and then lets the saved local record override them. The Realm opened in onCreate
 * stays open until onDestroy.
 */
package com.nordavex.app.student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.foundationui.CircularProgressBar;
import com.nordavex.app.foundationui.CustomViewPager;
import com.nordavex.app.network.apicall.Constant;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;

import app.student.listeners.DifferentCollegePageChangeListener;
import app.student.listeners.CreditCheckResponseCallback;

import app.profile2.RawsEnvelope;

import adapter.StudentCreditPagerAdapter;

import org.json.JSONObject;

import app.credit.StudentCreditCollegeFragment;
import app.credit.CreditCheckFragment;
import app.credit.DegreeTypeFragment;

import app.scholarship.share.ViewClickDispatcher;
import app.scholarship.share.ClickRouter;

import app.education.EducationData;

import app.utils.CustomToast;
import app.utils.LoadingDialog;
import app.utils.KeyboardUtils;

import com.google.gson.Gson;

import analytics.CommonUtils;

import app.util.AppUtils;

import session.SessionPrefs;

import app.education.model.EducationDetails;
import app.education.model.RawsResponse;

import model.ResponseEnvelope;

import handlers.ClickDispatcher;


/**
 * Hosts the pager and its step fragments, and keeps the form state that listeners, dispatchers and
 * fragments read and write through its public fields.
 */
public class StudentsCreditCheckDifferentCollegeActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Paging by swipe is turned off in onCreate, so this pager changes page only through
     * setCurrentItem calls such as those in navigateToStep.
     */
    public CustomViewPager viewPager;
    public TextView dot1, dot2, dot3, dot4, dot5, dot6, previousButton, nextButton, skipButton;
    public RelativeLayout bottomLayout;
    public ResponseEnvelope profileDetailsData;
    public String percentText = "";
    /**
     * Stays 0 unless the profile status is "approved" (100) or a numeric percentage text like
     * "45%" (45).
     */
    public int percentComplete;
    public SessionPrefs sessionManager;
    public AppCompatImageView leftIcon;
    public LoadingDialog progressDialog;
    public CircularProgressBar progressBar;
    public Realm realm;
    public Gson appConfig;
    /**
     * Replaced entirely by each navigateToStep call with the model the current step put in its
     * bundle, so earlier changes survive only if the step carried them forward.
     */
    public EducationData studentInfoModel;
    /**
     * Picks the branch in navigateToStep; it handles 0 to 5, and any other value leaves the pager
     * and next button as they are.
     */
    public int stepIndex;
    public RawsEnvelope personalInfoData;

    /**
     * Stays 0 when no local record exists, so a first visit opens on the first page.
     */
    public int startPage = 0;

    /**
     * Must be set before fillEducationDetails runs, because that method reads it without a null
     * check.
     */
    public RawsResponse creditResponse;
    /**
     * Live Realm results; only element 0 is ever read, and they stop being usable once the Realm
     * is closed in onDestroy.
     */
    public RealmResults<StudentCreditRealm> studentCreditResults;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students_credit);
        // Logs the landing event with an item_name equal to the event name.
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Studentcredit_Landing");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentcredit_Landing",
                bundle);
        KeyboardUtils.hideKeyboard(this);
        sessionManager = SessionPrefs.getInstance(this);
        appConfig = CommonUtils.buildConfig();
        progressDialog = new LoadingDialog(StudentsCreditCheckDifferentCollegeActivity.this);
        personalInfoData = new RawsEnvelope();
        realm = Realm.getDefaultInstance();
        // Only the first stored record matters here: its page number becomes the page the pager
        // jumps to at the end of onCreate.
        studentCreditResults = realm.where(StudentCreditRealm.class).findAll();
        if (studentCreditResults.size() > 0) {
            studentCreditResults.get(0).getId();
            startPage = studentCreditResults.get(0).getPageno();
        }

        try {
            // A missing extra gives null, and casting null succeeds, so the empty envelope created
            // above is then replaced by null rather than kept.
            personalInfoData = (RawsEnvelope) getIntent().getSerializableExtra("personalInfoApiData");
        } catch (Exception e) {
            e.printStackTrace();
        }

        studentInfoModel = new EducationData();

        dot1 = (TextView) findViewById(R.id.btn1);
        dot2 = (TextView) findViewById(R.id.btn2);
        dot3 = (TextView) findViewById(R.id.btn3);
        dot4 = (TextView) findViewById(R.id.btn4);
        previousButton = (TextView) findViewById(R.id.tv_prrvious);
        nextButton = (TextView) findViewById(R.id.tv_next);
        skipButton = (TextView) findViewById(R.id.tvBtnSkip);
        leftIcon = (AppCompatImageView) findViewById(R.id.ivLeftDrawable);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);

        viewPager = (CustomViewPager) findViewById(R.id.view_pager);
        // With swiping off, the user moves between steps only through the next, previous and skip
        // buttons.
        viewPager.setPagingEnabled(false);
        getApplicationContext();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        StudentCreditPagerAdapter studentCreditPagerAdapter = new StudentCreditPagerAdapter(supportFragmentManager);
        viewPager.setAdapter(studentCreditPagerAdapter);

        // dot5 and dot6 are looked up only here; dot1 to dot4 are looked up a second time with the
        // same ids.
        dot1 = (TextView) findViewById(R.id.btn1);
        dot2 = (TextView) findViewById(R.id.btn2);
        dot3 = (TextView) findViewById(R.id.btn3);
        dot4 = (TextView) findViewById(R.id.btn4);
        dot5 = (TextView) findViewById(R.id.btn5);
        dot6 = (TextView) findViewById(R.id.btn6);


        // Marks the first step: dot1 gets the filled background and the active size, and the other
        // five dots get the transparent background and the inactive size.
        CommonUtils.setActivityBackground(this, R.drawable.rounded_celll, dot1);

        CommonUtils.setActivityBackground(this, R.drawable.rounded_celll_transperant, dot2);

        CommonUtils.setActivityBackground(this, R.drawable.rounded_celll_transperant, dot3);

        CommonUtils.setActivityBackground(this, R.drawable.rounded_celll_transperant, dot4);

        CommonUtils.setActivityBackground(this, R.drawable.rounded_celll_transperant, dot5);

        CommonUtils.setActivityBackground(this, R.drawable.rounded_celll_transperant, dot6);


        dot1.setHeight((int) getResources().getDimension(R.dimen.active_dot));
        dot1.setWidth((int) getResources().getDimension(R.dimen.active_dot));


        dot2.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        dot2.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));


        dot3.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        dot3.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));


        dot4.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        dot4.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));

        dot5.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        dot5.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));
        dot6.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        dot6.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));


        // Each control gets a dispatcher holding this activity and an integer, and the click
        // handling runs inside those classes.
        leftIcon.setOnClickListener(new app.scholarship.ui.ClickDispatcher(this, 17));
        skipButton.setOnClickListener(new ClickDispatcher(this, 23));
        nextButton.setOnClickListener(new ClickRouter(this, 10));
        previousButton.setOnClickListener(new ViewClickDispatcher(this, 11));

        try {
            profileDetailsData = (ResponseEnvelope) getIntent().getSerializableExtra("parseProfileDetailsData");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Picks the ring value from the status text: "rejected" gives 0, "approved" gives 100, and
        // "pending" matches no branch, so it stays 0. Any other non-null text, such as "45%", is
        // read as a percentage. The chain expects getRaws(), getData() and getDataset() to be
        // non-null whenever profileDetailsData is non-null, and a null there throws
        // NullPointerException.
        if (profileDetailsData != null && profileDetailsData.getRaws().getData().getDataset().getStudInfo() != null && profileDetailsData.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("rejected")) {
            percentText = "0%";
            percentComplete = 0;
        } else if (profileDetailsData != null && profileDetailsData.getRaws().getData().getDataset().getStudInfo() != null && profileDetailsData.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("approved")) {
            percentText = "100%";
            percentComplete = 100;
        } else if (profileDetailsData != null && profileDetailsData.getRaws().getData().getDataset().getStudInfo() != null && !profileDetailsData.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("approved") && !profileDetailsData.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("pending")) {
            // percentText keeps the raw status even when it has no '%' and percentComplete stays
            // 0.
            percentText = profileDetailsData.getRaws().getData().getDataset().getStudInfo();
            // The text must end in '%' with only digits before it, so "45%" is cut to "45" and
            // gives 45. Anything else before the sign makes parseInt fail, which leaves the ring
            // at 0.
            if (percentText.contains("%"))
                try {
                percentComplete = Integer.parseInt(percentText.substring(0, percentText.length() - 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
        }
        // Sets the ring to 0 and then to the parsed value, so for "45%" the ring ends at 45.
        updateProgress(0);
        updateProgress(percentComplete);
        // Offline, no request is built and only the orange toast below is shown.
        if (KeyboardUtils.isNetworkAvailable(this)) {
            try {
                // The dialog is shown only while the activity is alive, and any exception from
                // show() is swallowed so setup goes on.
                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }
            } catch (Exception ignored) {
            }
            HashMap<String, String> params = new HashMap<String, String>();
            String passkey = sessionManager.getLoginData().getPasskey();
            String userId = sessionManager.getLoginData().getUserId();
            String user_type = "N";
            // pass_key and user_id come from the stored login data; AppUtils.putAndConvert gets
            // this map with the user_type key and the value "N" and returns the JSON body.
            params.put("pass_key", passkey);
            params.put("user_id", userId);
            JSONObject request = AppUtils.putAndConvert(params, "user_type", user_type, params);
            String url = Constant.BASE_URL + "profile/fetchStudentInfo";
            ApiRequestCallback getUserFormStatusCallBack = new CreditCheckResponseCallback(this);
            String defaultTimezoneID = TimeZone.getDefault().getID();
            // The request gets both the params map and the JSON body, plus this activity's
            // callback for the response.
            ApiRequest createRequest = new ApiRequest(this, url, getUserFormStatusCallBack, params, true, request);
        } else {
            CustomToast.AlertDialogBuilderCompanion toastBuilder = new CustomToast.AlertDialogBuilderCompanion(StudentsCreditCheckDifferentCollegeActivity.this);
            // -1 is 0xFFFFFFFF, opaque white as an ARGB int, and gravity 17 is Gravity.CENTER.
            toastBuilder.textColor = -1;
            toastBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            toastBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            toastBuilder.duration = Toast.LENGTH_LONG;
            toastBuilder.gravity = 17;
            toastBuilder.build();
            toastBuilder.show();
        }

        // The listener is added before the jump, so a restored page other than 0 is reported to
        // it. With startPage 0 the pager is already on that page, so no page change happens.
        viewPager.addOnPageChangeListener(new DifferentCollegePageChangeListener(this));
        viewPager.setCurrentItem(startPage);
    }

    /**
     * Only forwards to the superclass, which passes results on to the fragments hosted here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent i)
    {
        super.onActivityResult(requestCode, resultCode, i);
    }

    /**
     * Fills context.studentInfoModel in two passes. First it copies from the server's education
     * details, marking degree type, degree name and attendance as "N" with category "CAT1". Then,
     * if a local record exists, it overwrites most of those fields from it. The method throws if
     * creditResponse or its nested raws, dataset or education details are null.
     */
    public static void fillEducationDetails(StudentsCreditCheckDifferentCollegeActivity context) {
        EducationDetails educationDetails = context.creditResponse.getRaws().getDataset().getEducationDetails();
        context.studentInfoModel.setEducationid(educationDetails.getId());
        context.studentInfoModel.setTbl_status(educationDetails.getTblStatus());

        context.studentInfoModel.setCollegeId(educationDetails.getFkCollegeId());
        context.studentInfoModel.setCollegeName(educationDetails.getCollegeName());
        context.studentInfoModel.setCollegePinCodeId(educationDetails.getFkPincodeId());
        context.studentInfoModel.setCollegePinCode(educationDetails.getPincode());
        context.studentInfoModel.setCollegeCity(educationDetails.getCityName());
        context.studentInfoModel.setCollegeState(educationDetails.getStateName());
        context.studentInfoModel.setColleageStartMonth(educationDetails.getMonthOfJoining());
        context.studentInfoModel.setColleageStartYear(educationDetails.getYearOfJoining());
        context.studentInfoModel.setColleageEndMonth(educationDetails.getMonthOfGraduation());
        context.studentInfoModel.setColleageEndYear(educationDetails.getYearOfGraduation());

        context.studentInfoModel.setDegreeTypeId(educationDetails.getFkDegreeTypeId());
        context.studentInfoModel.setDegreeType(educationDetails.getDegreeType());
        context.studentInfoModel.setDegreeTypeIsNew("N");

        context.studentInfoModel.setDegreeNameId(educationDetails.getFkDegreeId());
        context.studentInfoModel.setDegreeName(educationDetails.getDegreeName());
        context.studentInfoModel.setDegreeNameCategory("CAT1");
        context.studentInfoModel.setDegreeNameIsNew("N");

        context.studentInfoModel.setSpecializationId(educationDetails.getFkFieldOfStudyId());
        context.studentInfoModel.setFieldOfStudy(educationDetails.getFieldOfStudy());

        context.studentInfoModel.setDegreeTypeIdAttendance(educationDetails.getFkAttendenceId());
        context.studentInfoModel.setDegreeTypeAttendance(educationDetails.getAttendenceType());
        context.studentInfoModel.setDegreeTypeIsNewAttendance("N");

        String gradeType = educationDetails.getTypeOfGrade();
        context.studentInfoModel.setGradetype(gradeType);

        context.studentInfoModel.setPercentMarks(educationDetails.getGradesMarks());
        context.studentInfoModel.setCgpaScale(educationDetails.getOutOfRange());
        context.studentInfoModel.setCurrentCgpa(educationDetails.getMarks());
        context.studentInfoModel.setMarks_url(educationDetails.getMarksheetImgUrl());

        // Local values win, with exceptions: tbl_status still comes from the server, the
        // specialization id is blanked to "" while the field of study comes from the local record,
        // and the marks sheet URL is never overwritten.
        if (context.studentCreditResults.size() > 0) {
            // Builds the education id as text from the local record's id, so the server's id is
            // dropped.
            context.studentInfoModel.setEducationid(AppUtils.newBuilder("").append(context.studentCreditResults.get(0).getId()).toString());
            context.studentInfoModel.setTbl_status(educationDetails.getTblStatus());

            context.studentInfoModel.setCollegeId(context.studentCreditResults.get(0).getCollegeId());
            context.studentInfoModel.setCollegeName(context.studentCreditResults.get(0).getCollegeName());
            context.studentInfoModel.setCollegePinCodeId(context.studentCreditResults.get(0).getCollegePinCodeId());
            context.studentInfoModel.setCollegePinCode(context.studentCreditResults.get(0).getCollegePinCode());
            context.studentInfoModel.setCollegeCity(context.studentCreditResults.get(0).getCollegeCity());
            context.studentInfoModel.setCollegeState(context.studentCreditResults.get(0).getCollegeState());
            context.studentInfoModel.setColleageStartMonth(context.studentCreditResults.get(0).getColleageStartMonth());
            context.studentInfoModel.setColleageStartYear(context.studentCreditResults.get(0).getColleageStartYear());
            context.studentInfoModel.setColleageEndMonth(context.studentCreditResults.get(0).getColleageEndMonth());
            context.studentInfoModel.setColleageEndYear(context.studentCreditResults.get(0).getColleageEndYear());

            context.studentInfoModel.setDegreeTypeId(context.studentCreditResults.get(0).getDegreeTypeId());
            context.studentInfoModel.setDegreeType(context.studentCreditResults.get(0).getDegreeType());
            context.studentInfoModel.setDegreeTypeIsNew("N");

            context.studentInfoModel.setDegreeNameId(context.studentCreditResults.get(0).getDegreeNameId());
            context.studentInfoModel.setDegreeName(context.studentCreditResults.get(0).getDegreeName());
            context.studentInfoModel.setDegreeNameCategory("CAT1");
            context.studentInfoModel.setDegreeNameIsNew("N");

            context.studentInfoModel.setSpecializationId("");
            context.studentInfoModel.setFieldOfStudy(context.studentCreditResults.get(0).getFieldOfStudy());

            context.studentInfoModel.setDegreeTypeIdAttendance(context.studentCreditResults.get(0).getDegreeTypeIdAttendance());
            context.studentInfoModel.setDegreeTypeAttendance(context.studentCreditResults.get(0).getDegreeTypeAttendance());
            context.studentInfoModel.setDegreeTypeIsNewAttendance("N");
            context.studentInfoModel.setGradetype(context.studentCreditResults.get(0).getGradetype());

            context.studentInfoModel.setPercentMarks(context.studentCreditResults.get(0).getPercentMarks());
            context.studentInfoModel.setCgpaScale(context.studentCreditResults.get(0).getCgpaScale());
            context.studentInfoModel.setCurrentCgpa(context.studentCreditResults.get(0).getCurrentCgpa());
        }
    }

    /**
     * Returns a page relative to the current one: on page 2, an offset of 1 gives 3. No bounds
     * check is done here.
     */
    public final int getPageAt(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    // Closes the first visible popup of a step fragment; leaves the screen only when none was open.
    @SuppressWarnings("unchecked")
    @Override
    public final void onBackPressed() {
        // Every added fragment is checked, not just the visible page, so a popup still open on a
        // page the pager keeps off screen can also absorb a back press.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean alreadyHandled = false;
        // The flag is set again for each fragment of a known type, and the loop stops at the first
        // one that closed a popup. For example, a CreditCheckFragment with its graduate month
        // popup open has only that popup closed, and the screen stays.
        for (Fragment f : fragments) {
            if (f instanceof StudentCreditCollegeFragment) {
                StudentCreditCollegeFragment collegeFragment = (StudentCreditCollegeFragment)f;
                if (collegeFragment.pinCodePopup != null && collegeFragment.pinCodePopup.getVisibility() == View.VISIBLE) {
                    collegeFragment.pinCodePopup.setVisibility(View.GONE);
                    alreadyHandled = true;
                } else {
                    alreadyHandled = false;
                }
            } else if (f instanceof CreditCheckFragment) {
                CreditCheckFragment detailsFragment = (CreditCheckFragment)f;
                // These are checked in order: start month popup, then graduate month popup, then graduate year popup.
                if (detailsFragment.startMonthPopup != null && detailsFragment.startMonthPopup.getVisibility() == View.VISIBLE) {
                    detailsFragment.startMonthPopup.setVisibility(View.GONE);
                    alreadyHandled = true;
                } else if (detailsFragment.graduateMonthPopup != null && detailsFragment.graduateMonthPopup.getVisibility() == View.VISIBLE) {
                    detailsFragment.graduateMonthPopup.setVisibility(View.GONE);
                    alreadyHandled = true;
                } else if (detailsFragment.graduateYearPopup != null && detailsFragment.graduateYearPopup.getVisibility() == View.VISIBLE) {
                    detailsFragment.graduateYearPopup.setVisibility(View.GONE);
                    alreadyHandled = true;
                } else {
                    alreadyHandled = false;
                }
            } else if (f instanceof DegreeTypeFragment) {
                // The degree type popup is checked before the attendance popup, so when both are
                // open, one back press closes only the degree type popup.
                DegreeTypeFragment degreeFragment = (DegreeTypeFragment)f;
                if (degreeFragment.degreeTypePopup != null && degreeFragment.degreeTypePopup.getVisibility() == View.VISIBLE) {
                    degreeFragment.degreeTypePopup.setVisibility(View.GONE);
                    alreadyHandled = true;
                } else if (degreeFragment.attendancePopup != null && degreeFragment.attendancePopup.getVisibility() == View.VISIBLE) {
                    degreeFragment.attendancePopup.setVisibility(View.GONE);
                    alreadyHandled = true;
                } else {
                    alreadyHandled = false;
                }
            }
            if (alreadyHandled)
                break;
        }
        // The activity closes only when no fragment had an open popup to close.
        if (!alreadyHandled)
            super.onBackPressed();
    }

    /**
     * Takes the step's model from the bundle and then handles stepIndex. Steps 0 to 4 each advance
     * one page; only leaving step 2 enables next, and the others disable it. Step 5 stays on its
     * page with next disabled. For example, stepIndex 2 on page 2 moves to page 3 with next
     * enabled. The bundle must not be null.
     */
    public final void navigateToStep(boolean isNext, Bundle bundle) {

        // If the key is missing, the model becomes null and later steps that read it would get
        // null.
        studentInfoModel = (EducationData) bundle.getSerializable("studentInfoSerializedDataModel");
        switch (stepIndex) {

            case 0:
                viewPager.setCurrentItem(getPageAt(1));
                setNextEnabled(false);
                break;

            case 1:
                viewPager.setCurrentItem(getPageAt(1));
                setNextEnabled(false);
                break;

            case 2:
                viewPager.setCurrentItem(getPageAt(1));

                setNextEnabled(true);
                break;

            case 3:
                viewPager.setCurrentItem(getPageAt(1));
                setNextEnabled(false);
                break;


            case 4:

                viewPager.setCurrentItem(getPageAt(1));
                setNextEnabled(false);
                break;

            case 5:
                setNextEnabled(false);
                break;
        }
    }

    /**
     * Setting clickable and focusable to false blocks taps on next, and the grey text shows it is
     * off. White text shows it is on.
     */
    public final void setNextEnabled(boolean enable) {
        if (enable) {
            nextButton.setClickable(true);
            nextButton.setFocusable(true);
            nextButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            nextButton.setClickable(false);
            nextButton.setFocusable(false);
            nextButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    /**
     * Looks the ring up again and restyles it on every call before setting the value, so it works
     * even if called before the field was ever set.
     */
    public final void updateProgress(int percentComplete) {
        progressBar = (CircularProgressBar) findViewById(R.id.circularProgressBgLayer);
        progressBar.setProgressColor(getResources().getColor(R.color.white));
        progressBar.setProgressWidth((int) getResources().getDimension(R.dimen.progress_stroke_width));
        progressBar.disableRoundCap();
        progressBar.setTextVisible(true);
        progressBar.setTextColor(getResources().getColor(R.color.white));
        progressBar.setProgress(percentComplete);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing Realm makes studentCreditResults unusable, so nothing may read them after this
        // point.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
