/*
 * An Android screen that loads a student's education record from the server and guides the user
 * through a paged credit-check form that only buttons can move. onCreate opens the default Realm
 * and reads any saved StudentCreditRealm rows to pick the starting page. It then wires the
 * navigation buttons and six progress dots, and posts a profile-fetch request built from the
 * session's pass key and user id when a network is available. populateModel copies the fetched
 * education details into studentInfo, and the first saved Realm row overrides most of those
 * fields. restoreStage moves the pager by stage, setNextEnabled switches the Next button on or
 * off, onBackPressed closes open fragment popups before leaving, and onDestroy closes the Realm
 * that onCreate opened.
 */
package com.nordavex.app.student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.foundationui.CustomViewPager;
import com.nordavex.app.network.apicall.Constant;

import app.util.AppUtils;
import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.model4.EducationDetails;
import app.model4.RawsResponse;
import app.net.ApiRequest;
import app.scholarship.ui.ClickDispatcher;
import app.scholarship.share.ClickRouter;
import app.scholarship.share.ViewClickDispatcher;
import app.student.listeners.CreditCheckPageChangeListener;
import app.student.listeners.CreditCheckResponseListener;
import app.credit.CreditListFragment;
import app.credit.StudentCreditDifferentDegreeFragment;
import adapter.StudentPagerAdapter;
import analytics.CommonUtils;
import session.SessionPrefs;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import io.realm.Realm;
import io.realm.RealmResults;
import model.ResponseEnvelope;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Holds all state as public fields so that listeners, dispatchers and fragments built with this
 * activity can read and change it directly.
 */
public class StudentsCreditCheckActivitySameCollegeDifferentDegree extends AppCompatActivity  {

    /**
     * Form model for the whole flow; onCreate creates it empty, populateModel fills it, and
     * restoreStage replaces it with the copy saved in the instance-state bundle.
     */
    public app.education.EducationDetails studentInfo;
    public static final int INITIAL_STAGE = 0;
    public CustomViewPager viewPager;
    public TextView skipButton;
    /**
     * Pager index the screen opens on; it stays 0 unless a saved Realm row exists, in which case
     * that row's page number is used.
     */
    public int initialPage = 0;
    /**
     * Gson instance built with default settings in onCreate.
     */
    public Gson tracker;
    public TextView previousButton;
    public TextView nextButton;
    public TextView firstDot;
    public TextView secondDot;
    public TextView thirdDot;
    public TextView fourthDot;
    public TextView fifthDot;
    public TextView sixthDot;
    public AppCompatImageView leftIcon;
    public RelativeLayout bottomLayout;
    /**
     * Progress dialog created in onCreate and shown only while the profile request is starting and
     * the activity is not destroyed.
     */
    public LoadingDialog dataLoader;
    /**
     * Stage selector read by restoreStage; it is 0 until something assigns it.
     */
    public int stage;
    /**
     * Live results of every StudentCreditRealm row, queried once in onCreate; only the row at
     * index 0 is ever read, and the results stay usable only while realm is open.
     */
    public RealmResults<StudentCreditRealm> creditResults;
    /**
     * Parsed server response that populateModel walks down through raws and dataset to the
     * education details; any null link on that path makes populateModel throw a
     * NullPointerException.
     */
    public RawsResponse educationRepository;
    /**
     * Default Realm opened in onCreate and closed in onDestroy; creditResults depends on it
     * staying open.
     */
    public Realm realm;
    public SessionPrefs sessionManager;

    /**
     * Fills studentInfo in two passes: first every field from the server's education details,
     * then, if at least one saved Realm row exists, most fields again from row 0. For example, if
     * the server says degree name "B.Sc" and the saved row says "M.Sc", studentInfo ends up with
     * "M.Sc". The activity is passed in rather than used as this, so callers outside the instance
     * can run the copy.
     */
    public static void populateModel(StudentsCreditCheckActivitySameCollegeDifferentDegree studentsCreditCheckActivitySameCollegeDifferentDegree) {
        EducationDetails educationDetails = studentsCreditCheckActivitySameCollegeDifferentDegree.educationRepository.getRaws().getDataset().getEducationDetails();
        // Prints a labelled degree name to standard output before anything is copied.
        System.out.println(AppUtils.newBuilder("dfkbvnbkfdbdf=").append(educationDetails.getDegreeName()).toString());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setEducationid(educationDetails.getId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setTbl_status(educationDetails.getTblStatus());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeId(educationDetails.getFkCollegeId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeName(educationDetails.getCollegeName());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegePinCodeId(educationDetails.getFkPincodeId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegePinCode(educationDetails.getPincode());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeCity(educationDetails.getCityName());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeState(educationDetails.getStateName());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageStartMonth(educationDetails.getMonthOfJoining());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageStartYear(educationDetails.getYearOfJoining());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageEndMonth(educationDetails.getMonthOfGraduation());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageEndYear(educationDetails.getYearOfGraduation());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeId(educationDetails.getFkDegreeTypeId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeType(educationDetails.getDegreeType());
        // The is-new flags ("N") and the degree name category ("CAT1") are fixed values, set the
        // same way in both passes.
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeIsNew("N");
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeNameId(educationDetails.getFkDegreeId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeName(educationDetails.getDegreeName());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeNameCategory("CAT1");
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeNameIsNew("N");
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setSpecializationId(educationDetails.getFkFieldOfStudyId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setFieldOfStudy(educationDetails.getFieldOfStudy());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeIdAttendance(educationDetails.getFkAttendenceId());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeAttendance(educationDetails.getAttendenceType());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeIsNewAttendance("N");
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setGradetype(educationDetails.getTypeOfGrade());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setPercentMarks(educationDetails.getGradesMarks());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCgpaScale(educationDetails.getOutOfRange());
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCurrentCgpa(educationDetails.getMarks());
        // The marksheet URL is copied only in this pass, so it keeps the server value even when a
        // saved row overrides the rest.
        studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setMarks_url(educationDetails.getMarksheetImgUrl());
        // Locally saved progress overrides the fetched education details
        if (studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.size() > 0) {
            // The saved row's id is turned into a string through AppUtils.newBuilder before it
            // replaces the server education id.
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setEducationid(AppUtils.newBuilder("").append(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getId()).toString());
            // The table status still comes from the server details in this pass, not from the
            // saved row.
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setTbl_status(educationDetails.getTblStatus());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeId(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCollegeId());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeName(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCollegeName());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegePinCodeId(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCollegePinCodeId());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegePinCode(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCollegePinCode());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeCity(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCollegeCity());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCollegeState(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCollegeState());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageStartMonth(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getColleageStartMonth());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageStartYear(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getColleageStartYear());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageEndMonth(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getColleageEndMonth());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setColleageEndYear(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getColleageEndYear());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeId(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getDegreeTypeId());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeType(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getDegreeType());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeIsNew("N");
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeNameId(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getDegreeNameId());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeName(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getDegreeName());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeNameCategory("CAT1");
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeNameIsNew("N");
            // The specialization id is reset to an empty string instead of read from the row,
            // while the field of study name still comes from the row.
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setSpecializationId("");
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setFieldOfStudy(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getFieldOfStudy());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeIdAttendance(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getDegreeTypeIdAttendance());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeAttendance(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getDegreeTypeAttendance());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setDegreeTypeIsNewAttendance("N");
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setGradetype(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getGradetype());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setPercentMarks(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getPercentMarks());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCgpaScale(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCgpaScale());
            studentsCreditCheckActivitySameCollegeDifferentDegree.studentInfo.setCurrentCgpa(studentsCreditCheckActivitySameCollegeDifferentDegree.creditResults.get(0).getCurrentCgpa());
        }
    }

    /**
     * Only passes the result to the superclass, so fragments hosted here still receive their own
     * results; final blocks subclasses from changing this.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The null and isClosed checks keep a Realm that was never opened, or was already closed, from
     * being closed again; after this, creditResults can no longer be read.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Restores studentInfo from the bundle key "studentInfoSerializedDataModel", so
     * savedInstanceState must not be null. It then acts on stage: 0 and 1 move one page forward
     * with Next disabled, 2 moves one page forward with Next enabled, 3 enables Next and finishes
     * the activity, and any other value changes nothing further. For example, with the pager on
     * item 2 and stage 2, the pager goes to item 3 and Next becomes clickable.
     */
    public final void restoreStage(boolean shouldNotifyChange, Bundle savedInstanceState) {
        this.studentInfo = (app.education.EducationDetails) savedInstanceState.getSerializable("studentInfoSerializedDataModel");
        switch (this.stage) {
            case 0:
                viewPager.setCurrentItem(getTargetPage(1));
                setNextEnabled(false);
                return;
            case 1:
                viewPager.setCurrentItem(getTargetPage(1));
                setNextEnabled(false);
                return;
            case 2:
                viewPager.setCurrentItem(getTargetPage(1));
                setNextEnabled(true);
                return;
            case 3:
                setNextEnabled(true);
                finish();
                return;
            default:
                return;
        }
    }

    /**
     * Computes an index relative to the current pager item; with the pager on item 1 and an offset
     * of 1, the result is 2.
     */
    public final int getTargetPage(int stageOffset) {
        return viewPager.getCurrentItem() + stageOffset;
    }

    /**
     * Enabled leaves the button clickable, focusable and white; disabled makes it unclickable,
     * unfocusable and grey.
     */
    public final void setNextEnabled(boolean enabled) {
        // Clickable and focusable are changed together so that the button can neither be tapped
        // nor reached by focus navigation while it is grey.
        if (enabled) {
            nextButton.setClickable(true);
            nextButton.setFocusable(true);
            nextButton.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        nextButton.setClickable(false);
        nextButton.setFocusable(false);
        nextButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Logs the landing event to Firebase Analytics with the same name as the item_name
        // parameter before any view setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students_credit_check);
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Studentinfo_Landing");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_Landing", bundle);
        KeyboardUtils.hideKeyboard(this);
        studentInfo = new app.education.EducationDetails();
        sessionManager = SessionPrefs.getInstance(this);
        // The Realm must be opened before the query below, because creditResults is read from it.
        realm = Realm.getDefaultInstance();
        this.creditResults = this.realm.where(StudentCreditRealm.class).findAll();
        if (this.creditResults.size() > 0) {
            this.creditResults.get(0).getId();
            // Resumes at the page number stored in the first saved row, which is applied to the
            // pager at the end of onCreate.
            this.initialPage = this.creditResults.get(0).getPageno();
        }
        new ResponseEnvelope();
        firstDot = findViewById(R.id.btn1);
        secondDot = findViewById(R.id.btn2);
        thirdDot = findViewById(R.id.btn3);
        fourthDot = findViewById(R.id.btn4);
        previousButton = findViewById(R.id.tv_prrvious);
        nextButton = findViewById(R.id.tv_next);
        skipButton = findViewById(R.id.tvBtnSkip);
        leftIcon = findViewById(R.id.ivLeftDrawable);
        bottomLayout = findViewById(R.id.rl_bottom);
        viewPager = findViewById(R.id.view_pager);
        // Swipe paging is turned off, so only code, such as the button handlers and restoreStage,
        // can change the page.
        viewPager.setPagingEnabled(false);
        getApplicationContext();
        StudentPagerAdapter pagerAdapter = new StudentPagerAdapter(getSupportFragmentManager());
        // The adapter gets the support fragment manager, whose fragments onBackPressed later
        // searches for open popups.
        viewPager.setAdapter(pagerAdapter);
        firstDot = findViewById(R.id.btn1);
        secondDot = findViewById(R.id.btn2);
        thirdDot = findViewById(R.id.btn3);
        fourthDot = findViewById(R.id.btn4);
        fifthDot = findViewById(R.id.btn5);
        sixthDot = findViewById(R.id.btn6);
        // The first dot gets the filled drawable and the active size to mark page one; the other
        // five get the transparent drawable and the inactive size.
        CommonUtils.setDegreeBackground(this, R.drawable.rounded_celll, firstDot);
        CommonUtils.setDegreeBackground(this, R.drawable.rounded_celll_transperant, secondDot);
        CommonUtils.setDegreeBackground(this, R.drawable.rounded_celll_transperant, thirdDot);
        CommonUtils.setDegreeBackground(this, R.drawable.rounded_celll_transperant, fourthDot);
        CommonUtils.setDegreeBackground(this, R.drawable.rounded_celll_transperant, fifthDot);
        CommonUtils.setDegreeBackground(this, R.drawable.rounded_celll_transperant, sixthDot);
        firstDot.setHeight((int) getResources().getDimension(R.dimen.active_dot));
        firstDot.setWidth((int) getResources().getDimension(R.dimen.active_dot));
        secondDot.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        secondDot.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));
        thirdDot.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        thirdDot.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));
        fourthDot.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        fourthDot.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));
        fifthDot.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        fifthDot.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));
        sixthDot.setWidth((int) getResources().getDimension(R.dimen.inactive_dot));
        sixthDot.setHeight((int) getResources().getDimension(R.dimen.inactive_dot));
        // Each click is handed to a dispatcher object that holds this activity and an integer
        // code.
        leftIcon.setOnClickListener(new ClickDispatcher(this, 16));
        skipButton.setOnClickListener(new handlers.ClickDispatcher(this, 22));
        nextButton.setOnClickListener(new ClickRouter(this, 9));
        previousButton.setOnClickListener(new ViewClickDispatcher(this, 10));
        this.tracker = new GsonBuilder().create();

        dataLoader = new LoadingDialog(this);
        // Without a network, no request is sent and only a styled toast is shown; the page
        // listener and the starting page below are set in both cases.
        if (KeyboardUtils.isNetworkAvailable(StudentsCreditCheckActivitySameCollegeDifferentDegree.this)) {
            // A failure to show the progress dialog is caught and ignored, so the profile request
            // below is still built and sent.
            try {
                if (!StudentsCreditCheckActivitySameCollegeDifferentDegree.this.isDestroyed()) {
                    LoadingDialog loadingDialog = dataLoader;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
            } catch (Exception exception) {
            }
            // The request carries pass_key and user_id from the stored login data, and
            // putAndConvert adds user_type "N" to build the JSON body; getLoginData must return a
            // value here or the request is never built.
            HashMap<String, String> hashMap = new HashMap<>();

            String passkey = this.sessionManager.getLoginData().getPasskey();
            String userId = this.sessionManager.getLoginData().getUserId();
            hashMap.put("pass_key", passkey);
            hashMap.put("user_id", userId);
            JSONObject putAndConvert = AppUtils.putAndConvert(hashMap, "user_type", "N", hashMap);
            // The endpoint URL is Constant.BASE_URL followed by the profile fetch path.
            String appendTwoStrings = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/fetchStudentInfo");
            CreditCheckResponseListener creditCheckResponseListener = new CreditCheckResponseListener(this);
            TimeZone.getDefault().getID();
            // The response goes to CreditCheckResponseListener, which is given this activity so
            // that it can update the activity's state.
            new ApiRequest(this, appendTwoStrings, creditCheckResponseListener, hashMap, true, putAndConvert);
        } else {
            CustomToast.AlertDialogBuilderCompanion alertDialogBuilderCompanion = new CustomToast.AlertDialogBuilderCompanion(this);
            alertDialogBuilderCompanion.textColor = -1;
            alertDialogBuilderCompanion.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alertDialogBuilderCompanion.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alertDialogBuilderCompanion.duration = 1;
            alertDialogBuilderCompanion.gravity = 17;
            alertDialogBuilderCompanion.build();
            alertDialogBuilderCompanion.show();
        }
        // The listener is added before the starting page is set, so a move to a saved page other
        // than 0 is reported to it like any other page change.
        viewPager.addOnPageChangeListener(new CreditCheckPageChangeListener(this));
        viewPager.setCurrentItem(this.initialPage);
    }


    /**
     * Walks the fragments the support manager currently holds, closes at most one visible popup
     * per press, and leaves the screen only when nothing was closed. For example, with the start
     * month and graduate year popups both open, the first press hides start month, the second
     * hides graduate year, and the third goes back.
     */
    @Override
    public final void onBackPressed() {
        // An open popup inside a fragment is closed first instead of leaving the screen
        boolean handled = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CreditListFragment) {
                CreditListFragment sameCollegeDegreeFragment = (CreditListFragment) fragment;
                // For this fragment, the order is start month popup, then graduate month popup, then graduate year popup.
                if (sameCollegeDegreeFragment.startMonthPopup == null || sameCollegeDegreeFragment.startMonthPopup.getVisibility() != View.VISIBLE) {
                    if (sameCollegeDegreeFragment.graduateMonthPopup == null || sameCollegeDegreeFragment.graduateMonthPopup.getVisibility() != View.VISIBLE) {
                        if (sameCollegeDegreeFragment.graduateYearPopup != null && sameCollegeDegreeFragment.graduateYearPopup.getVisibility() == View.VISIBLE) {
                            sameCollegeDegreeFragment.graduateYearPopup.setVisibility(View.GONE);
                            handled = true;
                        }
                    } else {
                        sameCollegeDegreeFragment.graduateMonthPopup.setVisibility(View.GONE);
                        handled = true;
                    }
                } else {
                    sameCollegeDegreeFragment.startMonthPopup.setVisibility(View.GONE);
                    handled = true;
                }
                // Stopping at the first closed popup keeps one press from closing popups in
                // several fragments.
                if (handled) {
                    break;
                }
            } else if (fragment instanceof StudentCreditDifferentDegreeFragment) {
                StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment = (StudentCreditDifferentDegreeFragment) fragment;
                // This fragment has no dialog view, so only the degree type popup and then the attendance popup are
                // checked.
                if (studentCreditDifferentDegreeFragment.degreeTypePopup == null || studentCreditDifferentDegreeFragment.degreeTypePopup.getVisibility() != View.VISIBLE) {
                    if (studentCreditDifferentDegreeFragment.attendancePopup == null || studentCreditDifferentDegreeFragment.attendancePopup.getVisibility() != View.VISIBLE) {
                        // Reaching here with nothing visible leaves handled false, so the loop
                        // goes on to any later fragment.
                        handled = false;
                    } else {
                        studentCreditDifferentDegreeFragment.attendancePopup.setVisibility(View.GONE);
                        handled = true;
                    }
                } else {
                    studentCreditDifferentDegreeFragment.degreeTypePopup.setVisibility(View.GONE);
                    handled = true;
                }
                if (handled) {
                    break;
                }
            }
        }
        // Only when no popup in any fragment was visible does the default back handling run and
        // finish the activity.
        if (!handled) {
            super.onBackPressed();
        }
    }
}
