/*
 * Drives one step of a student-info form in which the user fills degree type, degree name,
 * specialization and attendance type. onCreateView opens a Realm instance, loads the
 * StudentInfoRealm records, resets the four selection models, wires the views and requests
 * degree-type and attendance lists from the server. The form's work is driven by three broadcast
 * receivers, registered in onResume and unregistered in onPause. The restore broadcast fills the
 * fields from the first Realm record or from the passed EducationDetails2. The save broadcast
 * validates, copies the selections into that object and the record, and hands it to
 * StudentsInfoActivity; the clear broadcast hides both popups. Degree name and specialization
 * arrive through onActivityResult.
 */
package app.student.form

import android.app.Activity
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.StudentInfoRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.tordaza.TordaZa

import java.util.ArrayList
import java.util.HashMap
import java.util.TimeZone

import org.json.JSONObject

import app.credit.TouchInterceptHandler
import app.credit.TouchInterceptListener
import app.education.EducationDetails2
import app.landing.CoreProperties
import app.util.AppUtils
import app.utils.LogoutHelper
import app.net.ApiRequestCallback
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.student.listeners.DeferredTaskRunnable
import app.student.adapter.DegreeAdapter
import app.student.adapter.DegreeTypeAdapter
import app.ui.listeners2.EditorActionListener
import app.itemclick.ItemClickDispatcher
import app.itemclick.ItemClickListener
import app.analytics2.trackPageVisited
import analytics2.ProfessionMapper
import app.analytics2.CommonUtils as Analytics2CommonUtils
import analytics.CommonUtils
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmResults
import attendance.AttendanceTypeModel
import attendance.DegreeResponse
import degreename.DegreeNameModel
import degreetype.DegreeTypeModel
import degreetype.DegreeTypeResponse
import specialization.Degree
import app.pan.KycHelper

/**
 * Holds the four current selections in model fields, mirrored in the EditTexts. The Next button is
 * enabled only while all four EditTexts hold text.
 */
class DegreeDetailsFragment : BaseFormFragment() {

    /**
     * Current selections. onCreateView resets them to empty models, the restore receiver
     * overwrites them from studentInfo, and the save receiver copies whichever are non-null back
     * into studentInfo and Realm.
     */
    var selectedAttendanceType: AttendanceTypeModel? = null
    var selectedDegreeType: DegreeTypeModel? = null
    var selectedDegreeName: DegreeNameModel? = null
    var selectedFieldOfStudy: Degree? = null

    // region Views
    var rootView: View? = null
    /**
     * Visible text of each selection; isFormComplete and the save validation look only at these
     * lengths, not at the selection models.
     */
    var degreeNameEditText: EditText? = null
    var degreeTypeEditText: EditText? = null
    var specializationEditText: EditText? = null
    var attendanceTypeEditText: EditText? = null

    var attendanceDownArrow: ImageView? = null
    var degreeTypeDownArrow: ImageView? = null

    /**
     * Rebuilt on every onResume together with the receivers below, so each resume registers fresh
     * instances.
     */
    var clearFilter: IntentFilter? = null
    var restoreFilter: IntentFilter? = null
    var saveFilter: IntentFilter? = null
    /**
     * Each receiver is an inner class, so its onReceive reads and writes this fragment's fields
     * directly.
     */
    var saveReceiver: DegreeSaveReceiver? = null
    var restoreReceiver: DegreeRestoreReceiver? = null
    var clearReceiver: DegreeClearReceiver? = null

    /**
     * Error labels and their bordered layouts; the save receiver shows one label and sets a red
     * border on the first empty field it finds.
     */
    var degreeNameError: TextView? = null
    var specializationError: TextView? = null
    var attendanceTypeError: TextView? = null
    var degreeTypeError: TextView? = null

    var degreeTypeLayout: LinearLayout? = null
    var attendanceTypeLayout: LinearLayout? = null
    var degreeNameLayout: LinearLayout? = null
    var specializationLayout: LinearLayout? = null

    var parentLayout: RelativeLayout? = null
    var scrollChildLayout: RelativeLayout? = null

    /**
     * Dropdown lists shown inside the two popups; their adapters are set only by
     * showAttendanceList and showDegreeTypeList.
     */
    var attendanceList: ListView? = null
    var degreeTypeList: ListView? = null
    var attendancePopup: RelativeLayout? = null
    var degreeTypePopup: RelativeLayout? = null
    // endregion

    lateinit var attachedContext: Context

    /**
     * Built in onCreateView by CommonUtils.buildConfig and used to parse both server responses, so
     * a response must not arrive before onCreateView has run.
     */
    var jsonParser: Gson? = null
    var eventHelper: KycHelper? = null
    /**
     * Last parsed server responses. With isDropDown false a response is only stored here and no
     * popup opens.
     */
    var degreeResponse: DegreeResponse? = null
    var degreeTypeResponse: DegreeTypeResponse? = null
    /**
     * Cleared before the four entries are added, so a recreated view holds four entries, not
     * eight.
     */
    var attendanceOptions = ArrayList<String?>()
    /**
     * Profession type read from the session login data; "1" maps to the "Student" analytics label
     * and "2" to a salaried label.
     */
    var professionTypeId: String? = null
    /**
     * Replaced by the intent extra on every restore and save broadcast; if the extra is absent it
     * becomes null.
     */
    var studentInfo: EducationDetails2? = EducationDetails2()

    /**
     * Opened in onCreateView and closed in onDestroyView. The results below belong to this
     * instance and must not be read after it closes.
     */
    var realm: Realm? = null
    /**
     * Live results of all StudentInfoRealm records; only index 0 is ever read or written, and only
     * when size is above zero.
     */
    var studentRealmResults: RealmResults<StudentInfoRealm>? = null

    /**
     * Takes results from the pickers for degree name (request code 10) and specialization (111);
     * other codes or a non-OK result change nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clears the degree name error and resets its border to the deselected drawable before the
        // new value is shown.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            degreeNameError!!.visibility = View.GONE
            degreeNameLayout!!.background = resources!!.getDrawable(R.drawable.edittext_border_deselect)
            // A missing "degree" extra sets selectedDegreeName to null, so the save receiver then
            // skips copying the degree name.
            selectedDegreeName = data!!.getSerializableExtra("degree") as DegreeNameModel?
            if (selectedDegreeName != null) {
                degreeNameEditText!!.setText(selectedDegreeName!!.degreeName)
                // The Next button is enabled here only once all four fields have text; picking the
                // last missing value is what turns it on.
                if (isFormComplete) {
                    (activity as StudentsInfoActivity?)!!.setNextButtonState(true)
                }

                // Builds the event properties for name_of_degree_filled. The label below depends
                // on profession and cash mode: "1" gives "Student" whatever the cash mode. "2"
                // with cash mode "0" gives "Salaried", and "2" with "1" gives "Salaried_Cash".
                // Every other combination gives "Invalid".
                var properties: CoreProperties = AppUtils.newDefaultInstance(
                    attachedContext,
                    "context",
                    professionTypeId,
                    "professionType"
                )
                properties.setAttribute("Status", true)
                val loginData = SessionPrefs.getInstance(attachedContext)!!.getLoginData()
                val cashMode: String? = loginData.isCashMode
                analytics.CommonUtils.addEventParams(
                    properties, "Profession Type",
                    if (professionTypeId == "1") {
                        "Student"
                    } else if (professionTypeId == "2") {
                        if (cashMode == "0") {
                            "Salaried"
                        } else if (cashMode == "1") {
                            "Salaried_Cash"
                        } else {
                            "Invalid"
                        }
                    } else {
                        "Invalid"
                    }, attachedContext,
                    "context", "name_of_degree_filled", "eventName", properties, "properties"
                )
                // The event is sent only when the analytics SDK instance exists; otherwise only
                // the properties above are built.
                val instance = AnalyticsHolder.sdkInstance
                if (instance != null) {
                    AnalyticsTracker.getController(instance).trackEvent(
                        attachedContext,
                        "name_of_degree_filled",
                        properties
                    )
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Same flow as request 10, but for the field of study; here the border is not reset,
            // only the error label is hidden.
            specializationError!!.visibility = View.GONE
            selectedFieldOfStudy = data!!.getSerializableExtra("degree") as Degree?
            if (selectedFieldOfStudy != null) {
                specializationEditText!!.setText(selectedFieldOfStudy!!.fieldOfStudy)
                // Moves the cursor to the end of the inserted specialization text so further
                // typing appends to it.
                specializationEditText!!.setSelection(specializationEditText!!.getText().length)
                if (isFormComplete) {
                    (activity as StudentsInfoActivity?)!!.setNextButtonState(true)
                }

                val properties: CoreProperties = AppUtils.newDefaultInstance(
                    attachedContext,
                    "context",
                    professionTypeId,
                    "professionType"
                )
                properties.setAttribute("Status", true)
                val loginData = SessionPrefs.getInstance(attachedContext)!!.getLoginData()
                val cashMode: String? = loginData.isCashMode
                // Same profession label rule as above, sent with the specialisation_filled event.
                analytics.CommonUtils.addEventParams(
                    properties, "Profession Type",
                    if (professionTypeId == "1") {
                        "Student"
                    } else if (professionTypeId == "2") {
                        if (cashMode == "0") {
                            "Salaried"
                        } else if (cashMode == "1") {
                            "Salaried_Cash"
                        } else {
                            "Invalid"
                        }
                    } else {
                        "Invalid"
                    }, attachedContext,
                    "context", "specialisation_filled", "eventName", properties, "properties"
                )
                val instance = AnalyticsHolder.sdkInstance
                if (instance != null) {
                    AnalyticsTracker.getController(instance)
                        .trackEvent(attachedContext, "specialisation_filled", properties)
                }
            }
        }
    }

    /**
     * Stores the context used for analytics calls; attachedContext is lateinit, so reading it
     * before onAttach throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        rootView = inflater.inflate(R.layout.fragment_degree_type, container, false)
        // This instance must be closed on the same thread; onDestroyView closes it.
        realm = Realm.getDefaultInstance()
        // findAll returns a live result, so writes made in the save receiver's transactions are
        // visible on the next restore.
        studentRealmResults = realm!!.where(StudentInfoRealm::class.java).findAll()
        professionTypeId = SessionPrefs.getInstance(activity)!!.getLoginData()
            .fkProfessionTypeId
        // Fresh empty models so that each selection is non-null until a restore or picker replaces
        // it.
        selectedAttendanceType = AttendanceTypeModel()
        selectedDegreeType = DegreeTypeModel()
        selectedDegreeName = DegreeNameModel()
        selectedFieldOfStudy = Degree()
        attendanceOptions.clear()
        attendanceOptions.add("Full time")
        attendanceOptions.add("Part time")
        attendanceOptions.add("Correspondence")
        attendanceOptions.add("Online")
        // Must be set before fetchDegreeTypes and fetchDegreeAttendance below, since their
        // responses are parsed with it.
        jsonParser = CommonUtils.buildConfig()
        degreeTypeEditText = rootView!!.findViewById<View>(R.id.etDegreeType) as EditText
        degreeNameEditText = rootView!!.findViewById<View>(R.id.etDegreeName) as EditText
        specializationEditText = rootView!!.findViewById<View>(R.id.etSpecialization) as EditText
        attendanceTypeEditText = rootView!!.findViewById<View>(R.id.etAttendanceType) as EditText
        degreeTypeError = rootView!!.findViewById(R.id.tvErrorDegreeType)
        degreeNameError = rootView!!.findViewById(R.id.tvErrorDegreeName)
        specializationError = rootView!!.findViewById(R.id.tvErrorSpecialization)
        attendanceTypeError = rootView!!.findViewById(R.id.tvErrorAttendanceType)
        
        val inputLayoutDegreeType = rootView!!.findViewById<TextInputLayout>(R.id.inputLayoutDegreeType)
        val inputLayoutDegreeName = rootView!!.findViewById<TextInputLayout>(R.id.inputLayoutDegreeName)
        val inputLayoutSpecialization = rootView!!.findViewById<TextInputLayout>(R.id.inputLayoutSpecialization)
        val inputLayoutAttendanceType = rootView!!.findViewById<TextInputLayout>(R.id.inputLayoutAttendanceType)

        degreeTypeLayout = rootView!!.findViewById(R.id.llDegreeType)
        degreeNameLayout = rootView!!.findViewById(R.id.llDegreeName)
        specializationLayout = rootView!!.findViewById(R.id.llSpecialization)
        attendanceTypeLayout = rootView!!.findViewById(R.id.llAttendanceType)
        attendancePopup = rootView!!.findViewById(R.id.rlAttendanceTypePopup)

        scrollChildLayout = rootView!!.findViewById(R.id.rlScrollChild)
        parentLayout = rootView!!.findViewById(R.id.rlParent)

        attendanceDownArrow = rootView!!.findViewById(R.id.downArrowAttendance)
        degreeTypeDownArrow = rootView!!.findViewById(R.id.downArrow)
        attendanceList = rootView!!.findViewById(R.id.attendanceTypeList)
        degreeTypePopup = rootView!!.findViewById(R.id.rlDegreeTypePopup)
        degreeTypeList = rootView!!.findViewById(R.id.degreeTypeList)

        // Each popup, background layout and field gets a click listener built from this fragment
        // and an integer code; the lists below get touch and item-click handlers.
        attendancePopup!!.setOnClickListener(DegreeTypeClickListener(this, 0))
        degreeTypePopup!!.setOnClickListener(DegreeClickListener2(this, 1))
        parentLayout!!.setOnClickListener(DegreeClickListener(this, 1))
        scrollChildLayout!!.setOnClickListener(DegreeClickListener(this, 1))
        attendanceList!!.setOnTouchListener(TouchInterceptHandler.scrollTouch)
        degreeTypeList!!.setOnTouchListener(TouchInterceptListener.listener10)
        attendanceList!!.onItemClickListener = ItemClickDispatcher(this, 10)
        degreeTypeList!!.onItemClickListener = ItemClickListener(this, 11)
        degreeTypeDownArrow!!.setOnClickListener(DegreeTypeClickListener(this, 1))
        degreeTypeEditText!!.setOnClickListener(DegreeClickListener2(this, 2))
        attendanceTypeEditText!!.setOnClickListener(DegreeClickListener2(this, 0))
        attendanceDownArrow!!.setOnClickListener(DegreeClickListener(this, 0))
        degreeNameEditText!!.setOnClickListener(DegreeClickListener(this, 0))
        specializationEditText!!.addTextChangedListener(SpecializationTextWatcher(this))
        specializationEditText!!.setOnEditorActionListener(EditorActionListener(this, 5))

        (activity as StudentsInfoActivity?)!!.setNextButtonState(false)
        // Called with false, so the responses are only cached in degreeTypeResponse and
        // degreeResponse and no popup opens on first load.
        fetchDegreeTypes(false)
        fetchDegreeAttendance(false)
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Closes Realm only if still open, so a repeated call does not close it twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (realm?.isClosed == false) realm?.close()
    }

    /**
     * Unregisters the three receivers registered in onResume; the lifecycle runs onResume before
     * onPause, so each call has a matching registration.
     */
    override fun onPause() {
        super.onPause()
        activity!!.unregisterReceiver(saveReceiver)
        activity!!.unregisterReceiver(restoreReceiver)
        activity!!.unregisterReceiver(clearReceiver)
    }

    /**
     * Creates new receiver instances and their action filters on each resume, so broadcasts reach
     * this fragment only while it is resumed.
     */
    override fun onResume() {
        super.onResume()
        saveReceiver = DegreeSaveReceiver()
        restoreReceiver = DegreeRestoreReceiver()
        clearReceiver = DegreeClearReceiver()
        // Save, restore (fragment selected) and clear (previous clicked) actions respectively,
        // matching the receiver paired with each filter below.
        saveFilter = IntentFilter("com.nordavex.app.StudentFragmentDegreeType")
        restoreFilter = IntentFilter("com.nordavex.app.StudentFragmentDegreeType.OnFragmentSelectReceiver")
        clearFilter = IntentFilter("com.nordavex.app.StudentFragmentDegreeType.OnPreviousClicked")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app's own process.
        ContextCompat.registerReceiver(activity!!, saveReceiver, saveFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(activity!!, restoreReceiver, restoreFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(activity!!, clearReceiver, clearFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Starts the screen tracking under the same name that the restore receiver passes to
        // logAndEndTimer.
        TordaZa.startScreen("Student_Degree_Screen")
    }

    /**
     * True only when all four EditTexts hold at least one character; the selection models are not
     * checked.
     */
    val isFormComplete: Boolean
        get() {
            return isFieldFilled(degreeTypeEditText!!) && isFieldFilled(degreeNameEditText!!) &&
                    isFieldFilled(specializationEditText!!) && isFieldFilled(attendanceTypeEditText!!)
        }

    /**
     * Counts as filled when the text length is above zero, so a single space counts as filled.
     */
    fun isFieldFilled(editText: EditText): Boolean {
        return Analytics2CommonUtils.getTextLength(editText) > 0
    }

    /**
     * Posts a request to profile/getDegreeAttendence with a body built from an empty map.
     * isDropDown decides whether the parsed response opens the attendance popup or is only stored.
     */
    fun fetchDegreeAttendance(isDropDown: Boolean) {
        val loginMap: HashMap<String, String> =
            HashMap<String, String>()
        val jsonRequestBuilder: JsonRequestBuilder = JsonRequestBuilder()
        val body: JSONObject = jsonRequestBuilder.build(loginMap)
        val url: String = AppUtils.appendTwoStrings(
            StringBuilder(),
            Constant.BASE_URL,
            "profile/getDegreeAttendence"
        )
        val apiCallback: ApiRequestCallback = object : ApiRequestCallback {
            // A 403 logs the user out with a session message. Any other code parses the body,
            // descends into "raws" when present, and posts DeferredTaskRunnable.taskZero on the
            // main thread if an error_message key exists.
            override fun getErrorStatus(responseCode: Int, data: String) {
                if (responseCode == 403) {
                    val logoutHelper: LogoutHelper = LogoutHelper()
                    logoutHelper.logout(activity, "Session Out please login again")
                } else {
                    // Unparseable data yields null, which skips the error branch below because
                    // responseObject stays null.
                    var responseObject = try {
                        JSONObject(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // If "raws" is missing the exception is caught and the outer object is kept,
                    // so error_message is then looked for at the top level.
                    try {
                        responseObject = responseObject!!.getJSONObject("raws")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!(responseObject == null || !responseObject.has("error_message"))) {
                        try {
                            if (responseObject["error_message"].equals("") || responseObject["error_message"] == null || responseObject["error_message"]
                                    .equals(null)
                            ) {
                            } else {
                                responseObject["error_message"].toString()
                            }
                        } catch (e: Exception) {
                        }
                        // Posted whenever the error_message key is present, whatever its value.
                        Handler(Looper.getMainLooper()).post(DeferredTaskRunnable.taskZero)
                    }
                }
            }

            // Replaces degreeResponse with the parsed body on each success, even when no popup is
            // shown.
            override fun getJsonResponse(jsonResp: JSONObject) {
                degreeResponse = jsonParser!!.fromJson(
                    jsonResp.toString(), DegreeResponse::class.java
                )
                // With dropdown on, a non-empty degree list opens the popup; an empty one is
                // cleared and the popup hidden.
                if (isDropDown) {
                    if (degreeResponse!!.raws.dataset.degree.size > 0) {
                        showAttendanceList()
                    } else {
                        degreeResponse!!.raws.dataset.degree.clear()
                        attendancePopup!!.visibility = View.GONE
                    }
                }
            }

            // Losing the network cancels every pending request through AppController, not only
            // this one.
            override fun isNetWorkAvailable(available: Boolean) {
                if (!available) AppController.getInstance().cancelAllRequests()
            }
        }
        TimeZone.getDefault().id
        ApiRequest(activity, url, apiCallback, loginMap, false, body)
    }

    /**
     * Same request and error flow as fetchDegreeAttendance, against profile/getDegreeType, posting
     * DeferredTaskRunnable.taskOne on error and filling degreeTypeResponse.
     */
    fun fetchDegreeTypes(isDropDown: Boolean) {
        val loginMap: HashMap<String, String> =
            HashMap<String, String>()
        val jsonRequestBuilder: JsonRequestBuilder = JsonRequestBuilder()
        val body: JSONObject = jsonRequestBuilder.build(loginMap)
        val url: String = AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/getDegreeType")
        val apiCallback: ApiRequestCallback = object : ApiRequestCallback {
            // 403 logs out; otherwise an error_message key in "raws", or at the top level when
            // "raws" is missing, posts taskOne on the main thread.
            override fun getErrorStatus(responseCode: Int, data: String) {
                if (responseCode == 403) {
                    val logoutHelper = LogoutHelper()
                    logoutHelper.logout(activity, "Session Out please login again")
                } else {
                    var responseObject = try {
                        JSONObject(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    try {
                        responseObject = responseObject!!.getJSONObject("raws")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Skipped when the body could not be parsed as JSON or carries no
                    // error_message key.
                    if (!(responseObject == null || !responseObject.has("error_message"))) {
                        try {
                            if (!(responseObject["error_message"] == "" || responseObject["error_message"] == null || responseObject["error_message"].equals(null))) {
                                responseObject["error_message"].toString()
                            }
                        } catch (e: Exception) {
                        }
                        Handler(Looper.getMainLooper()).post(DeferredTaskRunnable.taskOne)
                    }
                }
            }

            // Replaces degreeTypeResponse on each success; the popup is touched only when
            // isDropDown is true.
            override fun getJsonResponse(jsonResp: JSONObject) {
                degreeTypeResponse = jsonParser!!.fromJson(
                    jsonResp.toString(), DegreeTypeResponse::class.java
                )
                // A non-empty degreetypesStatus list opens the degree type popup; an empty one is
                // cleared and the popup hidden.
                if (isDropDown) {
                    if (degreeTypeResponse!!.raws.dataset.degreetypesStatus.size > 0) {
                        showDegreeTypeList()
                    } else {
                        degreeTypeResponse!!.raws.dataset.degreetypesStatus.clear()
                        degreeTypePopup!!.visibility = View.GONE
                    }
                }
            }

            override fun isNetWorkAvailable(available: Boolean) {
                if (!available) AppController.getInstance().cancelAllRequests()
            }
        }
        TimeZone.getDefault().id
        ApiRequest(activity, url, apiCallback, loginMap, false, body)
    }

    /**
     * Hides the popup when the cached attendance list is empty; otherwise it builds a new adapter
     * from the whole response and the current attendance selection each time.
     */
    fun showAttendanceList() {
        if (degreeResponse!!.raws.dataset.degree.isEmpty()) {
            attendancePopup!!.visibility = View.GONE
        } else {
            // The popup is made visible only while attached to an activity, but the adapter is set
            // either way.
            if (activity != null) {
                attendancePopup!!.visibility = View.VISIBLE
            }
            val attendanceAdapter =
                DegreeAdapter(activity, degreeResponse, selectedAttendanceType)
            attendanceList!!.adapter = attendanceAdapter
        }
    }

    /**
     * Same as showAttendanceList for degree types, without the activity check before showing the
     * popup.
     */
    fun showDegreeTypeList() {
        if (degreeTypeResponse!!.raws.dataset.degreetypesStatus.isEmpty()) {
            degreeTypePopup!!.visibility = View.GONE
        } else {
            degreeTypePopup!!.visibility = View.VISIBLE
            val degreeTypeAdapter =
                DegreeTypeAdapter(activity, degreeTypeResponse, selectedDegreeType)
            degreeTypeList!!.adapter = degreeTypeAdapter
        }
    }

    /**
     * Fills the form when this step is selected. Values come from the first Realm record when one
     * exists with a degreeTypeId other than "", otherwise from the EducationDetails2 extra. The
     * selection models and analytics user attributes are then set from studentInfo.
     */
    inner class DegreeRestoreReceiver : BroadcastReceiver() {
        public override fun onReceive(context: Context?, intent: Intent?) {
            // Uses the same screen name that onResume passes to TordaZa.startScreen.
            CommonUtils.logAndEndTimer(
                "Student_Degree_Screen", "source", "TordaZaEventHelper",
                "endTimer:  Student_Degree_Screen", "Student_Degree_Screen"
            )
            // Both branches below read this extra; with no Realm record and no extra, the fields
            // keep their current text.
            studentInfo =
                intent!!.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?

            var degreeType: String?
            var degreeName: String?
            var attendanceType: String?
            if ((studentRealmResults!!.size > 0
                        && "" != studentRealmResults!![0]!!.degreeTypeId)
            ) {
                // Realm branch: shows the stored texts, then copies each stored value into
                // studentInfo, mapping a value of "" to "". A null degreeTypeId still passes the
                // outer check but skips the copy below.
                degreeType = studentRealmResults!![0]!!.degreeType
                degreeName = studentRealmResults!![0]!!.degreeName
                val fieldOfStudy: String? = studentRealmResults!![0]!!.fieldOfStudy
                attendanceType = studentRealmResults!![0]!!.degreeTypeAttendance
                degreeTypeEditText!!.setText(degreeType)
                degreeNameEditText!!.setText(degreeName)
                specializationEditText!!.setText(fieldOfStudy)
                specializationEditText!!.setSelection(fieldOfStudy!!.length)
                attendanceTypeEditText!!.setText(attendanceType)
                // Copies the record into studentInfo so that the selection models set after this
                // branch get the stored ids and names.
                if (studentRealmResults!![0]!!.degreeTypeId != null) {
                    val degreeTypeId: String? =
                        if (("" != studentRealmResults!![0]!!.degreeTypeId)) studentRealmResults!![0]!!
                            .degreeTypeId else ""
                    studentInfo!!.degreeTypeId = degreeTypeId
                    val degreeType2: String? =
                        if (("" != studentRealmResults!![0]!!.degreeType)) studentRealmResults!![0]!!
                            .degreeType else ""
                    studentInfo!!.degreeType = degreeType2
                    val degreeNameId: String? =
                        if (("" != studentRealmResults!![0]!!.degreeNameId)) studentRealmResults!![0]!!
                            .degreeNameId else ""
                    studentInfo!!.degreeNameId = degreeNameId
                    val degreeName2: String? =
                        if (("" != studentRealmResults!![0]!!.degreeName)) studentRealmResults!![0]!!
                            .degreeName else ""
                    studentInfo!!.degreeName = degreeName2
                    val nameCategory: String? =
                        if (("" != studentRealmResults!![0]!!.degreeNameCategory)) studentRealmResults!![0]!!
                            .degreeNameCategory else ""
                    studentInfo!!.degreeNameCategory = nameCategory
                    // specializationId is filled from the field-of-study text, the same value the
                    // save receiver stores for it.
                    val fieldOfStudyId: String? =
                        if (("" != studentRealmResults!![0]!!.fieldOfStudy)) studentRealmResults!![0]!!
                            .fieldOfStudy else ""
                    studentInfo!!.specializationId = fieldOfStudyId
                    // Unlike the other fields, fieldOfStudy is checked for null rather than "", so
                    // null becomes "".
                    val fieldOfStudy2: String? =
                        if (studentRealmResults!![0]!!.fieldOfStudy != null) studentRealmResults!![0]!!
                            .fieldOfStudy else ""
                    studentInfo!!.fieldOfStudy = fieldOfStudy2
                    val degreeTypeIdAttendance: String? =
                        if (("" != studentRealmResults!![0]!!.degreeTypeIdAttendance)) studentRealmResults!![0]!!
                            .degreeTypeIdAttendance else ""
                    studentInfo!!.degreeTypeIdAttendance = degreeTypeIdAttendance
                    val degreeTypeAttendance: String? =
                        if (("" != studentRealmResults!![0]!!.degreeTypeAttendance)) studentRealmResults!![0]!!
                            .degreeTypeAttendance else ""
                    studentInfo!!.degreeTypeAttendance = degreeTypeAttendance
                }
            } else if (studentInfo != null) {
                // Fallback when no usable Realm record exists: only the four texts are shown and
                // studentInfo is left as received.
                degreeType = studentInfo!!.degreeType
                degreeName = studentInfo!!.degreeName
                val fieldOfStudy: String? = studentInfo!!.fieldOfStudy
                attendanceType = studentInfo!!.degreeTypeAttendance
                degreeTypeEditText!!.setText(degreeType)
                degreeNameEditText!!.setText(degreeName)
                specializationEditText!!.setText(fieldOfStudy)
                specializationEditText!!.setSelection(fieldOfStudy!!.length)
                attendanceTypeEditText!!.setText(attendanceType)
            }
            // Rebuilds the selection models from studentInfo, so a save done without new picks
            // writes back the same ids and names that were restored.
            if (selectedDegreeType == null) {
                selectedDegreeType = DegreeTypeModel()
            }
            selectedDegreeType!!.id = studentInfo!!.degreeTypeId
            selectedDegreeType!!.degreeType = studentInfo!!.degreeType
            selectedDegreeType!!.isNew = studentInfo!!.degreeTypeIsNew
            if (selectedDegreeName == null) {
                selectedDegreeName = DegreeNameModel()
            }
            selectedDegreeName!!.id = studentInfo!!.degreeNameId
            selectedDegreeName!!.degreeName = studentInfo!!.degreeName
            selectedDegreeName!!.category = studentInfo!!.degreeNameCategory
            selectedDegreeName!!.isNew = studentInfo!!.degreeNameIsNew
            if (selectedFieldOfStudy == null) {
                selectedFieldOfStudy = Degree()
            }
            selectedFieldOfStudy!!.id = studentInfo!!.specializationId
            selectedFieldOfStudy!!.fieldOfStudy = studentInfo!!.fieldOfStudy
            if (selectedAttendanceType != null) {
                selectedAttendanceType = AttendanceTypeModel()
            }
            // Attendance selection is filled from studentInfo's attendance id, name and isNew
            // flag.
            selectedAttendanceType!!.id = studentInfo!!.degreeTypeIdAttendance
            selectedAttendanceType!!.degreeType = studentInfo!!.degreeTypeAttendance
            selectedAttendanceType!!.isNew = studentInfo!!.degreeTypeIsNewAttendance
            // Records the page visit under "Student Info Section 3" together with the profession
            // type id.
            attachedContext.trackPageVisited(
                "Student Info Section 3",
                professionTypeId
            )
            // Pushes college name, pincode, degree and graduation date as MoEngage user
            // attributes; each studentInfo value read here must be non-null.
            if (studentInfo != null) {
                val collegeName: String = studentInfo!!.collegeName!!
                MoEAnalyticsHelper.setUserAttribute(attachedContext, "College Name", collegeName)
                val collegePinCode: String = studentInfo!!.collegePinCode!!
                MoEAnalyticsHelper.setUserAttribute(attachedContext, "College Pincode", collegePinCode)
                val degreeName1: String = studentInfo!!.degreeName!!
                MoEAnalyticsHelper.setUserAttribute(attachedContext, "College Degree", degreeName1)
                // Only the exact strings "1" to "12" map to a month name; for example "7" gives
                // "JULY" followed by a space and colleageEndYear. Any other value, "07" included,
                // gives "No month selected".
                val colleageEndMonth: String = studentInfo!!.colleageEndMonth!!
                var month: String
                month =
                    if (colleageEndMonth == "1") {
                        "JANUARY"
                    } else if (colleageEndMonth == "2") {
                        "FEBRUARY"
                    } else if (colleageEndMonth == "3") {
                        "MARCH"
                    } else if (colleageEndMonth == "4") {
                        "APRIL"
                    } else if (colleageEndMonth == "5") {
                        "MAY"
                    } else if (colleageEndMonth == "6") {
                        "JUNE"
                    } else if (colleageEndMonth == "7") {
                        "JULY"
                    } else if (colleageEndMonth == "8") {
                        "AUGUST"
                    } else if (colleageEndMonth == "9") {
                        "SEPTEMBER"
                    } else if (colleageEndMonth == "10") {
                        "OCTOBER"
                    } else if (colleageEndMonth == "11") {
                        "NOVEMBER"
                    } else if (colleageEndMonth == "12") {
                        "DECEMBER"
                    } else {
                        "No month selected"
                    }
                MoEAnalyticsHelper.setUserAttribute(
                    attachedContext,
                    "College Graduation Date",
                    month + " " + studentInfo!!.colleageEndYear
                )
            }
            // Reports the student info fill using the profession label from ProfessionMapper and
            // the value 75 as passed.
            eventHelper!!.trackStudentInfoFill(
                ProfessionMapper.getProfessionLabel(professionTypeId, attachedContext),
                75
            )
            // Restored values can complete the form, so the Next button is enabled here without
            // any user input.
            if (isFormComplete) {
                (activity as StudentsInfoActivity?)!!.setNextButtonState(true)
            }
        }
    }

    /**
     * Handles the save broadcast: hides both popups, replaces studentInfo with the intent extra,
     * and validates the four fields. If all are filled it copies the selections into studentInfo
     * and the first Realm record, then passes studentInfo to
     * StudentsInfoActivity.restoreStateAndNavigate.
     */
    inner class DegreeSaveReceiver : BroadcastReceiver() {
        public override fun onReceive(context: Context?, intent: Intent?) {
            var isValid = true
            try {
                // Popup hiding sits in its own try so a failure here does not stop validation.
                degreeTypePopup!!.visibility = View.GONE
                attendancePopup!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Validation checks the fields in order (degree type, degree name, specialization,
            // attendance) and flags only the first empty one. For example, with type filled but
            // name and attendance empty, only the name error shows; the attendance error appears
            // on a later save.
            studentInfo =
                intent!!.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?

            if (!isFieldFilled(degreeTypeEditText!!)) {
                isValid = false
                degreeTypeError!!.visibility = View.VISIBLE
                degreeTypeLayout!!.background = resources!!.getDrawable(R.drawable.edittext_border_red)
                degreeTypeError!!.text = "Please select an option"
            } else if (!isFieldFilled(degreeNameEditText!!)) {
                isValid = false
                degreeNameError!!.visibility = View.VISIBLE
                degreeNameLayout!!.background = resources!!.getDrawable(R.drawable.edittext_border_red)
                degreeNameError!!.text = "Please select an option"
            } else if (!isFieldFilled(specializationEditText!!)) {
                isValid = false
                specializationError!!.visibility = View.VISIBLE
                specializationLayout!!.background =
                    resources!!.getDrawable(R.drawable.edittext_border_red)
                specializationError!!.setText(resources!!.getString(R.string.you_forgot_to_entera_value))
            } else if (!isFieldFilled(attendanceTypeEditText!!)) {
                isValid = false
                attendanceTypeError!!.visibility = View.VISIBLE
                attendanceTypeLayout!!.background =
                    resources!!.getDrawable(R.drawable.edittext_border_red)
                attendanceTypeError!!.text = "Please select an option"
            }

            // Each selection that is non-null is copied into studentInfo, and into Realm only if a
            // record exists; a null selection leaves the old studentInfo value in place.
            if (isValid) {
                if (selectedDegreeType != null) {
                    studentInfo!!.degreeTypeId = selectedDegreeType!!.id
                    studentInfo!!.degreeType = selectedDegreeType!!.degreeType
                    studentInfo!!.degreeTypeIsNew = selectedDegreeType!!.isNew
                    if (studentRealmResults!!.size > 0) {
                        // Realm objects from a live result can be changed only inside a
                        // transaction, so each group of writes is wrapped in begin and commit.
                        realm!!.beginTransaction()
                        studentRealmResults!![0]!!.degreeTypeId = selectedDegreeType!!.id
                        studentRealmResults!![0]!!.degreeType = selectedDegreeType!!.degreeType
                        studentRealmResults!![0]!!.degreeTypeIsNew = selectedDegreeType!!.isNew
                        // pageno is set to 3 only with the degree type write, so it is stored only
                        // when selectedDegreeType is non-null and a record exists.
                        studentRealmResults!![0]!!.pageno = 3
                        realm!!.commitTransaction()
                    }
                }
                if (selectedDegreeName != null) {
                    studentInfo!!.degreeNameId = selectedDegreeName!!.id
                    studentInfo!!.degreeName = selectedDegreeName!!.degreeName
                    studentInfo!!.degreeNameCategory = selectedDegreeName!!.category
                    studentInfo!!.degreeNameIsNew = selectedDegreeName!!.isNew
                    if (studentRealmResults!!.size > 0) {
                        realm!!.beginTransaction()
                        studentRealmResults!![0]!!.degreeNameId = selectedDegreeName!!.id
                        studentRealmResults!![0]!!.degreeName = selectedDegreeName!!.degreeName
                        studentRealmResults!![0]!!.degreeNameCategory = selectedDegreeName!!.category
                        studentRealmResults!![0]!!.degreeNameIsNew = selectedDegreeName!!.isNew
                        realm!!.commitTransaction()
                    }
                }
                if (selectedFieldOfStudy != null) {
                    // Both id and name take the trimmed specialization text; Realm below gets the
                    // untrimmed text, so " Physics " is stored as "Physics" here and " Physics "
                    // in Realm.
                    studentInfo!!.specializationId = specializationEditText!!.text.toString().trim()
                    studentInfo!!.fieldOfStudy = specializationEditText!!.text.toString().trim()
                    if (studentRealmResults!!.size > 0) {
                        realm!!.beginTransaction()
                        studentRealmResults!![0]!!.fieldOfStudy =
                            specializationEditText!!.text.toString()
                        realm!!.commitTransaction()
                    }
                }
                if (selectedAttendanceType != null) {
                    studentInfo!!.degreeTypeIdAttendance = selectedAttendanceType!!.id
                    studentInfo!!.degreeTypeAttendance = selectedAttendanceType!!.degreeType
                    studentInfo!!.degreeTypeIsNewAttendance = selectedAttendanceType!!.isNew
                    if (studentRealmResults!!.size > 0) {
                        realm!!.beginTransaction()
                        studentRealmResults!![0]!!.degreeTypeIdAttendance =
                            selectedAttendanceType!!.id
                        studentRealmResults!![0]!!.degreeTypeAttendance =
                            selectedAttendanceType!!.degreeType
                        realm!!.commitTransaction()
                    }
                }
                // The updated studentInfo is passed to the activity under the same key the
                // receivers read it from.
                val bundle: Bundle = Bundle()
                bundle.putSerializable("studentInfoSerializedDataModel", studentInfo)
                (getActivity() as StudentsInfoActivity?)!!.restoreStateAndNavigate(true, bundle)
            }
        }
    }

    /**
     * On the previous-clicked broadcast only the two popups are hidden; field values and
     * selections stay unchanged.
     */
    inner class DegreeClearReceiver : BroadcastReceiver() {
        public override fun onReceive(context: Context?, intent: Intent?) {
            // Any exception while hiding the popups, such as views not yet bound, is ignored.
            try {
                degreeTypePopup!!.visibility = View.GONE
                attendancePopup!!.visibility = View.GONE
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Holds NONE, a constant with value 0.
     */
    companion object {
        const val NONE = 0
    }
}
