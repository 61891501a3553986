/*
 * Shows the signed-in user's profile screen, filling a data-bound layout from view-model results
 * and handing its rows' clicks to listener objects built with this activity and an index. onCreate
 * reads loan and disbursal extras, session data and remote config, then attaches the listeners and
 * starts the referral fetch. When the disbursal extra is true, it also opens the mobile-number
 * change screen at once with request code 10. Each onResume fetches person info again and, for
 * eligible approved users, re-KYC status, and onActivityResult routes change-screen results to a
 * contract lookup or a contact-change bottom sheet. The person-info and referral observers share
 * one loading dialog through the companion helpers.
 */
package com.nordavex.app.userprofile.ui

import analytics.ScreenTracker
import app.analytics2.getProfessionType
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.userprofile.callbacks.ContractFragmentObserver
import app.userprofile.callbacks.KycStatusObserver
import app.userprofile.callbacks.UserProfileActionListener
import app.userprofile.callbacks.UserProfileClickListener
import app.userprofile.callbacks.UserProfileMenuListener
import app.userprofile.callbacks.UserProfileNavListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.tordaza.TordaZa
import app.databinding.ActivityUserProfileBinding
import app.dialog2.ChangeContactBottomSheet
import app.dialog2.ProfileDialogHelper
import app.disbursement.DisbursementViewModel
import ralribex.EmailVerificationDialog
import app.landing.CoreProperties
import app.analytics2.CbItemTracker.trackEvent
import app.format.NavigationHelper
import io.realm.Realm
import aadhar.dialog.DialogActionListener
import app.navigation.ActivityLauncher
import app.analytics.vkyc.OnboardingAnalytics
import app.account.model.PersonInfoRequest
import app.account.model.PersonInfoResponse
import userprofile.viewmodel.UserProfileViewModel
import app.referral.ReferralLinkViewModel
import app.referral2.UserReferralLinkResponse
import analytics.events.RegistrationAnalytics
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.showError
import app.utils.showToast

class UserProfileActivity : Hilt_UserProfileActivity() {

    private var onboardingAnalytics: OnboardingAnalytics? = null
    private var registrationAnalytics: RegistrationAnalytics? = null

    private var cleverTapApi: com.clevertap.android.sdk.CleverTapAPI? = null

    /**
     * Public and nullable, so the listener classes and helpers that get this activity can reach
     * the views, and every access is null-safe.
     */
    var binding: ActivityUserProfileBinding? = null
    private var progressLoader: LoadingDialog? = null
    var mobileNumber: String? = null
    var emailId: String? = null
    var realm: Realm? = null
    var referralCode: String? = null
    var referralLink: String? = null
    var referralStatus: String? = null
    private var referralMessage: String? = null
    var shareOnResume = false
    var alternateMobileNumber: String? = null
    /**
     * Passed as-is to the profile status dialog in verifyAndProceed; nothing in this class assigns
     * it.
     */
    var verificationTarget: String? = null
    var isApprovedStatus: String? = null
    var reKycDialogShown = false

    /**
     * Filled from the person-info response only when the alternative number carries an isVerify
     * value, so it keeps its last value otherwise.
     */
    var alternateNumberVerified = false

    /**
     * The two type strings go into ChangeContactBottomSheet.changeType and choose which contact
     * the sheet edits: "MOBILE" after request 10, "EMAIL" after request 11.
     */
    private val emailType = "EMAIL"
    private val mobileType = "MOBILE"
    var userSession: SessionPrefs? = null
    private var profileViewModel: UserProfileViewModel? = null
    var referralViewModel: ReferralLinkViewModel? = null
    private val cashViewModel by viewModels<DisbursementViewModel>()
    /**
     * Stays null when the intent has no "OTP_Disbursal" extra; onActivityResult treats null like
     * false.
     */
    private var otpDisbursal: Boolean? = null
    private var fkProfessionTypeId: String? = null
    private var loanId: String? = null
    var loanType: String? = null
    var loanTenure: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        binding?.executePendingBindings()
        binding?.lifecycleOwner = this
        setContentView(binding?.root)
        // Each extra is read only when present, so a missing key leaves its field null rather than
        // taking the bundle's default.
        if (intent.hasExtra("OTP_Disbursal")) {
            otpDisbursal = intent.extras?.getBoolean("OTP_Disbursal")
        }
        if (intent.hasExtra("loanId")) {
            loanId = intent.extras?.getString("loanId")
        }
        if (intent.hasExtra("loanType")) {
            loanType = intent.extras?.getString("loanType")
        }
        if (intent.hasExtra("loanTenure")) {
            loanTenure = intent.extras?.getString("loanTenure")
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.attributes.flags =
            window.attributes.flags and
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        // Lets the layout draw under the status bar while keeping insets stable as system bars
        // change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        TordaZa.pauseRecording()
        userSession = SessionPrefs.getInstance(this)
        userSession?.getreferalcode()?.let { referralCode = it }
        isApprovedStatus = userSession?.loginData?.isApprove?.toString()
        // Opened here and closed in onDestroy, so each default instance obtained is released once.
        realm = Realm.getDefaultInstance()

        // The providers are scoped to this activity, so the same view-model instances and their
        // LiveData outlive configuration changes.
        profileViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        referralViewModel = ViewModelProvider(this)[ReferralLinkViewModel::class.java]

        progressLoader = LoadingDialog(this)
        fkProfessionTypeId = SessionPrefs.getInstance(this).loginData?.fkProfessionTypeId
        binding?.referralCode = referralCode
        // The settings row is hidden only when the remote flag is false, and is never re-shown
        // here.
        if (!RemoteConfig.getInstance().config.getBoolean("is_settings_enabled"))
            binding?.settings?.visibility = View.GONE

        binding?.editOffice?.setOnClickListener(UserProfileActionListener(this, 0))
        binding?.bPersonalData?.setOnClickListener(UserProfileNavListener(this, 0))
        binding?.otpLogin?.setOnClickListener(UserProfileActionListener(this, 1))
        binding?.txtUserNumber?.setOnClickListener(UserProfileMenuListener(this, 1))
        binding?.editTextMobile?.setOnClickListener(UserProfileClickListener(this, 1))
        binding?.incorporationDetails?.rlIncorporation?.setOnClickListener(
            UserProfileNavListener(this, 1)
        )
        binding?.incorporationDetails?.otpLogin?.setOnClickListener(
            UserProfileActionListener(this, 2)
        )
        binding?.incorporationDetails?.txtUserNumber?.setOnClickListener(
            UserProfileMenuListener(this, 2)
        )
        binding?.incorporationDetails?.editTextPan?.setOnClickListener(
            UserProfileClickListener(this, 2)
        )
        binding?.incorporationDetails?.txtUserPan?.setOnClickListener(
            UserProfileNavListener(this, 2)
        )
        binding?.editEmail?.setOnClickListener(UserProfileMenuListener(this, 0))
        binding?.settings?.setOnClickListener(UserProfileClickListener(this, 0))
        // For a disbursal OTP flow, the email falls back to the login email, and the change-mobile
        // screen opens before the rest of onCreate runs. Its result arrives later as request 10.
        otpDisbursal?.let { on ->
            if (on) {
                if (emailId == null) {
                    emailId = userSession?.loginData?.emailId
                }
                val intent = Intent(this, ChangeMobileNumberActivity::class.java)
                launchChangeMobile(userSession?.reg_mob_no, emailId, intent, 10)
            }
        }
        fetchReferralData()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Profile")
        AppController.getInstance().firebaseAnalytics.logEvent("Profile", bundle)
        // The screen is tracked only when both login data and its profession type id exist.
        val loginData = SessionPrefs.getInstance(this).loginData
        if (loginData != null) {
            val loanscore = loginData.fkProfessionTypeId
            if (loanscore != null) {
                ScreenTracker.trackScreen(
                    this@UserProfileActivity,
                    "User Profile",
                    loanscore
                )
            }
        }
    }

    public override fun onResume() {
        super.onResume()

        val isUpdateKycEligibility = NavigationHelper.getBoolean(RemoteConfig.getInstance().config,"allow_update_kyc","getInstance().isUpdateKycAllowed")

        // The String?.equals with ignoreCase returns false for a null profession id, so the re-KYC
        // check runs only for id "1" (any case), approved status 1 and an enabled remote flag.
        if (isUpdateKycEligibility && fkProfessionTypeId.equals("1",true)){
            if (userSession?.getisApproved()==1){
                profileViewModel?.reKycStatus2()
                val fragmentManager: FragmentManager = supportFragmentManager
                // Observers are removed before each observe, because onResume runs many times and
                // would otherwise add one more KycStatusObserver each time.
                profileViewModel?.reKycLiveData?.removeObservers(this)
                profileViewModel?.reKycLiveData?.observe(this, KycStatusObserver(this@UserProfileActivity,fragmentManager))
            }
        }
        // Both branches fetch person info. Unapproved users first get mobile and email seeded from
        // login data, which a successful response then overwrites.
        if (userSession?.getisApproved()==1) {
            fetchPersonInfo()
        } else {
            mobileNumber = userSession?.loginData?.regMobNo
            emailId = userSession?.loginData?.emailId
            fetchPersonInfo()
        }
    }


    override fun onDestroy() {
        realm?.close()
        super.onDestroy()
    }

    /**
     * Sends user id and passkey, both possibly null, to the view model and observes the response.
     * LOADING shows the shared dialog, while SUCCESS and ERROR hide it.
     */
    private fun fetchPersonInfo() {
        val userId = userSession?.loginData?.userId
        val passkey = userSession?.loginData?.passkey
        val personInfoRequest = PersonInfoRequest(
            userId,
            passkey
        )
        profileViewModel?.fetchPersonInfo(personInfoRequest)
        // Clearing old observers keeps one active observer across repeated onResume calls.
        profileViewModel?.profileResponseLiveData?.removeObservers(this)
        profileViewModel?.profileResponseLiveData?.observe(
            this
        ) { (status, data, errorCode): Resource<PersonInfoResponse?> ->
            when (status) {
                ResultState.SUCCESS -> {
                    val personInfoData =
                        data?.raw?.personInfoData?.data
                    binding?.item = personInfoData
                    // The item's texts are bound now, so the session-name fallback below stays.
                    binding?.executePendingBindings()
                    val fullName = personInfoData?.fullName
                    emailId = personInfoData?.emailId
                    mobileNumber = personInfoData?.mobileNumber
                    // The session's mobile number is updated only for a non-null, non-empty value,
                    // so an empty response never wipes it.
                    if (personInfoData != null && personInfoData.mobileNumber != null && personInfoData.mobileNumber != "") {
                        userSession?.setChangeMobileNumber(personInfoData.mobileNumber)
                    }
                    // A name that trims to empty counts as missing. For example, "  " falls back
                    // to the session name, and in that case the alternate-number views below are
                    // left untouched.
                    if (personInfoData != null && fullName != null && !fullName.trim().equals("", ignoreCase = true)) {
                        binding?.txtUserName?.text = fullName
                        // The card is shown only for a non-empty alternative mobile number; this
                        // method never hides it again.
                        if (personInfoData.alternativeNo != null && !personInfoData.alternativeNo?.mobileNumber.isNullOrEmpty()) {
                            binding?.cardAlternateNumber?.visibility = View.VISIBLE

                        }
                        if (personInfoData.alternativeNo != null) {
                            personInfoData.alternativeNo?.mobileNumber?.let { alternateMobileNumber = it }
                            personInfoData.alternativeNo?.isVerify?.let { alternateNumberVerified = it }

                            // Only an explicit false gives the "verify" label. For example,
                            // isVerify null or true both show the plain edit text.
                            if (personInfoData.alternativeNo?.isVerify == false){
                                binding?.editTextMobile?.text = getString(R.string.edit_verify)
                            } else {
                                binding?.editTextMobile?.text = getString(R.string.edit)
                            }
                            if (personInfoData.alternativeNo?.info?.isNotEmpty() == true){
                                binding?.txtAltNumberInfo?.visibility = View.VISIBLE
                                binding?.txtAltNumberInfo?.text = personInfoData.alternativeNo?.info
                            } else {
                                binding?.txtAltNumberInfo?.visibility = View.GONE
                            }
                        }
                    } else {
                        binding?.txtUserName?.text = userSession?.fullName
                    }
                    hideProgress(this@UserProfileActivity)
                }
                ResultState.ERROR -> {
                    hideProgress(this@UserProfileActivity)
                    this@UserProfileActivity.showError(
                        errorCode,
                        data?.raw?.status?.errorMessage
                    )
                }
                ResultState.LOADING -> showProgress(this@UserProfileActivity)
                else -> {}
            }
        }
    }

    /**
     * Requests the referral link with the current referralLink and two nulls, then observes the
     * result. Unlike fetchPersonInfo, it adds an observer without removing earlier ones.
     */
    fun fetchReferralData() {
        referralViewModel?.fetchReferralLink(
            referralLink,
            null,
            null
        )
        referralViewModel?.referralLinkState?.observe(this) { (status, data, errorCode): Resource<UserReferralLinkResponse?> ->
            when (status) {
                ResultState.SUCCESS -> {
                    referralStatus = data?.raws?.data?.dataSet?.status
                    // A null status is not "NA", so it takes the else branch. For "NA", the link
                    // becomes empty, no message is stored and no pending share runs.
                    if (referralStatus.equals("NA", ignoreCase = true)) {
                        referralLink = ""
                    } else {
                        data?.raws?.data?.dataSet?.referralLink?.let {
                            referralLink = it
                        }
                        data?.raws?.data?.dataSet?.referralMessage?.let {
                            referralMessage = it
                        }
                        // A share requested before the data arrived runs once here, and the flag
                        // is cleared first so later emissions don't share again.
                        if (shareOnResume) {
                            shareOnResume = false
                            shareReferral(this)
                        }
                    }
                    hideProgress(this@UserProfileActivity)
                }
                ResultState.ERROR -> {
                    hideProgress(this@UserProfileActivity)
                    showError(errorCode, data?.raws?.error_message)
                }
                ResultState.LOADING -> showProgress(this@UserProfileActivity)
                else -> {}
            }
        }
    }


    /**
     * Container id 0 adds the sheet without placing it in a layout view. Its fields are set after
     * add but before commit, which is applied later, so they are in place before the fragment's
     * lifecycle starts.
     */
    fun showFragment(type: String) {
        val fragment = ChangeContactBottomSheet()
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(0, fragment, "")
        fragment.changeType = type
        fragment.hostActivity = this@UserProfileActivity
        ft.commit()
    }

    /**
     * Puts the mobile and email extras on the given intent and starts it for a result, so
     * requestCode comes back to onActivityResult.
     */
    fun launchChangeMobile(mobile: String?, emailId: String?, intent: Intent, requestCode: Int) {
        intent.putExtra("mobile", mobile)
        intent.putExtra("emailId", emailId)
        startActivityForResult(intent, requestCode)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A cancelled change screen does nothing for either request
        // code.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (otpDisbursal == true) {
                // The application context comes from the disbursal view model, which is created
                // lazily on this first access.
                val context =
                    cashViewModel.getApplication<Application>().applicationContext
                val coreProperties = CoreProperties().apply {
                    setAttribute(
                        "Profession Type", getProfessionType(
                            context
                        )
                    )
                    setAttribute("Source", "Disbursal OTP")
                }
                trackEvent(context, "Registered Number Changed", coreProperties)
                // Without a loan id, the event is still tracked but no contract URL is fetched.
                loanId?.let { id ->
                    cashViewModel.getContractUrl(id)
                    cashViewModel.contractUrlLiveData.observe(
                        this@UserProfileActivity,
                        ContractFragmentObserver(this, id)
                    )
                }
            } else {
                showFragment(mobileType)
            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            showFragment(emailType)
        }
    }

    /**
     * Shows the status dialog for verificationTarget. On its action, profession id "2" with
     * emailVerified anything but 1 (including null) gets the email verification dialog.
     */
    fun verifyAndProceed() {
        val alertHelper = ProfileDialogHelper(this)
        alertHelper.showProfileStatusDialog(verificationTarget, object : DialogActionListener {
            override fun onAction() {
                val emailVerified = userSession?.emailVerified
                if (fkProfessionTypeId.equals("2", ignoreCase = true) && emailVerified != 1) {
                    val emailVerificationDialog = EmailVerificationDialog()
                    emailVerificationDialog.showDialog(supportFragmentManager)
                } else {
                    // Other users go straight on to profile completion, with no extra intent flags.
                    ActivityLauncher.startWithFlags(this@UserProfileActivity, 0, 6)
                }
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * Reads the activity's private referralMessage. It is null until a successful non-"NA"
         * referral response supplies one, and in that case only a toast is shown.
         */
        fun shareReferral(activity: UserProfileActivity) {
            val referralMessageData = activity.referralMessage
            if (referralMessageData != null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The new-task flag is set on the plain-text share intent before it starts.
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, referralMessageData)
                activity.startActivity(shareIntent)
            } else {
                showToast(
                    activity,
                    activity.getString(R.string.message_not_available)
                )
            }
        }

        /**
         * Shows the dialog only if it exists and is not already showing. Calls made before
         * onCreate creates the loader do nothing.
         */
        @JvmStatic
        fun showProgress(activity: UserProfileActivity) {
            val localProgressLoader: LoadingDialog? = activity.progressLoader
            if (localProgressLoader != null && !localProgressLoader.isShowing) localProgressLoader.show()
        }

        /**
         * Dismisses only a dialog that exists and is showing, so repeated SUCCESS or ERROR
         * emissions are harmless.
         */
        @JvmStatic
        fun hideProgress(activity: UserProfileActivity) {
            val localProgressLoader: LoadingDialog? = activity.progressLoader
            val isShowingProgress =
                if (localProgressLoader != null) localProgressLoader.isShowing else false
            if (isShowingProgress) localProgressLoader?.dismiss()
        }
    }
}
