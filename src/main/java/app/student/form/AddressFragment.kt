/*
 * Shows the student's college start and expected graduation month and year, lets the user pick
 * each from dropdown lists, and checks and saves them when the host activity broadcasts a submit.
 * onCreateView builds the year list, binds the views and dropdown listeners, and opens a Realm
 * instance whose first StudentInfoRealm record the receivers share; onDestroyView closes it. Three
 * BroadcastReceivers are created in onResume and unregistered in onPause: one fills the fields
 * from the saved record or from a passed EducationDetails2, one hides the popups, and one
 * validates the dates. On a valid submit, month names are turned back into numbers, written into
 * the model and the saved record, and the activity is asked to move on with the model in a bundle.
 */
package app.student.form

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.StudentInfoRealm
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.tordaza.TordaZa

import java.util.Calendar

import app.analytics2.CommonUtils
import app.analytics2.trackPageVisited
import analytics2.ProfessionMapper
import app.util.AppUtils
import app.utils.KeyboardUtils
import app.education.EducationDetails2
import app.pan.KycHelper
import app.popup.TouchListener
import app.credit.TouchInterceptListener
import app.itemclick.ItemClickDispatcher
import app.salaried.employment.EmploymentItemClickListener
import app.scholarship.ui.ClickDispatcher
import adapter2.MonthListAdapter
import session.SessionPrefs
import io.realm.Realm
import io.realm.RealmResults

class AddressFragment : BaseProfileFragment() {

    lateinit var rootView: View
    /**
     * Display names for the month inputs, indexed 0 to 11; monthName and monthNumber convert
     * between these names and the "1" to "12" strings stored in the model and in Realm, so their
     * order must stay January first.
     */
    @JvmField val monthNames = arrayOf("JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER")
    @JvmField val monthNumbers = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    lateinit var graduateYearLayout: LinearLayout
    /**
     * Set once in onCreateView and used only to build yearOptions; currentYear holds the same
     * value for the submit checks.
     */
    var calendarYear = 0
    @JvmField var placeholders = arrayOfNulls<String>(6)
    lateinit var startMonthError: TextView
    lateinit var graduateYearError: TextView
    lateinit var startYearError: TextView
    lateinit var graduateMonthError: TextView
    lateinit var startMonthInput: EditText
    lateinit var startYearInput: EditText
    /**
     * Filled in onCreateView with year strings for the start-year dropdown; it is empty until
     * then.
     */
    @JvmField var yearOptions = arrayOfNulls<String>(0)
    lateinit var graduateMonthInput: EditText
    lateinit var graduateYearInput: EditText
    lateinit var graduateYearIcon: ImageView
    lateinit var startMonthLayout: RelativeLayout
    lateinit var graduateMonthLayout: RelativeLayout
    lateinit var startPopup: RelativeLayout
    lateinit var graduateMonthPopup: RelativeLayout
    lateinit var startYearPopup: RelativeLayout
    lateinit var graduateYearPopup: RelativeLayout
    lateinit var startYearLayout: LinearLayout
    lateinit var extraGraduateText: TextView
    lateinit var rootLayout: RelativeLayout
    lateinit var collegeLayout: RelativeLayout
    lateinit var startMonthList: ListView
    lateinit var graduateMonthList: ListView
    lateinit var startYearList: ListView
    lateinit var graduateYearList: ListView
    var currentYear: Int = 0
    /**
     * One-based month, so January is 1 and matches the values monthNumber returns.
     */
    var currentMonth: Int = 0
    lateinit var addressScroll: ScrollView
    lateinit var realm: Realm
    /**
     * Only index 0 of these results is ever read or written here; every access first checks that
     * size is above zero.
     */
    lateinit var savedResults: RealmResults<StudentInfoRealm>
    lateinit var attachedContext: Context
    lateinit var submitReceiver: SubmitReceiver
    lateinit var prefillReceiver: PrefillReceiver
    lateinit var resetReceiver: ResetReceiver
    lateinit var submitFilter: IntentFilter
    lateinit var prefillFilter: IntentFilter
    lateinit var previousFilter: IntentFilter
    /**
     * Replaced by each prefill or submit broadcast that carries the serialized model, and written
     * back on a valid submit.
     */
    var studentInfo: EducationDetails2? = null
    lateinit var sessionHelper: KycHelper
    @JvmField var professionTypeId: String? = null

    companion object {
        const val defaultZero = 0

        @JvmStatic
        fun monthName(fragment: AddressFragment, monthNumber: String): String {
            return when {
                monthNumber.equals("1", ignoreCase = true) -> fragment.monthNames[0]
                monthNumber.equals("2", ignoreCase = true) -> fragment.monthNames[1]
                monthNumber.equals("3", ignoreCase = true) -> fragment.monthNames[2]
                monthNumber.equals("4", ignoreCase = true) -> fragment.monthNames[3]
                monthNumber.equals("5", ignoreCase = true) -> fragment.monthNames[4]
                monthNumber.equals("6", ignoreCase = true) -> fragment.monthNames[5]
                monthNumber.equals("7", ignoreCase = true) -> fragment.monthNames[6]
                monthNumber.equals("8", ignoreCase = true) -> fragment.monthNames[7]
                monthNumber.equals("9", ignoreCase = true) -> fragment.monthNames[8]
                monthNumber.equals("10", ignoreCase = true) -> fragment.monthNames[9]
                monthNumber.equals("11", ignoreCase = true) -> fragment.monthNames[10]
                monthNumber.equals("12", ignoreCase = true) -> fragment.monthNames[11]
                else -> ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.student_college_start, container, false)
        val bundle = CommonUtils.createStringBundle("item_name", "Studentinfo_CollegeStart")
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_CollegeStart", bundle)
        // Kept for the profession label in the prefill tracking call and for trackPageVisited on
        // submit.
        professionTypeId = SessionPrefs.getInstance(activity).loginData.fkProfessionTypeId
        // This Realm instance is closed in onDestroyView.
        realm = Realm.getDefaultInstance()
        // Realm results stay live, so a record saved by another screen on this thread can appear
        // here before a prefill broadcast arrives.
        savedResults = realm.where(StudentInfoRealm::class.java).findAll()
        calendarYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years from the current one back to 2000, newest first
        var range = 0
        // The first loop only counts, giving calendarYear - 1999 entries, so the array below is
        // sized exactly; if calendarYear were below 2000 both loops would skip and the list would
        // be empty.
        var year = calendarYear
        while (year >= 2000) {
            ++range
            --year
        }
        yearOptions = arrayOfNulls(range)
        year = calendarYear
        var iterator = 0
        while (year >= 2000) {
            // Index 0 gets calendarYear and each following index one year less, so the last entry
            // is 2000.
            yearOptions[iterator] = CommonUtils.concat("", year)
            --year
            ++iterator
        }
        addressScroll = rootView.findViewById(R.id.scrollPAddress)
        val header = rootView.findViewById<TextView>(R.id.tv_whenstatclg)
        startYearError = rootView.findViewById(R.id.tv_error1)
        graduateYearError = rootView.findViewById(R.id.tv_error3)
        startMonthError = rootView.findViewById(R.id.tv_error)
        graduateMonthError = rootView.findViewById(R.id.tv_error2)
        extraGraduateText = rootView.findViewById(R.id.tv_extograduate)
        startMonthInput = rootView.findViewById(R.id.et_month)
        startYearInput = rootView.findViewById(R.id.etinput_year)
        graduateMonthInput = rootView.findViewById(R.id.et_expectmonth)
        graduateYearInput = rootView.findViewById(R.id.etinput_expyear)
        val startMonthIcon = rootView.findViewById<ImageView>(R.id.img_startMonth)
        val startYearIcon = rootView.findViewById<ImageView>(R.id.img_startYear)
        graduateYearIcon = rootView.findViewById(R.id.img_graduateYear)
        val graduateMonthIcon = rootView.findViewById<ImageView>(R.id.img_graduateMonth)
        startMonthLayout = rootView.findViewById(R.id.rl_month)
        graduateMonthLayout = rootView.findViewById(R.id.rl_monthexpecttograduate)
        startPopup = rootView.findViewById(R.id.rl_popup_start)
        graduateMonthPopup = rootView.findViewById(R.id.rl_popup_graduate_month)
        rootLayout = rootView.findViewById(R.id.rl_parent)
        collegeLayout = rootView.findViewById(R.id.studentcollege_rl)
        startYearPopup = rootView.findViewById(R.id.rl_popup_startYear)
        graduateYearPopup = rootView.findViewById(R.id.rl_popup_graduate_year)
        startYearLayout = rootView.findViewById(R.id.ll_year)
        graduateYearLayout = rootView.findViewById(R.id.ll_expyear)
        val startYearInputLayout = rootView.findViewById<TextInputLayout>(R.id.input_layoutyear)
        val graduateYearInputLayout = rootView.findViewById<TextInputLayout>(R.id.input_exptlayoutyear)
        startMonthList = rootView.findViewById(R.id.Start_monthlist)
        graduateMonthList = rootView.findViewById(R.id.graduate_monthlist)
        startYearList = rootView.findViewById(R.id.Start_Yearlist)
        graduateYearList = rootView.findViewById(R.id.graduate_Yearlist)

        KeyboardUtils.setupHideKeyboardOnTouch(rootLayout, activity)
        collegeLayout.setOnClickListener(DobClickListener(this, 0))
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added to match the 1 to 12 values monthNumber
        // produces.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        rootLayout.setOnClickListener(ClickDispatcher(this, 28))
        // A single adapter backs both month lists, so both show the same twelve names in the same
        // order.
        val monthListAdapter = MonthListAdapter(monthNames, activity)
        startMonthList.adapter = monthListAdapter
        graduateMonthList.adapter = monthListAdapter
        startMonthLayout.setOnClickListener(DobClickListener(this, 2))
        startMonthInput.setOnClickListener(AddressClickListener(this, 1))
        startMonthInput.setOnTouchListener(TouchListener(this, 4))
        startMonthList.setOnTouchListener(TouchInterceptListener.listener8)
        startMonthList.setOnItemClickListener(ItemClickDispatcher(this, 9))
        // The same adapter class is reused for years, fed yearOptions instead of month names.
        val yearListAdapter = MonthListAdapter(yearOptions, activity)
        startYearList.adapter = yearListAdapter
        startYearLayout.setOnClickListener(AddressClickListener(this, 2))
        startYearInput.setOnClickListener(DobClickListener2(this, 3))
        startYearList.setOnTouchListener(TouchInterceptListener.listener9)
        startYearList.setOnItemClickListener(DropdownItemClickListener(this, 0))
        graduateYearIcon.setOnClickListener(DobClickListener2(this, 0))
        graduateYearList.setOnItemClickListener(EmploymentItemClickListener(this, 9))
        graduateYearInput.setOnClickListener(DobClickListener(this, 1))
        startYearInput.addTextChangedListener(DobTextWatcher(this))
        graduateMonthLayout.setOnClickListener(AddressClickListener(this, 0))
        graduateMonthInput.setOnClickListener(DobClickListener2(this, 1))
        graduateMonthInput.setOnTouchListener(TouchInterceptListener.listener7)
        graduateMonthList.setOnTouchListener(TouchInterceptListener.listener9)
        graduateMonthList.setOnItemClickListener(DropdownItemClickListener(this, 1))
        graduateYearLayout.setOnClickListener(DobClickListener2(this, 2))
        graduateYearInput.addTextChangedListener(PhoneTextWatcher(this))
        // This hides the graduation text and both graduation rows, not the error
        // labels.
        setErrorVisibility(8)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the three receivers created by the latest onResume; onResume always runs
        // before onPause, so these lateinit fields are set by then.
        activity!!.unregisterReceiver(submitReceiver)
        activity!!.unregisterReceiver(prefillReceiver)
        activity!!.unregisterReceiver(resetReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Receivers are new objects on each resume so that each one is paired with a single
        // registration and removed again in onPause.
        submitReceiver = SubmitReceiver()
        prefillReceiver = PrefillReceiver()
        resetReceiver = ResetReceiver()
        submitFilter = IntentFilter("com.nordavex.app.StudentCollegeStartFragment")
        prefillFilter = IntentFilter("com.nordavex.app.StudentCollegeStartFragment.OnFragmentSelectReceiver")
        previousFilter = IntentFilter("com.nordavex.app.StudentCollegeStartFragment.OnPreviousClicked")
        // Not exported, so only broadcasts sent from inside this app reach these receivers.
        ContextCompat.registerReceiver(activity!!, submitReceiver, submitFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(activity!!, prefillReceiver, prefillFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(activity!!, resetReceiver, previousFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Starts the screen timer that SubmitReceiver ends with the same screen name.
        TordaZa.startScreen("Student_College_Start_Screen")
    }

    fun isFilled(editText: EditText): Boolean {
        // True when CommonUtils.getTextLength reports more than zero characters for the field.
        return CommonUtils.getTextLength(editText) > 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    /**
     * Adds targetView's left and top to point, then recurses with its parent as the new target
     * until that parent is parentLayout. The result is the target's offset inside parentLayout,
     * added onto what point already holds, so callers start from (0, 0). parentLayout must be an
     * ancestor: otherwise the walk reaches a parent that is not a ViewGroup and the cast fails.
     */
    fun accumulateOffset(parentLayout: ViewGroup?, currentView: ViewParent, targetView: View, point: Point) {
        val parent = currentView as ViewGroup
        point.x += targetView.left
        point.y += targetView.top
        if (!parent.equals(parentLayout)) {
            accumulateOffset(parentLayout, parent.parent, parent, point)
        }
    }

    /**
     * Inverse of monthName, matched without regard to case. Text that names no month, the empty
     * string included, gives 1, so callers must check for empty input themselves, as
     * SubmitReceiver does before it trusts these values.
     */
    fun monthNumber(monthName: String): Int {
        return when {
            monthName.equals(monthNames[0], ignoreCase = true) -> 1
            monthName.equals(monthNames[1], ignoreCase = true) -> 2
            monthName.equals(monthNames[2], ignoreCase = true) -> 3
            monthName.equals(monthNames[3], ignoreCase = true) -> 4
            monthName.equals(monthNames[4], ignoreCase = true) -> 5
            monthName.equals(monthNames[5], ignoreCase = true) -> 6
            monthName.equals(monthNames[6], ignoreCase = true) -> 7
            monthName.equals(monthNames[7], ignoreCase = true) -> 8
            monthName.equals(monthNames[8], ignoreCase = true) -> 9
            monthName.equals(monthNames[9], ignoreCase = true) -> 10
            monthName.equals(monthNames[10], ignoreCase = true) -> 11
            monthName.equals(monthNames[11], ignoreCase = true) -> 12
            else -> 1
        }
    }

    /**
     * Each field must be non-empty, and each year field must have more than three characters,
     * which means at least four. It does not compare dates; that is left to SubmitReceiver.
     */
    fun isFormValid(): Boolean {
        return when {
            !isFilled(startMonthInput) -> false
            !isFilled(startYearInput) -> false
            CommonUtils.getTextLength(startYearInput) <= 3 -> false
            !isFilled(graduateMonthInput) -> false
            !isFilled(graduateYearInput) -> false
            CommonUtils.getTextLength(graduateYearInput) <= 3 -> false
            else -> true
        }
    }

    /**
     * Despite the name it toggles the graduation text and the two graduation rows, so passing
     * View.VISIBLE shows those rows again.
     */
    fun setErrorVisibility(visibility: Int) {
        extraGraduateText.visibility = visibility
        graduateMonthLayout.visibility = visibility
        graduateYearLayout.visibility = visibility
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // savedResults belongs to this Realm instance and must not be touched after this close;
        // the receivers that use it are unregistered earlier, in onPause.
        if (!realm.isClosed) realm.close()
    }

    /**
     * Fills the four inputs when the activity selects this page, and enables the next button if
     * the fields then pass isFormValid; it never disables it.
     */
    inner class PrefillReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            studentInfo = intent.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?
            if (savedResults.size > 0 && "" != savedResults[0].colleageStartMonth) {
                // Months are stored as "1" to "12" and shown as names, so a stored value outside
                // that range shows an empty month.
                startMonthInput.setText(monthName(this@AddressFragment, savedResults[0].colleageStartMonth))
                startYearInput.setText(savedResults[0].colleageStartYear)
                // Puts the cursor after the year text so further typing appends.
                startYearInput.setSelection(savedResults[0].colleageStartYear.length)
                graduateMonthInput.setText(monthName(this@AddressFragment, savedResults[0].colleageEndMonth))
                graduateYearInput.setText(savedResults[0].colleageEndYear)
                graduateYearInput.setSelection(savedResults[0].colleageEndYear.length)
            } else if (studentInfo != null) {
                startMonthInput.setText(monthName(this@AddressFragment, studentInfo!!.colleageStartMonth))
                startYearInput.setText(studentInfo!!.colleageStartYear)
                startYearInput.setSelection(studentInfo!!.colleageStartYear.length)
                graduateMonthInput.setText(monthName(this@AddressFragment, studentInfo!!.colleageEndMonth))
                graduateYearInput.setText(studentInfo!!.colleageEndYear)
                graduateYearInput.setSelection(studentInfo!!.colleageEndYear.length)
            }
            // The profession label depends on the professionTypeId read in onCreateView and on the
            // context saved in onAttach.
            sessionHelper.trackStudentInfoFill(ProfessionMapper.getProfessionLabel(professionTypeId, attachedContext), 50)
            if (isFormValid()) {
                (activity as StudentsInfoActivity).setNextButtonState(true)
            }
        }

    }

    /**
     * Registered for the previous-clicked action; it only hides the four dropdown popups, and any
     * exception while doing so is swallowed.
     */
    inner class ResetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                graduateMonthPopup.visibility = View.GONE
                graduateYearPopup.visibility = View.GONE
                startPopup.visibility = View.GONE
                startYearPopup.visibility = View.GONE
            } catch (e: Exception) {
            }
        }
    }

    inner class SubmitReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ends the timer started in onResume before any validation, so it ends even when the
            // submit is rejected.
            Log.v("TordaZaEventHelper", "endTimer: " + " Student_College_Start_Screen")
            TordaZa.endTimer("Student_College_Start_Screen")
            try {
                graduateMonthPopup.visibility = View.GONE
                graduateYearPopup.visibility = View.GONE
                startPopup.visibility = View.GONE
                startYearPopup.visibility = View.GONE
            } catch (e: Exception) {
            }
            // The model is taken from the submit intent and must be present for a valid submit,
            // because it is dereferenced with !! below.
            studentInfo = intent.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?
            val startYear = if (startYearInput.text.toString() == null && CommonUtils.getTextLength(startYearInput) <= 0
                    || AppUtils.textEqualsIgnoreCase(startYearInput, "")
                    || AppUtils.textEqualsIgnoreCase(startYearInput, "null")
            ) {
                0
            } else {
                Integer.parseInt(startYearInput.text.toString())
            }
            val endYear = if (graduateYearInput.text.toString() == null && CommonUtils.getTextLength(graduateYearInput) <= 0
                    || AppUtils.textEqualsIgnoreCase(graduateYearInput, "")
                    || AppUtils.textEqualsIgnoreCase(graduateYearInput, "null")
            ) {
                0
            } else {
                Integer.parseInt(graduateYearInput.text.toString())
            }
            // Computed before the empty checks, so an empty month briefly reads as 1, but the
            // empty branches below reject the submit before these values matter.
            val startMonth = monthNumber(startMonthInput.text.toString())
            val endMonth = monthNumber(graduateMonthInput.text.toString())
            val isValid: Boolean
            // Branches are tried in order, so only the first empty field gets a red border and a
            // message; the date comparisons run only once all four are filled.
            when {
                AppUtils.textEqualsIgnoreCase(startMonthInput, "") -> {
                    startMonthLayout.background = resources.getDrawable(R.drawable.edittext_border_red)
                    startMonthError.visibility = View.VISIBLE
                    startMonthError.text = resources.getString(R.string.please_select_an_option)
                    isValid = false
                }
                AppUtils.textEqualsIgnoreCase(startYearInput, "") -> {
                    startYearLayout.background = resources.getDrawable(R.drawable.edittext_border_red)
                    startYearError.visibility = View.VISIBLE
                    startYearError.text = resources.getString(R.string.please_select_an_option)
                    isValid = false
                }
                AppUtils.textEqualsIgnoreCase(graduateMonthInput, "") -> {
                    graduateMonthLayout.background = resources.getDrawable(R.drawable.edittext_border_red)
                    graduateMonthError.visibility = View.VISIBLE
                    graduateMonthError.text = resources.getString(R.string.please_select_an_option)
                    isValid = false
                }
                AppUtils.textEqualsIgnoreCase(graduateYearInput, "") -> {
                    graduateYearLayout.setBackgroundResource(R.drawable.edittext_border_red)
                    graduateYearError.visibility = View.VISIBLE
                    graduateYearError.text = resources.getString(R.string.please_select_an_option)
                    isValid = false
                }
                // Entered when the start year is no later than the end year, or when the start
                // year parsed as 0 because its text was "null".
                startYear == 0 || startYear <= endYear -> when {
                    // Same start and end year: the months decide. If that year is the current one,
                    // a start month later than now is rejected first. For example, start month 9
                    // and end month 5 in one year gives "before enrollment", and 5 and 5 gives
                    // "same as enrollment".
                    startYear == endYear -> when {
                        // The error label is hidden first, so it stays visible only when one of
                        // the checks below fails.
                        endYear == currentYear -> {
                            graduateYearError.visibility = View.GONE
                            when {
                                startMonth > currentMonth -> {
                                    graduateYearError.visibility = View.VISIBLE
                                    graduateYearError.text = "You are not graduation student"
                                    isValid = false
                                }
                                startMonth > endMonth -> {
                                    graduateYearError.visibility = View.VISIBLE
                                    graduateYearError.text = "Graduation date cannot be before enrollment"
                                    isValid = false
                                }
                                startMonth == endMonth -> {
                                    graduateYearError.visibility = View.VISIBLE
                                    graduateYearError.text = "Graduation date cannot be same as enrollment"
                                    isValid = false
                                }
                                else -> isValid = true
                            }
                        }
                        startMonth > endMonth -> {
                            graduateYearError.visibility = View.VISIBLE
                            graduateYearError.text = "Graduation date cannot be before enrollment"
                            isValid = false
                        }
                        startMonth == endMonth -> {
                            graduateYearError.visibility = View.VISIBLE
                            graduateYearError.text = "Graduation date cannot be same as enrollment"
                            isValid = false
                        }
                        else -> isValid = true
                    }
                    startYear >= endYear -> {
                        if (endYear > currentYear) {
                            (activity as StudentsInfoActivity).setNextButtonState(true)
                        }
                        isValid = true
                    }
                    // With start year Y and end year Y+1 or later, a start year after the current
                    // year is rejected; otherwise the range is accepted whatever the months are.
                    startYear > currentYear -> {
                        graduateYearError.visibility = View.GONE
                        graduateYearError.visibility = View.VISIBLE
                        graduateYearError.text = "You are not graduation student"
                        isValid = false
                    }
                    else -> isValid = true
                }
                else -> {
                    // Reached when the start year is later than the end year. It marks the
                    // graduation year row red and always rejects the submit.
                    graduateYearLayout.setBackgroundResource(R.drawable.edittext_border_red)
                    graduateYearError.visibility = View.VISIBLE
                    if (startMonth > endMonth) {
                        graduateYearError.text = "Graduation date cannot be before enrollment"
                    } else {
                        graduateYearError.text = "Graduation date cannot be before enrollment"
                    }
                    isValid = false
                }
            }
            // On success the month names are turned back into "1" to "12" strings, written into
            // the model and, if a saved record exists, into that record inside one Realm
            // transaction before the activity navigates.
            if (isValid) {
                val eqPostStartYear = startYearInput.text.toString()
                val startMonth = monthNumber(startMonthInput.text.toString())
                val eqPostEndMonth = monthNumber(graduateMonthInput.text.toString())
                val eqPostEndYear = graduateYearInput.text.toString()
                studentInfo!!.colleageStartMonth = "$startMonth"
                studentInfo!!.colleageStartYear = eqPostStartYear
                studentInfo!!.colleageEndMonth = "$eqPostEndMonth"
                studentInfo!!.colleageEndYear = eqPostEndYear
                if (savedResults.size > 0) {
                    realm.beginTransaction()
                    savedResults[0].colleageStartMonth = "$startMonth"
                    savedResults[0].colleageStartYear = eqPostStartYear
                    savedResults[0].colleageEndMonth = "$eqPostEndMonth"
                    savedResults[0].colleageEndYear = eqPostEndYear
                    // Also records page number 2 on the saved record, in the same transaction as
                    // the dates.
                    savedResults[0].setPageno(2)
                    realm.commitTransaction()
                }
                val bundle = Bundle()
                // The updated model travels under the same key the receivers read, so the next
                // page can read it the same way.
                bundle.putSerializable("studentInfoSerializedDataModel", studentInfo)
                attachedContext.trackPageVisited("Student Info Section 2", professionTypeId)
                (activity as StudentsInfoActivity).restoreStateAndNavigate(true, bundle)
            }
        }
    }

}
