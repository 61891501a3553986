/*
 * Runs a student's paged personal-information form, tracked by four dot indicators and a circular
 * progress bar. onCreate updates the session's progress record, logs the landing event, shows a
 * loading dialog and requests profile/fetchPersonalInfo, whose reply goes to PersonalInfoCallback.
 * It also reads an Aadhaar card and a parsed profile from the intent, and turns the profile's
 * perInfo status into progress text and an integer progress value. initView then builds the
 * toolbar, pager, dots and progress bar from that state together with aadhaarCard and kycData, so
 * it has to run after all of them are set. Swiping is off, and handleNextStep moves the pager
 * forward one page at a time based on currentPage, which a page listener keeps up to date. On the
 * last page handleNextStep posts every collected field to profile/addPersonalInfo, with
 * PersonalInfoApiListener handling the reply.
 */
package com.nordavex.app.student.personal

import app.jaltevio.KycFormData
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.analytics.vkyc.OnboardingAnalytics
import app.jaltevio.AadhaarCard
import app.format.NavigationHelper
import handlers.ClickDispatcher as KycClickDispatcher
import app.listeners2.PermanentAddressFragment
import app.listeners2.PersonalAddressFragment
import app.listeners2.PersonalInfoFragment
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.profile2.RawsReply
import app.scholarship.ui.ClickDispatcher
import app.student.model.StudentFormData
import app.student.personal.HiltBaseActivity
import app.student.personal.PageChangeListener
import app.student.personal.PersonalInfoApiListener
import app.student.personal.PersonalInfoCallback
import app.student.personal.PersonalInfoPagerAdapter
import app.utils.LoadingDialog
import analytics.CommonUtils
import analytics.model.ProfessionType
import analytics.model.SectionType
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.foundationui.CircularProgressBar
import com.nordavex.app.foundationui.CustomViewPager
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.perf.FirebasePerformance
import io.realm.Realm
import com.google.gson.Gson
import model.ResponseEnvelope
import session.SessionPrefs
import java.util.TimeZone
import javax.inject.Inject

/**
 * Fetches personal details and hosts the custom view pager whose fragments receive
 * the Aadhaar card and KYC data and fill in their fields.
 * */
@AndroidEntryPoint
open class PersonalInfoMainActivity : HiltBaseActivity() {
    /**
     * Assigned in initView and null until then; the !! uses in initView, handleNextStep and
     * getPageAfter all need initView to have run first.
     */
    var viewPager: CustomViewPager? = null
    lateinit var previousButton: TextView
    lateinit var nextButton: TextView
    /**
     * One dot per pager page 0 to 3. updatePageIndicator gives the current page's dot the filled
     * drawable and active size, and the others the transparent drawable and inactive size.
     */
    var dotIndicator1: TextView? = null
    var dotIndicator2: TextView? = null
    var dotIndicator3: TextView? = null
    var dotIndicator4: TextView? = null
    /**
     * Index of the page on screen, kept in step by the onPageSelected listener in initView;
     * handleNextStep chooses its step from this value.
     */
    @JvmField var currentPage = DEFAULT_VALUE
    /**
     * Replaced by the "personalData" entry of each bundle handed to handleNextStep. It has to be
     * non-null when handleNextStep runs on page 3, where every field is read with !!.
     */
    var personalData: StudentFormData? = null
    lateinit var progressBar: CircularProgressBar
    lateinit var session: SessionPrefs
    @JvmField var repository: Gson? = null
    /**
     * Read from the intent extra "adhaarCard" in onCreate. It is left null when the extra is
     * missing or has another type, and is handed to the pager adapter in initView.
     */
    var aadhaarCard: AadhaarCard? = null
    /**
     * Given to the pager adapter together with aadhaarCard; the adapter holds whatever object this
     * field refers to when initView runs.
     */
    @JvmField var kycData: RawsReply? = null
    /**
     * Parsed profile from the intent extra "parseProfileDetailsData"; onCreate reads its perInfo
     * status to set both progress fields.
     */
    var profileDetails: ResponseEnvelope? = null
    /**
     * Progress as display text, for example "45%", written into tvPageIndex by initView.
     */
    var progresspercentage: String? = ""
    var pendingstatus = ""
    /**
     * The same progress as an integer for the circular bar, for example 45 for "45%". It stays
     * DEFAULT_VALUE (0) when the status is pending or missing, lacks a percent sign, or fails to
     * parse.
     */
    var progessPercentage = DEFAULT_VALUE

    //dialog
    @JvmField var personalInfoApi: LoadingDialog? = null
    /**
     * Default Realm instance opened in onCreate and closed in onDestroy.
     */
    @JvmField var realm: Realm? = null

    /**
     * Hilt fills this during super.onCreate, which is why onCreate can read it with !! at its end.
     */
    @Inject
    @JvmField
    var eventTracker: OnboardingAnalytics? = null
    /**
     * Builds the screen from state that must already be set: toolbar text from progresspercentage,
     * the progress bar from the integer progessPercentage, and the pager adapter from aadhaarCard
     * and kycData. It starts the pager on page 0 with dot 1 active and wires the next and previous
     * buttons.
     */
    fun initView() {

        //Custom Toolbar
        val title = resources.getString(R.string.personal_information)
        val subTitle = resources.getString(R.string.Getting_to_know_you_better)
        // This local holds the text form, such as "45%", and shadows the integer field of nearly
        // the same name; the progress bar further down reads the integer through
        // this.progessPercentage.
        val progessPercentage = progresspercentage
        val ivLeftDrawable =
            findViewById<ImageView>(R.id.ivLeftDrawable)
        val linLeft =
            findViewById<RelativeLayout>(R.id.linLeft)
        linLeft.visibility = View.VISIBLE
        ivLeftDrawable.setImageResource(R.drawable.ic_profile_fill_screen)
        val rl_Right =
            findViewById<RelativeLayout>(R.id.rl_right)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvlinktoadhar =
            findViewById<TextView>(R.id.tvlinktoadhar)
        val tvPageIndex = findViewById<TextView>(R.id.tvPageIndex)
        tvTitle.text = title
        tvlinktoadhar.text = subTitle
        // When the text is null, tvPageIndex keeps the text it already has.
        if (progessPercentage != null) {
            tvPageIndex.text = progessPercentage
        }

        //views
        dotIndicator1 = findViewById(R.id.btn1)
        dotIndicator2 = findViewById(R.id.btn2)
        dotIndicator3 = findViewById(R.id.btn3)
        dotIndicator4 = findViewById(R.id.btn4)
        previousButton = findViewById(R.id.tv_prrvious)
        nextButton = findViewById(R.id.tv_next)
        viewPager = findViewById(R.id.view_pager)
        // With swiping off, the page changes only through setCurrentItem calls such as those in
        // handleNextStep, and currentPage and the dots follow those calls.
        viewPager?.setPagingEnabled(false)
        val pagerAdapter = PersonalInfoPagerAdapter(
            supportFragmentManager,
            aadhaarCard,
            kycData
        )
        viewPager?.setAdapter(pagerAdapter)
        dotIndicator1 = findViewById(R.id.btn1)
        dotIndicator2 = findViewById(R.id.btn2)
        dotIndicator3 = findViewById(R.id.btn3)
        dotIndicator4 = findViewById(R.id.btn4)
        // Starting indicator state, the same one updatePageIndicator draws for page 0.
        NavigationHelper.setDrawable(this, R.drawable.rounded_celll, dotIndicator1)
        NavigationHelper.setDrawable(this, R.drawable.rounded_celll_transperant, dotIndicator2)
        NavigationHelper.setDrawable(this, R.drawable.rounded_celll_transperant, dotIndicator3)
        NavigationHelper.setDrawable(this, R.drawable.rounded_celll_transperant, dotIndicator4)
        dotIndicator1!!.setHeight(resources.getDimension(R.dimen.active_dot).toInt())
        dotIndicator1!!.setWidth(resources.getDimension(R.dimen.active_dot).toInt())
        dotIndicator2!!.setWidth(resources.getDimension(R.dimen.inactive_dot).toInt())
        dotIndicator2!!.setHeight(resources.getDimension(R.dimen.inactive_dot).toInt())
        dotIndicator3!!.setWidth(resources.getDimension(R.dimen.inactive_dot).toInt())
        dotIndicator3!!.setHeight(resources.getDimension(R.dimen.inactive_dot).toInt())
        dotIndicator4!!.setWidth(resources.getDimension(R.dimen.inactive_dot).toInt())
        dotIndicator4!!.setHeight(resources.getDimension(R.dimen.inactive_dot).toInt())
        // Two listeners are registered: PageChangeListener, and the one below, which keeps
        // currentPage in step with the pager and redraws the dots.
        viewPager!!.addOnPageChangeListener(PageChangeListener(this))
        viewPager!!.setCurrentItem(DEFAULT_VALUE)
        previousButton.setTextColor(resources.getColor(R.color.white))
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // handleNextStep branches on currentPage, so this assignment is what lets the next
                // button act on the page now shown.
                currentPage = position
                previousButton.setTextColor(resources.getColor(R.color.white))
                updatePageIndicator(this@PersonalInfoMainActivity, position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Next clicks go to ClickDispatcher and previous clicks to the dispatcher imported as
        // KycClickDispatcher; each receives this activity and a fixed code.
        nextButton.setOnClickListener(ClickDispatcher(this, 24))
        previousButton.setOnClickListener(KycClickDispatcher(this, 29))


        //circular progress bar set data
        var value = this.progessPercentage
        progressBar = findViewById(R.id.circularProgressBgLayer)
        progressBar.setProgressColor(resources.getColor(R.color.white))
        progressBar.setProgressWidth(
            resources.getDimension(R.dimen.progress_stroke_width).toInt()
        )
        progressBar.disableRoundCap()
        progressBar.setTextVisible(true)
        progressBar.setTextColor(resources.getColor(R.color.white))
        progressBar.setProgress(value)
    }

    /**
     * Stores the bundle's form data, keeping the previous personalData when the bundle is null,
     * then acts on currentPage. Pages 0 to 2 move the pager forward by one; page 0 first clears
     * the session's stored Aadhaar data and page 2 the stored Aadhaar address. Page 3 posts the
     * whole form, and any other page value does nothing.
     */
    fun handleNextStep(fromBackBtn: Boolean, bundle: Bundle?) {
        //set data
        if (bundle != null) {
            // A missing key yields null and so clears personalData; a value of another type makes
            // the cast throw ClassCastException.
            val serializable = bundle.getSerializable("personalData")
            personalData = serializable as StudentFormData?
        }
        when (currentPage) {
            DEFAULT_VALUE -> {
                if (pendingstatus == "") {
                    nextButton.isClickable = true
                    nextButton.isFocusable = true
                    nextButton.setTextColor(resources.getColor(R.color.white))
                } else {
                    nextButton.isClickable = true
                    nextButton.isFocusable = true
                    nextButton.setTextColor(resources.getColor(R.color.white))
                }

                session.clearAdhar()
                // On page 0, getPageAfter(1) returns 1.
                viewPager!!.setCurrentItem(getPageAfter(1))
            }

            1 -> viewPager!!.setCurrentItem(getPageAfter(1))
            2 -> {
                // Leaving page 2 clears the stored Aadhaar address in the session before the pager
                // moves to page 3.
                session.clearAdharaddress()
                viewPager!!.setCurrentItem(getPageAfter(1))
            }

            3 -> {
                // Trace started before the dialog and request, and stopped right after ApiRequest
                // is constructed.
                val GoogleFit = FirebasePerformance.startTrace("addPersonalInfoApiTrace")
                try {
                    // The dialog is shown only while the activity is not destroyed; a failure to
                    // show it is printed and does not stop the request.
                    if (!isDestroyed) {
                        personalInfoApi?.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //hit api For PersonalInfoAdd
                val params: MutableMap<String?, String?> = HashMap()
                val pass_key = session.loginData.passkey
                val user_id = session.loginData.userId
                // Only slashes change: for example "05/08/2004" becomes "05-08-2004".
                val dob = personalData!!.doB.replace('/', '-')
                val firstname = personalData!!.firstname
                val middle_name = personalData!!.middlename
                val last_name = personalData!!.lastname
                val marital_status = personalData!!.maritalStatusID
                val father_name = personalData!!.fatherName
                var whatsapp_no = personalData!!.whatsappNumber

                // When the form has no WhatsApp number, the registered mobile number from the
                // login data is sent instead, and PersonalInfoApiListener receives that same
                // value.
                if (whatsapp_no == null) {
                    whatsapp_no = session.loginData.regMobNo
                }
                val registerMobileNo = personalData!!.alternateNo
                val pmnt_street1 = personalData!!.permanentStreet1
                val pmnt_street2 = personalData!!.permanentStreet2
                val pmnt_street3 = personalData!!.permanentStreet3
                val pmnt_pincode = personalData!!.permanentpincode
                val pmnt_city = personalData!!.permanentcity
                val pmnt_state = personalData!!.permanentstateName
                val res_type = personalData!!.residenceStatusID
                val res_street1 = personalData!!.currentStreet1
                val res_street2 = personalData!!.currentStreet2
                val res_street3 = personalData!!.currentStreet3
                val res_pincode = personalData!!.currentPincode
                val res_state = personalData!!.currntState
                val res_city = personalData!!.currentCity
                val mother_name = personalData!!.motherName
                val gender = personalData!!.gender
                // Gender is saved to the session before the request is sent, so it is stored
                // whatever the reply turns out to be.
                session.setGender(gender)
                // reg_no comes from the "Mobileprefs" preferences key "mobile_number", and is sent
                // as "" when that key is absent.
                val sp = getSharedPreferences("Mobileprefs", MODE_PRIVATE)
                val mobile_number = sp.getString("mobile_number", "")

                params["pass_key"] = pass_key
                params["user_id"] = user_id
                params["first_name"] = firstname
                params["middle_name"] = middle_name
                params["last_name"] = last_name
                params["dob"] = dob
                params["marital_status_id"] = marital_status
                params["father_name"] = father_name
                params["whatsapp_no"] = whatsapp_no
                params["alt_no"] = registerMobileNo
                params["pmnt_street1"] = pmnt_street1
                params["pmnt_street2"] = pmnt_street2
                params["pmnt_street3"] = pmnt_street3
                params["pmnt_pincode"] = pmnt_pincode
                params["pmnt_city"] = pmnt_city
                params["pmnt_state"] = pmnt_state
                params["residence_type_id"] = res_type
                params["res_street1"] = res_street1
                params["res_street2"] = res_street2
                params["res_street3"] = res_street3
                params["res_pincode"] = res_pincode
                params["res_city"] = res_city
                params["res_state"] = res_state
                params["reg_no"] = mobile_number
                params["mother_name"] = mother_name
                params["fk_gender_id"] = gender
                // The same parameters reach ApiRequest twice: as the map and as the JSON body
                // built from it.
                val jsonObjectn = JsonRequestBuilder().build(params)
                val url = Constant.baseUrl + "profile/addPersonalInfo"
                // Receives the two phone numbers exactly as sent, including the fallback used when
                // the form had no WhatsApp number.
                val iPersonalApiListener = PersonalInfoApiListener(
                    this,
                    whatsapp_no,
                    registerMobileNo
                )
                TimeZone.getDefault().id
                ApiRequest(
                    this,
                    url,
                    iPersonalApiListener,
                    params,
                    true, jsonObjectn
                )
                GoogleFit.stop()
            }
        }
    }

    /**
     * A back press first closes at most one visible popup, from the first fragment in the
     * manager's list that shows one. The activity's default back runs only when no popup was open.
     */
    final override fun onBackPressed() {
        var handled = false
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is PersonalInfoFragment) {

                // Check if popup for PersonalInfoFragment is visible
                val popupLayout = fragment.popupLayout
                // A null popup means this fragment does not consume the back press.
                if (popupLayout != null && popupLayout.visibility == View.VISIBLE) {
                    popupLayout.visibility = View.GONE
                    handled = true
                }
            } else if (fragment is PermanentAddressFragment) {

                // Check if popup for PermanentAddressFragment is visible
                val popupLayout = fragment.pincodePopup
                // pincodePopup is dereferenced with !!, so it must be non-null whenever a
                // PermanentAddressFragment is in the fragment manager.
                if (popupLayout!!.visibility == View.VISIBLE) {
                    popupLayout.visibility = View.GONE
                    handled = true
                }
            } else if (fragment is PersonalAddressFragment) {

                // Check if pinCodePopupLayout is visible
                val popupLayout1 = fragment.pinCodePopupLayout
                // The pin code popup comes first: when both popups of this fragment are open, one
                // back press closes only the pin code popup.
                if (popupLayout1 != null && popupLayout1.visibility == View.VISIBLE) {
                    popupLayout1.visibility = View.GONE
                    handled = true
                } else {
                    // If pinCodePopupLayout is not visible, check for popupLayout (general)
                    val popupLayout = fragment.popupLayout
                    if (popupLayout != null && popupLayout.visibility == View.VISIBLE) {
                        popupLayout.visibility = View.GONE
                        handled = true
                    }
                }
            }
            if (handled) {
                // If any visible popup layout, break the loop
                break
            }
        }
        if (!handled) {
            // If no visible popup layouts, call super's onBackPressed
            super.onBackPressed()
        }
    }

    /**
     * Steps run in this order: session progress record, analytics and timers, loading dialog and
     * Realm, the fetch request, then intent extras and progress values. initView is not called
     * here.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info_main)
        Log.v("TordaZaEventHelper", "startTimer:  Student_Personal_Info_Full_Section_Timer")
        TordaZa.startTimer("Student_Personal_Info_Full_Section_Timer")
        session = SessionPrefs.getInstance(this)
        // Reuses the session's stored record, or starts a new one when there is none. It sets each
        // of the six fields to a fixed marker string and writes the record back.
        val data = session.`continue` ?: KycFormData()
        data.kyc = "kyc"
        data.pan = "pan"
        data.selfi = "selfi"
        data.per_info = "per_info"
        data.video = "video"
        data.stud_info = "stud_info"
        session.`continue` = data
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Personalinfo_Landing")
        // Logs the landing event, with the same name also given as its ITEM_NAME parameter.
        AppController.getInstance()
            .firebaseAnalytics
            .logEvent("Personalinfo_Landing", bundle)
        personalInfoApi = LoadingDialog(this)
        realm = Realm.getDefaultInstance()
        Log.v("TordaZaEventHelper", "startTimer:  Student_Profile_Screen")
        TordaZa.startTimer("Student_Profile_Screen")

        //hit api
        try {
            personalInfoApi!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val params: MutableMap<String?, String?> = HashMap()
        // The fetch sends only the login pass key and user id; PersonalInfoCallback handles the
        // reply.
        val passkey = session.loginData.passkey
        val userId = session.loginData.userId
        params["pass_key"] = passkey
        params["user_id"] = userId
        val jsonObjectn = JsonRequestBuilder().build(params)
        val url = Constant.baseUrl + "profile/fetchPersonalInfo"
        val acctdetailsoutputApilistener = PersonalInfoCallback(this)
        TimeZone.getDefault().id
        ApiRequest(
            this,
            url,
            acctdetailsoutputApilistener,
            params,
            true, jsonObjectn
        )
        repository = CommonUtils.buildConfig()

        //getting data from parsed profile
        try {
            // A missing extra gives null; an extra of another type throws in the cast, the error
            // is printed, and aadhaarCard stays null.
            aadhaarCard = intent.getSerializableExtra("adhaarCard") as AadhaarCard?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // With no extras at all, intent.extras!! throws; the catch absorbs it, leaving
            // profileDetails null and both progress fields at their defaults.
            profileDetails =
                intent.extras!!.getSerializable("parseProfileDetailsData") as ResponseEnvelope?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // "rejected" gives "0%" and 0, and "approved" gives "100%" and 100, both matched
        // case-insensitively. "pending" or a missing status changes nothing. Any other value is
        // shown as text and, if it contains %, is also parsed as the integer.
        if (profileDetails != null && profileDetails!!.raws.data.dataset.perInfo.equals(
                "rejected",
                ignoreCase = true
            )
        ) {
            progresspercentage = "0%"
            progessPercentage = 0
        } else if (profileDetails != null && profileDetails!!.raws.data.dataset.perInfo.equals(
                "approved",
                ignoreCase = true
            )
        ) {
            progresspercentage = "100%"
            progessPercentage = 100
        } else {
            val perinfo = profileDetails?.raws?.data?.dataset?.perInfo

            // Check that perinfo is present and neither approved nor pending
            if (perinfo != null &&
                !perinfo.equals("approved", ignoreCase = true) &&
                !perinfo.equals("pending", ignoreCase = true)
            ) {
                // For example "45%" loses its last character, giving "45" and then 45. "45%x" also
                // contains % but loses only the "x", leaving "45%", which fails toInt and sets 0.
                // A value without % such as "45" is shown as text while the integer stays 0.
                progresspercentage = perinfo

                // Only a value containing % is parsed as a percentage
                if (progresspercentage!!.contains("%")) {
                    val progressWithoutPercentage =
                        progresspercentage!!.substring(0, progresspercentage!!.length - 1)

                    try {
                        // Convert the substring to an integer
                        progessPercentage = progressWithoutPercentage.toInt()
                    } catch (e: NumberFormatException) {
                        // Log error if conversion fails and handle accordingly
                        progessPercentage = 0
                        Log.e("PersonalInfoMainActivity", e.localizedMessage)
                    }
                }
            }
        }

        // Uses the Hilt-injected tracker, which is set by this point, to record the personal
        // section with the student profession type.
        eventTracker!!.trackSectionOnce(SectionType.PERSONAL, ProfessionType.STUDENT)
    }

    /**
     * Counts from the page on screen: with the pager on page 1 and offset 1 the result is 2. The
     * result is not checked against the adapter's page count.
     */
    fun getPageAfter(offset: Int): Int {
        return viewPager!!.currentItem + offset
    }

    override fun onDestroy() {
        // Closes the Realm opened in onCreate.
        realm?.close()
        // A save answered after this (PersonalInfoApiListener, PersonalInfoCallback) then skips
        // the closed Realm.
        realm = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Marks the dot for pages 0 to 3 as current: that dot gets the rounded_celll drawable and
         * the active_dot size, and the other three get the transparent drawable and the
         * inactive_dot size. Any other page value leaves the dots as they are. The dots are found
         * in initView, so it must have run before this is called.
         */
        @JvmStatic
        fun updatePageIndicator(
            activity: PersonalInfoMainActivity,
            page: Int
        ) {
            when (page) {
                0 -> {
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll,
                        activity.dotIndicator1
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator2
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator3
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator4
                    )
                    activity.dotIndicator1!!.setHeight(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator1!!.setWidth(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator2!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator2!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator3!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator3!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator4!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator4!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                }

                // Same pattern as page 0, with dot 2 current and dot 1 made inactive.
                1 -> {
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll,
                        activity.dotIndicator2
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator1
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator3
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator4
                    )
                    activity.dotIndicator2!!.setHeight(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator2!!.setWidth(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator1!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator1!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator3!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator3!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator4!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator4!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                }

                // Dot 3 becomes current, and dots 1, 2 and 4 are made inactive.
                2 -> {
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll,
                        activity.dotIndicator3
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator1
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator2
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator4
                    )
                    activity.dotIndicator3!!.setHeight(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator3!!.setWidth(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator1!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator1!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator2!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator2!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator4!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator4!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                }

                // Last page, the one on which handleNextStep sends the form instead of moving on;
                // dot 4 becomes current.
                3 -> {
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll,
                        activity.dotIndicator4
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator1
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator2
                    )
                    NavigationHelper.setDrawable(
                        activity,
                        R.drawable.rounded_celll_transperant,
                        activity.dotIndicator3
                    )
                    activity.dotIndicator4!!.setWidth(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator4!!.setHeight(
                        activity.resources.getDimension(R.dimen.active_dot).toInt()
                    )
                    activity.dotIndicator1!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator1!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator2!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator2!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator3!!.setWidth(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                    activity.dotIndicator3!!.setHeight(
                        activity.resources.getDimension(R.dimen.inactive_dot).toInt()
                    )
                }
            }
        }
    }
}
