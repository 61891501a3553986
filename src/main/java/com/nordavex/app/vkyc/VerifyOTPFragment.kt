/*
 * Runs an OTP entry screen for a KYC flow. It reads the fragment arguments into fields and starts
 * a resend countdown whose state lives in the activity-scoped view model. A retrieved SMS can fill
 * the pin field through either a broadcast receiver registered in onStart or a consent launcher.
 * Submitting reads the pin, and only the AADHAAR_KYC source asks the fragment-scoped view model to
 * validate it; results return through LiveData observers attached in onViewCreated. Pausing
 * cancels a visible countdown and flags it, and resuming starts a fresh one.
 */
package com.nordavex.app.vkyc

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import aadhar.dialog.CaptchaDialog
import app.peltaza.viewmodel.PeltaZaViewModel
import app.analytics.vkyc.OnboardingAnalytics
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.nordavex.app.R
import app.databinding.PinEntryBinding2
import app.dialog2.ProcessingDialogFragment
import app.kyc.KycViewModel
import app.kyc.OtpResendTimer
import app.utils.LoadingDialog
import app.utils.ValidationUtils2
import app.utils.KeyboardUtils
import app.zentera.otp.BackPressHandler
import app.zentera.otp.CaptchaStateHandler
import app.zentera.otp.ErrorHideWatcher
import otp.OtpFragment
import app.zentera.otp.OtpLengthWatcher
import otp.ProcessingPositiveAction
import app.zentera.otp.ResendTimerObserver
import otp.SmsRetrievedListener
import app.zentera.otp.VerifyOtpResultObserver
import app.zentera.otp.VerifyResultStateHandler
import app.zentera.otp.VerifyStateHandler
import app.listeners2.ViewClickListener
import sms.SmsRetrieverReceiver

class VerifyOTPFragment : OtpFragment() {

    lateinit var binding: PinEntryBinding2
    /**
     * Lazy because requireActivity only works once the fragment is attached; the dialog is built
     * on the first show or dismiss.
     */
    private val loader: LoadingDialog by lazy { LoadingDialog(requireActivity()) }
    val kycViewModel: PeltaZaViewModel by viewModels()
    /**
     * Activity-scoped, so defaultSeconds, remainingSeconds, tickCount and countDownTimer are
     * shared with the host activity and outlive this fragment's view.
     */
    val otpViewModel: KycViewModel by activityViewModels()

    var progressDialog: CaptchaDialog? = null
    var processingDialogBuilder: ProcessingDialogFragment.Builder? = null


    var source: String? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var flowType: String
    var kycNumber: String? = null
    private var smsReceiver: SmsRetrieverReceiver? = null
    var manualCaptchaMode: Boolean? = null
    var otpReference: String? = null
    var isOtpSubmitted: Boolean = false
    var isResendRequested: Boolean = false

    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics
    /**
     * Registered at field initialisation because registerForActivityResult must be called before
     * the fragment reaches STARTED. The pin field is left untouched when the result is not
     * RESULT_OK, the message extra is missing, or extractOtp returns null.
     */
    val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { aActivityResultContext ->
            if (aActivityResultContext.resultCode == Activity.RESULT_OK && aActivityResultContext.data != null) {
                val message = aActivityResultContext.data?.getStringExtra(
                    "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
                )
                message?.let {
                    val otp = ValidationUtils2.extractOtp(it)
                    otp?.let { smsOtp -> binding.pinEntry.setText(smsOtp) }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, and onPause and the companion helpers read it, so they rely on this
        // having run.
        binding = PinEntryBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        source = arguments?.getString("IS_FROM")
        // Calling toString on a null String? yields the text "null", so flowType is never null here
        // even when the argument is absent.
        flowType = arguments?.getString("Flow Type").toString()
        kycNumber = arguments?.getString("kyc_number")
        // This is null when there are no arguments at all, and false when the bundle lacks the
        // key.
        manualCaptchaMode = arguments?.getBoolean("manual_captcha_mode", false)
        binding.textOne.text = arguments?.getString("otp_info_text")
        // getInt returns 0 for a missing key, so takeIf leaves the defaults alone. A value of 30
        // sets both fields to 30, and the AADHAAR_KYC timer then runs 30000 ms.
        arguments?.getInt("wait_to_submit_otp")?.takeIf { it > 0 }?.let {
            otpViewModel.defaultSeconds = it
            otpViewModel.remainingSeconds = it
        }
        binding.pinEntry.requestFocus()
        KeyboardUtils.showKeyboard(requireActivity())

        processingDialogBuilder = ProcessingDialogFragment.Builder()

        otpViewModel.timerTextLiveData.observe(viewLifecycleOwner, ResendTimerObserver(this))
        startTimer()
        binding.textTwo.setOnClickListener { showResendPopUp() }
        binding.button.setOnClickListener { submitOTP() }
        binding.pinEntry.addTextChangedListener(ErrorHideWatcher(this))
        binding.pinEntry.addTextChangedListener(OtpLengthWatcher(this))
        // This opens a listening window; a matching message arrives as the SMS_RETRIEVED broadcast
        // that the receiver registered in onStart handles.
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        val contextBackPressHandler = BackPressHandler(this)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, contextBackPressHandler
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideKeyboard(requireActivity())
        progressDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Must run before the view goes away because resetResendTimer reads binding to decide
        // whether a countdown is showing.
        resetResendTimer()
        KeyboardUtils.hideKeyboard(requireActivity())
        progressDialog?.dismiss()
        binding.pinEntry.clearFocus()
    }


    private var resendPending: Boolean = false

    override fun onResume() {
        super.onResume()
        // Only resetResendTimer sets this. Any leftover timer is cancelled and finished before a
        // new one starts, so two timers never drive the same LiveData.
        if (resendPending) {
            otpViewModel.countDownTimer?.cancel()
            otpViewModel.countDownTimer?.onFinish()
            startTimer()
            resendPending = false
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is created on each start and paired with the unregister in onStop.
        // SEND_PERMISSION limits which apps may send the broadcast, and it is exported so that a
        // sender in another process can deliver.
        smsReceiver = SmsRetrieverReceiver()
        smsReceiver?.apply {
            listener = SmsRetrievedListener(this@VerifyOTPFragment)
        }
        ContextCompat.registerReceiver(
            requireContext(), smsReceiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsReceiver)
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each result stream has its own handler. They are bound to the view lifecycle, so they
        // detach when the view is destroyed and reattach on the next onViewCreated.
        kycViewModel.oKycOtpResultLiveData.observe(
            viewLifecycleOwner, VerifyStateHandler(this)
        )
        kycViewModel.oKycCaptchaResultLiveData.observe(
            viewLifecycleOwner, CaptchaStateHandler(this)
        )
        kycViewModel.oKycOtpWithCaptchaResultLiveData.observe(
            viewLifecycleOwner, VerifyResultStateHandler(this)
        )
        kycViewModel.oKycValidateOtpResultLiveData.observe(
            viewLifecycleOwner, VerifyOtpResultObserver(this)
        )
    }

    // The Aadhaar KYC flow uses the configured wait time; other flows wait 46 seconds.
    private fun startTimer() {
        // For example, a defaultSeconds of 60 gives 60000 ms. Any other source, including null,
        // gets a fixed 46000 ms.
        val secondsInMilli = if (source == "AADHAAR_KYC") {
            otpViewModel.defaultSeconds.toLong() * 1000
        } else 46000L
        otpViewModel.countDownTimer =
            OtpResendTimer(secondsInMilli, otpViewModel, source)
        otpViewModel.countDownTimer?.start()
    }


    /**
     * Resends the OTP (or asks for a new captcha first), through the screen's shared click
     * handler.
     */
    fun showResendPopUp() {
        ViewClickListener(this, 13).onClick(binding.textTwo)
    }

    /**
     * Sends the entered OTP for validation; only the Aadhaar KYC flow validates here.
     */
    fun submitOTP() {
        KeyboardUtils.hideKeyboard(requireActivity())
        otpReference = binding.pinEntry.text.toString()
        // otpReference is stored for every source, but no request is made unless the source is
        // AADHAAR_KYC.
        if (source == "AADHAAR_KYC") kycViewModel.validateOKycOtp(otpReference.orEmpty(), true)
    }

    // Stops a running resend countdown so it can be restarted on resume.
    fun resetResendTimer() {
        // A visible textThree is used as the sign that a countdown is running; showResendTimer is
        // what makes it visible.
        if (binding.textThree.visibility == View.VISIBLE) {
            otpViewModel.tickCount = 0
            // Only the remaining count is reset here; the actual restart happens in onResume
            // through resendPending.
            otpViewModel.remainingSeconds = if (source == "AADHAAR_KYC") {
                otpViewModel.defaultSeconds
            } else 45
            otpViewModel.countDownTimer?.cancel()
            otpViewModel.countDownTimer?.onFinish()
            resendPending = true
        }
    }

    companion object {
        const val initialZero = 0
        /**
         * Disabling dims the field to 0.7 alpha and also clears any digits already entered, so
         * re-enabling starts from an empty pin.
         */
        fun setSubmitEnabled(fragment: VerifyOTPFragment, aEnabled: Boolean): Unit = with<VerifyOTPFragment, Unit>(fragment) {
            if (aEnabled) {
                binding.pinEntry.alpha = 1.0f
                binding.pinEntry.isEnabled = true
            } else {
                binding.pinEntry.alpha = 0.7f
                binding.pinEntry.isEnabled = false
                binding.pinEntry.text?.clear()
            }
        }

        /**
         * The first call creates the lazy loader, so the fragment must already be attached.
         */
        fun setLoaderVisible(fragment: VerifyOTPFragment, aToggle: Boolean): Unit = with<VerifyOTPFragment, Unit>(fragment) {
            if (aToggle) {
                loader.show()
            } else {
                loader.dismiss()
            }
        }

        fun showProcessingDialog(
            fragment: VerifyOTPFragment,
            aMessage: String,
        ): Unit = with<VerifyOTPFragment, Unit>(fragment) {
            // Does nothing while the builder is null, which is the case before onCreateView runs.
            // The dialog cannot be cancelled and shows the caller's message under a fixed
            // processing title.
            processingDialogBuilder?.apply {
                setFragmentManager(requireActivity().supportFragmentManager)
                setTitle(getString(R.string.processing_))
                setDescription(aMessage)
                setIconRes(R.drawable.processing)
                cancelable = false
                setPositiveAction(ProcessingPositiveAction)
                show()
            }
        }

        /**
         * Showing textThree also marks the countdown as running, so a later onPause will cancel it
         * and onResume will restart it.
         */
        fun showResendTimer(fragment: VerifyOTPFragment): Unit = with<VerifyOTPFragment, Unit>(fragment) {
            binding.textThree.visibility = View.VISIBLE
            binding.textView.visibility = View.INVISIBLE
            binding.textTwo.visibility = View.INVISIBLE
            startTimer()
        }
    }

}
