/*
 * Shows the first login and sign-up screen and chooses between a mobile-only layout and a layout
 * that also offers Google sign-in. onCreateView reads the tutorial and consent flags, starts an
 * app update check, builds the Google sign-in client and clears stored credit rows and login data.
 * onViewCreated records the screen opening and subscribes to flows from three view models, handing
 * each event to handlers in the coroutines package. refreshData wires the buttons: the mobile
 * buttons open mobile login, and the Google card launches a sign-in intent whose result goes to
 * LoginViewModel.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.bundle.BundleFactory
import com.nordavex.app.R
import com.nordavex.app.database.StudentCreditRealm
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa
import app.databinding.OfferPanelBinding
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import app.util3.buildGoogleSignInClient
import helpers.ContextHelper
import io.realm.Realm
import app.loginandregistration.coroutines.LoginSignUpFragmentBase
import app.format.NavigationHelper
import app.analytics7.RegistrationAnalytics as PasswordLessAnalytics
import analytics.events.AuthEvents
import analytics.events.RegistrationAnalytics
import app.utils.RemoteConfig
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import session.SessionPrefs
import app.analytics2.FirebaseEventLogger
import app.logging.collectLatestLifecycleFlow
import app.logging.setDebouncedClickListener
import app.dialog2.ErrorPopupHelper
import app.loginandregistration.coroutines.AccountVerificationSignInAction
import app.loginandregistration.coroutines.accountCheckErrorHandler
import app.loginandregistration.coroutines.accountExistenceHandler
import app.loginandregistration.coroutines.collectAppUpdateErrorCollector
import app.loginandregistration.coroutines.collectAppUpdateObserver
import app.loginandregistration.coroutines.collectAppUpdateProgress
import app.loginandregistration.coroutines.collectCheckAccountExistProgress
import app.model3.AppUpdateDataModel
import com.nordavex.core.network.exception_handler.ApiFailureException

class LoginSignUpFragment : LoginSignUpFragmentBase() {

    /**
     * Each view model is obtained through viewModels, so it is scoped to this fragment and
     * survives view recreation while the fragment lives.
     */
    val loginViewModel by viewModels<LoginViewModel>()
    val splashScreenViewModel by viewModels<SplashScreenViewModel>()
    val verificationViewModel by viewModels<VerificationViewModel>()
    private var clevertapHelper: com.clevertap.android.sdk.CleverTapAPI? = null
    /**
     * Set from arguments in onCreateView and sent as an analytics attribute on screen open and on
     * every button click.
     */
    private var tutorialSectionCalled = false
    /**
     * Set only by the button handlers, and only when a context is present; navigateToMobileLogin
     * passes it on, possibly as null.
     */
    var initiationType: String? = null
    /**
     * Nothing in this class assigns it, but navigateToMobileLogin still puts it in the bundle
     * under "action_type".
     */
    var actionType: String? = null
    private var consentGiven = false
    private var sessionHelper: SessionPrefs? = null
    /**
     * Assigned in onCreateView; refreshData and navigateToMobileLogin read it, so they must run
     * after the view is inflated.
     */
    lateinit var binding: OfferPanelBinding
    /**
     * Must be set before onViewCreated, which sends its first event through this object's
     * analytics.
     */
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics
    lateinit var passwordLessAnalyticsUseCase: PasswordLessAnalytics

    // Remote config decides on production builds, the build constant elsewhere
    val isLoginViaMobileOnly: Boolean?
        get() = if ("prod" == Constant.BUILD_ENVIRONMENT) RemoteConfig.getInstance().loginViaMobileOnly()
        else if ("prod" == Constant.FLAVOR) RemoteConfig.getInstance().loginViaMobileOnly()
        else Constant.IS_LOGIN_VIA_MOBILE_ONLY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment attaches the returned root
        // itself.
        binding = OfferPanelBinding.inflate(inflater, container, false)
        val bundle = arguments
        // Keys missing from the arguments read as false, so both flags start false when no
        // arguments are supplied.
        if (bundle != null) {
            tutorialSectionCalled = bundle.getBoolean("tutorial_section_called")
            consentGiven = bundle.getBoolean("key_consent_given")
        }
        // The result of this check arrives later through the splash view model flows that
        // onViewCreated collects.
        splashScreenViewModel.checkForAppUpdate()
        // Kept on the view model so the Google click can read its signInIntent.
        loginViewModel.googleSignInListener = activity?.buildGoogleSignInClient()
        // Deletes every StudentCreditRealm row in one transaction each time the view is created.
        // The instance is closed right away because default Realm instances are reference-counted
        // per thread.
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.delete(StudentCreditRealm::class.java)
        realm.commitTransaction()
        realm.close()
        // The flag is nullable, so a null value takes the else branch and shows the vertical
        // layout.
        if (isLoginViaMobileOnly == true) {
            binding.clHorizontalContainer.visibility = View.VISIBLE
            binding.clVerticalContainer.visibility = View.GONE
            binding.labelText.textSize = 22f
            binding.labelText.text = getString(R.string.few_minutes_away_from_30000)
        } else {
            binding.clVerticalContainer.visibility = View.VISIBLE
            binding.clHorizontalContainer.visibility = View.GONE
            binding.labelText.text = getString(R.string.we_re_so_happy_to_see_you)
        }
        // The flag is logged as text, so a null result is recorded as "null".
        context?.let {
            FirebaseEventLogger.getInstance(it).trackEvent(
                "login_signup_screen_opened", "login_via_mobile_only", isLoginViaMobileOnly.toString()
            )
        }
        loginViewModel.clearDatabase()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event is sent before any other setup in this method.
        registrationAnalyticsUseCase.analytics
            .onEvent(AuthEvents.LoginMainScreenOpened())
        context?.let { context ->
            if ("prod" != Constant.SERVER_ENVIRONMENT && "prod" != Constant.FLAVOR)
                TordaZa.startRecording(context, context.getString(R.string.user_experior_key_debug))
            else TordaZa.startRecording(context, context.getString(R.string.user_experior_key_release))
            val properties = CoreProperties()
            properties.setAttribute("permissions_given", consentGiven)
            properties.setAttribute("tutorial_section_opened", tutorialSectionCalled)
            // When the holder has no SDK instance the screen event is skipped and nothing else
            // changes.
            val sdkInstance = AnalyticsHolder.sdkInstance
            if (sdkInstance != null) {
                core.compliance.AnalyticsTracker.getController(sdkInstance).trackEvent(context, "login_main_screen", properties)
            }
        }
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
        // casts assume each flow emits the matching model type.
        collectLatestLifecycleFlow(
            splashScreenViewModel.sessionEventsFlow, viewLifecycleOwner
        ) { collectAppUpdateObserver(it as AppUpdateDataModel, this) }
        collectLatestLifecycleFlow(
            splashScreenViewModel.errorEventsFlow, viewLifecycleOwner
        ) { collectAppUpdateErrorCollector(it as ApiFailureException, this) }
        collectLatestLifecycleFlow(
            splashScreenViewModel.navigationEventsFlow, viewLifecycleOwner
        ) { collectAppUpdateProgress(it as Boolean, this) }
        collectLatestLifecycleFlow(
            verificationViewModel.success, viewLifecycleOwner
        ) { AccountVerificationSignInAction(this)(it) }
        // A failure whose message is null produces no popup.
        collectLatestLifecycleFlow(
            verificationViewModel.failure, viewLifecycleOwner
        ) { s ->
            s.message?.let { showWarningPopup(it) }
        }
        collectLatestLifecycleFlow(
            verificationViewModel.error, viewLifecycleOwner
        ) {
            it?.let {
                // Errors that arrive while the view is not RESUMED are dropped, not queued for
                // later.
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                    showErrorPopup(
                        getString(R.string.attention_required),
                        getString(R.string.error_retry)
                    )
            }
        }
        collectLatestLifecycleFlow(
            verificationViewModel.isLoading, viewLifecycleOwner
        ) { showProgress(it) }
        collectLatestLifecycleFlow(
            loginViewModel.otpState, viewLifecycleOwner
        ) { accountExistenceHandler(it) }
        collectLatestLifecycleFlow(
            loginViewModel.mobileState,
            viewLifecycleOwner
        ) { accountCheckErrorHandler(it) }
        collectLatestLifecycleFlow(
            loginViewModel.emailState,
            viewLifecycleOwner
        ) { collectCheckAccountExistProgress(it, this) }
    }

    /**
     * Sets every click handler again on each call. ContextHelper is initialized first whenever a
     * context is available.
     */
    override fun refreshData() {
        context?.let { ContextHelper.getInstance().initialize(it) }
        // This handler and the btnMobileLogin handler are the same: record "Mobile" mode, send the
        // event, set the initiation type and navigate.
        binding.btnStart.setDebouncedClickListener {
            registrationAnalyticsUseCase.saveAuthMode("Mobile")
            context?.let {
                CoreProperties().apply {
                    setAttribute("source", "Mobile Number")
                    setAttribute("preferred_method", "Mobile Number")
                    setAttribute("tutorial_section_called", tutorialSectionCalled)
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    if (sdkInstance != null) {
                        core.compliance.AnalyticsTracker.getController(sdkInstance).trackEvent(it, "initiation_type", this)
                    }
                }
                // If context is null this assignment is skipped, but navigation below still runs
                // with the previous value.
                initiationType = "Mobile Number"
            }
            navigateToMobileLogin()
        }
        binding.btnMobileLogin.setDebouncedClickListener {
            registrationAnalyticsUseCase.saveAuthMode("Mobile")
            context?.let {
                CoreProperties().apply {
                    setAttribute("source", "Mobile Number")
                    setAttribute("preferred_method", "Mobile Number")
                    setAttribute("tutorial_section_called", tutorialSectionCalled)
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    if (sdkInstance != null) {
                        core.compliance.AnalyticsTracker.getController(sdkInstance).trackEvent(it, "initiation_type", this)
                    }
                }
                initiationType = "Mobile Number"
            }
            navigateToMobileLogin()
        }
        // The Google path records "Email" as the saved auth mode while the event attributes say
        // "Google".
        binding.clOfGoogleLogin.setDebouncedClickListener {
            registrationAnalyticsUseCase.saveAuthMode("Email")
            context?.let {
                CoreProperties().apply {
                    setAttribute("source", "Google")
                    setAttribute("preferred_method", "Google")
                    setAttribute("tutorial_section_called", tutorialSectionCalled)
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    if (sdkInstance != null) {
                        core.compliance.AnalyticsTracker.getController(sdkInstance).trackEvent(it, "initiation_type", this)
                    }
                }
                initiationType = "Google"
            }
            // The activity result goes to googleSignInLauncher rather than returning here.
            val intent = loginViewModel.googleSignInListener?.signInIntent
            googleSignInLauncher.launch(intent)
        }
        // Clicks on valueText are handed to ClickDispatcher2 with this fragment and the value 29.
        binding.valueText.setOnClickListener(app.dialog2.ClickDispatcher2(this, 29))
    }

    /**
     * Carries the initiation type, action type and any Google login response held by the view
     * model to the mobile login destination.
     */
    fun navigateToMobileLogin() {
        val bundle = BundleFactory.toBundle(
            "initiation_type" to initiationType,
            "action_type" to actionType,
            "google_response" to loginViewModel.googleLoginResponse
        )
        NavigationHelper.navigate(
            binding.root,
            "binding.root",
            binding.root,
            R.id.action_loginSignUpFragment_to_mobileLoginFragment,
            bundle
        )
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Progress is hidden first, so a cancelled sign-in leaves only
     * that step applied. RESULT_OK passes the data on with the value 1.
     */
    private val googleSignInLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        showProgress(false)
        if (result.resultCode == Activity.RESULT_OK)
            loginViewModel.handleGoogleSignInResult(result.data, 1)
    }

    /**
     * Shows the plain message popup on the host activity, which is null if the fragment is
     * detached.
     */
    private fun showWarningPopup(message: String) {
        ErrorPopupHelper().showError(activity, message)
    }

    /**
     * Note that the message comes before the title in this helper's argument order.
     */
    private fun showErrorPopup(title: String, message: String) {
        ErrorPopupHelper().showErrorWithTitle(activity, message, title, false)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
