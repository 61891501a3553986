/*
 * Runs the mobile-number step of the login flow: it validates the typed number, offers the Play
 * services phone-number hint, and collects the login view model's state flows. `onViewCreated`
 * reads the fragment arguments, wires the input listeners and starts collecting four flows tied to
 * the view lifecycle. `refreshData` asks for the hint picker at most once per instance and
 * re-attaches the send button's click handler. The picked number comes back through
 * `phoneHintLauncher`, which normalizes it and writes it into the same input that the text watcher
 * validates.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.viewModels
import analytics.events.RegistrationAnalytics
import app.analytics2.FirebaseEventLogger
import app.callbacks.ListenerDispatcher
import app.callbacks.MultiCheckedChangeListener
import app.databinding.MobileLoginBinding
import app.logging.addBackPressCallback
import app.logging.collectLatestLifecycleFlow
import app.loginandregistration.coroutines.checkAccountExistResult
import app.loginandregistration.coroutines.ClickDispatcher
import app.loginandregistration.coroutines.FunctionSuccessCallback
import app.loginandregistration.coroutines.MobileLoginFailureCollector
import app.loginandregistration.coroutines.MobileLoginFragmentBase
import app.loginandregistration.coroutines.MobileLoginProgressCollector
import app.loginandregistration.coroutines.sendOtpResult
import app.loginandregistration.coroutines.PendingIntentLauncher
import app.ui.listeners2.EditorActionListener
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.data.model.GoogleLoginResponse
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import session.SessionPrefs

class MobileLoginFragment : MobileLoginFragmentBase() {
    /**
     * Set in `onCreateView`; touching it before then, including from the hint callback, throws.
     */
    lateinit var binding: MobileLoginBinding
    val TAG: String = "MobileLoginFragment"
    /**
     * Both stay null until `onViewCreated` reads them from the arguments, and stay null if those
     * keys are missing.
     */
    var initiationType: String? = null
    var actionType: String? = null
    val viewModel by viewModels<LoginViewModel>()
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics
    /**
     * Built once and reused for every hint request.
     */
    private val phoneHintRequest: GetPhoneNumberHintIntentRequest =
        GetPhoneNumberHintIntentRequest.builder().build()
    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is created, not later from a lifecycle callback.
     */
    val phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(StartIntentSenderForResult()) { result ->
            try {
                val hint = Identity.getSignInClient(requireActivity())
                    .getPhoneNumberFromIntent(result.data)
                // Removes all whitespace and keeps the last 10 characters, dropping a country
                // prefix; for example "+11 23456 78901" becomes "+112345678901" (13 characters),
                // then "2345678901".
                var phoneNumber: String = hint.replace(Regex("\\s"), "")
                if (phoneNumber.length > 10) {
                    phoneNumber = phoneNumber.substring(phoneNumber.length - 10)
                }
                // Clearing first fires the text watcher with an empty value, which briefly shows
                // the error and disables the button; `setText` then validates the hinted number
                // again.
                binding.mobileNumberInput.text?.clear()
                binding.mobileNumberInput.setText(phoneNumber)
            } catch (e: Exception) {
                // Any exception thrown while reading the result is only logged, and the input is
                // left as it was.
                Log.e(TAG, "Phone Number Hint failed")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back does not pop this fragment: it opens `LoginAndSignUpFlowActivity` and closes every
        // activity in the current task beneath it.
        addBackPressCallback(this) {
            context?.startActivity(Intent(context, LoginAndSignUpFlowActivity::class.java))
            requireActivity().finishAffinity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileLoginBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiationType = arguments?.getString("initiation_type")
        actionType = arguments?.getString("action_type")
        // Passes null when the arguments have no google_response entry.
        viewModel.setGoogleResponse(arguments?.getParcelable<GoogleLoginResponse>("google_response"));
        // The action type is also persisted to the session preferences, so later screens can read
        // it.
        SessionPrefs.getInstance(context).setActionType(actionType)
        binding.mobileNumberInput.hint = getString(R.string.mobile_number)
        binding.mobileNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validates on every keystroke, and the send button is enabled only while the
                // number passes.
                val valid = setMobileNumberError(s.toString())
                binding.sendOtpButton.isEnabled = valid
                if (valid) {
                    // The event is skipped when the fragment is detached, and it fires again on
                    // every edit that leaves a valid number.
                    activity?.let {
                        FirebaseEventLogger.getInstance(it).trackEvent("Mobile_number_entered")
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // show the WhatsApp opt-in only when the feature is enabled
        if (RemoteConfig.getInstance().isWhatsappEnabled) {
            // Starts the checkbox from the stored preference; when the feature is off, both the
            // box and its text are hidden instead.
            binding.whatsappCheckBox.isChecked = viewModel.useCase.preference.isWhatsAppUpdatesAllowed
        } else {
            binding.whatsappCheckBox.visibility = View.GONE
            binding.whatsappUpdatesText.visibility = View.GONE
        }
        binding.mobileNumberInput.setOnEditorActionListener(EditorActionListener(this, 2))
        binding.whatsappCheckBox.setOnCheckedChangeListener(MultiCheckedChangeListener(this, 2))
        context?.let {
            viewModel.setHashKey(it)
        }

        // All four collectors are scoped to `viewLifecycleOwner`, so they stop when the view is
        // destroyed and restart with a new view.
        collectLatestLifecycleFlow(viewModel.otpState, viewLifecycleOwner, collect = { checkAccountExistResult(it) })

        collectLatestLifecycleFlow(viewModel.resendState, viewLifecycleOwner, collect = { sendOtpResult(it) })

        collectLatestLifecycleFlow(viewModel.mobileState, viewLifecycleOwner, collect = MobileLoginFailureCollector(this)::collect)

        collectLatestLifecycleFlow(viewModel.emailState, viewLifecycleOwner, collect = MobileLoginProgressCollector(this)::collect)
    }

    // Shows or clears the mobile number error and returns whether the number is valid.
    private fun setMobileNumberError(mobileNumber: String): Boolean {
        return if (!KeyboardUtils.isValidMobileNumber(mobileNumber)) {
            // The message is set before the error is enabled; on success only the enabled flag is
            // cleared.
            binding.mobileNumberLayout.error = getString(R.string.pls_enter_valid_mobile_number)
            binding.mobileNumberLayout.isErrorEnabled = true
            false
        } else {
            binding.mobileNumberLayout.isErrorEnabled = false
            true
        }
    }

    /**
     * Not saved in instance state, so a recreated fragment asks for the hint again.
     */
    private var hintRequested = false
    override fun refreshData() {
        if (!hintRequested) {
            // Set before the asynchronous request, so a failed or dismissed picker is not retried
            // on later refreshes.
            hintRequested = true
            context?.let { context ->
                Identity.getSignInClient(context)
                    .getPhoneNumberHintIntent(phoneHintRequest)
                    .addOnSuccessListener(FunctionSuccessCallback(PendingIntentLauncher(this), 0))
                    .addOnFailureListener(ListenerDispatcher(this, 6))
            }
        }
        // Re-attached on every refresh, which replaces any earlier click listener.
        binding.sendOtpButton.setOnClickListener(ClickDispatcher(this, 0))
    }

    companion object {
        private const val LOGIN_MODE = 0
    }
}
