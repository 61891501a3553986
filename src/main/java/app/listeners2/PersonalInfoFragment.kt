package app.listeners2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.PersonalInfoRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import io.realm.RealmResults
import java.util.Calendar
import java.util.TimeZone
import aadhar.dialog.DispatchingClickListener
import adapter2.OptionListAdapter
import app.analytics2.CommonUtils
import app.analytics2.trackPageVisited
import app.clicklisteners.DispatchRunnable
import app.credit.TouchInterceptListener
import app.dispatch2.DispatchTask
import app.income.ItemClickListener
import app.inapp.htmlview.InAppFocusChangeListener
import app.itemclick.ItemClickDispatcher
import app.jaltevio.AadhaarCard
import app.kyc6.MultiTouchListener
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.popup.TouchListener
import app.profile2.RawsReply
import app.scholarship.share.ViewClickDispatcher
import app.student.model.StudentFormData
import app.ui.callbacks.ViewTouchListener
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.isValidFullName
import maritalstatus.MaritalStatusResponse
import ralribex.KycFocusChangeListener
import session.SessionPrefs

/**
 * PersonalInfoFragment — first personal-info page: first, last, father's and mother's name, date
 * of birth, gender and marital status.
 *
 * The fields are pre-filled from the locally stored Realm row or the stored profile reply. The
 * marital status choices come from `profile/getMaritalStatus`, read by [ErrorResponseHandler]
 * into [formHelper].
 *
 * Broadcast wire-up:
 *   - FIRSTRECEIVER → SubmitReceiver, validates and saves the page, then moves to page 1.
 */
@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {

    var rootView: View? = null

    lateinit var scrollView: ScrollView
    lateinit var parentLayout: RelativeLayout

    lateinit var firstNameContainer: LinearLayout
    lateinit var firstNameInput: EditText
    lateinit var firstNameError: TextView
    lateinit var lastNameContainer: LinearLayout
    lateinit var lastNameInput: EditText
    lateinit var lastNameError: TextView
    lateinit var fatherNameContainer: LinearLayout
    lateinit var fatherNameInput: EditText
    lateinit var fatherNameError: TextView
    lateinit var motherNameContainer: LinearLayout
    lateinit var motherNameInput: EditText
    lateinit var motherNameError: TextView

    lateinit var dobContainer: LinearLayout
    lateinit var dobInput: EditText
    lateinit var dobError: TextView
    // Inline date picker shown under the date-of-birth row.
    lateinit var pickerLayout: RelativeLayout
    lateinit var datePicker: DatePicker

    lateinit var genderContainer: LinearLayout
    lateinit var genderInput: EditText
    lateinit var genderError: TextView
    lateinit var genderPopupLayout: RelativeLayout
    lateinit var genderList: ListView

    lateinit var maritalContainer: LinearLayout
    lateinit var maritalStatusInput: EditText
    lateinit var maritalStatusError: TextView
    // Marital status popup and its list.
    lateinit var popupLayout: RelativeLayout
    lateinit var maritalStatusList: ListView

    lateinit var appContext: Context

    // Parser for the marital status reply.
    lateinit var appConfig: Gson

    // Latest marital status reply; ActionClickListener builds the options adapter from it.
    @JvmField var formHelper: MaritalStatusResponse? = null
    @JvmField var maritalStatusId: String? = null
    @JvmField var loader: LoadingDialog? = null

    var professionTypeId: String = ""

    var personalData: StudentFormData? = null

    val genderOptions = arrayOf("Male", "Female", "Other")

    // Realm handles for the stored personal info; only the first row is read or written.
    var realm: Realm? = null
    lateinit var realmPersonalInfo: RealmResults<PersonalInfoRealm>

    lateinit var submitReceiver: SubmitReceiver

    companion object {
        /**
         * Set by PersonalInfoPagerAdapter before the page is created and shared by all instances.
         */
        @JvmField var aadhaarCard: AadhaarCard? = null
        @JvmField var profile: RawsReply? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.appContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.personalinfofirstpage, container, false)
        rootView = view
        val params = CommonUtils.createStringBundle("item_name", "Personalinfo_BasicInfo")
        AppController.getInstance().firebaseAnalytics.logEvent("Personalinfo_BasicInfo", params)
        realm = Realm.getDefaultInstance()
        realmPersonalInfo = realm!!.where(PersonalInfoRealm::class.java).findAll()
        loader = LoadingDialog(activity)
        professionTypeId = SessionPrefs.getInstance(activity).loginData.fkProfessionTypeId ?: ""
        appConfig = analytics.CommonUtils.buildConfig()

        scrollView = view.findViewById(R.id.scrollPersonalInfo)
        parentLayout = view.findViewById(R.id.rl_parent)
        firstNameContainer = view.findViewById(R.id.ll_first_name)
        firstNameInput = view.findViewById(R.id.et_first_name)
        firstNameError = view.findViewById(R.id.tv_error_first_name)
        lastNameContainer = view.findViewById(R.id.ll_last_name)
        lastNameInput = view.findViewById(R.id.et_last_name)
        lastNameError = view.findViewById(R.id.tv_error_last_name)
        fatherNameContainer = view.findViewById(R.id.ll_father_name)
        fatherNameInput = view.findViewById(R.id.et_father_name)
        fatherNameError = view.findViewById(R.id.tv_error_father_name)
        motherNameContainer = view.findViewById(R.id.ll_mother_name)
        motherNameInput = view.findViewById(R.id.et_mother_name)
        motherNameError = view.findViewById(R.id.tv_error_mother_name)
        dobContainer = view.findViewById(R.id.ll_dob)
        dobInput = view.findViewById(R.id.et_dob)
        dobError = view.findViewById(R.id.tv_error_dob)
        pickerLayout = view.findViewById(R.id.rl_dob_picker)
        datePicker = view.findViewById(R.id.dp_dob)
        genderContainer = view.findViewById(R.id.ll_gender)
        genderInput = view.findViewById(R.id.et_gender)
        genderError = view.findViewById(R.id.tv_error_gender)
        genderPopupLayout = view.findViewById(R.id.rl_gender_popup)
        genderList = view.findViewById(R.id.genderlist)
        maritalContainer = view.findViewById(R.id.ll_marital_status)
        maritalStatusInput = view.findViewById(R.id.et_marital_status)
        maritalStatusError = view.findViewById(R.id.tv_error_marital_status)
        popupLayout = view.findViewById(R.id.rl_marital_popup)
        maritalStatusList = view.findViewById(R.id.maritalstatuslist)
        val pickerDone = view.findViewById<TextView>(R.id.tv_dob_done)

        // A tap outside the lists closes both popups.
        parentLayout.setOnClickListener(ViewClickListener(this, 3))
        parentLayout.setOnTouchListener(TouchListener(this, 3))
        scrollView.setOnTouchListener(MultiTouchListener(this, 3))
        view.findViewById<RelativeLayout>(R.id.personal_inerRL).setOnTouchListener(ViewTouchListener(this, 2))

        firstNameInput.addTextChangedListener(FirstNameWatcher(this))
        lastNameInput.addTextChangedListener(LastNameWatcher(this))
        fatherNameInput.addTextChangedListener(FatherNameWatcher(this))
        motherNameInput.addTextChangedListener(MotherNameWatcher(this))
        fatherNameInput.onFocusChangeListener = InAppFocusChangeListener(this, 13)
        motherNameInput.onFocusChangeListener = KycFocusChangeListener(this, 9)

        // Date of birth: the inline picker opens on tap and closes with the done button.
        datePicker.maxDate = Calendar.getInstance().timeInMillis
        dobInput.setOnClickListener {
            popupLayout.visibility = View.GONE
            genderPopupLayout.visibility = View.GONE
            pickerLayout.visibility = View.VISIBLE
            KeyboardUtils.hideKeyboard(activity)
            scrollToField(dobInput)
        }
        pickerDone.setOnClickListener(ActionClickListener(this, 0))
        dobInput.addTextChangedListener(DobErrorClearWatcher(this))
        pickerLayout.setOnTouchListener(TouchHideListener(this, 0))

        // Gender: a fixed list shown in its own popup.
        genderInput.setOnClickListener(DispatchingClickListener(this, genderOptions, 26))
        genderList.setOnItemClickListener(ItemClickListener(this, genderOptions, 2))
        genderList.setOnTouchListener(TouchInterceptListener.listener5)
        genderInput.addTextChangedListener(GenderErrorClearWatcher(this))

        // Marital status: choices fetched from the server.
        maritalStatusInput.setOnClickListener(ViewClickDispatcher(this, 18))
        maritalContainer.setOnClickListener(ActionClickListener(this, 1))
        maritalStatusList.setOnItemClickListener(ItemClickDispatcher(this, 8))
        maritalStatusList.setOnTouchListener(TouchInterceptListener.listener6)
        maritalStatusInput.addTextChangedListener(MaritalStatusErrorClearWatcher(this))

        prefill()
        fetchMaritalStatus()
        return view
    }

    /**
     * Requests the marital status list with an empty parameter map. The reply is handled by
     * ErrorResponseHandler, which stores it in formHelper.
     */
    fun fetchMaritalStatus() {
        loader?.show()
        val map = HashMap<String, String>()
        val jsonObject = JsonRequestBuilder().build(map)
        TimeZone.getDefault().id
        ApiRequest(activity, Constant.BASE_URL + "profile/getMaritalStatus", ErrorResponseHandler(this), map, false, jsonObject)
    }

    /** Fills the fields from the first stored Realm row, or else from the stored profile reply. */
    fun prefill() {
        val stored = if (realmPersonalInfo.size > 0) realmPersonalInfo[0] else null
        if (stored != null && !stored.firstname.isNullOrEmpty()) {
            setField(firstNameInput, stored.firstname)
            setField(lastNameInput, stored.lastname)
            setField(fatherNameInput, stored.fatherName)
            setField(motherNameInput, stored.motherName)
            setField(dobInput, stored.doB)
            setField(genderInput, stored.gender)
            setField(maritalStatusInput, stored.maritalStatusName)
            maritalStatusId = stored.maritalStatusID
            return
        }
        val data = profile?.raws?.data ?: return
        setField(firstNameInput, data.getFName())
        setField(lastNameInput, data.getLName())
        setField(fatherNameInput, data.fathersName)
        setField(motherNameInput, data.mothersName)
        setField(dobInput, data.dateOfBirth)
        setField(genderInput, data.gender)
        setField(maritalStatusInput, data.maritalStatus)
        maritalStatusId = data.fkMaritalStatusId
    }

    private fun setField(field: EditText, value: String?) {
        if (!value.isNullOrEmpty()) {
            field.setText(value)
            field.setSelection(value.length)
        }
    }

    /** Copies the picked date into the date-of-birth field as dd/MM/yyyy. */
    fun onPickerClosed() {
        val day = String.format("%02d", datePicker.dayOfMonth)
        val month = String.format("%02d", datePicker.month + 1)
        dobInput.setText("$day/$month/${datePicker.year}")
    }

    /** Scrolls so that field is in view, once the pending layout pass is done. */
    fun scrollToField(field: EditText) {
        scrollView.post(DispatchTask(this, field, 16))
    }

    /**
     * Adds targetView's left/top, then each ancestor's, until the child of parentLayout has been
     * added. The result is targetView's position inside parentLayout; the point should start at
     * (0, 0).
     */
    fun accumulateOffset(parentLayout: ViewGroup?, currentView: ViewParent, targetView: View, point: Point) {
        val parent = currentView as ViewGroup
        point.x += targetView.left
        point.y += targetView.top
        if (!parent.equals(parentLayout)) {
            accumulateOffset(parentLayout, parent.parent, parent, point)
        }
    }

    override fun onResume() {
        super.onResume()
        submitReceiver = SubmitReceiver()
        ContextCompat.registerReceiver(requireActivity(), submitReceiver, IntentFilter("com.nordavex.app.FIRSTRECEIVER"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(submitReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        realm?.close()
    }

    /** Shows a row's error: red border and message. */
    private fun showError(container: LinearLayout, error: TextView, message: String) {
        container.setBackgroundResource(R.drawable.edittext_border_red)
        error.visibility = View.VISIBLE
        error.text = message
    }

    inner class SubmitReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            popupLayout.visibility = View.GONE
            genderPopupLayout.visibility = View.GONE
            pickerLayout.visibility = View.GONE
            val firstName = firstNameInput.text.toString().trim()
            val lastName = lastNameInput.text.toString().trim()
            val fatherName = fatherNameInput.text.toString().trim()
            val motherName = motherNameInput.text.toString().trim()
            val dob = dobInput.text.toString().trim()
            val gender = genderInput.text.toString().trim()
            val maritalStatus = maritalStatusInput.text.toString().trim()
            var firstInvalid: EditText? = null
            if (firstName.isEmpty()) {
                showError(firstNameContainer, firstNameError, resources.getString(R.string.enter_first_name))
                firstInvalid = firstInvalid ?: firstNameInput
            }
            if (lastName.isEmpty()) {
                showError(lastNameContainer, lastNameError, resources.getString(R.string.you_forgot_to_entera_value))
                firstInvalid = firstInvalid ?: lastNameInput
            }
            if (!fatherNameInput.isValidFullName(fatherName)) {
                showError(fatherNameContainer, fatherNameError, "Please enter full name")
                firstInvalid = firstInvalid ?: fatherNameInput
            }
            if (!motherNameInput.isValidFullName(motherName)) {
                showError(motherNameContainer, motherNameError, "Please enter full name")
                firstInvalid = firstInvalid ?: motherNameInput
            }
            if (dob.isEmpty()) {
                showError(dobContainer, dobError, resources.getString(R.string.please_select_an_option))
                firstInvalid = firstInvalid ?: dobInput
            }
            if (gender.isEmpty()) {
                showError(genderContainer, genderError, resources.getString(R.string.please_select_an_option))
                firstInvalid = firstInvalid ?: genderInput
            }
            if (maritalStatus.isEmpty()) {
                showError(maritalContainer, maritalStatusError, resources.getString(R.string.please_select_an_option))
                firstInvalid = firstInvalid ?: maritalStatusInput
            }
            if (firstInvalid != null) {
                scrollView.post(DispatchRunnable(this@PersonalInfoFragment, firstInvalid, 13))
                return
            }

            val data = StudentFormData()
            data.setFirstname(firstName)
            data.setLastname(lastName)
            data.setFatherName(fatherName)
            data.setMotherName(motherName)
            data.setDoB(dob)
            // The form sends the gender's id (fk_gender_id), as the saved profile holds it: male 2, female 1, other 3.
            data.setGender(arrayOf("2", "1", "3").getOrElse(genderOptions.indexOf(gender)) { gender })
            data.setMaritalStatusID(maritalStatusId)
            personalData = data

            // The first page creates the stored row when there is none yet.
            realm!!.beginTransaction()
            val isNew = realmPersonalInfo.size == 0
            val row = if (isNew) PersonalInfoRealm() else realmPersonalInfo[0]!!
            row.setFirstname(firstName)
            row.setLastname(lastName)
            row.setFatherName(fatherName)
            row.setMotherName(motherName)
            row.setDoB(dob)
            row.setGender(gender)
            row.setMaritalStatusID(maritalStatusId)
            row.setMaritalStatusName(maritalStatus)
            row.setPageno(1)
            if (isNew) {
                realm!!.copyToRealm(row)
            }
            realm!!.commitTransaction()

            val bundle = Bundle()
            bundle.putSerializable("personalData", personalData)
            appContext.trackPageVisited("Personal Info Section 1", professionTypeId)
            (activity as PersonalInfoMainActivity).handleNextStep(true, bundle)
        }
    }
}
