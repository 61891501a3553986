/*
 * Runs a two-step KYC screen: an Aadhaar check first, then a video KYC step behind a camera,
 * microphone and location permission check. onCreateView reads the KYC step payload from the
 * arguments and shapes the form; onViewCreated attaches handler objects that receive this fragment
 * to the view-model LiveData. Those handlers call back into the public members here, such as
 * setSubmitEnabled, showOtpInfo, toggleLoadingPopup and the companion functions. State is shared
 * through mutable flags like isVideoKyc and isOtpSent, so kycData and the flags must be set in
 * onCreateView before the observers registered in onViewCreated can fire.
 */
package com.nordavex.app.vkyc.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.gms.location.LocationServices
import analytics2.EmploymentStatusMapper
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import app.peltaza.viewmodel.PeltaZaViewModel
import app.analytics.vkyc.OnboardingAnalytics
import app.analytics2.OnboardingEventTracker
import app.core.resource.Resource
import app.databinding.ProfileFormBinding3
import app.dialog2.ErrorPopupHelper
import app.dialog2.ProcessingDialogFragment
import app.kyc.KycViewModel
import app.landing.CoreProperties
import app.location.permission.PermissionHelper
import com.nordavex.app.network.apicall.Constant
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.LogoutHelper
import app.utils.showFragmentError
import app.zentera.callbacks.AadhaarTextWatcher
import com.nordavex.app.vkyc.callbacks.BaseVKycFragment
import app.zentera.callbacks.CaptchaResultHandler
import app.zentera.callbacks.OKycValidateObserver
import com.nordavex.app.vkyc.callbacks.PositiveActionCallback
import app.zentera.callbacks.ProceedHandler
import app.zentera.callbacks.ResendOtpHandler
import app.zentera.callbacks.SubmitOtpHandler
import app.zentera.callbacks.VKycBackPressCallback
import app.zentera.callbacks.VKycPermissionListener
import app.zentera.callbacks.VerifyOtpHandler
import app.zentera.callbacks.VideoCallHandler
import com.nordavex.app.vkyc.model.VKycStepsResponse
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import kyc2.OKycOtpResponse
import javax.inject.Inject

class VKycVerificationFragment : BaseVKycFragment() {

    /**
     * Built lazily on the first toggleLoadingPopup call, so it needs the fragment to be attached
     * to an activity at that moment.
     */
    val loadingPopup by lazy { LoadingDialog(requireActivity()) }

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics
    /**
     * Scoped to this fragment, so its OTP and captcha results are lost when the fragment itself is
     * destroyed.
     */
    val verificationViewModel: PeltaZaViewModel by viewModels()
    /**
     * Shared with the host activity, so a value it already holds is redelivered to the observers
     * attached in onViewCreated.
     */
    val vKycViewModel: KycViewModel by activityViewModels()
    lateinit var binding: ProfileFormBinding3

    /**
     * Assigned in onViewCreated from arguments. A missing argument yields the text "null", because
     * toString is called on a nullable string. It is read by navigateToVerifyOtp and trackFailure.
     */
    lateinit var flowType: String
    var kycData: VKycStepsResponse.KYC? = null

    // Event & lifecycle booleans
    var isVideoKyc = false
    /**
     * Set by navigateToVerifyOtp; when the view is rebuilt after returning from the OTP screen,
     * onCreateView then skips disabling submit and refocusing the input.
     */
    var isOtpSent = false
    var isSubmitting = false
    /**
     * Forced to false in the video KYC branch of onCreateView and passed as the attempt flag to
     * the analytics calls in trackFailure.
     */
    var isFirstAttempt = false
    var isReentry = false
    var isRetryPending = false
    /**
     * Becomes true only in updateOkycTimestamp and is reported by the permission-failure events in
     * trackFailure.
     */
    var isAadhaarVerified = false

    // Data holders
    var aadhaarLastDigits: String? = null
    var pendingAadhaarInput: String? = null
    /**
     * Starts as the payload's last four digits; updateOkycTimestamp overwrites it with the masked
     * number from the validation response.
     */
    var maskedAadhaarNumber: String? = null
    /**
     * A new builder is made on every onCreateView. The pause, stop and destroy callbacks dismiss
     * whatever it shows.
     */
    var loadingDialogHelper: ProcessingDialogFragment.Builder? = null
    /**
     * Forwarded to the OTP screen by navigateToVerifyOtp, which turns null into false.
     */
    var manualCaptchaMode: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vkyc_verification,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        loadingDialogHelper = ProcessingDialogFragment.Builder()

        val bundh = arguments?.getParcelable<VKycStepsResponse.KYC>("kyc_data")

        // isVideoKyc is taken from the arguments only on the first creation. On a later
        // recreation, kycData is already set, so a value set at runtime (for example by
        // showVerifiedAadhaar) survives. Example: first creation with okyc.isVerified = true gives
        // isVideoKyc = true.
        if (kycData == null) isVideoKyc = bundh?.okyc?.isVerified == true
        kycData = bundh

        manualCaptchaMode = kycData?.captchaMode
        maskedAadhaarNumber = kycData?.okyc?.lastFourDigit
        // Feeds both the hint text below and submitVeroffCheck, where an empty string, not null,
        // flips its second argument to true.
        aadhaarLastDigits = kycData?.okyc?.lastFourDigit

        binding.labelEight.text = kycData?.pendingKycText
        binding.labelFive.text = kycData?.okyc?.title
        binding.labelSix.text = kycData?.vkyc?.title
        binding.labelSeven.text = kycData?.vkyc?.description

        val pendingKycText = kycData?.pendingKycText
        // Video KYC with a pending-KYC text shows only that text. Every other case builds the
        // "ends with" hint and the Aadhaar button label.
        if (isVideoKyc && !pendingKycText.isNullOrEmpty()) {
            binding.labelEight.isVisible = true
        } else {
            val isLastFourDigitExists = !kycData?.okyc?.lastFourDigit.isNullOrEmpty()
            val fullText = getString(R.string.enter_aadhaar_which_ends_with, aadhaarLastDigits)
            // Highlights the last four characters (the Aadhaar digits) of the hint
            val spannable = SpannableString(fullText).apply {
                // Both spans cover indices length − 4 to length, so the text needs at least four
                // characters. Example: a 32-character hint gets spans from 28 to 32.
                setSpan(
                    RelativeSizeSpan(1.1f),
                    length - 4,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bullet_color_selected,
                        )
                    ),
                    length - 4,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.labelOne.text = spannable
            // The hint is built even when the digits are missing, but it is shown only when they
            // are non-empty.
            binding.labelOne.isVisible = isLastFourDigitExists
            binding.submitButton.text = kycData?.okyc?.buttonText
        }

        // Video KYC shows the masked, verified Aadhaar. Otherwise, on a fresh entry, submit starts
        // disabled and the input gets focus and the keyboard.
        if (isVideoKyc) {
            isFirstAttempt = false
            // Nothing changes when the masked number is null.
            maskedAadhaarNumber?.let { showVerifiedAadhaar(it) }
        } else {
            if (!isOtpSent) {
                setSubmitEnabled(false)
                binding.inputOne.requestFocus()
                KeyboardUtils.showKeyboard(requireActivity())
            }
        }

        binding.inputOne.addTextChangedListener(AadhaarTextWatcher(this))
        // isVideoKyc is read at click time, so once showVerifiedAadhaar flips it, the same button
        // starts the permission and location check instead of the Aadhaar check.
        binding.submitButton.setOnClickListener {
            if (isVideoKyc) onLocationRetry()
            else submitVeroffCheck()
        }
        binding.imageOne.setOnClickListener {
            submitVeroffCheck()
        }
        binding.imageThree.setOnClickListener {
            onLocationRetry()
        }

        binding.labelFour.setOnClickListener {
            hideCaptchaError()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, VKycBackPressCallback(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isReentry = arguments?.getBoolean(Constant.RE_FETCH_KYC_DATA) == true
        flowType = arguments?.getString("Flow Type").toString()

        // Every handler receives this fragment and reacts by calling its public members and
        // companion functions.
        vKycViewModel.loginStateLiveData.observe(viewLifecycleOwner, ProceedHandler(this))
        vKycViewModel.aadhaarStateLiveData.observe(viewLifecycleOwner, VideoCallHandler(this))
        verificationViewModel.otpSecondaryResultLiveData.observe(
            viewLifecycleOwner,
            ResendOtpHandler(this)
        )
        verificationViewModel.oKycOtpResultLiveData.observe(viewLifecycleOwner, VerifyOtpHandler(this))
        verificationViewModel.oKycCaptchaResultLiveData.observe(viewLifecycleOwner, CaptchaResultHandler(this))
        verificationViewModel.oKycOtpWithCaptchaResultLiveData.observe(viewLifecycleOwner, SubmitOtpHandler(this))

        vKycViewModel.kycValidateStateLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored, so no analytics are sent and no timestamp update happens
            // for them.
            it?:return@observe
            onboardingAnalyticsUseCase.trackVideoKycSourced(EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),isReentry,flowType,"Success")
            val isLastFourDigitEmpty = kycData?.okyc?.lastFourDigit?.isEmpty() == true
            // Only an empty string takes this branch; a null lastFourDigit gives false and goes to
            // updateOkycTimestamp.
            if (isLastFourDigitEmpty) {
                vKycViewModel.getOkycVeroff(it.kycName.toString(), vKycViewModel.preference.loginData.fullName.toString())
                // removeObservers clears every observer this view owner holds on
                // documentStateLiveData, so repeated validation results leave only one
                // OKycValidateObserver attached.
                vKycViewModel.documentStateLiveData.removeObservers(viewLifecycleOwner)
                vKycViewModel.documentStateLiveData.observe(
                    viewLifecycleOwner,
                    OKycValidateObserver(this,it)
                )
            } else {
                // The name-match result is passed as null because this path made no name check.
                updateOkycTimestamp(it, null)
            }
        }
    }

    /**
     * The loader shown here is dismissed either on the denied-permission path or when the location
     * lookup completes.
     */
    override fun onLocationRetry() {
        toggleLoadingPopup(true)
        checkLocationPermission()
    }

    fun checkLocationPermission() {
        // Only coarse location is checked here, but the request asks for the full camera,
        // microphone and location set chosen by SDK level. VKycPermissionListener handles the
        // outcome.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The loader is hidden before the system permission dialog appears.
            toggleLoadingPopup(false)
            requestPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionHelper.CAMERA_MIC_LOCATION_PERMISSIONS
                else PermissionHelper.CAMERA_MIC_LOCATION_PERMISSIONS_LEGACY,
                VKycPermissionListener(this)
            )
            return
        }

        // This lookup runs only once permission is granted. Its completion, successful or not,
        // dismisses the loader shown by onLocationRetry.
        LocationServices.getFusedLocationProviderClient(requireContext())
            .lastLocation
            .addOnCompleteListener { toggleLoadingPopup(false) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the keyboard and the processing dialog are closed on pause and destroy; onStop
        // closes only the dialog.
        KeyboardUtils.hideKeyboard(requireActivity())
        loadingDialogHelper?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(requireActivity())
        loadingDialogHelper?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        loadingDialogHelper?.dismiss()
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * 403 ends the session through logout. Otherwise a response that asks to disable the
         * button, together with OCR being enabled, disables submit and shows a non-cancelable
         * popup. Every other error goes to showFragmentError. The non-null assertion holds because
         * aadhaarOkycUiBtnDisable == true implies data is present.
         */
        fun handleVeroffResponse(
            fragment: VKycVerificationFragment,
            resource: Resource<OKycOtpResponse?>,
        ) {
            if (resource.errorCode == 403) {
                LogoutHelper().logout(fragment.requireActivity(), fragment.getString(R.string.session_out))
            } else {
                if (resource.data?.data?.aadhaarOkycUiBtnDisable == true && fragment.verificationViewModel.ocrEnabled) {
                    fragment.setSubmitEnabled(false)
                    ErrorPopupHelper().showNonCancelableError(
                        fragment.requireActivity(),
                        resource.data!!.message, "Oops!")
                } else {
                    fragment.showFragmentError(resource.errorCode, resource.data?.message)
                }
            }
        }

        fun navigateToVerifyOtp(
            fragment: VKycVerificationFragment,
            timer: Int,
            otpInfoText: String?,
        ) {
            // Marked before navigating, so the recreated view on return skips the initial focus
            // and disable step.
            fragment.isOtpSent = true
            val bundle = Bundle().apply {
                putString("IS_FROM", "AADHAAR_KYC")
                // The number sent on is the raw text of the input field, not aadhaarLastDigits.
                putString("kyc_number", fragment.binding.inputOne.text.toString())
                putString("otp_info_text", otpInfoText)
                putInt("wait_to_submit_otp", timer)
                putBoolean("manual_captcha_mode", fragment.manualCaptchaMode ?: false)
                putString("Flow Type",fragment.flowType)
            }
            fragment.binding.root.findNavController().navigate(
                R.id.action_vKycVerificationFragment_to_verifyOTPFragment,
                bundle
            )
        }

        /**
         * Sends the okyc_send_otp event with the profession type and the given status. It does
         * nothing when AnalyticsHolder has no SDK instance.
         */
        fun sendOtpAnalytics(fragment: VKycVerificationFragment, status: String) {
            val context = fragment.requireContext()
            val preference = fragment.vKycViewModel.preference
            val eventName = "okyc_send_otp"
            val properties = CoreProperties().apply {
                setAttribute("Profession Type", OnboardingEventTracker.getProfessionTypeLabel(preference.loginData.fkProfessionTypeId, context))
                setAttribute("Status", status)
            }
            AnalyticsHolder.sdkInstance?.let {
                AnalyticsTracker
                    .getController(it)
                    .trackEvent(context = context, eventName = eventName, properties = properties)
            }
        }

        fun showProcessingDialog(fragment: VKycVerificationFragment) {
            // This is a no-op if onCreateView has not yet created the builder. The dialog cannot
            // be cancelled, so it closes only through the positive action or the lifecycle
            // dismissals.
            fragment.loadingDialogHelper?.apply {
                setFragmentManager(fragment.requireActivity().supportFragmentManager)
                setTitle(fragment.getString(R.string.processing_))
                setDescription(fragment.getString(R.string.we_are_analysing_your_details))
                setIconRes(R.drawable.processing)
                cancelable = false
                setPositiveAction(PositiveActionCallback)
                show()
            }
        }
    }

    /**
     * Runs the location and permission check again, once the permissions are back from the
     * settings screen.
     */
    fun restartVerification() {
        onLocationRetry()
    }

    /**
     * Leaves video KYC for the dashboard and closes this flow.
     */
    fun startIntentForGoToDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing LandingActivity forward and removes the
        // activities above it; this activity then finishes itself.
        startActivity(Intent(requireContext(), LandingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        requireActivity().finish()
    }

    fun submitVeroffCheck(){
        // The second argument is true only when aadhaarLastDigits is an empty string. Its result
        // comes back through the LiveData observers registered in onViewCreated.
        verificationViewModel.getOkycVeroff(
            binding.inputOne.text?.toString(),
            aadhaarLastDigits?.isEmpty() == true
        )
    }
    fun hideCaptchaError() {
        // Hides the captcha error and asks the view model for a new captcha, passing true.
        binding.labelTwo.isVisible = false
        verificationViewModel.getOKycCaptcha(true)
    }


    fun setSubmitEnabled(isEnable: Boolean) {
        if (isEnable) {
            binding.submitButton.isEnabled = true
            binding.submitButton.alpha = 1.0f
        } else {
            binding.submitButton.isEnabled = false
            // Half alpha is the only visual sign that the button is disabled; both branches set it
            // together with isEnabled.
            binding.submitButton.alpha = 0.5f
        }
    }

    fun showVerifiedAadhaar(maskedAadhaarNumber: String) {
        // Setting isVideoKyc here reroutes the submit button to the location check and keeps this
        // state on a recreated view.
        isVideoKyc = true
        binding.inputOne.isEnabled = false
        binding.inputOne.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0)
        binding.inputOne.setText(getString(R.string.masked_aadhaar, maskedAadhaarNumber))
        // The verified message is shown in the success color. Nothing is shown if the payload has
        // no message.
        showOtpInfo(true, kycData?.okyc?.verifiedMessage, false)
        binding.groupTwo.isVisible = true
        binding.labelOne.isVisible = false
        binding.groupOne.isVisible = false
        setSubmitEnabled(true)
        binding.submitButton.text = kycData?.vkyc?.buttonText
    }

    fun trackFailure(){
        // Reports a failed record, audio and gallery permission to both tracking paths, with the
        // current isAadhaarVerified and isFirstAttempt values.
        OnboardingEventTracker.trackVkycRecordPermission(requireContext(),"Failure",vKycViewModel.preference.loginData.fkProfessionTypeId,isAadhaarVerified, "No")
        OnboardingEventTracker.trackVkycAudioPermission(requireContext(),"Failure",vKycViewModel.preference.loginData.fkProfessionTypeId,isAadhaarVerified, "No")
        OnboardingEventTracker.trackVkycGalleryPermission(requireContext(),"Failure",vKycViewModel.preference.loginData.fkProfessionTypeId,isAadhaarVerified, "No")
        onboardingAnalyticsUseCase.trackMobileCheckPermission(EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),isFirstAttempt,flowType,"Failure")
        onboardingAnalyticsUseCase.trackAudioPermission(EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),isFirstAttempt,flowType,"Failure")
        onboardingAnalyticsUseCase.trackGalleryPermission(EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),isFirstAttempt,flowType,"Failure")
    }

    fun showOtpInfo(isSuccess: Boolean, otpInfoText: String?, isFailureScenario: Boolean) {
        // A null text leaves the label exactly as it was, including its visibility and color.
        otpInfoText?.let {
            binding.labelThree.text = it
            binding.labelThree.isVisible = true

            // The failure flag wins over success: isSuccess = true with isFailureScenario = true
            // still colors the label red. Neither flag set gives gray.
            when {
                isFailureScenario -> {
                    binding.labelThree.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.red_EF4444)
                    )
                }
                isSuccess -> {
                    binding.labelThree.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.green_10B981)
                    )
                }
                else -> {
                    binding.labelThree.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.gray_94A3B8)
                    )
                }
            }
        }
    }
    fun toggleLoadingPopup(isLoading: Boolean) {
        if (isLoading) {
            // The first call creates the popup; the isShowing check keeps repeated show requests
            // from calling show again.
            if (loadingPopup.isShowing.not()) loadingPopup.show()
        } else {
            loadingPopup.dismiss()
        }
    }

    fun updateOkycTimestamp(data: OKycValidateOtpResponse.Data, nameMatchResult: String?) {
        // Marks the Aadhaar step as verified and passes the name-match result, which may be null,
        // on to the shared view model.
        maskedAadhaarNumber = data.maskedAadhaarNumber
        val aadhaarInput = binding.inputOne.text?.toString()
        isAadhaarVerified = true
        vKycViewModel.updateOKycTimeStamp(nameMatchResult)
    }
}
