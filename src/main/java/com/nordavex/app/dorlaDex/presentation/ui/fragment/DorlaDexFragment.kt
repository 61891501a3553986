/*
 * Shows a duplicate-KYC screen and lets the user log in to the account that already holds that
 * KYC. It reads a DorlaDexModel from the hosting activity's intent, fills the card with the masked
 * phone, email, KYC number and a document-type label, and sends a KYC verification analytics
 * event. Login and verification view model flows are collected against the view lifecycle. Mobile
 * OTP success or Google verification success records a login event and finishes the activity,
 * while failures show a snackbar. Google sign-in is launched from the loadingLiveData observer,
 * and its result returns through activityResultLauncher; click listeners exist only after
 * refreshData runs.
 */
package com.nordavex.app.dorlaDex.presentation.ui.fragment

import app.dialog2.ClickDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import analytics2.EmploymentStatusMapper
import com.nordavex.app.R
import app.aadhaar.DocumentType
import app.analytics.vkyc.KycVerificationEvent
import app.analytics.vkyc.OnboardingAnalytics
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import app.databinding.DetailsCardBinding
import app.dorladex.ui.DorlaDexBaseFragment
import app.kyc.type.KycType
import app.landing.CoreProperties
import app.logging.collectLatestLifecycleFlow
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import com.nordavex.app.network.apicall.Constant
import app.passwordless.PasswordlessBlockType
import app.util3.buildGoogleSignInClient
import app.utils.RemoteConfig
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import kyc2.DorlaDexModel
import session.SessionPrefs

class DorlaDexFragment : DorlaDexBaseFragment() {

    val loginViewModel: LoginViewModel by viewModels()
    val verificationViewModel: VerificationViewModel by viewModels()
    /**
     * It is read inside onCreateView, so it must be assigned before the view is created, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics
    private lateinit var flowTypeConstant: String

    /**
     * The launcher is registered while the fragment is being constructed, as
     * registerForActivityResult requires. Any result other than RESULT_OK is ignored, so a
     * cancelled Google sign-in leaves the progress state unchanged.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showProgress(true)
                loginViewModel.handleGoogleSignInResult(result.data, 1)
            }
        }

    /**
     * Every access uses safe calls, so callbacks that arrive after onDestroyView change nothing.
     */
    private var binding: DetailsCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DetailsCardBinding.inflate(inflater, container, false)

        (activity?.intent?.getSerializableExtra("duplicate_kyc") as DorlaDexModel?)?.let {
            it.linkedMobileNumber?.let {
                binding?.label3?.text = it
            }
            it.maskedEmail?.let {
                binding?.label2?.text = it
            }
            it.kycNumber?.let {
                binding?.subtitleText?.text = it
            }
            it.kycTemplateId?.let { kycTemplateId ->
                binding?.titleText?.text = String.format(
                    getString(R.string.your_id_number),
                    run {
                        // Student profiles use their own set of KYC template ids
                        val isProfessionTypeStudent =
                            SessionPrefs.getInstance(requireActivity()).loginData.fkProfessionTypeId.equals(
                                "1",
                                ignoreCase = false
                            )
                        // && binds tighter than ||, so each test reads as (student and FK id) or
                        // (non-student and document id). For example, a non-student whose template
                        // id equals DocumentType.VOTER_ID.value gets the voter id label. Any id
                        // that matches no branch shows the passport label.
                        if (isProfessionTypeStudent && kycTemplateId == KycType.FK_AADHAAR.value || !isProfessionTypeStudent && kycTemplateId == DocumentType.AADHAAR.value) {
                            getString(R.string.aadhaar)
                        } else if (isProfessionTypeStudent && kycTemplateId == KycType.FK_DRIVING.value || !isProfessionTypeStudent && kycTemplateId == DocumentType.DRIVING_LICENSE.value) {
                            getString(R.string.driving_license)
                        } else if (isProfessionTypeStudent && kycTemplateId == KycType.FK_VOTER_ID.value || !isProfessionTypeStudent && kycTemplateId == DocumentType.VOTER_ID.value) {
                            getString(R.string.voter_id)
                        } else {
                            getString(R.string.passport)
                        }
                    }
                )
            }

            // This is assigned even when the email is null, which overwrites any earlier value.
            loginViewModel.googleEmail = it.email
        }

        // toString() on a missing extra yields the text "null", which is then sent as the
        // analytics source.
        flowTypeConstant = activity?.intent?.getStringExtra("Flow Type").toString()

        // The assistance card follows the remote flag in prod, the local default elsewhere
        binding?.cardLayout?.isVisible = if ("prod" == Constant.BUILD_ENVIRONMENT) {
            RemoteConfig.getInstance().remoteConfig.getBoolean("is_create_ticket_enabled_for_duplicate_kyc")
        } else if ("prod" == Constant.SERVER_ENVIRONMENT) {
            RemoteConfig.getInstance().remoteConfig.getBoolean("is_create_ticket_enabled_for_duplicate_kyc")
        } else {
            Constant.IS_CREATE_TICKET_ENABLED
        }

        onboardingAnalyticsUseCase.analytics.onEvent(
            KycVerificationEvent(
                professionType = EmploymentStatusMapper.getEmploymentStatus(SessionPrefs.getInstance(context)),
                status = "Success",
                source = flowTypeConstant
            )
        )
        loginViewModel.googleSignInListener = this.activity?.buildGoogleSignInClient()
        // Any emission finishes the activity, whatever its value.
        collectLatestLifecycleFlow(loginViewModel.otpState, viewLifecycleOwner) {
            trackLoginSuccess("mobile")
            requireActivity().finish()
        }
        collectLatestLifecycleFlow(loginViewModel.mobileState, viewLifecycleOwner) { message ->
            showProgress(false)
            showSnackBar(message.toString())
        }
        collectLatestLifecycleFlow(loginViewModel.emailState, viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
        // A false or null value starts Google sign-in. This happens only when the client and its
        // sign-in intent both exist, and each such emission launches it again.
        loginViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it != true) {
                loginViewModel.googleSignInListener?.signInIntent?.let { signInIntent ->
                    activityResultLauncher.launch(signInIntent)
                }
            }
        }
        collectLatestLifecycleFlow(verificationViewModel.success, viewLifecycleOwner) {
            trackLoginSuccess("Gmail")
            showProgress(false)
            requireActivity().finish()
        }
        collectLatestLifecycleFlow(verificationViewModel.error, viewLifecycleOwner) { message ->
            showProgress(false)
            // A failure without a message still shows a snackbar, with empty text.
            showSnackBar(message.message ?: "")
        }
        collectLatestLifecycleFlow(verificationViewModel.isLoading, viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun refreshData() {
        // Listeners are attached here rather than in onCreateView, so clicks do nothing until
        // refreshData has run.
        // The mobile login replaces this screen in its container; back returns here.
        binding?.secondDivider?.setOnClickListener {
            // The parent of this fragment's view is its container, so the login fragment takes
            // that same slot and receives the same arguments.
            parentFragmentManager.beginTransaction()
                .replace((requireView().parent as View).id, DorlaDexLoginFragment().apply { arguments = this@DorlaDexFragment.arguments })
                .addToBackStack(null)
                .commit()
        }
        binding?.divider?.setOnClickListener(ClickDispatcher(this, 8))
        binding?.label1?.setOnClickListener { CreateTicketClickAction(this).invoke() }
        // The icon behaves like the system back button.
        binding?.icon?.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * The call returns silently when the fragment is detached. Profession mapping: "1" gives
     * Student, "2" with cash mode "0" gives Salaried, and "2" with "1" gives Salaried_Cash. Any
     * other combination, such as "2" with a null cash mode, gives Invalid.
     */
    fun trackLoginSuccess(loginAttempt: String) {
        val activity = activity ?: return
        val professionType = SessionPrefs.getInstance(activity).loginData.fkProfessionTypeId
        val coreProperties = CoreProperties().apply {
            setAttribute("Status", "Success")
            val isCashMode = SessionPrefs.getInstance(activity).loginData.isCashMode
            setAttribute(
                "Profession", when {
                    professionType == "1" -> "Student"
                    professionType == "2" && isCashMode == "0" -> "Salaried"
                    professionType == "2" && isCashMode == "1" -> "Salaried_Cash"
                    else -> "Invalid"
                }
            )
            setAttribute("login_attempt_via", loginAttempt)
        }
        // The event is sent only when an SDK instance is present; otherwise it is dropped without
        // error.
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(activity, "duplicate_kyc_screen_login", coreProperties)
        }
    }

    /**
     * As a nested class it can read the fragment's private binding, and it does nothing once that
     * binding has been cleared.
     */
    class CreateTicketClickAction(private val fragment: DorlaDexFragment) : () -> Unit {
        override fun invoke() {
            val binding = fragment.binding ?: return
            binding.root.let {
                val context = fragment.activity
                // The extra marks the ticket as coming from the duplicate-KYC block.
                val intent = Intent(context, CreateTicketActivity::class.java).putExtra(
                        "selected_profession_type", PasswordlessBlockType.DUPLICATE_KYC.value
                    )

                fragment.startActivity(intent)
            }
        }
    }
}
