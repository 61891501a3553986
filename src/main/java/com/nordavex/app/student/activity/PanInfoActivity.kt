/*
 * Collects a student's PAN number and, optionally, a PAN image, then submits them through
 * AddKycViewModel. onCreate derives the header progress from the profile passed in the intent and
 * shows or hides the upload form from remote config. It then asks the view model for Aadhaar and
 * KYC status and routes four LiveData results to handler objects that receive this activity.
 * onScreenResumed wires the text watcher and click listeners. The watcher, onPanValidated and
 * isPanComplete decide together whether the submit button is enabled.
 */
package com.nordavex.app.student.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.vkyc.OnboardingAnalytics
import app.databinding.LoadingFormBinding
import app.dialog2.FilePickerDialog
import app.logging.setDebouncedClickListener
import app.kyc3.AddKycViewModel
import app.kyc.model2.FetchUserKycDetailsResponse
import app.kyc6.FunctionObserver
import app.student.listeners.PanApprovalHandler
import app.student.listeners.PanDetailsHandler
import app.student.listeners.PanFileCallback
import app.student.listeners.PanNavigationHandler
import app.student.listeners.PanResponseHandler
import model.ResponseEnvelope
import app.pan.CancelDialog
import app.pan.KycHelper
import app.jaltevio.KycFormData
import session.SessionPrefs
import status.KycStatus
import steps.ProfileStep
import analytics.model.ProfessionType
import analytics.model.SectionType
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.isValidPan
import app.utils.setImageTint
import java.io.File
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PanInfoActivity : Hilt_PanInfoActivity() {

    lateinit var binding: LoadingFormBinding


    val viewModel: AddKycViewModel by viewModels()
    /**
     * When the typed text equals this value at ten characters, the watcher skips the format check
     * and goes straight to onPanValidated.
     */
    var lastPan: String? = null
    /**
     * Both callbacks are no-ops until onScreenResumed replaces them with lambdas that enable or
     * disable the submit button.
     */
    var onSuccessCallback: () -> Unit = {}
    var onFailureCallback: () -> Unit = {}
    var panProgressText = ""
    /**
     * The JVM setter is named setProgressValue, so Java callers set this property through that
     * name.
     */
    @set:JvmName("setProgressValue") var progress = 0
    var fromAadhaar = false
    @Inject
    lateinit var loginSharedPreference: SessionPrefs
    @Inject
    lateinit var onBoardingAnalyticsUseCase: KycHelper

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics
    var profileDetails: ResponseEnvelope? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Set once more than three characters are typed and never reset in this file; it is reported
     * when the user taps the no-PAN message.
     */
    var hasTyped: Boolean = false
    var panImageFile: File? = null
    /**
     * Becomes true once the user picks the generate-PAN option in the sheet, and every later
     * analytics call here reports it.
     */
    var generatePanOpened = false
    /**
     * Supplies the kyc id, status and profile kyc id for the upload, each defaulting to "" when
     * missing, and the earlier front image URL checked by isPanComplete.
     */
    var panResponse: FetchUserKycDetailsResponse? = null
    private var panTextWatcher: TextWatcher? = null

    override fun onScreenResumed() {
        onSuccessCallback = {
            binding.submitButton.isEnabled = true
        }
        onFailureCallback = {
            binding.submitButton.isEnabled = false
        }
        // Removing the previous watcher keeps repeated calls from stacking listeners, which would
        // otherwise run the validation several times per keystroke.
        panTextWatcher?.let { binding.inputField.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.iconSecond.isVisible = false
                binding.inputLayout.isHelperTextEnabled = false
                binding.inputLayout.isErrorEnabled = false
                // Any edit disables submit first; only a completed ten-character PAN can enable it
                // again through onPanValidated.
                onFailureCallback.invoke()
                val s = binding.inputField.text.toString().uppercase(Locale.ROOT)
                // The loading bar shows only beyond three characters, so typing "ABCD" shows it
                // and deleting back to "ABC" hides it.
                binding.loadingBar.visibility =
                    if (binding.inputField.text!!.length > 3) View.VISIBLE else View.GONE
                if (binding.inputField.text!!.length > 3) hasTyped = true
                // Validation runs only at exactly ten characters; shorter or longer text leaves
                // submit disabled with no error shown.
                if (binding.inputField.text?.length == 10) {
                    if (lastPan == binding.inputField.text.toString()) onPanValidated()
                    else if (isValidPan(binding.inputField.text.toString())) {
                        onBoardingAnalyticsUseCase.trackPanEntered(generatePanOpened)
                        binding.inputLayout.isErrorEnabled = false
                        binding.inputLayout.isHelperTextEnabled = false
                        onPanValidated()
                    } else {
                        binding.inputLayout.isErrorEnabled =true
                        binding.inputLayout.error =
                            getString(R.string.enter_valid_pan_number)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}

        }
        panTextWatcher = watcher
        binding.inputField.addTextChangedListener(watcher)
        binding.submitButton.setDebouncedClickListener {
            onBoardingAnalyticsUseCase.trackEvent("PAN_Submitted")
            // The upload runs only when both passkey and userId are present in the stored login
            // data; otherwise the tap only records the event.
            loginSharedPreference.loginData?.passkey?.let { passkey ->
                loginSharedPreference.loginData?.userId?.let { userId ->
                    viewModel.uploadKycDocuments(
                        panImageFile,
                        null,
                        passkey,
                        userId,
                        "26",
                        kycData = binding.inputField.text.toString(),
                        kycId = panResponse?.raws?.dataSet?.kycDetails?.id ?: "",
                        tblStatus = panResponse?.raws?.dataSet?.kycDetails?.tblStatus ?: "",
                        profileKycId = panResponse?.raws?.dataSet?.kycDetails?.fkProfileKycId ?: "",
                    )
                }
            }
        }
        binding.messageText.setDebouncedClickListener {
            onBoardingAnalyticsUseCase.trackDontHavePanInitiation(hasTyped)
            // The first lambda handles the generate-PAN choice and opens the web view; the second
            // only records that the user returned to entering a PAN.
            CancelDialog().showPanSheet(
                supportFragmentManager,
                {
                    onBoardingAnalyticsUseCase.trackGeneratePanFallback(generatePanOpened)
                    generatePanOpened = true
                    startActivity(Intent(this@PanInfoActivity, GeneratePanWebView::class.java))
                }, {
                    onBoardingAnalyticsUseCase.trackEnterPanFallback(generatePanOpened)
                })
        }
        binding.iconThird.setDebouncedClickListener {
            // The PanFileCallback gets this activity, so the picked file can come back into
            // panImageFile.
            FilePickerDialog().showFilePicker(
                supportFragmentManager,
                false,

                PanFileCallback(this)
            )
        }


    }

    companion object {
        const val REQUEST_CODE_PAN_IMAGE = 0
        /**
         * Does nothing before onCreate creates loadingDialog or while it is already showing, so
         * repeated calls do not stack dialogs.
         */
        fun showLoader(activity: PanInfoActivity) {
            if (activity.loadingDialog != null && !activity.loadingDialog!!.isShowing) {
                activity.loadingDialog!!.show()
            }
        }

        /**
         * Also a no-op when the dialog is null or already hidden.
         */
        fun hideLoader(activity: PanInfoActivity) {
            if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                activity.loadingDialog!!.dismiss()
            }
        }
    }

    fun navigateTo(cls: Class<*>) {
        // Forwards the same profile details to the next screen, then finishes so this screen
        // leaves the back stack.
        startActivity(Intent(this, cls).also {
            it.putExtra("parseProfileDetailsData", profileDetails)
        })
        finish()
    }

    /**
     * The icon is made visible before isPanComplete runs, so that check's icon test passes on this
     * path and only the image rule can keep submit disabled.
     */
    fun onPanValidated() {
        binding.iconSecond.setImageTint(R.color.grey)
        binding.iconSecond.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        if (isPanComplete()) {
            onSuccessCallback.invoke()
        } else {
            onFailureCallback.invoke()
        }
        KeyboardUtils.hideKeyboard(this@PanInfoActivity)
    }

    // An image is only required while the upload section is shown and no image was uploaded before
    fun isPanComplete(): Boolean {
        // With the form hidden, any validated PAN counts as complete.
        if (binding.formLayout.isVisible) {
            if (binding.iconSecond.isVisible.not()) return false
            if (panImageFile == null) {
                // When panResponse is still null and no file was picked, the check falls through
                // and returns true.
                panResponse?.let {
                    if (it.raws?.dataSet?.frontImgUrl.isNullOrEmpty()) return false
                }
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingFormBinding.inflate(layoutInflater)

        // Two separate TordaZa timers start for this screen, each logged just before it starts.
        Log.v("TordaZaEventHelper", "startTimer:  Student_Pan_Screen")
        TordaZa.startTimer("Student_Pan_Screen")
        Log.v("TordaZaEventHelper", "startTimer:  Student_Pan_Timer")
        TordaZa.startTimer("Student_Pan_Timer")
        setContentView(binding.rootView)
        val bundle = Bundle()
        bundle.putString("item_name", "pan_details")
        AppController.getInstance().firebaseAnalytics.logEvent("pan_details", bundle)

        // The keyword property needs backticks; when it holds data, every step field is
        // overwritten with the ProfileStep names before it is stored back.
        val profileCompletionData: KycFormData? = loginSharedPreference.`continue`

        if (profileCompletionData != null) {
            profileCompletionData.kyc = ProfileStep.kyc.toString()
            profileCompletionData.pan = ProfileStep.pan.toString()
            profileCompletionData.selfi = ProfileStep.selfi.toString()
            profileCompletionData.per_info = ProfileStep.per_info.toString()
            profileCompletionData.video = ProfileStep.video.toString()
            profileCompletionData.stud_info = ProfileStep.stud_info.toString()
        }


        panProgressText = "0%"
        progress = 0

        // Writes back the same object after those edits; if it was null, null is stored.
        loginSharedPreference.`continue` = profileCompletionData
        // A failed cast of the intent extra is only printed, leaving profileDetails null and the
        // progress at 0%.
        try {
            profileDetails =
                intent?.extras?.getSerializable("parseProfileDetailsData") as ResponseEnvelope?
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        fromAadhaar = intent.getBooleanExtra("fromAadhaar", false)

        profileDetails?.let {
            // A REJECTED or PENDING status keeps 0%, APPROVED gives 100%, and any other status is
            // shown as the header text as it is.
            if (it.raws?.data?.dataset?.pan != null) {
                val msg: String = it.raws?.data?.dataset?.pan!!
                if (msg.equals(KycStatus.REJECTED.value, true)) {
                    panProgressText = "0%"
                    progress = 0
                } else if (msg.equals(KycStatus.APPROVED.value, true)) {
                    panProgressText = "100%"
                    progress = 100
                } else if (!msg.equals(KycStatus.APPROVED.value, true)
                    && !msg.equals(KycStatus.PENDING.value, true)
                ) {
                    panProgressText = it.raws?.data?.dataset?.pan!!
                    // For "40%" the substring drops the last character to give 40; "ab%" fails to
                    // parse and falls back to 0, while a status without "%" stays as text with
                    // progress 0.
                    if (panProgressText.contains("%")) {
                        try {
                            progress = panProgressText.substring(0, panProgressText.length - 1).toInt()
                        } catch (nEx: NumberFormatException) {
                            progress = 0
                        }
                    }
                }
            }
        }

        // This local copy shadows the property for the progress bar setup below.
        val progress = this.progress
        binding.headerInclude.progressBar.setProgressColor(ContextCompat.getColor(this@PanInfoActivity, R.color.white))
        binding.headerInclude.progressBar.setProgressWidth(resources.getDimension(R.dimen.progress_stroke_width).toInt())
        binding.headerInclude.progressBar.resetProgress()
        binding.headerInclude.progressBar.enableAnimation(false)
        // Animation is turned off and the bar is reset first, so the bar shows this value
        // directly.
        binding.headerInclude.progressBar.progress = progress

        KeyboardUtils.setupUI(binding.rootView, this)

        loadingDialog = LoadingDialog(this)
        KeyboardUtils.hideKeyboard(this)

        val title = resources.getString(R.string.pan_verification)
        val subTitle = resources.getString(R.string.provide_your_pan_details)
        val page_count = panProgressText
        val iv_profile = findViewById<ImageView>(R.id.ivLeftDrawable)
        val header = findViewById<RelativeLayout>(R.id.linLeft)
        val header_1 = findViewById<RelativeLayout>(R.id.rl_right)
        val tv_title = findViewById<TextView>(R.id.tvTitle)
        val tv_subtitle = findViewById<TextView>(R.id.tvlinktoadhar)
        val tv_page_count = findViewById<TextView>(R.id.tvPageIndex)

        iv_profile.setImageResource(R.drawable.ic_profile_fill_screen)

        header.visibility = View.VISIBLE

        if (title != null) tv_title.text = title

        if (subTitle != null) tv_subtitle.text = subTitle

        if (page_count != null) tv_page_count.text = page_count
        // This flag decides whether the image upload section, and with it the image rule in
        // isPanComplete, applies.
        val shouldShowForm =
            RemoteConfig.getInstance().config.getBoolean("is_pan_upload_required")
        if (shouldShowForm) binding.formLayout.isVisible = true
        else if (shouldShowForm.not()) binding.formLayout.isVisible = false

        // Both requests need passkey and userId from the stored login; without them no status is
        // fetched and the observers below get no new values from this screen.
        loginSharedPreference.loginData?.passkey?.let { passkey ->
            loginSharedPreference.loginData?.userId?.let { userId ->
                viewModel.checkIfAadhaarAvailable(
                    passkey,
                    userId

                )
            }
        }

        loginSharedPreference.loginData?.passkey?.let { passkey ->
            loginSharedPreference.loginData?.userId?.let { userId ->
                viewModel.fetchKycStatus(
                    passkey,
                    userId

                )
            }
        }
        // Each handler gets this activity, so it can update the activity's state, such as
        // panResponse, when a result arrives.
        viewModel.kycUpload139.observe(this, FunctionObserver(PanResponseHandler(this)))
        viewModel.kycStatus116.observe(this, FunctionObserver(PanDetailsHandler(this)))
        // The input field's enabled state at this point is passed to the section-open event.
        onBoardingAnalyticsUseCase.trackPanSectionOpen(binding.inputField.isEnabled)
        viewModel.addKycResult.observe(this, FunctionObserver(PanApprovalHandler(this)))
        viewModel.profileDetails.observe(this, FunctionObserver(PanNavigationHandler(this)))
        onboardingAnalyticsUseCase.trackSectionOnce(
            section = SectionType.PAN,
            professionType = ProfessionType.STUDENT
        )
    }
}
