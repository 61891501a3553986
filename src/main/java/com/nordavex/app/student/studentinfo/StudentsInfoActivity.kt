/*
 * Runs a student-information form as a pager of fragments whose paging is turned off, with four
 * dot views marking the step and a circular progress bar showing a completion percentage. onCreate
 * marks the continue flags in session prefs, opens Realm to read a saved page number, derives the
 * percentage from a status in the serialized envelope passed through the intent, starts a fetch
 * request with a StudentInfoCallback that wraps this activity, and finally moves the pager to the
 * saved page. The Realm instance opened in onCreate stays open until onDestroy.
 * populateEducationDetails copies education fields from profileDetailsData into
 * studentInfoSerializedDataModel, so profileDetailsData must be assigned before it is called.
 */
package com.nordavex.app.student.studentinfo

import app.jaltevio.KycFormData
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView


import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.StudentInfoRealm
import com.nordavex.app.foundationui.CircularProgressBar
import com.nordavex.app.foundationui.CustomViewPager
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa

import io.realm.Realm
import io.realm.RealmResults

import java.util.HashMap
import java.util.TimeZone

import javax.inject.Inject

import app.net.ApiRequest

import app.utils.CustomToast
import app.utils.KeyboardUtils
import app.utils.LoadingDialog

import app.util.AppUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import session.SessionPrefs

import app.drawable.DrawableResources

import app.scholarship.ui.ClickDispatcher

import app.listeners2.ViewClickListener

import app.model4.RawsResponse

import app.education.EducationDetails2

import model.ResponseEnvelope

import analytics.model.SectionType
import analytics.model.ProfessionType

import app.analytics.vkyc.OnboardingAnalytics

import app.student.info.GeneratedComponentActivity
import app.student.info.StudentInfoCallback
import app.student.info.StudentInfoPageChangeListener
import info.StudentInfoPagerAdapter

import app.student.form.StudentCollegeFragment
import app.student.form.AddressFragment
import app.student.form.DegreeDetailsFragment

/**
 * The lateinit view fields are assigned only in onCreate, so any method that touches them, such as
 * setNextButtonState or getItem, must not run before onCreate has finished its findViewById calls.
 */
class StudentsInfoActivity : GeneratedComponentActivity() {
    lateinit var viewPager: CustomViewPager
    lateinit var btnprrevious: TextView
    lateinit var btnnext: TextView
    lateinit var btn1: TextView
    lateinit var btn2: TextView
    lateinit var btn3: TextView
    lateinit var btn4: TextView
    /**
     * Read only by restoreStateAndNavigate, where 0 to 3 each have a branch; any other value
     * leaves the pager and the next button untouched.
     */
    @JvmField var step = 0
    lateinit var progressView: CircularProgressBar
    @JvmField var dialog: LoadingDialog? = null
    lateinit var sessionPrefs: SessionPrefs
    var percentage = ""
    /**
     * Integer form of the completion shown in the progress bar: 0 for a "rejected" status, 100 for
     * "approved", otherwise the number parsed from text such as "45%", and 0 when nothing applies.
     */
    var kycpercen = 0
    lateinit var analyticsJson2: Gson
    lateinit var realm: Realm
    lateinit var result: RealmResults<StudentInfoRealm>
    /**
     * Page index read from the first StudentInfoRealm record; it stays 0 when no record exists and
     * is passed to setCurrentItem at the end of onCreate.
     */
    var pageno = 0
    lateinit var studentInfoSerializedDataModel: EducationDetails2
    lateinit var profileDetailsData: RawsResponse
    /**
     * Stays null when the intent has no extras or the extra is not a ResponseEnvelope, because
     * onCreate catches that failure.
     */
    var parseProfileDetailsData: ResponseEnvelope? = null

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    /**
     * The bundle must hold "studentInfoSerializedDataModel"; casting a missing value to the
     * non-null EducationDetails2 throws. Steps 0 to 2 move the pager one page past its current
     * item, and only step 2 enables the next button. Step 3 stays on the current page and disables
     * it. For example, step 1 on page 1 moves to page 2 with next disabled.
     */
    fun restoreStateAndNavigate(throughConfigChange: Boolean, savedInstanceState: Bundle) {
        studentInfoSerializedDataModel =
            savedInstanceState.getSerializable("studentInfoSerializedDataModel") as EducationDetails2
        when (step) {
            0 -> {
                viewPager.currentItem = viewPager.currentItem + 1
                setNextButtonState(false)
            }

            1 -> {
                viewPager.currentItem = viewPager.currentItem + 1
                setNextButtonState(false)
            }

            2 -> {
                viewPager.currentItem = viewPager.currentItem + 1
                setNextButtonState(true)
            }

            3 -> setNextButtonState(false)
        }
    }

    /**
     * A disabled state only holds while the click listener stays attached, because attaching a
     * listener with setOnClickListener makes a view clickable again. The text color is the same in
     * both branches, so the button looks the same either way.
     */
    fun setNextButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            btnnext.isClickable = true
            btnnext.isFocusable = true
            btnnext.setTextColor(getColor(R.color.white))
        } else {
            btnnext.isClickable = false
            btnnext.isFocusable = false
            btnnext.setTextColor(getColor(R.color.white))
        }
    }

    /**
     * Looks up the progress view again on every call and restyles it before setting the value, so
     * repeated calls give the same look and differ only in the number shown.
     */
    fun showProgress(progressValue: Int) {
        progressView = findViewById(R.id.circularProgressBgLayer)
        progressView.setProgressColor(getColor(R.color.white))
        progressView.setProgressWidth(resources.getDimension(R.dimen.progress_stroke_width).toInt())
        progressView.disableRoundCap()
        progressView.setTextVisible(true)
        progressView.setTextColor(getColor(R.color.white))
        progressView.setProgress(progressValue)
    }

    /**
     * Each press closes at most one popup. The first visible popup found, in fragment order and
     * then in the order checked within each fragment, is hidden, and the loop stops. Fragments of
     * other types leave consumed unchanged, so the normal back action runs only when no listed
     * popup was visible.
     */
    override fun onBackPressed() {
        var consumed = false
        for (fragment in supportFragmentManager.fragments) {
            // Check StudentCollegeFragment pincode popup
            if (fragment is StudentCollegeFragment) {
                consumed = if (fragment.pincodePopup != null
                    && fragment.pincodePopup.visibility == View.VISIBLE
                ) {
                    fragment.pincodePopup.visibility = View.GONE
                    true
                } else false
            } // Check AddressFragment popups
            else if (fragment is AddressFragment) {
                // Within AddressFragment the start popup is checked before the start-year popup,
                // and that before the graduate-month popup. With two of them open, the first press
                // hides only the earlier one.
                consumed = if (fragment.startPopup != null
                    && fragment.startPopup.visibility == View.VISIBLE
                ) {
                    fragment.startPopup.visibility = View.GONE
                    true
                } else if (fragment.startYearPopup != null
                    && fragment.startYearPopup.visibility == View.VISIBLE
                ) {
                    fragment.startYearPopup.visibility = View.GONE
                    true
                } else if (fragment.graduateMonthPopup != null
                    && fragment.graduateMonthPopup.visibility == View.VISIBLE
                ) {
                    fragment.graduateMonthPopup.visibility = View.GONE
                    true
                } else false
            } // Check DegreeDetailsFragment popups
            else if (fragment is DegreeDetailsFragment) {
                consumed = if (fragment.degreeTypePopup != null
                    && fragment.degreeTypePopup?.visibility == View.VISIBLE
                ) {
                    fragment.degreeTypePopup?.visibility = View.GONE
                    true
                } else if (fragment.attendancePopup != null
                    && fragment.attendancePopup?.visibility == View.VISIBLE
                ) {
                    fragment.attendancePopup?.visibility = View.GONE
                    true
                } else false
            }
            // Stopping here keeps a later fragment from resetting consumed to false after a popup
            // has already been hidden.
            if (consumed) break
        }
        if (!consumed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_students_info)

        // This event is logged on every creation of the activity, including re-creation after a
        // configuration change.
        val bundle = Bundle()
        bundle.putString("item_name", "Studentinfo_Landing")
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_Landing", bundle)

        KeyboardUtils.hideKeyboard(this)
        Log.v("TordaZaEventHelper", "startTimer:  Student_Information_Full_Timer")
        TordaZa.startTimer("Student_Information_Full_Timer")

        sessionPrefs = SessionPrefs.getInstance(this)
        // Reuses the saved continue object, or a new KycFormData when none is stored, sets each of
        // its six step fields to its own name and writes it back.
        val bean = sessionPrefs.getContinue() ?: KycFormData()
        bean.kyc = "kyc"
        bean.pan = "pan"
        bean.selfi = "selfi"
        bean.per_info = "per_info"
        bean.video = "video"
        bean.stud_info = "stud_info"
        sessionPrefs.setContinue(bean)

        // Realm.getDefaultInstance opens an instance that must be closed, which onDestroy does.
        // The RealmResults query is live and is tied to that instance.
        realm = Realm.getDefaultInstance()
        result = realm.where(StudentInfoRealm::class.java).findAll()

        try {
            // intent.extras!! throws when the intent carries no extras, and the cast can fail as
            // well; both cases end in the catch and leave the field null.
            parseProfileDetailsData =
                intent.extras!!.getSerializable("parseProfileDetailsData") as ResponseEnvelope?
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (result.size > 0) {
            // Only the first record is read, and only its pageno is stored in a field.
            pageno = result[0]!!.pageno
            result[0]!!.getCollegedetails_percentage()
            result[0]!!.getCollegestart_percentage()
            result[0]!!.getCollegedegree_percentage()
            result[0]!!.getCollegegrade_percentage()
            result[0]!!.getCollegekyc_percentage()
        }

        val title = resources.getString(R.string.student_information)
        val dialogmessage = resources.getString(R.string.student_info_tell_us_how_smart)
        val page = percentage
        val userImage = findViewById<ImageView>(R.id.ivLeftDrawable)
        val backButton = findViewById<RelativeLayout>(R.id.linLeft)
        val imgRight = findViewById<RelativeLayout>(R.id.rl_right)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val adharlink = findViewById<TextView>(R.id.tvlinktoadhar)
        val tvPageIndexPerct = findViewById<TextView>(R.id.tvPageIndex)
        userImage.setImageResource(R.drawable.ic_profile_fill_screen)
        backButton.visibility = View.VISIBLE
        if (title != null) tvTitle.text = title
        if (dialogmessage != null) adharlink.text =
            dialogmessage
        if (page != null) tvPageIndexPerct.text = page

        // A fresh model for this run; restoreStateAndNavigate replaces it with the one kept in a
        // saved bundle.
        studentInfoSerializedDataModel = EducationDetails2()
        btnprrevious = findViewById(R.id.tv_prrvious)
        btnnext = findViewById(R.id.tv_next)
        viewPager = findViewById(R.id.view_pager)
        // With swiping off, the page changes only through code such as restoreStateAndNavigate and
        // the final setCurrentItem call.
        viewPager.setPagingEnabled(false)
        viewPager.setAdapter(StudentInfoPagerAdapter(applicationContext, supportFragmentManager))
        btn1 = findViewById(R.id.btn1)
        btn2 = findViewById(R.id.btn2)
        btn3 = findViewById(R.id.btn3)
        btn4 = findViewById(R.id.btn4)
        // The first dot gets the filled drawable and the active size, and the other three get the
        // transparent drawable and the inactive size, marking the first step as current.
        btn1.background =
            DrawableResources.getDrawable(this, R.drawable.rounded_celll)
        btn2.background =
            DrawableResources.getDrawable(this, R.drawable.rounded_celll_transperant)
        btn3.background =
            DrawableResources.getDrawable(this, R.drawable.rounded_celll_transperant)
        btn4.background =
            DrawableResources.getDrawable(this, R.drawable.rounded_celll_transperant)
        btn1.height = resources.getDimension(R.dimen.active_dot).toInt()
        btn1.width = resources.getDimension(R.dimen.active_dot).toInt()
        btn2.width = resources.getDimension(R.dimen.inactive_dot).toInt()
        btn2.height = resources.getDimension(R.dimen.inactive_dot).toInt()
        btn3.width = resources.getDimension(R.dimen.inactive_dot).toInt()
        btn3.height = resources.getDimension(R.dimen.inactive_dot).toInt()
        btn4.width = resources.getDimension(R.dimen.inactive_dot).toInt()
        btn4.height = resources.getDimension(R.dimen.inactive_dot).toInt()
        btnnext.setOnClickListener(ClickDispatcher(this, 27))
        btnprrevious.setOnClickListener(ViewClickListener(this, 4))
        analyticsJson2 = GsonBuilder().create()
        dialog = LoadingDialog(this)
        // Status rules: "rejected" gives 0%, "approved" gives 100%, and any other non-null value
        // except "pending" is taken as percentage text. A null envelope, a null status or
        // "pending" leave percentage empty and kycpercen at 0. The equals checks ignore case, so
        // "APPROVED" also gives 100%.
        if (parseProfileDetailsData != null && parseProfileDetailsData!!.getRaws()
                .getData().getDataset().getStudInfo() != null && parseProfileDetailsData!!.getRaws().getData().getDataset().getStudInfo().equals("rejected", ignoreCase = true)
        ) {
            percentage = "0%"
            kycpercen = 0
        } else if (parseProfileDetailsData != null && parseProfileDetailsData!!.getRaws()
                .getData().getDataset().getStudInfo() != null && parseProfileDetailsData!!.getRaws().getData().getDataset().getStudInfo().equals("approved", ignoreCase = true)
        ) {
            percentage = "100%"
            kycpercen = 100
        } else if (parseProfileDetailsData != null && parseProfileDetailsData!!.getRaws()
                .getData().getDataset().getStudInfo() != null && !parseProfileDetailsData!!.getRaws().getData().getDataset().getStudInfo().equals("approved", ignoreCase = true) && !parseProfileDetailsData!!.getRaws().getData().getDataset().getStudInfo().equals("pending", ignoreCase = true)
        ) {
            percentage = parseProfileDetailsData!!.getRaws().getData().getDataset().getStudInfo()
            // Only values ending in "%" are parsed; for example "45%" becomes 45. When what is
            // left before the "%" is not a whole number, or without a "%", kycpercen stays 0
            // while percentage still holds the raw text.
            if (percentage.contains("%"))
                try {
                kycpercen = Integer.parseInt(percentage.substring(0, percentage.length - 1))
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
        }
        if (result.size > 0) {
            showProgress(kycpercen)
        } else {
            showProgress(kycpercen)
        }
        // With no network, neither the loading dialog nor the request is started; only the toast
        // below is shown.
        if (KeyboardUtils.isNetworkAvailable(this)) {
            try {
                // The dialog is not shown on a destroyed activity, and any exception thrown by
                // show is swallowed so onCreate can go on to build the request.
                if (!this.isDestroyed) {
                    if (dialog != null) (dialog as LoadingDialog).show()
                }
            } catch (ignored: Exception) {
            }
            val params = HashMap<String, String>()
            val passKey = sessionPrefs.loginData.passkey
            val userId = sessionPrefs.loginData.userId
            // A null pass key or user id is sent as an empty string rather than leaving the key
            // out.
            params["pass_key"] = passKey ?: ""
            params["user_id"] = userId ?: ""
            val jsonObject = AppUtils.putAndConvert(params,
                "user_type", "", params)
            // The request object is not kept in a field. StudentInfoCallback is built around this
            // activity and passed in as the callback argument, together with the params map and
            // the converted JSON object.
            ApiRequest(
                this, AppUtils.appendTwoStrings(
                    StringBuilder(), Constant.BASE_URL,
                    "profile/fetchStudentInfo"
                ),
                StudentInfoCallback(this),
                params,
                true,
                jsonObject
            )
            TimeZone.getDefault().id
        } else {
            // Offline: notify the user
            val toastBuilder = CustomToast.AlertDialogBuilderCompanion(this)
            toastBuilder.textColor = -1
            toastBuilder.backgroundColor = getColor(R.color.pumpkin_orange)
            toastBuilder.strokeColor = getColor(R.color.pumpkin_orange)
            toastBuilder.duration = 1
            toastBuilder.gravity = 17
            toastBuilder.build()
            toastBuilder.show()
        }

        // The listener is added before the jump to the saved page, so that page change can reach
        // it.
        viewPager.addOnPageChangeListener(StudentInfoPageChangeListener(this))
        viewPager.setCurrentItem(pageno)
        // onboardingAnalytics is field-injected; it must be set by this point, or reading the
        // lateinit field throws.
        onboardingAnalytics.trackSectionOnce(SectionType.COLLEGE, ProfessionType.STUDENT)
    }

    /**
     * Adds offset to the current index without bounds checks; for example, page 2 with offset -1
     * gives 1, and page 0 with offset -1 gives -1.
     */
    fun getItem(offset: Int): Int {
        return viewPager.getCurrentItem() + offset
    }

    /**
     * The checks let destruction run when onCreate never reached the Realm call, and they avoid
     * closing an instance that is already closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * profileDetailsData is lateinit, so this throws if it has not been assigned yet. It reads
         * the dataset through getRaws().getDataset(), while onCreate reads the status through
         * getRaws().getData().getDataset(). The three "is new" flags are always set to "N", and
         * the degree-name category is always "CAT1", whatever the response holds.
         */
        @JvmStatic
        fun populateEducationDetails(activityReference: StudentsInfoActivity) {
            val dateset = activityReference.profileDetailsData.getRaws().getDataset()
            val education = dateset.getEducationDetails()
            activityReference.studentInfoSerializedDataModel.setEducationid(education.getId())
            activityReference.studentInfoSerializedDataModel.setTbl_status(education.getTblStatus())
            activityReference.studentInfoSerializedDataModel.setCollegeId(education.getFkCollegeId())
            activityReference.studentInfoSerializedDataModel.setCollegeName(education.getCollegeName())
            activityReference.studentInfoSerializedDataModel.setCollegePinCodeId(education.getFkPincodeId())
            activityReference.studentInfoSerializedDataModel.setCollegePinCode(education.getPincode())
            activityReference.studentInfoSerializedDataModel.setCollegeCity(education.getCityName())
            activityReference.studentInfoSerializedDataModel.setCollegeState(education.getStateName())
            activityReference.studentInfoSerializedDataModel.setStrengthId(education.getCollegeStrengthId())
            activityReference.studentInfoSerializedDataModel.setColleageStartMonth(education.getMonthOfJoining())
            activityReference.studentInfoSerializedDataModel.setColleageStartYear(education.getYearOfJoining())
            activityReference.studentInfoSerializedDataModel.setColleageEndMonth(education.getMonthOfGraduation())
            activityReference.studentInfoSerializedDataModel.setColleageEndYear(education.getYearOfGraduation())
            activityReference.studentInfoSerializedDataModel.setDegreeTypeId(education.getFkDegreeTypeId())
            activityReference.studentInfoSerializedDataModel.setDegreeType(education.getDegreeType())
            activityReference.studentInfoSerializedDataModel.setDegreeTypeIsNew("N")
            activityReference.studentInfoSerializedDataModel.setDegreeNameId(education.getFkDegreeId())
            activityReference.studentInfoSerializedDataModel.setDegreeName(education.getDegreeName())
            activityReference.studentInfoSerializedDataModel.setDegreeNameCategory("CAT1")
            activityReference.studentInfoSerializedDataModel.setDegreeNameIsNew("N")
            activityReference.studentInfoSerializedDataModel.setSpecializationId(education.getFkFieldOfStudyId())
            activityReference.studentInfoSerializedDataModel.setFieldOfStudy(education.getFieldOfStudy())
            activityReference.studentInfoSerializedDataModel.setDegreeTypeIdAttendance(education.getFkAttendenceId())
            activityReference.studentInfoSerializedDataModel.setDegreeTypeAttendance(education.getAttendenceType())
            activityReference.studentInfoSerializedDataModel.setDegreeTypeIsNewAttendance("N")
            // The grade fields map across: grade marks become percent marks, out-of-range becomes
            // the CGPA scale, and marks become the current CGPA, whichever grade type is given.
            val typeOfGrade = education.getTypeOfGrade()
            activityReference.studentInfoSerializedDataModel.setGradetype(typeOfGrade)
            activityReference.studentInfoSerializedDataModel.setPercentMarks(education.getGradesMarks())
            activityReference.studentInfoSerializedDataModel.setCgpaScale(education.getOutOfRange())
            activityReference.studentInfoSerializedDataModel.setCurrentCgpa(education.getMarks())
            activityReference.studentInfoSerializedDataModel.setMarks_url(education.getMarksheetImgUrl())
        }
    }
}
