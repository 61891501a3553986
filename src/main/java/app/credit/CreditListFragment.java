/*
 * Collects a student's college start month and year and expected graduation month and year, checks
 * them, and saves them to a Realm record and to the session preferences. onCreateView builds the
 * year choices, binds the form views, opens the default Realm and wires each control to a handler
 * that receives this fragment and an integer code. While the fragment is resumed, three broadcast
 * receivers drive the screen. One fills the form from the stored record or the passed
 * EducationDetails, one validates and saves on submit and then hands the result to the host
 * activity, and one hides the popups. onPause unregisters the receivers before onDestroyView
 * closes the Realm they write to.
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

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import adapter2.MonthListAdapter;
import app.analytics2.CommonUtils;
import app.disbursement.callbacks.OtpTouchListener;
import app.dialog2.TouchInterceptListener;
import app.education.EducationDetails;
import app.fragment.SpinnerItemClickListener;
import app.itemclick.ItemClickListener;
import app.scholarship.share.ClickRouter;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import io.realm.Realm;
import io.realm.RealmResults;
import session.SessionPrefs;

import java.util.Calendar;
import java.util.Objects;

/**
 * Fragment whose view fields and helper methods are public; the fragment itself is passed to every
 * handler it creates, and the receivers are inner classes that read and write the same fields.
 */
public class CreditListFragment extends Fragment
{
    /**
     * Index i holds the month number i + 1, matching MONTH_NAMES at the same index.
     */
    public final String[] MONTH_NUMBERS  = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" };
    public StartSubmitReceiver              startSubmitReceiver;
    public FragmentSelectReceiver           fragmentSelectReceiver;
    public PreviousClickedReceiver          previousClickedReceiver;
    public Realm                            realm;
    /**
     * All stored StudentCreditRealm rows; only the first row is ever read or updated in this
     * class.
     */
    public RealmResults<StudentCreditRealm> credits;
    /**
     * Id of the first stored record, or -1 when none existed at view creation; the submit receiver
     * uses -1 to choose between inserting a new row and updating the first one.
     */
    public long                             recordId = -1;
    public View                             rootView_Student_college_practical_marks;
    public SessionPrefs                     preferences;
    /**
     * Current year and 1-based current month, captured once in onCreateView; the same-year submit
     * checks compare the entered dates against them.
     */
    public int    currentYear, currentMonth;

    public TextView extoGraduateText, startMonthError, startYearError, graduateMonthError, graduateYearError;
    public EditText startMonthInput, startYearInput, graduateMonthInput, graduateYearInput;
    /**
     * Year labels for the year lists, newest first; empty until onCreateView fills it.
     */
    public String[] yearOptions = {};
    public ImageView              startMonthArrow, startYearArrow, graduateYearArrow;
    public ScrollView             scrollView;
    public RelativeLayout startMonthLayout, graduateMonthLayout, startMonthPopup, graduateMonthPopup,
            parentLayout, collegeLayout, startYearPopup, graduateYearPopup;
    public LinearLayout startYearLayout, graduateYearLayout;
    public static final int DEFAULT_OFFSET = 0;
    public ListView  startMonthList, graduateMonthList, startYearList, graduateYearList;
    /**
     * Upper-case month names where position i is month i + 1; monthNameOf and monthNumberOf both
     * index this array, so reordering it changes every conversion in both directions.
     */
    public final String[] MONTH_NAMES = { "JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER" };

    /**
     * Education data from the latest broadcast extra; on a valid submit the chosen dates are
     * copied into it and it is forwarded to the host activity.
     */
    public EducationDetails studentInfo;

    public String[] studyOfFields = new String[6];

    /**
     * Filters built in onResume for the three broadcast actions, one per receiver.
     */
    public IntentFilter startFilter;
    public IntentFilter fragmentSelectFilter;
    public IntentFilter previousClickedFilter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflated with attachToRoot false; the fragment manager adds the returned view to
        // container itself.
        rootView_Student_college_practical_marks = inflater.inflate(R.layout.student_college_credit_check_same_degree_started_period, container, false);

        // Logged every time the view is created, not once per fragment instance.
        Bundle params = CommonUtils.createStringBundle("item_name", "Studentinfo_CollegeStart");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_CollegeStart",params);

        // The default Realm opened here backs `credits`; the submit receiver writes through this
        // same instance, and onDestroyView closes it.
        realm = Realm.getDefaultInstance();
        // Every stored credit row is fetched; the id of the first becomes recordId, so a later
        // submit updates that row instead of inserting another.
        credits = realm.where(StudentCreditRealm.class).findAll();
        if (credits.size() > 0)
        {
            recordId = credits.get(0).getId();
        }

        // years offered for selection: from the current year down to 2000
        int to = Calendar.getInstance().get(Calendar.YEAR);
        // This loop only counts the years from the current year down to 2000 inclusive, so range
        // ends as the current year minus 1999.
        int range = 0;
        for (int year = to; year >= 2000; year--)
        {
            range++;
        }
        yearOptions = new String[range];
        // Index i holds the current year minus i, so index 0 is the current year and the last
        // index holds 2000; the start year adapter shows them in this order.
        for (int i = 0; i < yearOptions.length; i++)
        {
            yearOptions[i] = "" + (to - i);
        }

        // Field copy of the session preferences; the receivers fetch their own copy through
        // SessionPrefs.getInstance when they run.
        preferences = SessionPrefs.getInstance(CreditListFragment.this.getActivity());
        scrollView = rootView_Student_college_practical_marks.findViewById(R.id.scrollPAddress);
        TextView whenStartedCollegeText = (TextView) rootView_Student_college_practical_marks.findViewById(R.id.tv_whenstatclg);

        startYearError = (TextView) rootView_Student_college_practical_marks.findViewById(R.id.tv_error1);
        graduateYearError = (TextView) rootView_Student_college_practical_marks.findViewById(R.id.tv_error3);
        startMonthError = (TextView) rootView_Student_college_practical_marks.findViewById(R.id.tv_error);
        graduateMonthError = (TextView) rootView_Student_college_practical_marks.findViewById(R.id.tv_error2);

        extoGraduateText = (TextView) rootView_Student_college_practical_marks.findViewById(R.id.tv_extograduate);
        startMonthInput = (EditText) rootView_Student_college_practical_marks.findViewById(R.id.et_month);
        startYearInput = (EditText) rootView_Student_college_practical_marks.findViewById(R.id.etinput_year);
        graduateMonthInput = (EditText) rootView_Student_college_practical_marks.findViewById(R.id.et_expectmonth);
        graduateYearInput = (EditText) rootView_Student_college_practical_marks.findViewById(R.id.etinput_expyear);
        startMonthArrow = (ImageView) rootView_Student_college_practical_marks.findViewById(R.id.img_startMonth);
        startYearArrow = (ImageView) rootView_Student_college_practical_marks.findViewById(R.id.img_startYear);
        graduateYearArrow = (ImageView) rootView_Student_college_practical_marks.findViewById(R.id.img_graduateYear);
        ImageView graduateMonthArrow = (ImageView) rootView_Student_college_practical_marks.findViewById(R.id.img_graduateMonth);
        startMonthLayout = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_month);
        graduateMonthLayout = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_monthexpecttograduate);
        startMonthPopup = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_popup_start);
        graduateMonthPopup = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_popup_graduate_month);
        parentLayout = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_parent);
        collegeLayout = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.studentcollege_rl);
        startYearPopup = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_popup_startYear);
        graduateYearPopup = (RelativeLayout) rootView_Student_college_practical_marks.findViewById(R.id.rl_popup_graduate_year);
        startYearLayout = (LinearLayout) rootView_Student_college_practical_marks.findViewById(R.id.ll_year);
        graduateYearLayout = (LinearLayout) rootView_Student_college_practical_marks.findViewById(R.id.ll_expyear);
        TextInputLayout input_layoutyear = rootView_Student_college_practical_marks.findViewById(R.id.input_layoutyear);
        TextInputLayout input_exptlayoutyear = rootView_Student_college_practical_marks.findViewById(R.id.input_exptlayoutyear);
        startMonthList = (ListView) rootView_Student_college_practical_marks.findViewById(R.id.Start_monthlist);
        graduateMonthList = (ListView) rootView_Student_college_practical_marks.findViewById(R.id.graduate_monthlist);
        startYearList = (ListView) rootView_Student_college_practical_marks.findViewById(R.id.Start_Yearlist);
        graduateYearList = (ListView) rootView_Student_college_practical_marks.findViewById(R.id.graduate_Yearlist);
        KeyboardUtils.setupHideKeyboardOnTouch(parentLayout, getActivity());
        // Each handler is built with this fragment and an integer code, and the same handler class
        // is reused with different codes for different controls.
        collegeLayout.setOnClickListener(new DetailClickHandler(this, 0));

        // currentMonth ends up in 1..12, the same scale monthNumberOf returns, so the two compare
        // directly in the submit checks.
        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentMonth = currentMonth + 1;  //since it starts at 0 for January
        parentLayout.setOnClickListener(new ClickRouter(this,17));

        // One adapter instance backs both month lists, so both show MONTH_NAMES in the same order.
        MonthListAdapter startMonthAdapter1 = new MonthListAdapter(MONTH_NAMES, getActivity());
        startMonthList.setAdapter(startMonthAdapter1);
        graduateMonthList.setAdapter(startMonthAdapter1);

        startMonthLayout.setOnClickListener(new DetailClickHandler(this, 2));
        startMonthInput.setOnClickListener(new DatePopupClickHandler(this, 1));
        startMonthInput.setOnTouchListener(new OtpTouchListener(this,3));

        startMonthList.setOnTouchListener(TouchInterceptListener.disallowInterceptTouchListener3);
        startMonthList.setOnItemClickListener(new SpinnerItemClickListener(this,4));
        // Built from yearOptions, so it must come after the year array is filled above.
        MonthListAdapter startYearAdapter1 = new MonthListAdapter(yearOptions, getActivity());
        startYearList.setAdapter(startYearAdapter1);
        startYearLayout.setOnClickListener(new DatePopupClickHandler(this, 2));
        startYearInput.setOnClickListener(new DateInputClickListener(this, 3));
        startYearList.setOnTouchListener(TouchInterceptListener.disallowInterceptTouchListener4);
        startYearList.setOnItemClickListener(new CreditDropdownItemListener(this,0));

        // graduation date of student calcultaion
        graduateYearArrow.setOnClickListener(new DateInputClickListener(this, 0));
        graduateYearList.setOnItemClickListener(new ItemClickListener(this,10));
        graduateYearInput.setOnClickListener(new DetailClickHandler(this, 1));
        startYearInput.addTextChangedListener(new MarksInputWatcher(this));
        graduateMonthLayout.setOnClickListener(new DatePopupClickHandler(this, 0));
        graduateMonthInput.setOnClickListener(new DateInputClickListener(this, 1));
        graduateMonthInput.setOnTouchListener(TouchInterceptListener.passThroughTouchListener);
        graduateMonthList.setOnTouchListener(TouchInterceptHandler.formTouch);
        graduateMonthList.setOnItemClickListener(new CreditDropdownItemListener(this,1));
        graduateYearLayout.setOnClickListener(new DateInputClickListener(this, 2));
        graduateYearInput.addTextChangedListener(new FormCompletionWatcher(this));
        // Called last so the graduation label and pickers are visible when the view is returned.
        showErrorViews(View.GONE);

        return rootView_Student_college_practical_marks;
    }

    /**
     * Converts month number to month name
     */
    public static String monthNameOf(CreditListFragment fragment, String monthNumber) {
        // The method is static, so the fragment is passed in to reach its MONTH_NAMES; a null
        // fragment fails here before any lookup.
        Objects.requireNonNull(fragment);
        // Maps "1" to "12" onto MONTH_NAMES[0..11] and also maps "0" to JANUARY; any other text,
        // such as "", "13" or " 3", yields "". Example: "3" gives MARCH. A null monthNumber throws
        // NullPointerException at the first equalsIgnoreCase.
        return monthNumber.equalsIgnoreCase("1") ? fragment.MONTH_NAMES[0] : (monthNumber.equalsIgnoreCase("0") ? fragment.MONTH_NAMES[0] : (monthNumber.equalsIgnoreCase("2") ? fragment.MONTH_NAMES[1] : (monthNumber.equalsIgnoreCase("3") ? fragment.MONTH_NAMES[2] : (monthNumber.equalsIgnoreCase("4") ? fragment.MONTH_NAMES[3] : (monthNumber.equalsIgnoreCase("5") ? fragment.MONTH_NAMES[4] : (monthNumber.equalsIgnoreCase("6") ? fragment.MONTH_NAMES[5] : (monthNumber.equalsIgnoreCase("7") ? fragment.MONTH_NAMES[6] : (monthNumber.equalsIgnoreCase("8") ? fragment.MONTH_NAMES[7] : (monthNumber.equalsIgnoreCase("9") ? fragment.MONTH_NAMES[8] : (monthNumber.equalsIgnoreCase("10") ? fragment.MONTH_NAMES[9] : (monthNumber.equalsIgnoreCase("11") ? fragment.MONTH_NAMES[10] : (monthNumber.equalsIgnoreCase("12") ? fragment.MONTH_NAMES[11] : ""))))))))))));
    }

    /**
     * helper method to get the Position of child in the root view
     *
     * @param rootView root view in which to calculate position
     * @param parent   parent of the child view
     * @param child    move calculations relative to this view
     * @param point    point of reference to calculate offsets
     */
    public void accumulateOffset(ViewGroup rootView, ViewParent parent, View child, Point point) {
        // Each call adds the child's position inside its direct parent, then climbs one level, so
        // the sum is the child's offset inside rootView. Example: a child at (10, 20) in a parent
        // that sits at (5, 40) directly under rootView leaves point at (15, 60).
        ViewGroup parentViewGroup = (ViewGroup) parent;
        point.x += child.getLeft();
        point.y += child.getTop();

        // rootView must be an ancestor of child, because the recursion stops only on reaching it;
        // point is added to and never reset, so callers start it at the origin or at an offset
        // they want included.
        if (parentViewGroup.equals(rootView)) {
            return;
        } else {
            ViewParent grandParent = parentViewGroup.getParent();
            accumulateOffset(rootView, grandParent, parentViewGroup, point);
        }
    }

    /**
     * Converts month name to month number
     */
    public int monthNumberOf(String monthName) {
        // Compares the name case-insensitively with MONTH_NAMES in order and returns 1..12 on a
        // match, so "april" gives 4.
        int monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[0]) ? 1 : -1;

        if (monthNumber == -1) {
            monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[1]) ? 2 : -1;
            if (monthNumber == -1) {
                monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[2]) ? 3 : -1;
                if (monthNumber == -1) {
                    monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[3]) ? 4 : -1;
                    if (monthNumber == -1) {
                        monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[4]) ? 5 : -1;
                        if (monthNumber == -1) {
                            monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[5]) ? 6 : -1;
                            if (monthNumber == -1) {
                                monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[6]) ? 7 : -1;
                                if (monthNumber == -1) {
                                    monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[7]) ? 8 : -1;
                                    if (monthNumber == -1) {
                                        monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[8]) ? 9 : -1;
                                        if (monthNumber == -1) {
                                            monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[9]) ? 10 : -1;
                                            if (monthNumber == -1) {
                                                monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[10]) ? 11 : -1;
                                                if (monthNumber == -1) {
                                                    monthNumber = monthName.equalsIgnoreCase(MONTH_NAMES[11]) ? 12 : -1;
                                                    if (monthNumber == -1) {
                                                        // Unmatched text, including an empty string, falls
                                                        // through to 1, so unknown input reads as January
                                                        // rather than failing; callers that must reject a
                                                        // missing month check the text themselves, as the
                                                        // submit receiver does.
                                                        monthNumber = 1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return monthNumber;
    }

    /**
     * True when CommonUtils.getTextLength reports more than zero characters, so text of only
     * spaces counts as empty.
     */
    public boolean hasText(EditText editText) {
        return CommonUtils.getTextLength(editText) > 0;
    }

    public boolean isFormValid()
    {
        // Checks fields in order and stops at the first gap. Both months must be non-empty, and
        // both years must be non-empty with a length above 3 per CommonUtils.getTextLength, so a
        // three-character year fails. The selection receiver uses the result to enable Next.
        if (!hasText(startMonthInput))
        {

            return false;
        }
        else if (!hasText(startYearInput))
        {
            return false;
        }
        else if (CommonUtils.getTextLength(startYearInput) <= 3)
        {

                return false;

        }

        else if (!hasText(graduateMonthInput))
        {
            return false;
        }
        else if (!hasText(graduateYearInput))
        {
            return false;
        }
        else if (CommonUtils.getTextLength(graduateYearInput) <= 3)
        {

            return false;

        }


        return true;
    }

    public void showErrorViews(int visibility) {
        // Shows the graduation label and both graduation pickers.
        extoGraduateText.setVisibility(View.VISIBLE);
        graduateMonthLayout.setVisibility(View.VISIBLE);
        graduateYearLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume()
    {
        super.onResume();

        // New receivers and filters are created on every resume and registered against the host
        // activity; onPause must unregister these same instances, since unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        startSubmitReceiver = new StartSubmitReceiver();
        fragmentSelectReceiver = new FragmentSelectReceiver();
        previousClickedReceiver = new PreviousClickedReceiver();

        startFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeStartFragment");
        fragmentSelectFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeStartFragment.OnFragmentSelectReceiver");
        previousClickedFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeStartFragment.OnPreviousClicked");

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app; the action
        // strings must match the senders exactly, or the receivers never fire.
        ContextCompat.registerReceiver(getActivity(), startSubmitReceiver, startFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), fragmentSelectReceiver, fragmentSelectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), previousClickedReceiver, previousClickedFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Unregistering here stops submits and selections from reaching the fragment while it is
        // not resumed, and before onDestroyView closes the Realm that the submit receiver writes
        // to.
        getActivity().unregisterReceiver(startSubmitReceiver);
        getActivity().unregisterReceiver(fragmentSelectReceiver);
        getActivity().unregisterReceiver(previousClickedReceiver);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Closes the instance opened in onCreateView; realm and credits must not be used after
        // this, and a recreated view opens a new instance.
        realm.close();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     * Handles the submit broadcast. It clears old messages, checks the four fields in a fixed
     * order and marks only the first failure. Only a full pass sets isCorrect to 1, which saves
     * the dates and moves the host activity on to the next stage.
     */
    public final class StartSubmitReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            SessionPrefs preferences = SessionPrefs.getInstance(CreditListFragment.this.getActivity());
            // -1 means the dates were not accepted; only the branches that accept them set it to
            // 1.
            int isCorrect = -1;
            try
            {
                // Popups are closed first; any exception while hiding them is caught so that
                // validation still runs.
                graduateMonthPopup.setVisibility(View.GONE);
                graduateYearPopup.setVisibility(View.GONE);
                startMonthPopup.setVisibility(View.GONE);
                startYearPopup.setVisibility(View.GONE);
            }
            catch (Exception e)
            {

            }

            // Replaces studentInfo with this broadcast's extra; a valid submit writes into it, so
            // without the extra the save ends in a NullPointerException.
            studentInfo = (EducationDetails) intent.getSerializableExtra("studentInfoSerializedDataModel");

            // Only the message texts are cleared here; red borders and visible error views from an
            // earlier failed submit stay as they were.
            startMonthError.setText("");
            startYearError.setText("");
            graduateMonthError.setText("");
            graduateYearError.setText("");
            int start_year = 0, end_year = 0, start_month = 0, end_month = 0;
            // Empty text or the literal text "null" gives year 0; any other text goes to
            // Integer.parseInt and must be digits, or NumberFormatException propagates out of
            // onReceive.
            if (startYearInput.getText().toString() == null && CommonUtils.getTextLength(startYearInput) <= 0
                    || AppUtils.textEqualsIgnoreCase(startYearInput, "")
                    || AppUtils.textEqualsIgnoreCase(startYearInput, "null"))
            {
                start_year = 0;
            }
            else
            {
                start_year = Integer.parseInt(startYearInput.getText().toString());
            }
            if (graduateYearInput.getText().toString() == null && CommonUtils.getTextLength(graduateYearInput) <= 0
                    || AppUtils.textEqualsIgnoreCase(graduateYearInput, "")
                    || AppUtils.textEqualsIgnoreCase(graduateYearInput, "null"))
            {
                end_year = 0;
            }
            else
            {
                end_year = Integer.parseInt(graduateYearInput.getText().toString());
            }
            // Month numbers are computed before the empty checks, so an empty month reads as 1
            // here, but the empty check below fires first and stops the chain.
            start_month = monthNumberOf(startMonthInput.getText().toString());
            end_month = monthNumberOf(graduateMonthInput.getText().toString());
            // The empty checks run start month, start year, graduation month, graduation year, and
            // only the first empty field gets its red border and message.
            if (ImageCaptureUtils.textMatchesIgnoreCase(startMonthInput, ""))
            {
                startMonthLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                startMonthError.setVisibility(View.VISIBLE);
                startMonthError.setText(getResources().getString(R.string.please_select_an_option));
            }
            else if (ImageCaptureUtils.textMatchesIgnoreCase(startYearInput, ""))
            {

                startYearLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                startYearError.setVisibility(View.VISIBLE);
                startYearError.setText(getResources().getString(R.string.please_select_an_option));
            }

            else if (ImageCaptureUtils.textMatchesIgnoreCase(graduateMonthInput, ""))
            {
                graduateMonthLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                graduateMonthError.setVisibility(View.VISIBLE);
                graduateMonthError.setText(getResources().getString(R.string.please_select_an_option));
            }
            else if (ImageCaptureUtils.textMatchesIgnoreCase(graduateYearInput, ""))
            {

                graduateYearLayout.setBackgroundResource(R.drawable.edittext_border_red);
                graduateYearError.setVisibility(View.VISIBLE);
                graduateYearError.setText(getResources().getString(R.string.please_select_an_option));

            }
            else if (start_year != 0 && !"".equalsIgnoreCase(preferences.getyear_of_graduation()) && start_year < Integer.parseInt(preferences.getyear_of_graduation()))
            { //start year is before the earlier graduation year

                // A stored graduation year in preferences is a lower bound, and an enrollment year
                // before it is rejected; the stored value is parsed with Integer.parseInt, so
                // whenever it is not empty it must be digits.
                startYearLayout.setBackgroundResource(R.drawable.edittext_border_red);
                startYearError.setVisibility(View.VISIBLE);
                startYearError.setText("Graduation date cannot be before old graduation date");
            }
            else if (start_year != 0 && !"".equalsIgnoreCase(preferences.getyear_of_graduation()) && start_year == Integer.parseInt(preferences.getyear_of_graduation()))
            {
                // When the enrollment year equals the stored graduation year, the start month must
                // come after the stored graduation month. Example: with stored month 6, start
                // month 6 is rejected and start month 7 moves on to the checks against the new
                // graduation date.
                if (!("".equalsIgnoreCase(preferences.getmonth_of_graduation())) && start_month <= Integer.parseInt(preferences.getmonth_of_graduation()))
                {
                    startYearLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                    startYearError.setVisibility(View.VISIBLE);
                    startYearError.setText("Graduation date cannot be before old graduation date");
                }
                else if (start_year > end_year)
                { //graduation year is invalid
                    // Graduation year before enrollment year; both month cases set the same
                    // message.
                    graduateYearLayout.setBackgroundResource(R.drawable.edittext_border_red);
                    graduateYearError.setVisibility(View.VISIBLE);
                    if (start_month > end_month)
                    {

                        graduateYearError.setText("Graduation date cannot be before enrollment");

                    }
                    else
                    {
                        graduateYearError.setText("Graduation date cannot be before enrollment");
                    }

                }
                else if (start_year == end_year)
                {
                    // When both dates fall in the current year, an enrollment month after
                    // currentMonth is rejected before the two months are compared. Example: with
                    // currentMonth 3, start month 5 gives "You are not graduation student" even if
                    // the graduation month is 8.
                    if (end_year == currentYear)
                    {
                        graduateYearError.setVisibility(View.GONE);

                        if (start_month > currentMonth)
                        { //student cannot enter current year if start month is greater than current month

                            graduateYearError.setVisibility(View.VISIBLE);
                            graduateYearError.setText("You are not graduation student");

                        }
                        else if (start_month > end_month)
                        { //graduation month is invalid
                            graduateYearError.setVisibility(View.VISIBLE);
                            graduateYearError.setText("Graduation date cannot be before enrollment");
                        }
                        else if (start_month == end_month)
                        { //graduation month is invalid
                            // The same month in the same year counts as no study period and is
                            // rejected.
                            graduateYearError.setVisibility(View.VISIBLE);
                            graduateYearError.setText("Graduation date cannot be same as enrollment");
                        }
                        else
                        {
                            isCorrect = 1;
                        }
                    }
                    else if (start_month > end_month)
                    { //graduation month is invalid
                        graduateYearError.setVisibility(View.VISIBLE);
                        graduateYearError.setText("Graduation date cannot be before enrollment");
                    }
                    else if (start_month == end_month)
                    { //graduation month is invalid
                        graduateYearError.setVisibility(View.VISIBLE);
                        graduateYearError.setText("Graduation date cannot be same as enrollment");
                    }
                    else
                    {
                        isCorrect = 1;
                    }

                }
                else if (start_year >= end_year)
                {
                    // Enables Next when the graduation year is later than the current year, then
                    // accepts; the host must be a StudentsCreditCheckDifferentCollegeActivity or
                    // this cast throws ClassCastException.
                    if (end_year > currentYear)
                    {
                        ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
                    }
                    isCorrect = 1;
                }
                else if (start_year <= currentYear)
                {
                    // Enrollment before graduation is accepted when the enrollment year is not in
                    // the future; a start year of currentYear + 1 with a later graduation year
                    // falls to the error below.
                    isCorrect = 1;
                }
                else
                { //student cannot enter a future year
                    graduateYearError.setVisibility(View.GONE);
                    graduateYearError.setVisibility(View.VISIBLE);
                    graduateYearError.setText("You are not graduation student");
                }


            }
            else if (start_year != 0 && start_year > end_year)
            { //graduation year is invalid

                // Without a stored graduation date to compare against, the same date checks
                // follow; a graduation year before the enrollment year is rejected whatever the
                // months are.
                graduateYearLayout.setBackgroundResource(R.drawable.edittext_border_red);
                graduateYearError.setVisibility(View.VISIBLE);
                if (start_month > end_month)
                {

                    graduateYearError.setText("Graduation date cannot be before enrollment");

                }
                else
                {
                    graduateYearError.setText("Graduation date cannot be before enrollment");
                }


            }
            else if (start_year == end_year)
            {
                // Same-year rules as above: in the current year enrollment must not be after
                // currentMonth, and the graduation month must come after the start month. Example:
                // start month 4 with graduation month 4 gives "cannot be same as enrollment", and
                // graduation month 9 is accepted.
                if (end_year == currentYear)
                {
                    graduateYearError.setVisibility(View.GONE);
                    if (start_month > currentMonth)
                    { //student cannot enter current year if start month is greater than current month
                        graduateYearError.setVisibility(View.VISIBLE);
                        graduateYearError.setText("You are not graduation student");

                    }
                    else if (start_month > end_month)
                    { //graduation month is invalid
                        graduateYearError.setVisibility(View.VISIBLE);
                        graduateYearError.setText("Graduation date cannot be before enrollment");
                    }
                    else if (start_month == end_month)
                    { //graduation month is invalid
                        graduateYearError.setVisibility(View.VISIBLE);
                        graduateYearError.setText("Graduation date cannot be same as enrollment");
                    }
                    else
                    {
                        isCorrect = 1;
                    }
                }
                else if (start_month > end_month)
                { //graduation month is invalid
                    graduateYearError.setVisibility(View.VISIBLE);
                    graduateYearError.setText("Graduation date cannot be before enrollment");
                }
                else if (start_month == end_month)
                { //graduation month is invalid
                    graduateYearError.setVisibility(View.VISIBLE);
                    graduateYearError.setText("Graduation date cannot be same as enrollment");
                }
                else
                {
                    isCorrect = 1;
                }

            }
            else if (start_year >= end_year)
            {
                // Here the host must be a StudentsCreditCheckActivitySameCollegeDifferentDegree
                // for the cast that enables Next.
                if (end_year > currentYear)
                {
                    ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
                }
                isCorrect = 1;
            }
            else if (start_year <= currentYear)
            {
                // Same rule as in the branch above: enrollment before graduation passes unless the
                // enrollment year is after currentYear.
                isCorrect = 1;
            }
            else
            { //student cannot enter a future year
                graduateYearError.setVisibility(View.GONE);
                graduateYearError.setVisibility(View.VISIBLE);
                graduateYearError.setText("You are not graduation student");
            }

            if (isCorrect == 1)
            {

                // Re-reads the inputs instead of reusing start_month and the other locals; month
                // names become 1..12, and the years are kept as raw text.
                final String StartYear = startYearInput.getText().toString();
                final int StartMonth = monthNumberOf(startMonthInput.getText().toString());
                final String GraduateYear = graduateYearInput.getText().toString();
                final int GraduateMonth = monthNumberOf(graduateMonthInput.getText().toString());
                // studentInfo, the preferences and the Realm record receive the same four values,
                // so the forwarded model, the session and the stored row agree.
                studentInfo.setColleageStartMonth(StartMonth + "");
                studentInfo.setColleageStartYear(StartYear);
                studentInfo.setColleageEndMonth(GraduateMonth + "");
                studentInfo.setColleageEndYear(GraduateYear);
                preferences.setdd_end_month(GraduateMonth+"");
                preferences.setdd_end_year(GraduateYear);

                // With no stored record, a new one is built with id 0 and page 1. It is written
                // inside a Realm transaction.
                if (recordId == -1)
                {
                    preferences.set_pop_type("Same_College_different_degree");
                    StudentCreditRealm credit = new StudentCreditRealm();
                    credit.setId(recordId == -1 ? 0 : recordId);
                    credit.setColleageStartMonth(StartMonth + "");
                    credit.setColleageStartYear(StartYear);
                    credit.setColleageEndMonth(GraduateMonth + "");
                    credit.setColleageEndYear(GraduateYear);
                    credit.setPop_up_type("Same_College_different_degree");
                    credit.setPageno(1);
                    // copyToRealm needs an open write transaction, and commitTransaction persists
                    // the new row.
                    realm.beginTransaction();
                    realm.copyToRealm(credit);
                    realm.commitTransaction();

                }
                else
                {
                    // credits.get(0) is a managed Realm object, so its setters must run between
                    // beginTransaction and commitTransaction or Realm throws
                    // IllegalStateException.
                    realm.beginTransaction();
                    credits.get(0).setPop_up_type("Same_College_different_degree");
                    preferences.set_pop_type("Same_College_different_degree");
                    credits.get(0).setColleageStartMonth(StartMonth + "");
                    credits.get(0).setColleageStartYear(StartYear);
                    credits.get(0).setColleageEndMonth(GraduateMonth + "");
                    credits.get(0).setColleageEndYear(GraduateYear);
                    credits.get(0).setPageno(1);
                    realm.commitTransaction();
                }

                // The updated studentInfo goes to the host in a Bundle under the same key the
                // broadcasts use; the host must be a
                // StudentsCreditCheckActivitySameCollegeDifferentDegree for the cast to succeed.
                Bundle args = new Bundle();
                args.putSerializable("studentInfoSerializedDataModel", studentInfo);
                 ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).restoreStage(true, args);

            }

        }
    }

    /**
     * Fills the form when this step is selected. A stored row takes priority over the broadcast's
     * EducationDetails, the start pickers are enabled whichever source applies, and Next is
     * enabled when isFormValid passes.
     */
    public final class FragmentSelectReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            studentInfo = (EducationDetails) intent.getSerializableExtra("studentInfoSerializedDataModel");
            SessionPrefs preferences = SessionPrefs.getInstance(CreditListFragment.this.getActivity());
            // A stored row counts only when its start month is non-empty; a row with an empty
            // start month falls through to studentInfo.
            if (credits.size() > 0 && !"".equals(credits.get(0).getColleageStartMonth()))
            {
                preferences.set_pop_type("Same_College_different_degree");
                // Stored month numbers go through monthNameOf, so a stored "4" shows as APRIL;
                // setSelection puts the cursor after the year text.
                startMonthInput.setText(monthNameOf(CreditListFragment.this, credits.get(0).getColleageStartMonth()));
                startYearInput.setText(credits.get(0).getColleageStartYear());
                startYearInput.setSelection(credits.get(0).getColleageStartYear().length());
                graduateMonthInput.setText(monthNameOf(CreditListFragment.this, credits.get(0).getColleageEndMonth()));
                graduateYearInput.setText(credits.get(0).getColleageEndYear());
                graduateYearInput.setSelection(credits.get(0).getColleageEndYear().length());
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
            else if (studentInfo != null)
            {

                preferences.set_pop_type("Same_College_different_degree");
                // Both start parts must be non-empty before the inputs are filled from
                // studentInfo; otherwise only the start pickers are enabled.
                if (studentInfo.getColleageStartMonth().length() > 0 && studentInfo.getColleageStartYear().length() > 0)
                {
                    // With same college Y, same degree N and no end month or year yet, all four
                    // inputs are cleared rather than filled from studentInfo.
                    if ("Y".equalsIgnoreCase(preferences.getsame_college()) && "N".equalsIgnoreCase(preferences.getsame_degree())
                            && "".equalsIgnoreCase(studentInfo.getColleageEndMonth()) && "".equalsIgnoreCase(studentInfo.getColleageEndYear()))
                    {
                        graduateMonthInput.setText("");
                        graduateYearInput.setText("");
                        startMonthInput.setText("");
                        startYearInput.setText("");
                    }
                    else
                    {
                        startMonthInput.setText(monthNameOf(CreditListFragment.this, studentInfo.getColleageStartMonth()));
                        startYearInput.setText(studentInfo.getColleageStartYear());
                        graduateMonthInput.setText(monthNameOf(CreditListFragment.this, studentInfo.getColleageEndMonth()));
                        graduateYearInput.setText(studentInfo.getColleageEndYear());
                        graduateYearInput.setSelection((studentInfo.getColleageEndYear()).length());
                    }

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
                else
                {
                    // With no start data the inputs keep their current text, but the start pickers
                    // are still enabled.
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

            // Runs after either source has filled the inputs; if neither applied, it checks
            // whatever text the inputs already hold.
            if (CreditListFragment.this.isFormValid())
            {
                ((StudentsCreditCheckActivitySameCollegeDifferentDegree) CreditListFragment.this.getActivity()).setNextEnabled(true);
            }
        }
    }

    /**
     * Closes all four date popups when the previous step is chosen; any exception while hiding
     * them is caught and ignored, and no other state changes.
     */
    public final class PreviousClickedReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                graduateMonthPopup.setVisibility(View.GONE);
                graduateYearPopup.setVisibility(View.GONE);
                startMonthPopup.setVisibility(View.GONE);
                startYearPopup.setVisibility(View.GONE);
            }
            catch (Exception e)
            {

            }

        }
    }

}
