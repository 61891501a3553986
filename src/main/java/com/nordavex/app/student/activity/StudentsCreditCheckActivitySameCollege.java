/*
 * Shows a student education form as pages in a pager, with a circular progress ring and a row of
 * six step dots. onCreate reads the saved page number and section percentages from the first
 * locally stored StudentCreditRealm record. If there is no local record, it derives the ring value
 * from the profile passed in the intent, then asks the server for the student info and routes the
 * reply to CreditCheckCallback. copyEducationDetails fills the shared educationModel from
 * parsedProfile and overwrites most fields from the local record when one exists, so parsedProfile
 * must be set before it runs. The Realm opened in onCreate stays open for the activity's life and
 * is closed in onDestroy.
 */
package com.nordavex.app.student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import java.util.Objects;
import java.util.TimeZone;

import app.net.ApiRequest;

import app.student.listeners.CreditCheckCallback;
import app.student.listeners.CreditCheckPageListener;

import app.student.adapter.StudentPagerAdapter;

import org.json.JSONObject;

import app.scholarship.ui.ClickDispatcher;

import app.credit.CollegeFormFragment;
import app.credit.StudentCreditOtherDocumentFragment;

import app.model4.EducationDetails;

import app.utils.CustomToast;
import app.utils.LoadingDialog;
import app.utils.KeyboardUtils;

import com.google.gson.Gson;


import app.scholarship.share.ClickRouter;
import app.scholarship.share.ViewClickDispatcher;

import analytics.CommonUtils;

import app.util.AppUtils;

import session.SessionPrefs;

import app.education.EducationForm;

import model.ResponseEnvelope;

import app.model4.RawsResponse;

import com.google.gson.GsonBuilder;

/**
 * Fields are public because the click dispatchers, the page listener and the request callback are
 * each handed this activity and work on its state from outside the class.
 */
public class StudentsCreditCheckActivitySameCollege extends AppCompatActivity {
    /**
     * btn1 to btn6 are the six step dots drawn above the pager. tvNext, tvPrevious and tvBtnSkip
     * are the footer controls whose listeners are set in onCreate.
     */
    public TextView btn1, btn2, btn3, btn4, btn5, btn6,tvNext,tvPrevious,tvBtnSkip;
    public AppCompatImageView leftDrawableView;
    /**
     * Ring value taken from the profile's status text. It is 0 or 100 for rejected or approved,
     * and otherwise whatever number precedes a trailing percent sign, with no clamping.
     */
    public int progressPercent = 0;
    public RelativeLayout bottomLayout;
    public CustomViewPager finderPager;
    public static final int ZERO=0;

    public CircularProgressBar progressBar;
    public ResponseEnvelope profileDetails;
    public RawsResponse parsedProfile;
    /**
     * Raw status text from the profile, kept as "" when the status is null, pending or missing.
     */
    public String profileStatus="";
    public LoadingDialog loadingDialog;

    public SessionPrefs sessionManager;
    public Gson requestBuilder;
    /**
     * Live query over every StudentCreditRealm row. Only element 0 is ever read, and the results
     * stay usable only while realm is open.
     */
    public RealmResults<StudentCreditRealm> studentCreditResults;

    public EducationForm educationModel;

    public int stepCount;
    /**
     * Page the pager opens on: 0 unless a local record supplies a saved page number.
     */
    public int currentPage = 0;
    /**
     * Sum of the five section percentages from the local record. Only set when that record exists.
     */
    public int completionPercent;
    /**
     * Realm instance opened in onCreate and closed in onDestroy. studentCreditResults depends on
     * it staying open.
     */
    public Realm realm;



    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students_credit);

        // Logs a landing event to Firebase Analytics with the same name as the item_name value.
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Studentinfo_Landing");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_Landing", bundle);

        KeyboardUtils.hideKeyboard(this);

        sessionManager = SessionPrefs.getInstance(this);
        // The default Realm must be opened before the query below. Its results are lazily backed
        // by this instance.
        realm = Realm.getDefaultInstance();
        studentCreditResults = realm.where(StudentCreditRealm.class).findAll();

        // With no stored record, currentPage stays 0 and completionPercent stays 0. Only the first
        // row counts, even if several exist.
        if (studentCreditResults.size() > 0) {
            currentPage = studentCreditResults.get(0).getPageno();
        }

        if (studentCreditResults.size() > 0) {

            // Adds the five college section percentages, for example 20 + 20 + 20 + 20 + 0 = 80.
            // Nothing caps the total, so values whose sum exceeds 100 reach the ring unchanged.
            completionPercent = studentCreditResults.get(0).getCollegedetails_percentage()
                    + studentCreditResults.get(0).getCollegestart_percentage()
                    + studentCreditResults.get(0).getCollegedegree_percentage()
                    + studentCreditResults.get(0).getCollegegrade_percentage()
                    + studentCreditResults.get(0).getCollegekyc_percentage();


        }

        // Starts empty. copyEducationDetails later fills it from the server profile and local
        // record.
        educationModel = new EducationForm();
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        leftDrawableView = findViewById(R.id.ivLeftDrawable);
        tvPrevious=findViewById(R.id.tv_prrvious);
        tvNext=findViewById(R.id.tv_next);
        tvBtnSkip = findViewById(R.id.tvBtnSkip);
        bottomLayout = findViewById(R.id.rl_bottom);
        finderPager = (CustomViewPager) findViewById(R.id.view_pager);
        // Turns paging off on the custom pager, so the page shown at start comes from the
        // setCurrentItem call at the end of onCreate.
        finderPager.setPagingEnabled(false);

        getApplicationContext();
        final FragmentManager supportFragmentManager =  getSupportFragmentManager();
        StudentPagerAdapter studentFragmentPagerAdapter = new StudentPagerAdapter(supportFragmentManager);
        finderPager.setAdapter(studentFragmentPagerAdapter);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        // btn5 and btn6 are only looked up here. The earlier block fetches just the first four
        // dots.
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);

        // The first dot starts filled and at the active size, and the other five are transparent
        // and smaller. This layout does not depend on currentPage.
        CommonUtils.setCollegeBackground(this,R.drawable.rounded_celll,btn1);
        CommonUtils.setCollegeBackground(this,R.drawable.rounded_celll_transperant,btn2);
        CommonUtils.setCollegeBackground(this,R.drawable.rounded_celll_transperant,btn3);
        CommonUtils.setCollegeBackground(this,R.drawable.rounded_celll_transperant,btn4);
        CommonUtils.setCollegeBackground(this,R.drawable.rounded_celll_transperant,btn5);
        CommonUtils.setCollegeBackground(this,R.drawable.rounded_celll_transperant,btn6);
        btn1.setHeight((int) getResources().getDimension(R.dimen.active_dot));

        btn1.setWidth((int) getResources().getDimension(R.dimen.active_dot));

        btn2.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        btn2.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));

        btn3.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        btn3.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));

        btn4.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        btn4.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));


        btn5.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        btn5.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));


        btn6.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        btn6.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));

        // The left icon, Skip, Next and Previous each get a listener object holding this activity
        // plus an integer code. The activity only wires them up here.
        leftDrawableView.setOnClickListener(new ClickDispatcher(this, 15));






        tvBtnSkip.setOnClickListener(new handlers.ClickDispatcher(this,21));


        tvNext.setOnClickListener(new ClickRouter(this, 8));


        tvPrevious.setOnClickListener(new ViewClickDispatcher(this, 9));


        requestBuilder = new GsonBuilder().create();
        loadingDialog = new LoadingDialog(this);
        // A missing extra yields null. A stored object of another type makes the cast throw, which
        // is caught, leaving profileDetails null.
        try {
            this.profileDetails = (ResponseEnvelope) getIntent().getSerializableExtra("parseProfileDetailsData");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status mapping, ignoring case: "rejected" gives 0% and "approved" gives 100%. Any other
        // text except "pending" is copied into profileStatus, and "pending" or a null status
        // leaves progressPercent at 0. For example, "Approved" gives 100, and "60%" gives 60
        // through the branch below.
        if (profileDetails != null && profileDetails.getRaws().getData().getDataset().getStudInfo() != null && profileDetails.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("rejected")) {
            profileStatus = "0%";
            progressPercent = 0;
        } else if (profileDetails != null && profileDetails.getRaws().getData().getDataset().getStudInfo() != null && profileDetails.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("approved")) {
            profileStatus = "100%";
            progressPercent = 100;
        } else if (profileDetails != null && profileDetails.getRaws().getData().getDataset().getStudInfo() != null && !profileDetails.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("approved") && !profileDetails.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("pending")) {
            profileStatus = profileDetails.getRaws().getData().getDataset().getStudInfo();
            if (profileStatus.contains("%")) {
                // Drops the last character and parses the rest, so "45%" becomes 45. This works
                // only when "%" is the final character. Text such as "4%5" contains "%" but leaves
                // "4%" to parse, which fails and leaves the ring at 0.
                try {
                progressPercent = Integer.parseInt(profileStatus.substring(0, profileStatus.length() - 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // A local record wins over the server status. With a stored sum of 40 and a status of
        // "60%", the ring shows 40.
        if(studentCreditResults.size() > 0){
            updateProgress(completionPercent);

        }else {

      updateProgress(progressPercent);

        }

        // Without a connection, no request is sent and only the notice below appears. The pager is
        // still set up afterwards in both cases.
        if (KeyboardUtils.isNetworkAvailable(this)) {
            try {
                // The dialog is shown only while the activity is alive. Any exception from show is
                // swallowed so the request still goes out.
                if (!isDestroyed() && loadingDialog != null) {
                    loadingDialog.show();
                }
            } catch (Exception e) {

            }
            HashMap<String, String> parameters = new HashMap<>();

                // Credentials come from the login data cached in SessionPrefs. Both go into the
                // parameter map sent with the request.
                String passkey = sessionManager.getLoginData().getPasskey();
                String user_id = sessionManager.getLoginData().getUserId();

                parameters.put("pass_key", passkey);
                parameters.put("user_id", user_id);

            // ApiRequest receives both the parameter map and the JSON object built by
            // AppUtils.putAndConvert with the user_type key and value N.
            JSONObject finalRequest = AppUtils.putAndConvert(parameters, "user_type", "N", parameters);


            // Endpoint is Constant.BASE_URL followed by profile/fetchStudentInfo.
            String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/fetchStudentInfo");
            TimeZone.getDefault().getID();
            // The reply is routed to CreditCheckCallback, which receives this activity and
            // therefore its public fields.
            new ApiRequest(this, url,  new CreditCheckCallback(this),
                    parameters, true ,finalRequest);
        } else {

            // Offline: show an orange notice instead of loading the profile
            CustomToast.AlertDialogBuilderCompanion builder = new CustomToast.AlertDialogBuilderCompanion(this);
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, for the notice text.
            builder.textColor = -1;

            builder.backgroundColor =  getResources().getColor(R.color.pumpkin_orange);
            builder.strokeColor=getResources().getColor(R.color.pumpkin_orange);
            builder.duration = Toast.LENGTH_LONG;
            builder.gravity = Gravity.CENTER;
            builder.build();
            builder.show();
        }

        // The listener is attached before the jump to the saved page, so a restore to a page other
        // than 0 is reported to it like any other page change.
        finderPager.addOnPageChangeListener(new CreditCheckPageListener(this));
        finderPager.setCurrentItem(currentPage);


    }

    /**
     * Static helper that takes the activity explicitly. It requires parsedProfile and its
     * education details to be non-null, since it dereferences them without checks. Server values
     * are written first, so any field the local branch leaves alone keeps the server value.
     */
    public static void copyEducationDetails(StudentsCreditCheckActivitySameCollege studentsCreditCheckActivity) {

        EducationDetails educationDetailsData = studentsCreditCheckActivity.parsedProfile.getRaws().getDataset().getEducationDetails();
        studentsCreditCheckActivity.educationModel.setEducationid(educationDetailsData.getId());
        studentsCreditCheckActivity.educationModel.setTbl_status(educationDetailsData.getTblStatus());
        studentsCreditCheckActivity.educationModel.setCollegeId(educationDetailsData.getFkCollegeId());
        studentsCreditCheckActivity.educationModel.setCollegeName(educationDetailsData.getCollegeName());
        studentsCreditCheckActivity.educationModel.setCollegePinCodeId(educationDetailsData.getFkPincodeId());
        studentsCreditCheckActivity.educationModel.setCollegePinCode(educationDetailsData.getPincode());
        studentsCreditCheckActivity.educationModel.setCollegeCity(educationDetailsData.getCityName());
        studentsCreditCheckActivity.educationModel.setCollegeState(educationDetailsData.getStateName());
        studentsCreditCheckActivity.educationModel.setColleageStartMonth(educationDetailsData.getMonthOfJoining());
        studentsCreditCheckActivity.educationModel.setColleageStartYear(educationDetailsData.getYearOfJoining());
        studentsCreditCheckActivity.educationModel.setColleageEndMonth(educationDetailsData.getMonthOfGraduation());
        studentsCreditCheckActivity.educationModel.setColleageEndYear(educationDetailsData.getYearOfGraduation());
        studentsCreditCheckActivity.educationModel.setDegreeTypeId(educationDetailsData.getFkDegreeTypeId());
        studentsCreditCheckActivity.educationModel.setDegreeType(educationDetailsData.getDegreeType());
        // The IsNew flags are always "N" and the degree name category is always "CAT1", whatever
        // the server sent.
        studentsCreditCheckActivity.educationModel.setDegreeTypeIsNew("N");

        studentsCreditCheckActivity.educationModel.setDegreeNameId(educationDetailsData.getFkDegreeId());
        studentsCreditCheckActivity.educationModel.setDegreeName(educationDetailsData.getDegreeName());
        studentsCreditCheckActivity.educationModel.setDegreeNameCategory("CAT1");
        studentsCreditCheckActivity.educationModel.setDegreeNameIsNew("N");
        studentsCreditCheckActivity.educationModel.setSpecializationId(educationDetailsData.getFkFieldOfStudyId());
        studentsCreditCheckActivity.educationModel.setFieldOfStudy(educationDetailsData.getFieldOfStudy());
        studentsCreditCheckActivity.educationModel.setDegreeTypeIdAttendance(educationDetailsData.getFkAttendenceId());
        studentsCreditCheckActivity.educationModel.setDegreeTypeAttendance(educationDetailsData.getAttendenceType());
        studentsCreditCheckActivity.educationModel.setDegreeTypeIsNewAttendance("N");
        String gradeType = educationDetailsData.getTypeOfGrade();
        studentsCreditCheckActivity.educationModel.setGradetype(gradeType);
        studentsCreditCheckActivity.educationModel.setPercentMarks(educationDetailsData.getGradesMarks());
        studentsCreditCheckActivity.educationModel.setCgpaScale(educationDetailsData.getOutOfRange());
        studentsCreditCheckActivity.educationModel.setCurrentCgpa(educationDetailsData.getMarks());
        studentsCreditCheckActivity.educationModel.setMarks_url(educationDetailsData.getMarksheetImgUrl());


        // Locally saved answers take precedence over the server copy
        if(studentsCreditCheckActivity.studentCreditResults.size() > 0){
            // The local record's id is turned into a string through a builder, replacing the
            // server education id.
            studentsCreditCheckActivity.educationModel.setEducationid(AppUtils.newBuilder("").append(studentsCreditCheckActivity.studentCreditResults.get(0).getId()).toString());
            // Unlike the other fields, tbl_status still comes from the server even when a local
            // record exists.
            studentsCreditCheckActivity.educationModel.setTbl_status(educationDetailsData.getTblStatus());
            studentsCreditCheckActivity.educationModel.setCollegeId(studentsCreditCheckActivity.studentCreditResults.get(0).getCollegeId());
            studentsCreditCheckActivity.educationModel.setCollegeName(studentsCreditCheckActivity.studentCreditResults.get(0).getCollegeName());
            studentsCreditCheckActivity.educationModel.setCollegePinCodeId(studentsCreditCheckActivity.studentCreditResults.get(0).getCollegePinCodeId());
            studentsCreditCheckActivity.educationModel.setCollegePinCode(studentsCreditCheckActivity.studentCreditResults.get(0).getCollegePinCode());
            studentsCreditCheckActivity.educationModel.setCollegeCity(studentsCreditCheckActivity.studentCreditResults.get(0).getCollegeCity());
            studentsCreditCheckActivity.educationModel.setCollegeState(studentsCreditCheckActivity.studentCreditResults.get(0).getCollegeState());
            studentsCreditCheckActivity.educationModel.setColleageStartMonth(studentsCreditCheckActivity.studentCreditResults.get(0).getColleageStartMonth());
            studentsCreditCheckActivity.educationModel.setColleageStartYear(studentsCreditCheckActivity.studentCreditResults.get(0).getColleageStartYear());
            studentsCreditCheckActivity.educationModel.setColleageEndMonth(studentsCreditCheckActivity.studentCreditResults.get(0).getColleageEndMonth());
            studentsCreditCheckActivity.educationModel.setColleageEndYear(studentsCreditCheckActivity.studentCreditResults.get(0).getColleageEndYear());
            studentsCreditCheckActivity.educationModel.setDegreeTypeId(studentsCreditCheckActivity.studentCreditResults.get(0).getDegreeTypeId());
            studentsCreditCheckActivity.educationModel.setDegreeType(studentsCreditCheckActivity.studentCreditResults.get(0).getDegreeType());
            studentsCreditCheckActivity.educationModel.setDegreeTypeIsNew("N");

            studentsCreditCheckActivity.educationModel.setDegreeNameId(studentsCreditCheckActivity.studentCreditResults.get(0).getDegreeNameId());
            studentsCreditCheckActivity.educationModel.setDegreeName(studentsCreditCheckActivity.studentCreditResults.get(0).getDegreeName());
            studentsCreditCheckActivity.educationModel.setDegreeNameCategory("CAT1");
            studentsCreditCheckActivity.educationModel.setDegreeNameIsNew("N");
            // In the local branch, the specialization id is cleared to "" while the field of study
            // text comes from the record.
            studentsCreditCheckActivity.educationModel.setSpecializationId("");
            studentsCreditCheckActivity.educationModel.setFieldOfStudy(studentsCreditCheckActivity.studentCreditResults.get(0).getFieldOfStudy());
            studentsCreditCheckActivity.educationModel.setDegreeTypeIdAttendance(studentsCreditCheckActivity.studentCreditResults.get(0).getDegreeTypeIdAttendance());

            studentsCreditCheckActivity.educationModel.setDegreeTypeAttendance(studentsCreditCheckActivity.studentCreditResults.get(0).getDegreeTypeAttendance());
            studentsCreditCheckActivity.educationModel.setDegreeTypeIsNewAttendance("N");
            studentsCreditCheckActivity.educationModel.setGradetype(studentsCreditCheckActivity.studentCreditResults.get(0).getGradetype());
            studentsCreditCheckActivity.educationModel.setPercentMarks(studentsCreditCheckActivity.studentCreditResults.get(0).getPercentMarks());
            studentsCreditCheckActivity.educationModel.setCgpaScale(studentsCreditCheckActivity.studentCreditResults.get(0).getCgpaScale());
            // The marks sheet URL has no local counterpart, so the server value set above
            // survives.
            studentsCreditCheckActivity.educationModel.setCurrentCgpa(studentsCreditCheckActivity.studentCreditResults.get(0).getCurrentCgpa());


        }
    }

    /**
     * Clearing clickable and focusable stops touches from reaching the Next listener, and the text
     * turns grey. Passing true restores both and white text. The listener itself stays attached
     * either way.
     */
    public final void setNextButtonEnabled(boolean value) {
        if (value) {

            tvNext.setClickable(true);
            tvNext.setFocusable(true);
            tvNext.setTextColor(getResources().getColor(R.color.white));

        } else {
            tvNext.setClickable(false);
            tvNext.setFocusable(false);
            tvNext.setTextColor(getResources().getColor(android.R.color.darker_gray));

        }
    }


    /**
     * Looks the ring up again on each call and reapplies its styling, so it can be called
     * repeatedly. The percentage is passed on without clamping.
     */
    public final void updateProgress(int percentage){
        progressBar = findViewById(R.id.circularProgressBgLayer);
        progressBar.setProgressColor(getResources().getColor(R.color.white));
        progressBar.setProgressWidth((int) getResources().getDimension(R.dimen.progress_stroke_width));
        progressBar.disableRoundCap();
        progressBar.setTextVisible(true);
        progressBar.setTextColor(getResources().getColor(R.color.white));
        progressBar.setProgress(percentage);
    }
    @Override
    public final void onBackPressed() {
        // True once some fragment has handled the press, which suppresses leaving the screen.
        boolean isCloseForm = false;
        // Close an open panel inside the current form before leaving the screen
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks every fragment attached to the support FragmentManager in list order and stops at
        // the first one that handles the press.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);

            if (fragment instanceof CollegeFormFragment) {
                // For a CollegeFormFragment, only one panel is hidden per press, checked in this
                // order: startPopup, then graduateMonthPopup, then graduateYearPopup. Null panels are skipped.
                if (((CollegeFormFragment) fragment).startPopup!=null && ((CollegeFormFragment) fragment).startPopup.getVisibility() == View.VISIBLE) {
                    isCloseForm = true;
                    ((CollegeFormFragment) fragment).startPopup.setVisibility(View.GONE);
                    break;
                } else if (((CollegeFormFragment) fragment).graduateMonthPopup!=null && ((CollegeFormFragment) fragment).graduateMonthPopup.getVisibility() == View.VISIBLE) {
                    isCloseForm = true;
                    ((CollegeFormFragment) fragment).graduateMonthPopup.setVisibility(View.GONE);
                    break;
                } else if (((CollegeFormFragment) fragment).graduateYearPopup!=null && ((CollegeFormFragment) fragment).graduateYearPopup.getVisibility() == View.VISIBLE) {
                    isCloseForm = true;
                    ((CollegeFormFragment) fragment).graduateYearPopup.setVisibility(View.GONE);
                    break;
                }
            }else if (fragment instanceof StudentCreditOtherDocumentFragment) {

                    // When a StudentCreditOtherDocumentFragment is attached, the press counts as
                    // handled and nothing visible changes. requireNonNull only checks the
                    // reference.
                    isCloseForm = true;
                    Objects.requireNonNull((StudentCreditOtherDocumentFragment) fragment);
                    break;

            }


  }
        // The default back behaviour runs only when no form panel or document fragment took the
        // press.
        if (!isCloseForm) {
            super.onBackPressed();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to super lets the FragmentActivity pass the result on to its fragments. The
        // activity adds no handling of its own.
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the Realm releases the instance from onCreate. After this, the live
        // studentCreditResults must not be read.
        if (realm != null) {
            realm.close();
        }
    }

}
