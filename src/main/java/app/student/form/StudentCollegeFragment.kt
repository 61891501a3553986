package app.student.form

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.StudentInfoRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.studentinfo.StudentsInfoActivity

import java.util.TimeZone

import org.json.JSONObject

import adapter2.PinCodeAdapter
import app.analytics2.CommonUtils
import app.analytics2.trackPageVisited
import app.education.EducationDetails2
import app.loginandregistration.coroutines.PopupMenuItemClickListener
import app.net.ApiRequestCallback
import app.net.ApiRequest
import app.pincode.PinCodeDetail
import app.pincode.PinCodeEnvelope
import app.student.adapter.MultiSourceAdapter
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.showFragmentError
import college.College
import college.CollegeResponse
import io.realm.Realm
import io.realm.RealmResults
import session.SessionPrefs

/**
 * Page 0 of StudentsInfoActivity: the college's pin code, the college picked from the colleges
 * of that pin code (or a new one typed in), and the number of students.
 */
class StudentCollegeFragment : BaseOnboardingFragment() {

    /** One option of the "number of students" menu; ids run from 1 (smallest) to 6. */
    class StudentStrength(val id: Int, val name: String)

    lateinit var rootView: View
    lateinit var pincodeInput: EditText
    lateinit var pincodeLayout: LinearLayout
    lateinit var pincodeError: TextView
    lateinit var pincodePopup: RelativeLayout
    lateinit var pincodeList: ListView
    lateinit var pinCodeDoneIcon: ImageView
    lateinit var cityStateLayout: RelativeLayout
    lateinit var cityInput: EditText
    lateinit var stateInput: EditText
    lateinit var collegeLayout: LinearLayout
    lateinit var collegeNameInput: EditText
    lateinit var collegeError: TextView
    lateinit var collegeList: ListView
    lateinit var dropdownIcon: ImageView
    lateinit var tvStudentStrength: TextView
    lateinit var tvStudentStrengthError: TextView
    lateinit var popupMenu: PopupMenu
    lateinit var dialog: LoadingDialog
    lateinit var collegeAdapter: MultiSourceAdapter
    lateinit var fragmentContext: Context

    @JvmField var jsonParser: Gson = GsonBuilder().create()
    @JvmField var pincodeResponse: PinCodeEnvelope? = null
    @JvmField var collegeResponse: CollegeResponse? = CollegeResponse()
    /** Set while code (not the user) changes the pin code text, so the watcher skips that change. */
    @JvmField var pincodeLoaded = false
    /** Set when the pin code text was restored; a response then does not reopen the list. */
    @JvmField var initialized = false
    @JvmField var pendingText = ""
    /** The pin code the user confirmed; editing the field clears it. */
    @JvmField var selectedPincode: PinCodeDetail? = null
    @JvmField var selectedPinCodeDetail: PinCodeDetail? = null
    @JvmField var pinCodeValue: String? = null
    @JvmField var pinCodeValid = false
    @JvmField var selectedCollege: College? = College()
    @JvmField var selectedStudentStrengthId: String? = null
    @JvmField var professionTypeId: String? = null
    @JvmField var studentInfo: EducationDetails2? = null

    val studentStrengthList = listOf(
        StudentStrength(1, "Less than 100"),
        StudentStrength(2, "101 - 500"),
        StudentStrength(3, "501 - 1000"),
        StudentStrength(4, "1001 - 2000"),
        StudentStrength(5, "2001 - 5000"),
        StudentStrength(6, "More than 5000")
    )

    /**
     * A new "ADD NEW" row for every fetched list, so it is always the last row. A fresh one is
     * needed each time because picking it renames it to the typed college.
     */
    fun addNewCollegeRow(): College = College().apply {
        collegeName = "ADD NEW"
        id = "-10"
    }

    var realm: Realm? = null
    var savedResults: RealmResults<StudentInfoRealm>? = null
    var submitReceiver: SubmitReceiver? = null
    var prefillReceiver: PrefillReceiver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.student_college_details, container, false)
        val bundle = CommonUtils.createStringBundle("item_name", "Studentinfo_College")
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_College", bundle)
        professionTypeId = SessionPrefs.getInstance(activity).loginData.fkProfessionTypeId
        realm = Realm.getDefaultInstance()
        savedResults = realm!!.where(StudentInfoRealm::class.java).findAll()
        dialog = LoadingDialog(activity)
        collegeResponse!!.raws.data.collegeList = ArrayList()

        val parentLayout = rootView.findViewById<RelativeLayout>(R.id.rlParent)
        val scrollChild = rootView.findViewById<RelativeLayout>(R.id.rlScrollChild)
        pincodeInput = rootView.findViewById(R.id.etCollegePin)
        pincodeLayout = rootView.findViewById(R.id.ll_pincode)
        pincodeError = rootView.findViewById(R.id.tv_errorpincode)
        pincodePopup = rootView.findViewById(R.id.rl_pincodepopup)
        pincodeList = rootView.findViewById(R.id.pincodelist)
        pinCodeDoneIcon = rootView.findViewById(R.id.iv_pincode_done)
        cityStateLayout = rootView.findViewById(R.id.relStatenCity)
        cityInput = rootView.findViewById(R.id.etinput_city)
        stateInput = rootView.findViewById(R.id.etinput_state)
        collegeLayout = rootView.findViewById(R.id.ll_college)
        collegeNameInput = rootView.findViewById(R.id.etCollegeName)
        collegeError = rootView.findViewById(R.id.tv_errorcollege)
        collegeList = rootView.findViewById(R.id.collegenamelist)
        dropdownIcon = rootView.findViewById(R.id.iv_dropdown)
        tvStudentStrength = rootView.findViewById(R.id.tv_student_strength)
        tvStudentStrengthError = rootView.findViewById(R.id.tv_student_strength_error)

        KeyboardUtils.setupHideKeyboardOnTouch(parentLayout, activity)
        parentLayout.setOnClickListener(SimpleToggleClickListener(this, 0))
        scrollChild.setOnClickListener(ExpandOrHideClickListener(this, 0))
        pincodeInput.addTextChangedListener(PincodeTextWatcher(this))
        pincodeList.setOnItemClickListener(CollegeItemClickListener(this, 0))
        collegeAdapter = MultiSourceAdapter(activity, collegeResponse, 1)
        collegeList.adapter = collegeAdapter
        collegeList.setOnItemClickListener(CollegeItemClickListener(this, 1))
        collegeNameInput.setOnClickListener(ExpandOrHideClickListener(this, 1))
        dropdownIcon.setOnClickListener(ExpandOrHideClickListener(this, 1))

        popupMenu = PopupMenu(activity, tvStudentStrength)
        for (option in studentStrengthList) {
            popupMenu.menu.add(0, option.id, option.id, option.name)
        }
        popupMenu.setOnMenuItemClickListener(PopupMenuItemClickListener(this, 2))
        // The menu handler only records the choice; Next is enabled here once the page is complete.
        popupMenu.setOnDismissListener {
            if (isFormComplete()) {
                (activity as StudentsInfoActivity).setNextButtonState(true)
            }
        }
        tvStudentStrength.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            popupMenu.show()
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        submitReceiver = SubmitReceiver()
        prefillReceiver = PrefillReceiver()
        ContextCompat.registerReceiver(requireActivity(), submitReceiver, IntentFilter("com.nordavex.app.StudentCollegeFragment"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireActivity(), prefillReceiver, IntentFilter("com.nordavex.app.StudentCollegeFragment.OnFragmentSelectReceiver"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(submitReceiver)
        requireActivity().unregisterReceiver(prefillReceiver)
    }

    fun isFilled(editText: EditText): Boolean = CommonUtils.getTextLength(editText) > 0

    /** Pin code chosen from the list, a college name and a number of students. */
    fun isFormComplete(): Boolean =
        isFilled(pincodeInput) && selectedPincode != null && isFilled(collegeNameInput) && !selectedStudentStrengthId.isNullOrEmpty()

    /** Shows the colleges of the chosen pin code, fetching them when none are loaded yet. */
    fun expandList() {
        KeyboardUtils.hideKeyboard(activity)
        pincodePopup.visibility = View.GONE
        val colleges = collegeResponse?.raws?.data?.collegeList
        when {
            colleges != null && colleges.isNotEmpty() -> collegeList.visibility = View.VISIBLE
            selectedPincode != null -> onPinCodeEntered(selectedPincode!!.pinCode)
            else -> {
                pincodeLayout.setBackgroundResource(R.drawable.edittext_border_red)
                pincodeError.visibility = View.VISIBLE
                pincodeError.text = resources.getString(R.string.please_enter_valid_pin)
            }
        }
    }

    /** Clears the college choice, so the user picks again from the list. */
    fun resetCollegeInputs() {
        collegeNameInput.setText("")
        selectedCollege = College()
        collegeError.visibility = View.GONE
        collegeList.visibility = View.GONE
        (activity as StudentsInfoActivity).setNextButtonState(false)
    }

    /** Rebuilds the pin code list from the last lookup; an empty lookup hides the popup. */
    fun updatePincodeList() {
        val details = pincodeResponse?.raws?.dataset?.details
        if (details == null || details.isEmpty()) {
            pincodePopup.visibility = View.GONE
        } else {
            pincodePopup.visibility = View.VISIBLE
            pincodeList.adapter = PinCodeAdapter(activity, pincodeResponse, selectedPincode)
        }
    }

    /**
     * Posts {"pincode": pincode} to profile/fetchCollegeFromPincode and refreshes the college list
     * with the colleges found there plus the "ADD NEW" row.
     */
    fun onPinCodeEntered(pincode: String?) {
        cityStateLayout.visibility = View.VISIBLE
        val loginSession = SessionPrefs.getInstance(activity)
        val headers = HashMap<String, String?>()
        headers["pass_key"] = loginSession.loginData.passkey
        headers["user_id"] = loginSession.loginData.userId
        val params = HashMap<String, String?>()
        params["pincode"] = pincode
        val postData = JSONObject(params as Map<*, *>)
        dialog.show()
        val callback = object : ApiRequestCallback {
            override fun isNetWorkAvailable(isConnected: Boolean) {
                if (!isConnected) {
                    dialog.dismiss()
                    AppController.getInstance().cancelAllRequests()
                }
            }

            override fun getJsonResponse(response: JSONObject?) {
                dialog.dismiss()
                if (response != null) {
                    try {
                        val colleges = jsonParser.fromJson(response.toString(), CollegeResponse::class.java).raws.data.collegeList ?: ArrayList()
                        colleges.add(addNewCollegeRow())
                        collegeResponse!!.raws.data.collegeList = colleges
                        collegeAdapter.notifyDataSetChanged()
                        collegeList.visibility = View.VISIBLE
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun getErrorStatus(statusCode: Int, error: String?) {
                dialog.dismiss()
                if (statusCode == 403) {
                    showFragmentError(statusCode, "")
                }
            }
        }
        TimeZone.getDefault().id
        ApiRequest(activity, Constant.BASE_URL + "profile/fetchCollegeFromPincode", callback, headers, true, postData)
    }

    /** Restores the page from the stored record, or else from the model the activity sends. */
    inner class PrefillReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            studentInfo = intent.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?
            val saved = savedResults?.takeIf { it.size > 0 && !it[0]!!.collegeName.isNullOrEmpty() }?.get(0)
            val collegeId = saved?.collegeId ?: studentInfo?.collegeId
            val collegeName = saved?.collegeName ?: studentInfo?.collegeName
            val pinCode = saved?.collegePinCode ?: studentInfo?.collegePinCode
            if (!pinCode.isNullOrEmpty()) {
                val detail = PinCodeDetail()
                detail.id = saved?.collegePinCodeId ?: studentInfo?.collegePinCodeId
                detail.pinCode = pinCode
                detail.cityName = saved?.collegeCity ?: studentInfo?.collegeCity
                detail.stateName = saved?.collegeState ?: studentInfo?.collegeState
                // The text is set by code: the watcher skips it and no lookup list opens.
                pendingText = pinCode
                initialized = true
                pincodeLoaded = true
                pincodeInput.setText(pinCode)
                pincodeInput.setSelection(pinCode.length)
                selectedPincode = detail
                selectedPinCodeDetail = detail
                pinCodeValue = pinCode
                pinCodeValid = true
                cityInput.setText(detail.cityName)
                stateInput.setText(detail.stateName)
                cityStateLayout.visibility = View.VISIBLE
                pinCodeDoneIcon.visibility = View.VISIBLE
            }
            if (!collegeName.isNullOrEmpty()) {
                selectedCollege = College().apply {
                    id = collegeId
                    this.collegeName = collegeName
                }
                collegeNameInput.setText(collegeName)
            }
            val strengthId = saved?.strengthId ?: studentInfo?.strengthId
            studentStrengthList.firstOrNull { it.id.toString() == strengthId }?.let {
                selectedStudentStrengthId = strengthId
                tvStudentStrength.text = it.name
            }
            (activity as StudentsInfoActivity).setNextButtonState(isFormComplete())
        }
    }

    /** Validates the page, stores it in the model and the first StudentInfoRealm record, then moves on. */
    inner class SubmitReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pincodePopup.visibility = View.GONE
            collegeList.visibility = View.GONE
            studentInfo = intent.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?
            var isValid = true
            if (!isFilled(pincodeInput) || selectedPincode == null) {
                pincodeLayout.setBackgroundResource(R.drawable.edittext_border_red)
                pincodeError.visibility = View.VISIBLE
                pincodeError.text = resources.getString(R.string.please_enter_valid_pin)
                isValid = false
            }
            if (!isFilled(collegeNameInput)) {
                collegeLayout.setBackgroundResource(R.drawable.edittext_border_red)
                collegeError.visibility = View.VISIBLE
                collegeError.text = resources.getString(R.string.you_forgot_to_entera_value)
                isValid = false
            }
            if (selectedStudentStrengthId.isNullOrEmpty()) {
                tvStudentStrengthError.visibility = View.VISIBLE
                tvStudentStrengthError.text = resources.getString(R.string.please_select_an_option)
                isValid = false
            }
            if (!isValid || studentInfo == null) return

            val pin = selectedPincode!!
            val collegeName = collegeNameInput.text.toString().trim()
            val collegeId = selectedCollege?.id ?: ""
            studentInfo!!.collegeId = collegeId
            studentInfo!!.collegeName = collegeName
            studentInfo!!.collegePinCode = pin.pinCode
            studentInfo!!.collegePinCodeId = pin.id
            studentInfo!!.collegeCity = pin.cityName
            studentInfo!!.collegeState = pin.stateName
            studentInfo!!.strengthId = selectedStudentStrengthId
            val results = savedResults
            if (results != null && results.size > 0) {
                realm!!.beginTransaction()
                results[0]!!.collegeId = collegeId
                results[0]!!.collegeName = collegeName
                results[0]!!.collegePinCode = pin.pinCode
                results[0]!!.collegePinCodeId = pin.id
                results[0]!!.collegeCity = pin.cityName
                results[0]!!.collegeState = pin.stateName
                results[0]!!.strengthId = selectedStudentStrengthId
                results[0]!!.setPageno(1)
                realm!!.commitTransaction()
            }
            val bundle = Bundle()
            bundle.putSerializable("studentInfoSerializedDataModel", studentInfo)
            fragmentContext.trackPageVisited("Student Info Section 1", professionTypeId)
            (activity as StudentsInfoActivity).restoreStateAndNavigate(true, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        realm?.close()
    }
}
