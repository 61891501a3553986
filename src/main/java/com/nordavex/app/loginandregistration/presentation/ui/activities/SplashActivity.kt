/*
 * Starts the app behind a system splash screen that stays up until the activity finishes, then
 * decides where to send the user. onScreenResumed fetches remote config and, once that completes
 * (whether or not the fetch succeeds), may stop on production builds for emulator-like devices or
 * a rooted-device result. It then hands off to DowntimeAndDeepLinkAction, which either opens the
 * downtime screen or refreshes the token and last-seen timestamps and routes a deep link.
 * Otherwise it falls through to navigateToNextScreen, which chooses a screen from the stored login
 * data. The view model's preference timestamps and AppController.deepLinking are shared across
 * these steps and later launches.
 */
package com.nordavex.app.loginandregistration.presentation.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.dialogs.RetryDialogFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa

import dagger.hilt.android.AndroidEntryPoint

import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.databinding.RootBinding3
import app.format.NavigationHelper
import app.logging.collectFlowWhenCreated
import app.util.AppUtils
import app.util.ImageCaptureUtils
import app.viewmodel.coroutines.fetchLastSeenTimestamp
import network.NetworkStatus
import app.analytics2.CommonUtils
import app.analytics2.OnboardingRouter
import app.location.permission.PermissionHelper
import app.login2.Profession
import analytics.events.RegistrationAnalytics
import session.SessionPrefs
import app.injection.Function0Wrapper
import app.injection.SplashDataObserverError
import app.injection.SplashDataObserverSuccess
import app.net.AccessTokenCallback
import app.net.ApiRequest
import app.net.ActivityHolder
import app.landing.CoreProperties
import app.utils.AdvertisingIdProvider
import app.utils.RemoteConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the two lateinit preference fields before onCreate, so they are usable throughout
 * the launch path.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding: RootBinding3
    /**
     * The view model is created lazily on first access and supplies both the event flows and the
     * preference store read by the nested actions.
     */
    val viewModel: SplashScreenViewModel by viewModels()
    @Inject
    lateinit var loginSharedPreference: SessionPrefs
    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // The launch moment is stored on the shared analytics object so that later registration
        // events can measure time from app start.
        registrationAnalyticsUseCase.loginTimeMillis = System.currentTimeMillis()

        binding = RootBinding3.inflate(layoutInflater)

        // The layout is drawn edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // keep the splash screen visible
        splashScreen.setKeepOnScreenCondition { true }
        setContentView(binding.rootView)

        // Fresh observer instances are created here, and each item emitted by the two flows is
        // passed to their invoke.
        collectFlowWhenCreated(viewModel.logoutEventsFlow, SplashDataObserverSuccess()::invoke)
        collectFlowWhenCreated(viewModel.retryEventsFlow, SplashDataObserverError()::invoke)
    }

    /**
     * Picks the first screen from stored login data and also sends analytics. Logged out, it opens
     * the walkthrough if its flag is set, then consent, then login/sign-up. Logged in, a blocked
     * user is reset to login/sign-up; otherwise it checks consent, profession, self-employed
     * onboarding and language in that order, and only when all pass does it open LandingActivity.
     */
    fun navigateToNextScreen() {
        var userPasscode = ""
        var fkProfessionTypeId: Int? = 0
        var languageId: String? = ""
        var seOnboardingAllowed =false
        // If any read throws NumberFormatException, the values read so far are kept,
        // fkProfessionTypeId stays 0 and languageId becomes "0". A logged-in user who has passed
        // consent and has a real profession is then routed to the language step.
        try {
            userPasscode = loginSharedPreference.getLoginData()?.passkey ?: ""
            fkProfessionTypeId = loginSharedPreference.getLoginData()?.fkProfessionTypeId?.toInt()
            languageId = loginSharedPreference.getLoginData()?.languageId
            try {
                seOnboardingAllowed = loginSharedPreference.isSEOnboardingAllowed()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } catch (e: NumberFormatException) {
            languageId = "0"
            e.printStackTrace()
        }

        // Offline, nothing is opened: the user is told so and offered the launch again (the
        // retry dialog, unless one shows; its cancel closes the app). Only app_open below is
        // still tracked.
        if (NetworkStatus.getNetworkStatus(this) != NetworkStatus.NOT_CONNECTED) {
            // Only a non-empty stored passkey counts as logged in; a null login record yields ""
            // here.
            val isUserLoggedIn = userPasscode.isNotEmpty()
            val isPermissionGiven = PermissionHelper.hasPhoneStatePermission(this)

            val properties = CoreProperties().apply {
                setAttribute("user_logged_in", isUserLoggedIn)
                setAttribute("permission_given", isPermissionGiven)
            }

            AnalyticsHolder.sdkInstance?.let { sdk ->
                AnalyticsTracker.getController(sdk).trackEvent(this, "app_launch", properties)
            }
            // Tracking for app_launch_logged_out_users
            val eventMapTordaZaLoggedOut = HashMap<String, Any>()
            // The status attribute is true when a passkey exists, even though the event name
            // refers to logged-out users.
            eventMapTordaZaLoggedOut["status"] = userPasscode.isNotEmpty()
            TordaZa.logEvent("app_launch_logged_out_users", eventMapTordaZaLoggedOut)

            // The walkthrough branch starts its activity without finish(), so this splash stays in
            // the back stack, unlike every openLoginFlow and landing route.
            if (userPasscode.isEmpty()) {
                if (loginSharedPreference.getWalkThrough()) {
                    startActivity(Intent(this, WalkThroughActivity::class.java))
                } else {
                    if (!loginSharedPreference.getPermissionScreenPassed()) {
                        openLoginFlow("consent_screen")
                    } else
                        openLoginFlow("login_signup_screen")
                }

            } else {
                // Only an explicit true blocks; null or false carries on to the remaining checks.
                if (loginSharedPreference.getIsUserBlocked() == true) {
                    loginSharedPreference.resetLoginData()
                    openLoginFlow("login_signup_screen")
                } else {
                    // For example, with consent passed, profession SELF_EMPLOYED and SE onboarding
                    // not allowed, the result is "self_emp_professionSelection" and the language
                    // check is never reached.
                    if (!loginSharedPreference.getPermissionScreenPassed()) {
                        openLoginFlow("consent_screen")
                    } else if (fkProfessionTypeId == Profession.NO_PROFESSION.value) {
                        openLoginFlow("professionSelection")
                    } else if (fkProfessionTypeId == Profession.SELF_EMPLOYED.value && !seOnboardingAllowed) {
                        openLoginFlow("self_emp_professionSelection")
                    } else if (languageId == "0") {
                        openLoginFlow("language")
                    } else {
                        val mainIntent = Intent(this, LandingActivity::class.java)
                        // Clearing the task removes this splash, so Back from the landing screen
                        // cannot return here.
                        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(mainIntent)
                        finish()
                    }
                }
            }
        } else if ((supportFragmentManager.findFragmentByTag(SplashActivity::class.java.name) as? RetryDialogFragment)?.dialog?.isShowing != true && !supportFragmentManager.isStateSaved) {
            Toast.makeText(this, R.string.oops_no_internet_connection, Toast.LENGTH_SHORT).show()
            // The dialog cannot be dismissed by Back or an outside tap, so the user must choose
            // one of its two outcomes.
            RetryDialogFragment().apply {
                isCancelable = false
                // Try again runs the launch as a resume does.
                callback = { if (it == "try-again") onScreenResumed() else finish() }
            }.show(supportFragmentManager, SplashActivity::class.java.name)
        }

        // Reached after routing and after the offline branch alike, so app_open is sent on every
        // call.
        val appOpenProperties = CoreProperties().apply {
            setAttribute("app_open", true)
        }

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk).trackEvent(this, "app_open", appOpenProperties)
        }
    }

    /**
     * Every login-flow route goes through here: the destination string tells
     * LoginAndSignUpFlowActivity which step to show, and the new task replaces this splash.
     */
    fun openLoginFlow(destination: String) {
        var intent = Intent(this, LoginAndSignUpFlowActivity::class.java).apply {
            putExtra("destination", destination)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
        finish()
    }

    /**
     * Every launch decision starts here. The config fetch comes first because the root-detection
     * and downtime switches below are read from remote config.
     */
    override fun onScreenResumed() {

        // runs once the remote config fetch has completed
        val afterConfigFetch = fun() {
            // On the prod environment, a device whose build fields match any of these emulator
            // patterns makes the activity finish with no navigation.
            if ("prod" == Constant.ENVIRONMENT) {
                val fingerprint = Build.FINGERPRINT
                val model = Build.MODEL
                val isEmulator = fingerprint.startsWith("generic") ||
                        fingerprint.startsWith("unknown") ||
                        model.contains("google_sdk") ||
                        model.contains("Emulator") ||
                        model.contains("Android SDK built for x86") ||
                        Build.MANUFACTURER.contains("Genymotion") ||
                        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                        "google_sdk" == Build.PRODUCT
                if (isEmulator) {
                    finish()
                    return
                }
            }

            // Created before the checks, so each branch below shares the same next step.
            val nextAction = DowntimeAndDeepLinkAction(this)

            // Root detection applies when either the flavor or the environment is prod and the
            // remote switch is on. A root status of "1" opens the blocked screen and skips the
            // downtime and deep-link step.
            if ("prod" == Constant.FLAVOR || "prod" == Constant.ENVIRONMENT) {
                if (NavigationHelper.getBoolean(
                        RemoteConfig.getInstance().config,
                        "is_root_detection_active",
                        "getInstance().isRootDetectionActive"
                    )
                ) {
                    val secondAction = Function0Wrapper(nextAction)
                    if (AdvertisingIdProvider.getInstance().getRootStatus() == "1") {
                        val intent = Intent(this, NordavexAccountBlocked::class.java)
                        intent.putExtra("block_type", "DeviceRooted")
                        startActivity(intent)
                    } else {
                        secondAction()
                    }
                } else {
                    nextAction()
                }
            } else {
                nextAction()
            }
        }

        // A fetch can reuse cached values for up to 60 seconds; defaults from the XML resource
        // apply until fetched values are activated.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.MINUTES.toSeconds(1))
            .build()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config)
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Because this is a completion listener, navigation proceeds even if the fetch fails,
        // using defaults or the values activated earlier.
        remoteConfig.fetchAndActivate().addOnCompleteListener { afterConfigFetch() }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Everything saved, including what super stored, is discarded, so a recreated splash
        // starts with no restored state.
        oldInstanceState.clear()
    }

    /**
     * Records the request time before building the call, so the hour window in
     * DowntimeAndDeepLinkAction is measured from the attempt rather than from a response.
     */
    private class FetchTokenAction(private val activity: SplashActivity) : () -> Unit {
        override fun invoke() {
            activity.viewModel.useCase.preference.setApiTTL(System.currentTimeMillis())
            val getTokenRequest = ActivityHolder(activity)
            val parameters = ImageCaptureUtils.newMapWithEntry("grant_type", "client_credentials").apply {
            this["client_id"] = Constant.getTokenAuthClientId()
            this["client_secret"] = Constant.getTokenAuthClientSecretKey()
            }
            // The token endpoint is BASE_URL followed by "user/token".
            val url = AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "user/token"
           )
            TimeZone.getDefault().id
            // The client-credentials parameters and the endpoint are handed to ApiRequest, with
            // AccessTokenCallback receiving the result.
            ApiRequest(getTokenRequest.activity, CommonUtils.concatStrings("", url), AccessTokenCallback(getTokenRequest), parameters)
        }
    }

    /**
     * Stamps the last-seen TTL first, then runs fetchLastSeenTimestamp on the IO dispatcher within
     * the view model's scope, so the work ends with the view model.
     */
    private class UpdateLastSeenAction(private val activity: SplashActivity) : () -> Unit {
        override fun invoke() {
            activity.viewModel.useCase.preference.setLastSeenAPITimeStampTTL(System.currentTimeMillis())
            val model = activity.viewModel
            model.viewModelScope.launch(Dispatchers.IO) { model.fetchLastSeenTimestamp() }
        }
    }

    private class DowntimeAndDeepLinkAction(private val activity: SplashActivity) : () -> Unit {
        override fun invoke() {
            // Work proceeds unless global downtime is switched on for a prod flavor or
            // environment; non-prod builds never take the downtime branch.
            if (!(("prod" == Constant.FLAVOR || "prod" == Constant.ENVIRONMENT) && NavigationHelper.getBoolean(
                    RemoteConfig.getInstance().config, "global_downtime_v2", "getInstance().isGlobalDowntimeEnabled"))) {
                val downTimeEnd = activity.viewModel.useCase.preference.getApiTTL()
                val fetchTokenButtonClick = FetchTokenAction(activity)
                // A Long's text form is never empty, so in practice only the 0 check decides. A
                // stored 0 means a token was never requested, so one is requested now.
                if (!TextUtils.isEmpty(downTimeEnd.toString()) && downTimeEnd != 0L) {

                    val tokenTime = System.currentTimeMillis()
                    val startTimeInLong = tokenTime

                    // no new token while the last call is less than an hour old
                    if (!(startTimeInLong > downTimeEnd && startTimeInLong < downTimeEnd + 3600000)) fetchTokenButtonClick()
                } else {
                    fetchTokenButtonClick()
                }

                // The last-seen refresh applies only when the preference store holds a passkey.
                val userPasscode = activity.viewModel.useCase.preference.getPassKey()
                if (!userPasscode.isNullOrEmpty()) {
                    // This TTL is added to a millisecond timestamp. If it is 0, the window is
                    // empty and the call runs on every launch.
                    val lastSeenDownTime =
                        RemoteConfig.getInstance().config.getLong("last_seen_timestamp_ttl")
                    val endTimeStamp =
                        activity.viewModel.useCase.preference.getLastSeenAPITimeStampTTL()
                    val lastSeenTimeStamp = UpdateLastSeenAction(activity)
                    if (!TextUtils.isEmpty(endTimeStamp.toString()) && endTimeStamp != 0L) {
                        val tokenTime = System.currentTimeMillis()
                        val startTimeInLong = tokenTime

                        // no new call while the last one is within the remote config TTL
                        if (!(startTimeInLong > endTimeStamp && startTimeInLong < endTimeStamp + lastSeenDownTime)) lastSeenTimeStamp()
                    } else {
                        lastSeenTimeStamp()
                    }
                }

                // Starts a named analytics timer on every non-downtime launch, before any deep
                // link or navigation happens.
                val tordaZaTimer = "Splash_Screen"
                Log.v(
                    "TordaZaEventHelper",
                    "startTimer:  $tordaZaTimer"
                )
                TordaZa.startTimer(tordaZaTimer)

                val appLinkAction: String? = activity.intent.action
                val appLinkData: Uri? = activity.intent.data

                // Deep links are handled only for ACTION_VIEW intents that carry data; their last
                // path segment selects the route.
                if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {

                    val deeplink = appLinkData.lastPathSegment
                    val user_type = activity.loginSharedPreference.getLoginData()?.fkProfessionTypeId
                    val passcode = activity.loginSharedPreference.getLoginData()?.passkey
                    // Deep links route directly only for a logged-in user. Otherwise the segment,
                    // which may be null, is kept in AppController.deepLinking and normal navigation
                    // runs.
                    if (deeplink != null && passcode != null && passcode.length > 0) {
                        // A known segment is recorded in AppController.deepLinking and opens its
                        // own screen without running navigateToNextScreen. The two onboarding
                        // routes do nothing further when the profession type is null.
                        when (deeplink) {
                            "ref" -> {
                                AppController.deepLinking = "ref"
                                OnboardingRouter.openReferAndEarn(activity, activity.loginSharedPreference)
                            }
                            "help" -> {
                                AppController.deepLinking = "help"
                                OnboardingRouter.openFaq(activity)
                            }
                            "emponb" -> {
                                AppController.deepLinking = "emponb"
                                if (user_type != null)
                                    OnboardingRouter.routeEmploymentOnboarding(
                                        activity,
                                        activity.loginSharedPreference,
                                        user_type
                                    )
                            }
                            "stonb" -> {
                                AppController.deepLinking = "stonb"
                                if (user_type != null)
                                    OnboardingRouter.routeSalariedOnboarding(
                                        activity,
                                        activity.loginSharedPreference,
                                        user_type
                                    )
                            }
                            else -> activity.navigateToNextScreen()
                        }

                    } else {

                        AppController.deepLinking = deeplink
                        activity.navigateToNextScreen()
                    }
                } else {
                    activity.navigateToNextScreen()
                }
            } else {
                // During downtime, the token, last-seen, timer and deep-link steps are all
                // skipped, and after 1000 ms the login flow opens on its downtime step.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({

                    activity.openLoginFlow("app_downtime")

                }, 1000)
            }
        }
    }

}
