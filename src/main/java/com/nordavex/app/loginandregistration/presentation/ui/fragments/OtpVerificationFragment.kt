/*
 * Drives the screen where the user types or auto-receives an OTP sent to their phone and sends it
 * for verification. Arguments read in onCreate fix the action type, number and Google response.
 * onViewCreated starts the resend timer, subscribes handlers to both view models' flows and arms
 * SMS auto-read, which fills the same field the user types in. Six digits in that field or a tap
 * on verify runs submitOtp, which picks the view-model call by action type. The companion helpers
 * take the fragment and save details, log success analytics or navigate after verification.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.nordavex.app.R
import com.nordavex.app.common.smsRetrieverApi.MySMSBroadcastReceiver
import com.nordavex.app.loginandregistration.data.model.GoogleLoginResponse
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import app.utils.AdvertisingIdProvider
import app.clicks3.SwitchClickListener
import app.databinding.FragmentOtpVerificationBinding
import app.logging.setDebouncedClickListener
import app.logging.collectLatestLifecycleFlow
import app.util3.buildGoogleSignInClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login2.ActionType
import app.login2.LoginMode
import app.loginandregistration.coroutines.ClickRouter
import app.loginandregistration.coroutines.OtpDataCollector
import app.loginandregistration.coroutines.OtpErrorHandler
import app.loginandregistration.coroutines.OtpExternalIdContinuation
import app.loginandregistration.coroutines.otpFlowCollector
import app.loginandregistration.coroutines.OtpInitFlowContinuation
import app.loginandregistration.coroutines.OtpProgressCollector
import app.loginandregistration.coroutines.OtpVerificationProgressCollector
import app.loginandregistration.coroutines.processOtpVerificationData
import app.loginandregistration.coroutines.OtpVerificationErrorHandler
import app.loginandregistration.coroutines.OtpVerificationFragmentBase
import app.loginandregistration.coroutines.ResendOtpTimer
import app.loginandregistration.coroutines.SmsRetrievedBroadcaster
import app.location.permission.PermissionHelper
import analytics.events.RegistrationAnalytics
import session.SessionPrefs
import app.analytics7.RegistrationAnalytics as PasswordLessAnalytics

class OtpVerificationFragment : OtpVerificationFragmentBase() {
    lateinit var binding: FragmentOtpVerificationBinding
    var mobileNumber: String? = null
    /**
     * Kept as the raw argument string and not parsed here.
     */
    var allowWhatsappUpdates: String? = null
    var actionType: String? = null
    var googleName: String? = null
    var initiationType: String? = null
    var initiationBundle: Bundle? = null
    /**
     * Set only by the SMS callback, so it stays false when the code was typed by hand; reported as
     * auto_read in the success event.
     */
    var autoRead: Boolean = false

    /**
     * Read from the duplicate_kyc argument; it chooses the description text, the source sent with
     * sign-in and sign-up requests, and the came_from_kyc_section attribute.
     */
    var fromDorlaDex: Boolean = false
    /**
     * Holds SystemClock.elapsedRealtime() in milliseconds from the last time the field held
     * exactly six characters; it starts at 0, so the first full code always submits.
     */
    var lastTextChangeTime: Long = 0L
    @Inject
    lateinit var analyticsUseCase: PasswordLessAnalytics
    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics
    val verificationViewModel: VerificationViewModel by viewModels<VerificationViewModel>()
    val loginViewModel: LoginViewModel by viewModels<LoginViewModel>()
    /**
     * Kept so onDestroyView can cancel the countdown and no tick reaches a destroyed view.
     */
    var timer: CountDownTimer? = null

    /**
     * Registered as a property initializer because the Activity Result API must be registered
     * before the fragment is created. Only RESULT_OK is handled; on any other result the progress
     * state is left unchanged.
     */
    val googleSignInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            showProgress(false)
            val data = result.data
            loginViewModel.handleGoogleSignInResult(
                data,
                2
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpVerificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any argument that is missing stays null, and duplicate_kyc falls back to false.
        actionType = arguments?.getString("action_type")
        mobileNumber = arguments?.getString("mobile_number")
        allowWhatsappUpdates = arguments?.getString("allow_whatsapp_updates")
        fromDorlaDex = arguments?.getBoolean("duplicate_kyc", false) ?: false
        initiationType = arguments?.getString("initiation_type")
        initiationBundle = bundleOf("initiation_type" to initiationType)
        val loginViewModel = loginViewModel
        // The Google response is placed on the view model so that sign-up submits can send it.
        loginViewModel.googleLoginResponse =
            arguments?.getParcelable<GoogleLoginResponse?>("google_response")
        // Saves the action type to the shared session preferences as well.
        SessionPrefs.getInstance(context).setActionType(actionType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString() on a null actionType gives the text "null", so the event is still logged.
        analyticsUseCase.logOtpRequested(actionType.toString())

        val messageText =
            if (fromDorlaDex) getString(
                R.string.please_enter_otp_sent_to_mobile_number,
                mobileNumber
            )
            else
                getString(R.string.please_enter_otp_sent_to_phone_number, mobileNumber)

        binding.tvDescription.text = HtmlCompat.fromHtml(messageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // start() returns the timer itself, so the field refers to the running countdown.
        timer = ResendOtpTimer(this).start()

        // Each result, data, failure, state, error and loading flow from the two view models goes
        // to a handler built around this fragment.
        collectLatestLifecycleFlow(
            verificationViewModel.success, collect = { processOtpVerificationData(it) }
        )
        collectLatestLifecycleFlow(
            verificationViewModel.data, collect = OtpInitFlowContinuation(this)::invoke
        )
        collectLatestLifecycleFlow(
            verificationViewModel.failure, collect = OtpExternalIdContinuation(this)::invoke
        )

        collectLatestLifecycleFlow(
            loginViewModel.otpState, collect = OtpDataCollector(this)::invoke
        )

        collectLatestLifecycleFlow(loginViewModel.mobileState, collect = OtpErrorHandler(this)::invoke)
        collectLatestLifecycleFlow(loginViewModel.emailState, collect = OtpProgressCollector(this)::invoke)

        collectLatestLifecycleFlow(verificationViewModel.error, collect = OtpVerificationErrorHandler(this))

        collectLatestLifecycleFlow(verificationViewModel.isLoading, collect = OtpVerificationProgressCollector(this))

        collectLatestLifecycleFlow(loginViewModel.resendState, collect = { otpFlowCollector(it) })

        val context = context
        // Without a context no SMS listener is started and auto-read stays off.
        if (context != null) {
            val client = SmsRetriever.getClient(context)
            val task = client.startSmsRetriever()
            val onSmsRetrieverStarted = SmsRetrievedBroadcaster(context)
            // The broadcaster runs only if starting the SMS retriever succeeds; a failure gets no
            // listener.
            task.addOnSuccessListener { onSmsRetrieverStarted(it) }
            // Fills in the OTP read from the incoming SMS
            MySMSBroadcastReceiver.onOTPReceived = { otp ->
                autoRead = true
                binding.etVerifyOtp.setText(otp)
            }
        }

        // Initialize Google Sign-In
        val loginViewModel = loginViewModel
        val activity: FragmentActivity = requireActivity()
        // requireActivity() throws if the fragment is detached, so this must run while the view
        // exists.
        loginViewModel.googleSignInListener = activity.buildGoogleSignInClient()
    }

    override fun onDestroyView() {
        // The static SMS callback is cleared here because it holds this fragment and its binding;
        // left set, a late SMS would write into a destroyed view.
        timer?.cancel()
        timer = null
        MySMSBroadcastReceiver.onOTPReceived = null
        super.onDestroyView()
    }

    override fun refreshData() {
        // The timer and description texts act as clickable targets, with routing done by the
        // shared listener classes.
        binding.tvTimer.setOnClickListener(ClickRouter(this, 1))
        binding.tvDescription.setOnClickListener(
            SwitchClickListener(
                this,
                7
            )
        )

        binding.etVerifyOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a code of exactly six characters enables verify; five or seven leave it
                // disabled.
                val enable = charSequence.toString().length == 6
                if (enable) {
                    // Debouncing logic: avoid multiple rapid submissions
                    if (SystemClock.elapsedRealtime() - lastTextChangeTime >= 800L) {
                        submitOtp()
                    }
                    lastTextChangeTime = SystemClock.elapsedRealtime()
                }
                binding.tvVerify.isEnabled = enable
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The verify button gives a second way to submit, apart from auto-submit on six digits.
        binding.tvVerify.setDebouncedClickListener { submitOtp() }
    }

    fun submitOtp() {
        // Disabled at once so the same code is not sent twice while a request is running; typing a
        // full code again enables it.
        binding.tvVerify.isEnabled = false
        val advertisingId = AdvertisingIdProvider.getInstance().advertisingId
        val advertisingIdProvider = AdvertisingIdProvider.getInstance()
        // The flag is read only if it has been stored, so "not stored" (null) stays separate from
        // a stored false.
        val isLimitAdTracking = if (advertisingIdProvider.preferences.contains("adver_is_limit_ad_enabled")) {
            advertisingIdProvider.preferences.getBoolean("adver_is_limit_ad_enabled", false)
        } else null
        // The advertising event is sent only when the id equals this fixed value and the limit-ad
        // flag has been stored.
        if (advertisingId == "00000000-0000-0000-0000-000000000000" && isLimitAdTracking != null) {
            val context = requireContext()
            val attr = Properties().apply {
                addAttribute("advertising_id", advertisingId)
                addAttribute("is_limit_ad_tracking_enabled", isLimitAdTracking)
            }
            MoEAnalyticsHelper.trackEvent(context, "track_advertising_details", attr)
        }
        var toast: String? = null
        var userId: String? = null
        // For the duplicate-KYC path, the literal "duplicate_kyc" is sent as the source (the
        // session userId is read too, but fetchTokenAndVerify takes no user id). Otherwise both
        // stay null.
        if (fromDorlaDex) {
            userId = SessionPrefs.getInstance(context).userId
            toast = "duplicate_kyc"
        }
        // Logged before the branch, so it is recorded even when the action type matches none of
        // the cases below.
        analyticsUseCase.logOtpVerified(actionType.toString())
        // Sign-in verifies in mobile mode. Sign-up verifies in Google mode with the stored Google
        // response. Account verification calls performSignIn. Any other value, null included,
        // sends nothing.
        if (actionType == ActionType.SIGN_IN.actionType) {
            verificationViewModel.fetchTokenAndVerify(
                modeType = LoginMode.MOBILE,
                otp = binding.etVerifyOtp.text.toString(),
                actionType = ActionType.SIGN_IN.actionType,
                context = requireContext(),
                source = toast
            )
        } else if (actionType == ActionType.SIGN_UP.actionType) {
            analyticsUseCase.logRegistrationInitiated()
            // googleName is filled from the stored Google response only while it is still null;
            // the request takes the response object itself.
            if (googleName == null) {
                googleName = loginViewModel.googleLoginResponse?.name
                verificationViewModel.fetchTokenAndVerify(
                    modeType = LoginMode.GOOGLE,
                    otp = binding.etVerifyOtp.text.toString(),
                    response = loginViewModel.googleLoginResponse,
                    actionType = ActionType.SIGN_UP.actionType,
                    context = requireContext(),
                    source = toast
                )
            } else {
                verificationViewModel.fetchTokenAndVerify(
                    modeType = LoginMode.GOOGLE,
                    otp = binding.etVerifyOtp.text.toString(),
                    response = loginViewModel.googleLoginResponse,
                    actionType = ActionType.SIGN_UP.actionType,
                    context = requireContext(),
                    source = toast
                )
            }
        } else if (actionType == ActionType.VERIFY_ACCOUNT.actionType) {
            analyticsUseCase.logRegistrationInitiated()
            // This path sends no source, so the duplicate-KYC marker is not passed on here.
            verificationViewModel.performSignIn(
                binding.etVerifyOtp.text.toString(),
                modeType = LoginMode.MOBILE
            )
        }
    }

    companion object {

        @JvmStatic
        fun saveUserDetails(fragment: OtpVerificationFragment, mobileNumber: String?, name: String?) {
            // If the fragment has no context, nothing is written. apply() saves in the background,
            // and the name is stored under both name and full_name.
            fragment.context?.getSharedPreferences("Mobileprefs", Context.MODE_PRIVATE)
                ?.edit()
                ?.apply {
                    putString("mobile_number", mobileNumber)
                    putString("name", name)
                    putString("full_name", name)
                }
                ?.apply()
        }

        @JvmStatic
        fun trackOtpSuccess(fragment: OtpVerificationFragment, fromDorlaDex: Boolean, name: String?, mobileNumber: String?) {
            // Main.immediate runs the call at once when already on the main thread, and it is tied
            // to the fragment's lifecycle.
            fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                fragment.registrationAnalyticsUseCase.trackRegistrationComplete(fromDorlaDex, name.orEmpty(), mobileNumber.orEmpty())
            }
            // The event is skipped when the fragment is detached; the registration-complete call
            // above does not depend on this.
            fragment.context?.let { context ->
                val cameFromDorlaDex = if (fragment.fromDorlaDex) "Yes" else "No"
                val signUpFlow: String? = fragment.actionType
                val permissionGiven: Boolean = PermissionHelper.hasPhoneStatePermission(context)
                val autoRead: Boolean = fragment.autoRead
                val properties = Properties().apply {
                    addAttribute("status", "Success")
                    addAttribute("permission_given", permissionGiven)
                    // For example, null or "" gives NA, "verify_account" or "signup" gives
                    // sign_up, and any other value gives sign_in.
                    addAttribute("flow_type", when {
                        signUpFlow.isNullOrEmpty() -> "NA"   // empty or null
                        signUpFlow == "verify_account" || signUpFlow == "signup" -> "sign_up"
                        else -> "sign_in"
                    })
                    addAttribute("auto_read", autoRead)
                    addAttribute("came_from_kyc_section", cameFromDorlaDex)
                }
                MoEAnalyticsHelper.trackEvent(context, "otp_verify_app", properties)
            }
        }

        @JvmStatic
        fun navigateByDestination(fragment: OtpVerificationFragment, screenName: String?) {
            when (screenName) {
                "language" -> fragment.binding.root.findNavController().navigate(
                    R.id.action_otpVerificationFragment_to_languageFragment,
                    null
                )

                "self_emp_professionSelection" -> fragment.binding.root.findNavController().navigate(
                    R.id.action_otpVerificationFragment_to_selfEmployedSelectionFragment,
                    null
                )

                "professionSelection" -> fragment.binding.root.findNavController().navigate(
                    R.id.action_otpVerificationFragment_to_professionFragment,
                    null
                )
            }
        }
    }
}
