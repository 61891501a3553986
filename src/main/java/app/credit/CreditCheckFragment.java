/*
 * Collects a college start month and year plus an expected graduation month and year, checks them,
 * and hands the result to the hosting StudentsCreditCheckDifferentCollegeActivity. onCreateView
 * inflates the form, opens a Realm instance, queries the stored StudentCreditRealm rows, builds
 * the year list and wires the dropdown lists to their listeners. The activity then drives the
 * fragment with three broadcasts, which are registered in onResume and removed in onPause. One
 * broadcast validates the form and advances, one refills the fields from the stored row or an
 * EducationData extra, and one collapses the dropdown popups. Months appear as names in the inputs
 * and as numeric strings in storage, and monthNumberOf and monthNameFor convert between the two.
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
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import app.education.EducationData;
import app.analytics2.CommonUtils;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import app.scholarship.ui.ClickDispatcher;
import app.popup.TouchListener;
import app.itemclick.ItemClickDispatcher;
import app.salaried.employment.EmploymentItemClickListener;
import adapter2.MonthListAdapter;
import session.SessionPrefs;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;

public class CreditCheckFragment extends Fragment {

    /**
     * Opened in onCreateView and closed in onDestroyView. ValidateReceiver writes through it
     * inside a transaction, and the query in studentCreditResults depends on it staying open.
     */
    public Realm realm;

    public View rootView;

    /**
     * The month inputs hold upper-case names taken from months. The year inputs hold year text
     * that ValidateReceiver parses as an int.
     */
    public EditText startMonthInput, startYearInput, graduateMonthInput, graduateYearInput;
    /**
     * The four *Popup layouts wrap the dropdown lists, and both ValidateReceiver and HideReceiver
     * set all four GONE.
     */
    public RelativeLayout collegeLayout, startMonthLayout, startMonthPopup, graduateMonthPopup, rootLayout, startYearPopup, graduateMonthLayout, graduateYearPopup;
    public LinearLayout graduateYearLayout, startYearLayout;
    public ScrollView scrollAddress;
    /**
     * Each error text sits under its field and is shown only by a failing check. extoGraduateText
     * is shown and hidden together with the graduation rows by setDropdownVisibility.
     */
    public TextView errorStartYearText, errorGraduateYearText, errorStartMonthText, errorGraduateMonthText, extoGraduateText;
    public SessionPrefs sessionPrefs;
    public ListView startMonthList, graduateMonthList, startYearList, graduateYearList;


    /**
     * Set once in onCreateView from Calendar. The validation branches compare against it, so a
     * screen left open across a year boundary keeps the old value.
     */
    public int currentYear;
    /**
     * Runs 1 to 12, the same scale as monthNumberOf, so the two can be compared directly.
     */
    public int currentMonth;
    public ImageView graduateYearIcon;
    /**
     * Live result of a query over every StudentCreditRealm row. Only the row at index 0 is ever
     * read or updated.
     */
    public RealmResults<StudentCreditRealm> studentCreditResults;
    /**
     * Replaced by the extra carried on each validate or restore broadcast. onCreateView first sets
     * it to an empty EducationData.
     */
    public EducationData studentInfo;
    /**
     * The order matters because index plus one is the month number. monthNumberOf and monthNameFor
     * both rely on this, and both month list adapters show these entries.
     */
    public final String months[] = {"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER",
            "OCTOBER", "NOVEMBER", "DECEMBER"};

    public final String monthValue[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    public static final int initialValue = 0;
    /**
     * Empty until onCreateView replaces it with one string per year and gives it to the start-year
     * list adapter.
     */
    public String[] startYear = new String[0];
    public String[] firstIteamScroll = new String[6];

    /**
     * Built in onResume, and each one matches a single action string for its receiver.
     */
    public IntentFilter validateFilter, restoreFilter, hideFilter;
    public ValidateReceiver validateReceiver;
    public HideReceiver hideReceiver;
    public RestoreReceiver restoreReceiver;

    public CreditCheckFragment() {

    }

    /**
     * Handles the validate action. On success it stores the dates and asks the activity to
     * navigate. On failure it marks an offending field and returns without navigating, leaving the
     * form as it is.
     */
    public final class ValidateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes all four dropdowns before any check. An exception here is only printed, and
            // validation still runs.
            try {
                graduateYearPopup.setVisibility(View.GONE);
                graduateMonthPopup.setVisibility(View.GONE);
                startMonthPopup.setVisibility(View.GONE);
                startYearPopup.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");
            // Empty text or the literal "null" gives 0, and anything else is parsed as an int. A
            // start year of 0 skips the comparisons against the stored graduation year below.
            int start_Year = startYearInput.getText().toString() == null && CommonUtils.getTextLength(startYearInput) <= 0 || AppUtils.textEqualsIgnoreCase(startYearInput, "")
                    || AppUtils.textEqualsIgnoreCase(startYearInput, "null") ? 0 : Integer.parseInt(startYearInput.getText().toString());
            int expected_Year = graduateYearInput.getText().toString() == null && CommonUtils.getTextLength(graduateYearInput) <= 0 || AppUtils.textEqualsIgnoreCase(graduateYearInput, "")
                    || AppUtils.textEqualsIgnoreCase(graduateYearInput, "null") ? 0 : Integer.parseInt(graduateYearInput.getText().toString());
            // Empty or unrecognised month text becomes 1 in monthNumberOf, so both values always
            // fall between 1 and 12.
            int start_month = monthNumberOf(startMonthInput.getText().toString());
            int expected_month = monthNumberOf(graduateMonthInput.getText().toString());
            // Cleared by any failing branch. Only when it stays true are the dates saved and
            // navigation requested.
            boolean goNext = true;
            // The empty-field checks run in field order and stop at the first empty field. At most
            // one of these four errors therefore appears per broadcast, and the date comparisons
            // run only once all four are filled.
            if (ImageCaptureUtils.textMatchesIgnoreCase(startMonthInput, "")) {
                startMonthLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorStartMonthText.setVisibility(View.VISIBLE);
                errorStartMonthText.setText(getResources().getString(R.string.please_select_an_option));
                goNext = false;
            } else if (ImageCaptureUtils.textMatchesIgnoreCase(startYearInput, "")) {
                startYearLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorStartYearText.setVisibility(View.VISIBLE);
                errorStartYearText.setText(getResources().getString(R.string.please_select_an_option));
                goNext = false;
            } else if (ImageCaptureUtils.textMatchesIgnoreCase(graduateMonthInput, "")) {
                graduateMonthLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorGraduateMonthText.setVisibility(View.VISIBLE);
                errorGraduateMonthText.setText(getResources().getString(R.string.please_select_an_option));
                goNext = false;
            } else if (ImageCaptureUtils.textMatchesIgnoreCase(graduateYearInput, "")) {
                graduateYearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_border_red));
                errorGraduateYearText.setVisibility(View.VISIBLE);
                errorGraduateYearText.setText(getResources().getString(R.string.please_select_an_option));
                goNext = false;
            } else if (start_Year != 0 && !"".equalsIgnoreCase(sessionPrefs.getyear_of_graduation()) && start_Year < Integer.parseInt(sessionPrefs.getyear_of_graduation())) {
                startYearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_border_red));
                errorStartYearText.setVisibility(View.VISIBLE);
                errorStartYearText.setText("Graduation date cannot be before old graduation date");
                goNext = false;

            } else if (start_Year != 0 && !"".equalsIgnoreCase(sessionPrefs.getyear_of_graduation())
                    && start_Year == Integer.parseInt(sessionPrefs.getyear_of_graduation())) {

                // The stored month is checked only when it is non-empty. For example, a stored
                // month of "5" rejects a start month of MAY (5) and accepts JUNE (6).
                if (!"".equalsIgnoreCase(sessionPrefs.getmonth_of_graduation()) && start_month <= Integer.parseInt(sessionPrefs.getmonth_of_graduation())) {
                    startYearLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                    errorStartYearText.setVisibility(View.VISIBLE);
                    errorStartYearText.setText("Graduation date cannot be before old graduation date");
                    goNext = false;
                } else if (start_Year != 0 && start_Year > expected_Year) {

                    graduateYearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_border_red));
                    errorGraduateYearText.setVisibility(View.VISIBLE);
                    if (start_month > expected_month)
                        errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                    else
                        errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                    goNext = false;
                } else if (start_Year == expected_Year) {

                    // If that shared year is the current year, a start month later than
                    // currentMonth is refused before the month order is checked.
                    if (expected_Year == currentYear) {
                        // Hidden first, so an earlier message disappears when none of the
                        // following month checks fails.
                        errorGraduateYearText.setVisibility(View.GONE);
                        if (start_month > currentMonth) {
                            errorGraduateYearText.setVisibility(View.VISIBLE);
                            errorGraduateYearText.setText("You are not graduation student");
                            goNext = false;
                        } else if (start_month > expected_month) {
                            errorGraduateYearText.setVisibility(View.VISIBLE);
                            errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                            goNext = false;
                        } else if (start_month == expected_month) {
                            errorGraduateYearText.setVisibility(View.VISIBLE);
                            errorGraduateYearText.setText("Graduation date cannot be same as enrollment");
                            goNext = false;
                        }

                    } else {
                        if (start_month > expected_month) {
                            errorGraduateYearText.setVisibility(View.VISIBLE);
                            errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                            goNext = false;
                        } else if (start_month == expected_month) {
                            errorGraduateYearText.setVisibility(View.VISIBLE);
                            errorGraduateYearText.setText("Graduation date cannot be same as enrollment");
                            goNext = false;
                        }

                    }
                } else if (start_Year >= expected_Year) {
                    if (expected_Year > currentYear)
                        ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
                } else if (start_Year > currentYear) {
                    errorGraduateYearText.setVisibility(View.GONE);
                    errorGraduateYearText.setVisibility(View.VISIBLE);
                    errorGraduateYearText.setText("You are not graduation student");
                    goNext = false;
                }
            } else if (start_Year != 0 && start_Year > expected_Year) {

                graduateYearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_border_red));
                errorGraduateYearText.setVisibility(View.VISIBLE);
                if (start_month > expected_month)
                    errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                else
                    errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                goNext = false;
            } else if (start_Year == expected_Year) {

                // Uses the same current-year rule as the stored-year branch. When start and
                // graduation share the current year, a start month after currentMonth fails first.
                if (expected_Year == currentYear) {
                    errorGraduateYearText.setVisibility(View.GONE);
                    if (start_month > currentMonth) {
                        errorGraduateYearText.setVisibility(View.VISIBLE);
                        errorGraduateYearText.setText("You are not graduation student");
                        goNext = false;
                    } else if (start_month > expected_month) {
                        errorGraduateYearText.setVisibility(View.VISIBLE);
                        errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                        goNext = false;
                    } else if (start_month == expected_month) {
                        errorGraduateYearText.setVisibility(View.VISIBLE);
                        errorGraduateYearText.setText("Graduation date cannot be same as enrollment");
                        goNext = false;
                    }

                } else {
                    if (start_month > expected_month) {
                        errorGraduateYearText.setVisibility(View.VISIBLE);
                        errorGraduateYearText.setText("Graduation date cannot be before enrollment");
                        goNext = false;
                    } else if (start_month == expected_month) {
                        errorGraduateYearText.setVisibility(View.VISIBLE);
                        errorGraduateYearText.setText("Graduation date cannot be same as enrollment");
                        goNext = false;
                    }

                }
            } else if (start_Year >= expected_Year) {
                if (expected_Year > currentYear)
                    ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
            } else if (start_Year > currentYear) {
                errorGraduateYearText.setVisibility(View.GONE);
                errorGraduateYearText.setVisibility(View.VISIBLE);
                errorGraduateYearText.setText("You are not graduation student");
                goNext = false;
            }

            // Month numbers are worked out again from the inputs and saved as numeric strings, so
            // SEPTEMBER becomes "9". Years are saved exactly as the text in their inputs.
            if (goNext) {
                String startYear = startYearInput.getText().toString();

                int startMonth = monthNumberOf(startMonthInput.getText().toString());
                int expectedMonth = monthNumberOf(graduateMonthInput.getText().toString());

                String expectedYear = graduateYearInput.getText().toString();
                studentInfo.setColleageStartMonth(startMonth + "");
                studentInfo.setColleageStartYear(startYear);
                studentInfo.setColleageEndMonth(expectedMonth + "");
                studentInfo.setColleageEndYear(expectedYear);

                // The stored row is updated only if one exists. Otherwise only the in-memory
                // studentInfo carries the dates forward. Realm allows changes to a managed object
                // only between beginTransaction and commitTransaction.
                if (studentCreditResults.size() > 0) {
                    realm.beginTransaction();
                    sessionPrefs.set_pop_type("Different_college");
                    studentCreditResults.get(0).setColleageStartMonth(startMonth + "");
                    studentCreditResults.get(0).setColleageStartYear(startYear);
                    studentCreditResults.get(0).setColleageEndMonth(expectedMonth + "");
                    studentCreditResults.get(0).setColleageEndYear(expectedYear);
                    studentCreditResults.get(0).setPop_up_type("Different_College");
                    studentCreditResults.get(0).setPageno(2);
                    realm.commitTransaction();
                }

                // The updated studentInfo goes to the activity under the same key that the
                // incoming broadcasts read it from.
                Bundle args = new Bundle();
                args.putSerializable("studentInfoSerializedDataModel", studentInfo);

                ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).navigateToStep(true, args);
            }
        }
    }

    /**
     * Case-insensitive lookup of a name in months, returning its 1-based position, so "march"
     * gives 3. Any other text, including an empty field, falls back to 1 instead of failing, which
     * means a blank month is treated as JANUARY in comparisons.
     */
    public int monthNumberOf(String monthString) {
        if (monthString.equalsIgnoreCase(months[0])) {
            return 1;
        } else if (monthString.equalsIgnoreCase(months[1])) {
            return 2;
        } else if (monthString.equalsIgnoreCase(months[2])) {
            return 3;
        } else if (monthString.equalsIgnoreCase(months[3])) {
            return 4;
        } else if (monthString.equalsIgnoreCase(months[4])) {
            return 5;
        } else if (monthString.equalsIgnoreCase(months[5])) {
            return 6;
        } else if (monthString.equalsIgnoreCase(months[6])) {
            return 7;
        } else if (monthString.equalsIgnoreCase(months[7])) {
            return 8;
        } else if (monthString.equalsIgnoreCase(months[8])) {
            return 9;
        } else if (monthString.equalsIgnoreCase(months[9])) {
            return 10;
        } else if (monthString.equalsIgnoreCase(months[10])) {
            return 11;
        } else if (monthString.equalsIgnoreCase(months[11])) {
            return 12;
        } else {
            return 1;
        }
    }

    /**
     * Handles the restore action by refilling the four inputs. A stored row with a non-empty start
     * month takes priority over the EducationData extra. Each stored numeric month is turned back
     * into a name through monthNameFor, so "11" becomes NOVEMBER.
     */
    public final class RestoreReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");
            if (studentCreditResults.size() > 0 && !"".equals(studentCreditResults.get(0).getColleageStartMonth())) {
                sessionPrefs.set_pop_type("Different_college");
                startMonthInput.setText(monthNameFor(CreditCheckFragment.this, studentCreditResults.get(0).getColleageStartMonth()));
                startYearInput.setText(studentCreditResults.get(0).getColleageStartYear());
                // setSelection puts the cursor after the restored text, and its length comes from
                // the same stored string that was just set.
                startYearInput.setSelection(studentCreditResults.get(0).getColleageStartYear().length());
                graduateMonthInput.setText(monthNameFor(CreditCheckFragment.this, studentCreditResults.get(0).getColleageEndMonth()));
                graduateYearInput.setText(studentCreditResults.get(0).getColleageEndYear());
                graduateYearInput.setSelection(studentCreditResults.get(0).getColleageEndYear().length());
            } else {
                // Without a usable stored row, the extra from the broadcast is used. If that extra
                // is null, the inputs keep whatever they already hold.
                if ((studentInfo != null)) {
                    sessionPrefs.set_pop_type("Different_college");
                    // When same_college and same_degree are both "N" and the extra has neither a
                    // graduation month nor a graduation year, all four inputs are cleared instead
                    // of filled.
                    if ("N".equalsIgnoreCase(sessionPrefs.getsame_college()) && "N".equalsIgnoreCase(sessionPrefs.getsame_degree())
                            && "".equalsIgnoreCase(studentInfo.getColleageEndMonth()) && "".equalsIgnoreCase(studentInfo.getColleageEndYear())) {
                        graduateMonthInput.setText("");
                        graduateYearInput.setText("");

                        startMonthInput.setText("");
                        startYearInput.setText("");
                    } else {
                        startMonthInput.setText(monthNameFor(CreditCheckFragment.this, studentInfo.getColleageStartMonth()));
                        // The cursor is placed after the month name. A value that monthNameFor
                        // does not map gives an empty name and a cursor position of 0.
                        startMonthInput.setSelection(monthNameFor(CreditCheckFragment.this, studentInfo.getColleageStartMonth()).length());

                        startYearInput.setText(studentInfo.getColleageStartYear());
                        startYearInput.setSelection(studentInfo.getColleageStartYear().length());
                        graduateMonthInput.setText(monthNameFor(CreditCheckFragment.this, studentInfo.getColleageEndMonth()));

                        graduateYearInput.setText(studentInfo.getColleageEndYear());
                        graduateYearInput.setSelection(studentInfo.getColleageEndYear().length());
                    }
                }
            }
            // Next is enabled once all four fields pass isFormValid. It is never disabled here, so
            // an earlier enable stays in effect.
            if (isFormValid())
                ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
        }

    }

    /**
     * Handles the hide action by collapsing the four dropdown popups. Any exception from these
     * calls is swallowed without logging.
     */
    public final class HideReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                graduateYearPopup.setVisibility(View.GONE);
                graduateMonthPopup.setVisibility(View.GONE);
                startMonthPopup.setVisibility(View.GONE);
                startYearPopup.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.student_credit_college_start, container, false);
        Bundle params = CommonUtils.createStringBundle("item_name", "Studentinfo_CollegeStart");
        // Logs a screen event with an item_name parameter each time the view is created.
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_CollegeStart", params);

        // One default Realm instance is opened per view and closed in onDestroyView. The findAll
        // result stays live and is read later by the receivers.
        realm = Realm.getDefaultInstance();
        studentCreditResults = realm.where(StudentCreditRealm.class).findAll();
        int artYear = 2000;
        // r counts the years from 2000 through the current year inclusive, which is exactly the
        // number of slots the loop fills. t starts one past the current year because the loop
        // pre-decrements it, so the first entry is the current year and the last is 2000.
        int r = Calendar.getInstance().get(Calendar.YEAR) + 1 - artYear;
        startYear = new String[r];
        int t = Calendar.getInstance().get(Calendar.YEAR) + 1;

        // Years from the current one down to 2000
        for (int k = 0; k < r; k++) {
            startYear[k] = ImageCaptureUtils.concatStringInt("", --t);
        }
        // Starts as an empty object, so studentInfo is not null before the first broadcast
        // replaces it.
        studentInfo = new EducationData();
        sessionPrefs = SessionPrefs.getInstance(getActivity());
        scrollAddress = rootView.findViewById(R.id.scrollPAddress);
        TextView tv_region = rootView.findViewById(R.id.tv_whenstatclg);
        startMonthInput = rootView.findViewById(R.id.et_month);
        startYearInput = rootView.findViewById(R.id.etinput_year);
        graduateMonthInput = rootView.findViewById(R.id.et_expectmonth);
        graduateYearInput = rootView.findViewById(R.id.etinput_expyear);
        errorStartYearText = rootView.findViewById(R.id.tv_error1);
        errorGraduateYearText = rootView.findViewById(R.id.tv_error3);
        errorStartMonthText = rootView.findViewById(R.id.tv_error);
        errorGraduateMonthText = rootView.findViewById(R.id.tv_error2);
        extoGraduateText = rootView.findViewById(R.id.tv_extograduate);
        ImageView startMonthArrow = rootView.findViewById(R.id.img_startMonth);
        ImageView startYearArrow = rootView.findViewById(R.id.img_startYear);
        graduateYearIcon = rootView.findViewById(R.id.img_graduateYear);

        ImageView graduateMonthArrow = rootView.findViewById(R.id.img_graduateMonth);

        startMonthLayout = rootView.findViewById(R.id.rl_month);
        graduateMonthLayout = rootView.findViewById(R.id.rl_monthexpecttograduate);
        startMonthPopup = rootView.findViewById(R.id.rl_popup_start);
        graduateMonthPopup = rootView.findViewById(R.id.rl_popup_graduate_month);
        rootLayout = rootView.findViewById(R.id.rl_parent);
        collegeLayout = rootView.findViewById(R.id.studentcollege_rl);
        startYearPopup = rootView.findViewById(R.id.rl_popup_startYear);
        graduateYearPopup = rootView.findViewById(R.id.rl_popup_graduate_year);
        startYearLayout = rootView.findViewById(R.id.ll_year);
        graduateYearLayout = rootView.findViewById(R.id.ll_expyear);
        TextInputLayout graduateYearLayout1 = rootView.findViewById(R.id.input_layoutyear);
        TextInputLayout graduateYearLayout2 = rootView.findViewById(R.id.input_exptlayoutyear);

        startMonthList = rootView.findViewById(R.id.Start_monthlist);
        graduateMonthList = rootView.findViewById(R.id.graduate_monthlist);
        startYearList = rootView.findViewById(R.id.Start_Yearlist);
        graduateYearList = rootView.findViewById(R.id.graduate_Yearlist);
        // Touches on the root layout hide the soft keyboard.
        KeyboardUtils.setupHideKeyboardOnTouch(rootLayout, getActivity());
        collegeLayout.setOnClickListener(new SectionClickHandler(this, 0));
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 makes January 1, matching monthNumberOf and
        // the stored month strings.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        rootLayout.setOnClickListener(new ClickDispatcher(this, 23));

        // One adapter over months is shared by both month lists, so they always show the same
        // entries in the same order.
        MonthListAdapter monthAdapter = new MonthListAdapter(months, getActivity());
        startMonthList.setAdapter(monthAdapter);
        graduateMonthList.setAdapter(monthAdapter);

        startMonthLayout.setOnClickListener(new SectionClickHandler(this, 2));
        startMonthInput.setOnClickListener(new ContinueClickListener(this, 1));
        startMonthInput.setOnTouchListener(new TouchListener(this, 2));
        startMonthList.setOnTouchListener(TouchInterceptListener.listener1);

        startMonthList.setOnItemClickListener(new ItemClickDispatcher(this, 4));

        // The start-year list shows startYear, which was filled above, so this must come after the
        // year loop.
        MonthListAdapter yearAdapter = new MonthListAdapter(startYear, getActivity());
        startYearList.setAdapter(yearAdapter);

        startYearLayout.setOnClickListener(new ContinueClickListener(this, 2));
        startYearInput.setOnClickListener(new ActionClickHandler(this, 3));

        startYearList.setOnTouchListener(TouchInterceptListener.listener2);

        startYearList.setOnItemClickListener(new SpinnerItemClickHandler(this, 0));//year_click
        graduateYearIcon.setOnClickListener(new ActionClickHandler(this, 0));//img_graduateYear
        graduateYearList.setOnItemClickListener(new EmploymentItemClickListener(this, 6));
        graduateYearInput.setOnClickListener(new SectionClickHandler(this, 1));


        // Both year inputs carry text watchers, so typed years as well as list picks reach the
        // fields that validation later parses.
        startYearInput.addTextChangedListener(new StartYearTextWatcher(this));

        graduateMonthLayout.setOnClickListener(new ContinueClickListener(this, 0));
        graduateMonthInput.setOnClickListener(new ActionClickHandler(this, 1));
        graduateMonthInput.setOnTouchListener(TouchInterceptListener.listener0);
        graduateMonthList.setOnTouchListener(TouchInterceptListener.listener2);

        graduateMonthList.setOnItemClickListener(new SpinnerItemClickHandler(this, 1));
        graduateYearLayout.setOnClickListener(new ActionClickHandler(this, 2));//ll_expyear
        graduateYearInput.addTextChangedListener(new GraduationYearTextWatcher(this));
        // The graduation month row, the graduation year row and their label start hidden.
        // setDropdownVisibility switches all three together.
        setDropdownVisibility(View.GONE);
        return rootView;
    }

    /**
     * Closes the Realm opened in onCreateView. The live results and any managed row must not be
     * touched after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // New receivers and filters are built on every resume, and onPause unregisters the same
        // three instances, so registrations stay paired. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        validateReceiver = new ValidateReceiver();
        restoreReceiver = new RestoreReceiver();
        hideReceiver = new HideReceiver();

        validateFilter = new IntentFilter("com.nordavex.app.StudentCreditCollegeStartFragment");
        restoreFilter = new IntentFilter("com.nordavex.app.StudentCreditCollegeStartFragment.OnFragmentSelectReceiver");
        hideFilter = new IntentFilter("com.nordavex.app.StudentCreditCollegeStartFragment.OnPreviousClicked");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(getActivity(), validateReceiver, validateFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), restoreReceiver, restoreFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), hideReceiver, hideFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Must mirror the three registrations in onResume, so the receivers stop acting on this
        // fragment's views while it is paused.
        getActivity().unregisterReceiver(validateReceiver);
        getActivity().unregisterReceiver(restoreReceiver);
        getActivity().unregisterReceiver(hideReceiver);
    }

    /**
     * True when the field holds at least one character, as measured by CommonUtils.getTextLength.
     */
    public boolean hasText(EditText inputText) {
        return CommonUtils.getTextLength(inputText) > 0;
    }

    /**
     * All four fields must be non-empty, and each year field needs more than three characters. For
     * example, "123" fails and "1234" passes. Month names are only checked for presence here, not
     * for a valid value.
     */
    public boolean isFormValid() {
        return hasText(startMonthInput) &&
                hasText(startYearInput) && CommonUtils.getTextLength(startYearInput) > 3 &&
                hasText(graduateMonthInput) && hasText(graduateYearInput) && CommonUtils.getTextLength(graduateYearInput) > 3;

    }

    /**
     * Maps stored month strings back to names: "1" through "12" give the matching entry of months,
     * and text outside the listed values gives an empty string, which leaves the input blank. The
     * method is static, so it takes the fragment to reach its months array.
     */
    public static String monthNameFor(CreditCheckFragment fragment, String numberString) {
        if (numberString.equalsIgnoreCase("1"))
            return fragment.months[0];
        else if (numberString.equalsIgnoreCase("0"))
            return fragment.months[1];
        else if (numberString.equalsIgnoreCase("2"))
            return fragment.months[1];
        else if (numberString.equalsIgnoreCase("3"))
            return fragment.months[2];
        else if (numberString.equalsIgnoreCase("4"))
            return fragment.months[3];
        else if (numberString.equalsIgnoreCase("5"))
            return fragment.months[4];
        else if (numberString.equalsIgnoreCase("6"))
            return fragment.months[5];
        else if (numberString.equalsIgnoreCase("7"))
            return fragment.months[6];
        else if (numberString.equalsIgnoreCase("8"))
            return fragment.months[7];
        else if (numberString.equalsIgnoreCase("9"))
            return fragment.months[8];
        else if (numberString.equalsIgnoreCase("10"))
            return fragment.months[9];
        else if (numberString.equalsIgnoreCase("11"))
            return fragment.months[10];
        else if (numberString.equalsIgnoreCase("12"))
            return fragment.months[11];
        else
            return "";

    }

    // Adds the child's offset in each ancestor until the given parent is reached
    public void accumulateOffset(ViewGroup parent, ViewParent next, View child, Point accOffset) {
        // accOffset is added to in place, so the caller should start it at (0, 0). Each step casts
        // next to ViewGroup, so parent must be an ancestor reached through ViewGroups only.
        // Example: a child at (10, 20) inside a group at (5, 5), whose parent is the target,
        // yields (15, 25).
        ViewGroup nextGroup = (ViewGroup) next;
        accOffset.x += child.getLeft();
        accOffset.y += child.getTop();
        if (nextGroup.equals(parent)) {
            return;
        }
        accumulateOffset(parent, nextGroup.getParent(), nextGroup, accOffset);
    }


    /**
     * Called with GONE in onCreateView. Passing VISIBLE shows the graduation label and both
     * graduation rows together.
     */
    public void setDropdownVisibility(int visibility) {
        extoGraduateText.setVisibility(visibility);
        graduateMonthLayout.setVisibility(visibility);
        graduateYearLayout.setVisibility(visibility);
    }


}
