/*
 * Lets a student add the front and back images of an ID card, submits them as KYC documents, and
 * can post the student's education details to the server. onCreateView opens a Realm, binds the
 * views and, when online, fetches existing KYC data through AddKycViewModel. onResume registers
 * two broadcast receivers, which onPause unregisters again. A broadcast on the upload action
 * carries the education details and advances the stored page number. If each side has either a
 * picked file or a stored server image, it uploads the files and observes the result. Picked files
 * arrive through StudentIdUploadListener, which showImagePicker attaches to a file picker dialog.
 */
package app.student.form

import analytics.CommonUtils
import analytics2.ProfessionMapper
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
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.jaltevio.KycResponse
import app.dispatch3.ChangeObserver
import app.education.EducationDetails2
import app.inapp.messaging.TaggedRunnable
import app.pan.KycHelper
import app.kyc3.AddKycViewModel
import app.net.ApiRequestCallback
import app.net.ApiRequest
import com.google.firebase.perf.FirebasePerformance
import app.scholarship.share.ViewClickDispatcher
import app.scholarship.ui.ClickDispatcher
import app.util.AppUtils
import app.util.ImageCaptureUtils
import app.dialog2.FilePickerDialog
import app.utils.CustomToast
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.analytics2.CommonUtils as BundleUtils
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.StudentInfoRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.tordaza.TordaZa
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.realm.Realm
import io.realm.RealmResults
import java.io.File
import java.util.TimeZone
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import com.google.gson.FieldNamingPolicy
import org.json.JSONObject
import session.SessionPrefs

class StudentIdFragment : BaseInjectFragment() {

    lateinit var attachedContext: Context
    /**
     * Filled from each upload broadcast; it must be set before callVerificationApi, which reads
     * every field with !!.
     */
    var studentInfo: EducationDetails2? = null
    var realm: Realm? = null
    /**
     * Holds every StudentInfoRealm row from the fragment's Realm; only the first row is changed,
     * when an upload broadcast arrives.
     */
    var studentInfoResults: RealmResults<StudentInfoRealm?>? = null
    var viewModel: AddKycViewModel? = null
    @JvmField var professionTypeId: String? = null
    @JvmField var navigator: KycHelper? = null
    @JvmField var frontErrorIcon: ImageView? = null
    @JvmField var frontIcon: ImageView? = null
    @JvmField var backErrorIcon: ImageView? = null
    @JvmField var backIcon: ImageView? = null
    @JvmField var addFrontIcon: ImageView? = null
    @JvmField var addBackIcon: ImageView? = null
    @JvmField var frontItemIcon:ImageView? = null
    @JvmField var backItemIcon:ImageView? = null
    var childScrollLayout: RelativeLayout? = null
    var parentLayout: RelativeLayout? = null

    /**
     * frontFile and backFile are set by StudentIdUploadListener when an image is picked. Null
     * means no new image was chosen for that side, and the stored KYC image URL must then cover
     * it.
     */
    var frontFile: File? = null
    var backFile: File? = null
    @JvmField var gson: Gson? = null
    var sessionManager: SessionPrefs? = null
    /**
     * Read by the upload check and for the ids sent with the upload; it stays null when no KYC
     * data has been fetched.
     */
    var kycResponse: KycResponse? = null

    var extras: Bundle? = Bundle()

    @JvmField var progressDialog: LoadingDialog? = null
    /**
     * Receivers and filters are rebuilt on every onResume, so each resume registers new instances
     * that the following onPause unregisters.
     */
    var uploadReceiver: UploadResultReceiver? = null
    var receiverFilter: IntentFilter? = null
    var refreshFilter: IntentFilter? = null
    var refreshReceiver: ActivityRefreshReceiver? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView:View


    /**
     * attachedContext is used for profession labels and analytics, including by
     * StudentIdUploadListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

       rootView = inflater.inflate(R.layout.fragment_student_id, container, false)


        //region Firebase screen tracking
        val params: Bundle = BundleUtils.createStringBundle(
            FirebaseAnalytics.Param.ITEM_NAME,
            "Studentinfo_IdCard"
        )
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_IdCard", params)
        //endregion

        progressDialog = LoadingDialog(activity)
        sessionManager = SessionPrefs.getInstance(activity)
        // Gson maps camelCase field names to lower-case underscore JSON names, for example
        // fkProfileKycId to fk_profile_kyc_id.
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        gson = builder.create()

        // The Realm opened here is closed in onDestroyView, so studentInfoResults is only usable
        // while the view exists.
        realm = Realm.getDefaultInstance()
        studentInfoResults = realm!!.where(StudentInfoRealm::class.java)
            .findAll()

        viewModel = ViewModelProvider(this).get(AddKycViewModel::class.java)

        // This profession type id feeds the profession label sent with the student info fill
        // tracking.
        professionTypeId = sessionManager!!.loginData.fkProfessionTypeId


        frontErrorIcon = rootView.findViewById(R.id.iv_additemfonterrorpop)
        frontIcon = rootView.findViewById(R.id.iv_additemfontpop)
        backErrorIcon = rootView.findViewById(R.id.iv_additembackerrorpop)
        backIcon = rootView.findViewById(R.id.iv_additembackpop)
        addFrontIcon = rootView.findViewById(R.id.iv_additem)
        addBackIcon = rootView.findViewById(R.id.iv_additemback)
        frontItemIcon = rootView.findViewById(R.id.iv_fontitem)
        backItemIcon = rootView.findViewById(R.id.iv_backitem)
        childScrollLayout = rootView.findViewById(R.id.rl_childscrool)
        parentLayout = rootView.findViewById(R.id.rl_parent)

        parentLayout!!.setOnClickListener(ShowPanelClickListener(this, 1))
        childScrollLayout!!.setOnClickListener(HidePanelClickListener(this, 1))

        // When offline, no KYC fetch is made and kycResponse stays null. With a null kycResponse,
        // the submit check flags any side without a picked file.
        if(KeyboardUtils.isNetworkAvailable(activity)) {
            // The fetch uses the session's pass key and user id. Its result is observed through
            // kycStatus96 only while the view lives, because the observer is tied to
            // viewLifecycleOwner.
            viewModel!!.fetchUserKycDetails(sessionManager!!.loginData.passkey,sessionManager!!.loginData.userId, "6")
            viewModel!!.kycStatus96.observe(
                viewLifecycleOwner,
                ChangeObserver(this, 4)
            )
        } else {
            // When offline, a toast is shown instead and no fetch is started for this view.
            val toastBuilder = CustomToast.AlertDialogBuilderCompanion(activity)
            toastBuilder.textColor = -1
            toastBuilder.backgroundColor = this.resources.getColor(R.color.pumpkin_orange)
            toastBuilder.strokeColor = this.resources.getColor(R.color.pumpkin_orange)
            toastBuilder.duration = 1
            toastBuilder.gravity = 17
            toastBuilder.build()
            toastBuilder.show()
        }




        addFrontIcon!!.setOnClickListener(ViewClickDispatcher(this, 19))
        addBackIcon!!.setOnClickListener(ClickDispatcher(this, 29))

        backItemIcon!!.setOnClickListener(HidePanelClickListener(this, 0))
        frontItemIcon!!.setOnClickListener(ShowPanelClickListener(this, 0))

        return rootView
    }

    /**
     * Unregisters the receivers registered in onResume; these two calls must stay paired with
     * those registrations.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(uploadReceiver)
        requireActivity().unregisterReceiver(refreshReceiver)
    }

    override fun onResume() {
        super.onResume()
        uploadReceiver = UploadResultReceiver()
        refreshReceiver = ActivityRefreshReceiver()
        receiverFilter = IntentFilter("com.nordavex.app.StudentIdFragment")
        refreshFilter = IntentFilter("com.nordavex.app.StudentIdFragment.OnFragmentSelectReceiver")
        // Registration is skipped when the fragment has no activity. RECEIVER_NOT_EXPORTED stops
        // other apps from delivering to these receivers.
        if (activity != null) {
            ContextCompat.registerReceiver(activity!!, uploadReceiver, receiverFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(activity!!, refreshReceiver, refreshFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        val SCREEN_NAME = "Student_Stu_ID_Screen"
        // The same screen name is passed to CommonUtils.logAndEndTimer when an upload broadcast
        // arrives.
        TordaZa.startScreen(SCREEN_NAME)

    }

    /**
     * Runs the submit step when a broadcast with the fragment's upload action arrives while the
     * fragment is resumed.
     */
    inner class UploadResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val SCREEN_NAME = "Student_Stu_ID_Screen"
            CommonUtils.logAndEndTimer(
                SCREEN_NAME,
                "source",
                "TordaZaEventHelper",
                "endTimer:  Student_Stu_ID_Screen",
                "Student_Stu_ID_Screen"
            )
            // Replaces studentInfo on every broadcast; a missing extra sets it to null.
            studentInfo = intent.getSerializableExtra("studentInfoSerializedDataModel") as EducationDetails2?
            if (studentInfoResults!!.size > 0) {
                // Records page 4 on the first stored row inside a write transaction, which Realm
                // requires for changing a managed object. With no rows, nothing is saved.
                realm!!.beginTransaction()
                studentInfoResults!![0]!!.pageno = 4
                realm!!.commitTransaction()
            }

            val bundle = Bundle()
            bundle.putSerializable("studentInfoSerializedDataModel", studentInfo)
            // Tracking is sent with 100 before the image check, so it happens even when an error
            // icon is shown and nothing is uploaded.
            navigator!!.trackStudentInfoFill(
                ProfessionMapper.getProfessionLabel(professionTypeId!!, attachedContext!!),
                100
            )


            // A side counts as missing if no file was picked and the KYC data is absent or has an
            // empty URL for it. Front is checked first, so at most one error icon appears per
            // broadcast.
            var process = false
            // Example: frontFile is set, backFile is null and the KYC back URL is empty, so only
            // the back error icon appears. A non-empty stored URL counts as present.
            if (frontFile == null && (kycResponse == null || kycResponse!!.getRaws().getDataset().getFrontImgUrl().equals("", ignoreCase = true))) {
                frontErrorIcon!!.visibility = View.VISIBLE
            } else if (backFile == null && (kycResponse == null || kycResponse!!.getRaws().getDataset().getBackImgUrl().equals("", ignoreCase = true))) {
                backErrorIcon!!.visibility = View.VISIBLE
            } else {
                process = true
            }

            if (process) {
                val performanceTracer = FirebasePerformance.startTrace("addKycApiTrace")
                val pass_key: String? = sessionManager!!.loginData.passkey
                val user_id: String? = sessionManager!!.loginData.userId
                // Each id falls back to "" when kycResponse, its raws or the field itself is null,
                // so without fetched KYC data the upload sends empty ids.
                val kycId: String =
                    if (kycResponse != null && kycResponse!!.getRaws() != null
                        && kycResponse!!.getRaws().getDataset().getKycDetails().getId() != null
                    ) kycResponse!!.getRaws().getDataset().getKycDetails().getId() else ""
                val tblStatus: String =
                    if (kycResponse != null && kycResponse!!.getRaws() != null
                        && kycResponse!!.getRaws().getDataset().getKycDetails().getTblStatus() != null
                    ) kycResponse!!.getRaws().getDataset().getKycDetails().getTblStatus() else ""
                val fkProfileKycId: String =
                    if (kycResponse != null && kycResponse!!.getRaws() != null
                        && kycResponse!!.getRaws().getDataset().getKycDetails().getFkProfileKycId() != null
                    ) kycResponse!!.getRaws().getDataset().getKycDetails().getFkProfileKycId() else ""


                // The upload only starts when both session values exist. The file arguments may be
                // null when a stored image covers that side.
                if (pass_key != null && user_id != null) {
                    viewModel!!.uploadKycDocuments(frontFile, backFile,pass_key,user_id, "6", "",kycId, tblStatus,fkProfileKycId, null)
                }

                // Observers are removed first so only one stays per owner. Otherwise each
                // broadcast would add another observer, and the result would be handled once for
                // every past broadcast.
                viewModel!!.addKycResult.removeObservers(this@StudentIdFragment)
                viewModel!!.addKycResult.observe(
                    this@StudentIdFragment,
                    androidx.lifecycle.ScreenResultObserver(this@StudentIdFragment, 6)
                )

                // The trace covers only the calls above as they return, from before the upload
                // call to after the observer is attached.
                performanceTracer.stop()

            }
        }
    }

    /**
     * Posts the education details held in studentInfo to profile/addStudentInfo and shows the
     * progress dialog until a callback dismisses it. studentInfo must be non-null, since every
     * field is read with !!.
     */
    fun callVerificationApi() {
        val performanceTracer: Trace =
            FirebasePerformance.startTrace("addStudentInfoApiTrace")
        try {
            // A failure to show the dialog is ignored so that the request is still sent.
            progressDialog!!.show()
        } catch (e: Exception) {
        }

        // Values may be null. The cast to HashMap<String, String> below is unchecked at run time,
        // so null values stay in the map.
        val stringHashMap: HashMap<String, String?> = HashMap()

        val passKey = sessionManager!!.loginData.passkey
        val userId = sessionManager!!.loginData.userId

        stringHashMap["pass_key"] = passKey
        stringHashMap["user_id"] = userId

        stringHashMap["name_of_institution"] = studentInfo!!.collegeName
        stringHashMap["fk_college_id"] = studentInfo!!.collegeId
        stringHashMap["city"] = studentInfo!!.collegeCity
        stringHashMap["state"] = studentInfo!!.collegeState
        stringHashMap["fk_pincode_id"] = studentInfo!!.collegePinCodeId
        stringHashMap["month_of_joining"] = studentInfo!!.colleageStartMonth
        stringHashMap["year_of_joining"] = studentInfo!!.colleageStartYear
        stringHashMap["month_of_graduation"] = studentInfo!!.colleageEndMonth
        stringHashMap["year_of_graduation"] = studentInfo!!.colleageEndYear
        stringHashMap["fk_degree_type_id"] = studentInfo!!.degreeTypeId
        stringHashMap["fk_degree_id"] = studentInfo!!.degreeNameId
        stringHashMap["degree_name"] = studentInfo!!.degreeName
        // fk_field_of_study_id is always sent empty, and study_name carries the specialization id.
        stringHashMap["fk_field_of_study_id"] = ""
        val specId = studentInfo!!.specializationId
        stringHashMap["study_name"] = specId
        stringHashMap["fk_attendence_id"] = studentInfo!!.degreeTypeIdAttendance
        stringHashMap["type_of_grade"] = studentInfo!!.gradetype
        stringHashMap["grades_marks"] = studentInfo!!.percentMarks
        stringHashMap["out_of_range"] = studentInfo!!.cgpaScale
        stringHashMap["marks"] = studentInfo!!.currentCgpa

        // education_id and tbl_status are passed with the map to ImageCaptureUtils, and the
        // resulting object is the JSON given to ApiRequest.
        val params1: JSONObject =
            ImageCaptureUtils.putTwoAndCreate(stringHashMap as HashMap<String, String>, "education_id", studentInfo!!.educationid,
                "tbl_status",
                studentInfo!!.tbl_status).build(stringHashMap)
        // The endpoint is built from Constant.WS_STUDENT_PROFILE and the path
        // profile/addStudentInfo.
        val url: String = AppUtils.appendTwoStrings(StringBuilder(), Constant.WS_STUDENT_PROFILE,
            "profile/addStudentInfo")
        TimeZone.getDefault().id
        ApiRequest(activity,
            url,
            object :
                ApiRequestCallback {
                // A 403 shows an error with an empty message and leaves the progress dialog as it
                // is; other codes dismiss the dialog first.
                override fun getErrorStatus(statusCode: Int, response: String?) {
                    var msg = ""
                    if (statusCode == 403) {
                        showFragmentError(this@StudentIdFragment, statusCode, "")
                    } else {
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                        var status: JSONObject? = null
                        try {
                            // A body that is not JSON, or that lacks raws.status, shows
                            // PARSING_ERROR and leaves status null, so no second error follows.
                            val jsonObject: JSONObject = JSONObject(response)
                            status = jsonObject.getJSONObject("raws")
                                .getJSONObject("status")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showFragmentError(this@StudentIdFragment, statusCode, "PARSING_ERROR")
                        }
                        // A parsed status without error_message shows no error at all.
                        if (status != null && status.has("error_message")) {
                            try {
                                // An empty string or a JSON null leaves msg empty. org.json
                                // returns its NULL sentinel for null values, and that sentinel
                                // equals null. So {"error_message": null} gives msg "", and the
                                // error is still shown with that empty message.
                                if (status.get("error_message").equals("") || status.get("error_message") == null || status.get(
                                        "error_message").equals(null)
                                ) {
                                } else {
                                    msg = status.get("error_message").toString()
                                }
                            } catch (e: Exception) {
                            }
                            showFragmentError(this@StudentIdFragment, statusCode, msg)
                        }
                    }
                }

                // On success, the text of raws.success_message is handed to TaggedRunnable on the
                // main thread. Without that key, only the dialog is dismissed.
                override fun getJsonResponse(response: JSONObject?) {
                    var msg = ""
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    var dataJsonObj: JSONObject? = null
                    try {
                        // A null response becomes the string "null", which fails to parse and
                        // leaves dataJsonObj null. If raws is missing, dataJsonObj keeps the outer
                        // object, and success_message is then looked up at the top level.
                        dataJsonObj = JSONObject(response.toString())
                        dataJsonObj = dataJsonObj.getJSONObject("raws")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (dataJsonObj != null && dataJsonObj.has("success_message")) {
                        try {
                            // Uses the same empty and JSON-null handling as error_message above.
                            if (dataJsonObj.get("success_message")
                                    .equals("") || dataJsonObj.get("success_message") == null || dataJsonObj.get(
                                    "success_message").equals(null)
                            ) {
                            } else {
                                msg = dataJsonObj.get("success_message").toString()
                            }
                        } catch (e: Exception) {
                        }
                        Handler(Looper.getMainLooper()).post(TaggedRunnable(this@StudentIdFragment, msg, 10))
                    }
                }

                // With no network, the dialog is closed and AppController.cancelAllRequests is
                // called.
                override fun isNetWorkAvailable(status: Boolean) {
                    if (!status) {
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                        AppController.getInstance().cancelAllRequests()
                    }
                }
            },
            stringHashMap,
            true, params1)
        // The trace stops once the ApiRequest constructor returns, so it does not wait for a
        // callback.
        performanceTracer.stop()
    }

    /**
     * Glide ties the load to this fragment's lifecycle and caches both the source and the
     * transformed image on disk; centerCrop fills the view.
     */
    fun loadImage(imageView: ImageView, imagePath: String) {
                    Glide.with(this@StudentIdFragment)
                        .load(imagePath)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)


    }

    /**
     * Only dismisses a dialog that exists and is showing.
     */
    fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Closes the Realm opened in onCreateView; the isClosed check skips a second close.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (realm?.isClosed == false) realm?.close()
    }

    /**
     * isFront decides, through StudentIdUploadListener, whether the picked file becomes frontFile
     * or backFile.
     */
    fun showImagePicker(
        isFront: Boolean
    ) {
        FilePickerDialog().showFilePicker(
            childFragmentManager,
            false, StudentIdUploadListener(this, isFront))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }


    /**
     * Any broadcast on the refresh action enables the Next button while an activity is attached;
     * that activity is cast to StudentsInfoActivity.
     */
    inner class ActivityRefreshReceiver() : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (activity != null)
                    (activity as StudentsInfoActivity).setNextButtonState(true)

        }


    }


}
