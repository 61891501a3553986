package analytics

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.Gravity

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import applog.AppLogger

import camera.CameraControl
import camera.CameraSession
import camera.CaptureSession
import camera.SessionConfigUpdateTask

import capture.CaptureController

import androidx.compose.ui.graphics.colorspace.TransferParameters
import com.android.volley.Response
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.perf.config.RemoteConfigManager
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.common.BaseActivity
import com.nordavex.app.friends.SearchConnectionActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceBelongsActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.apicall.uploadService.StudentApprovalCallback
import com.nordavex.app.network.apicall.uploadService.UploadRetryTask

import configcache.ConfigContainer

import connection.AcceptResponseListener
import app.di.ConnectionsFragment
import connection.ConnectionsRefreshListener
import connection.DeclineResponseListener
import connection.RequestsFragment
import connection.RequestsRefreshListener
import connection.SendRequestListener
import app.di.SuggestedFriendsFragment

import device.DeviceTokenCapture

import documents.DocumentTextWatcher

import app.kyc6.FullTimeSecondWatcher
import app.kyc6.FullTimeSixthWatcher
import app.kyc6.JobInfoTextWatcher

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import fcm.FcmTokenManager
import fcm.TokenFetchErrorMessage
import fcm.TokenFetchFailedMessage

import java.io.File
import java.util.TimeZone
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import logging.FiamLog

import maybe.MaybeCreate
import maybe.MaybeEmpty

import app.net.ApiClient
import app.net.ApiRequest

import org.json.JSONException
import org.json.JSONObject

import otp.OtpParser

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
import persistence.StoreCleaner

import profile.ProfileTextWatcher

import com.clevertap.android.sdk.pushnotification.PushConstants

import remoteconfig.RemoteConfig

import campaigns.CampaignCache
import campaigns.CampaignConfig

import app.databinding.PinEntryBinding

import surfaces.SurfaceRequestHandle

import tasks.ResultSink
import tasks.TaskImpl
import com.google.android.gms.tasks.Tasks
import utils.DeviceInfoProvider
import utils.MessageBar
import app.utils.KeyboardUtils

import app.listeners2.EmptyTextWatcherD
import app.listeners2.NetworkCheckWatcher
import app.listeners2.ValidationTextWatcher
import app.listeners2.ValidationTextWatcherC

/**
 * One adapter for many unrelated callback interfaces. Each override casts target to the type its
 * caller passed, and mode picks the branch where one method serves several callers. A mismatched
 * target and mode pair fails with ClassCastException only when the callback fires, not at
 * construction.
 */
class MultiCallback(
    val target: Any,
    val mode: Int
) :
    listeners.ConnectionRequestListener,
    reactive.ValueConsumer,
    futures.FutureAdapter.Resolver,
    camera.SessionStateNotifier.Listener,
    capture.CaptureController.Options.Listener,
    colorspace.DoubleFunction,
    storage.DirectoryProvider,
    synchronization.SynchronizationGuard.CriticalSection,
    persistence.EventStore.Producer,
    deferred.Deferred.DeferredHandler,
    reactive.ValuePredicate,
    tasks.SuccessListener,
    reactive.ValueFunction,
    OnCompleteListener<Any?>,
    tasks.FailureListener,
    tasks.Continuation,
    tasks.SuccessContinuation,
    listeners.SettingsPromptListener,
    listeners.DeferredActionListener,
    SwipeRefreshLayout.h_2,
    listeners.OtpListener,
    Response.Listener<Any?>,
    NestedScrollView.c_2 {
    /**
     * Gives the disk cache the app's internal files directory from the builder's context.
     */
    override fun getDirectory(): File {
        val builder = target as diskcache.DiskCacheFactory.Builder
        val context = builder.context
        return context.filesDir
    }
    /**
     * Tries the "clx" origin first and falls back to "crash". If neither returns a handle, no
     * breadcrumb or event receivers are wired and only a log line records it.
     */
    override fun handle(provider: deferred.Provider) {
        val proxy = target as crashanalytics.AnalyticsProxy
        val logger = com.google.firebase.crashlytics.internal.Logger.getLogger()
        logger.d("AnalyticsConnector now available.")
        val connector = provider.get() as measurement.AnalyticsConnector
        val newInstance = analyticslog.EventLogger(connector)
        val listener = crashanalytics.AnalyticsListener()
        var handle = connector.register("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.register("crash", listener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.")
            val breadcrumbHandler = analyticslog.BreadcrumbHandler()
            val unit = TimeUnit.MILLISECONDS
            val timedLogger = analyticslog.TimedEventLogger(newInstance)
            // Pending handlers are copied and all four receivers are swapped inside one block on
            // proxy, so other code that locks proxy sees either none of them or all of them.
            synchronized(proxy) {
                // Set the breadcrumb event receiver.
                for (pending in proxy.pendingHandlers) {
                    breadcrumbHandler.registerListener(pending)
                }
                // The listener gets its receivers only after the pending handlers are registered,
                // so the first breadcrumb it forwards already reaches them.
                listener.breadcrumbReceiver = breadcrumbHandler
                listener.eventReceiver = timedLogger
                proxy.breadcrumbSource = breadcrumbHandler
                proxy.eventLogger = timedLogger
            }
        } else {
            logger.o("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * mode selects the target type. Mode 0, used by IfscTextWatcher, clears ifscEditText and opens
     * the settings only if an activity resolves the intent.
     */
    override fun openLocaleSettings() {
        when(mode){
            0 ->{
                val  localeSettingsDialog = target as AddNewAccountActivity

                val dialog =localeSettingsDialog.binding

                dialog.ifscEditText.text?.clear()

                val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)

                // Without this check, startActivity would throw ActivityNotFoundException on
                // devices lacking a locale settings screen.
                if (intent.resolveActivity(localeSettingsDialog.packageManager) != null) {
                    localeSettingsDialog.startActivity(intent)
                }
            }
            1 ->{
                val localeSettings = target as ProfileTextWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            2 -> {
                val localeSettings = target as DocumentTextWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            3 -> {
                val localeSettings = target as PrimaryDeviceBelongsActivity
                localeSettings.requireBinding().inputField.setText("")
                localeSettings.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            4 -> {
                val localeSettings = target as JobInfoTextWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            5 -> {
                val localeSettings = target as FullTimeSecondWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            6 -> {
                val localeSettings = target as FullTimeSixthWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            7 -> {
                val localeSettings = target as ValidationTextWatcherC
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            8 -> {
                val localeSettings = target as EmptyTextWatcherD
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            9 -> {
                val localeSettings = target as NetworkCheckWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
            else -> {
                val localeSettings = target as ValidationTextWatcher
                val intent = IntentHelper.clearAndCreateIntent(localeSettings.activity.inputField, "", Settings.ACTION_LOCALE_SETTINGS)
                localeSettings.activity.startActivity(intent)
            }
        }



    }

    /**
     * Shows a loader unless swipeRefreshLayout's c flag is set, then posts pass_key, user_id and
     * connection_id. Only userId is sent. id is not.
     */
    override fun sendConnectionRequest(id: Int, userId: String) {
        val suggested = target as SuggestedFriendsFragment
        try {
            val swipeRefreshLayout = suggested.swipeRefreshLayout
            if (swipeRefreshLayout == null || !swipeRefreshLayout.c) {
                suggested.progressLoader.show()
            }
        } catch (e1: Exception) {
        }
        suggested.loaded = true
        val params = HashMap<String, String>()
        val passKey = suggested.sessionManager.loginData.passkey
        val user_id = suggested.sessionManager.loginData.userId
        params["pass_key"] = passKey
        params["user_id"] = user_id
        params["connection_id"] = userId
        val json = JSONObject(params as Map<*, *>)
        val apikey = Constant.BASE_URL
        val url = "$apikey${"connection/sendConnectionRequest"}"
        val activity = suggested.activity
        val listener = SendRequestListener(suggested)
        TimeZone.getDefault().id
        ApiRequest(activity, url, listener, params, true, json)
    }

    /**
     * Modes 19, 21 and 26 have their own targets. Any other mode treats target as
     * StudentApprovalCallback.
     */
    override fun runDeferredAction() {

        when(mode){
            19 -> {
                val persistLiveDataCallback = target as RequestsRefreshListener
                val core = persistLiveDataCallback.fragment
                // Reloads the fragment's current page with its current query rather than starting
                // over.
                RequestsFragment.fetchPage(core, core.page, core.query)
            }
            21 -> {
                val persistLiveDataCallback = target as ConnectionsRefreshListener
                val core = persistLiveDataCallback.owner
                ConnectionsFragment.fetchPage(core, core.page, core.query)
            }
            26 -> {
                val persistLiveDataCallback = target as UploadRetryTask
                UploadRetryTask.retry(persistLiveDataCallback)
            }
            else ->{
                val callback = target as StudentApprovalCallback
                StudentApprovalCallback.retry(callback)
            }
        }
    }
    /**
     * Paging is reset to page 1 before the connectivity check, so even an offline refresh leaves
     * the next fetch starting from the first page.
     */
    override fun refreshConnections() {
        val s =  target as SearchConnectionActivity
        // The loader is only touched while the activity is alive, because dismissing a dialog
        // whose window is gone can throw.
        if (!s.isDestroyed) {
            s.progressLoader?.dismiss()

        }
        s.page = 1
        s.isLastPage = false
        s.isRefreshing = true
        if (KeyboardUtils.isNetworkAvailable(s)) {
            val response = s.connectionResponse
            if (response != null) {
                // All three lists are emptied and the adapter is notified before the fetch, so no
                // stale rows stay bound while page 1 loads.
                response.raws.dataset.connectionList.clear()
                s.connectionList.clear()
                s.visibleConnections.clear()

                s.adapter.notifyDataSetChanged()

                s.fetchSuggestions(s.page, s.searchQuery, s.filterType)
            } else {
                // With no previous response there is nothing to reload, so the refresh indicator
                // is only stopped. Exceptions here are swallowed.
                try {
                    val swipeRefreshLayout = s.swipeRefreshLayout
                    if (swipeRefreshLayout != null && swipeRefreshLayout.c) {
                        swipeRefreshLayout.setRefreshing(false)
                    }
                } catch (e1: Exception) {
                }
            }

        } else {


            s.swipeRefreshLayout?.setRefreshing(false)
            val messageBuilder = MessageBar.Builder(s)
            messageBuilder.duration = -1
            messageBuilder.backgroundColor = s.resources.getColor(R.color.pumpkin_orange)
            messageBuilder.strokeColor = s.resources.getColor(R.color.pumpkin_orange)
            messageBuilder.messageType = 1
            messageBuilder.gravity = Gravity.CENTER
            messageBuilder.build()
            messageBuilder.show()

        }
    }

    /**
     * The flag is set before setText so anything reacting to the pin text change already sees the
     * value as auto-filled.
     */
    override fun setOtpText(str: String) {
        val o = target as OtpVerificationFragment
        val orpVerificationFragment: OtpVerificationFragment = o
        orpVerificationFragment.isOtpAutoFilled = true
        val code: String = OtpParser.extractOtp(str)
        val pinEntryBinding: PinEntryBinding = o.binding
        pinEntryBinding.pinView.setText(code)
    }

    /**
     * Returns true exactly when task.r() is true. In that case the activated cache and its file
     * are cleared even if the ABT update below fails, because parse and update errors are only
     * logged.
     */
    override fun onRemoteConfigFetched(task: Task<*>): Any {
        val s = target as RemoteConfig
        var z = false
        if (task.r()) {
            val d2 = s.activatedConfigs
            synchronized(d2) {
                // The cached task and the stored file are each cleared under their own lock, not
                // as one atomic step.
                d2.cachedTask = Tasks.forResult(null) as TaskImpl
            }
            val storage = d2.storage
            synchronized(storage) {
                storage.context.deleteFile(storage.fileName)
            }
            if (task.n() != null) {
                val experiments = (task.n() as ConfigContainer).abtExperiments
                if (s.abTesting != null) {
                    try {
                        val list = RemoteConfig.toExperimentMaps(experiments)
                        s.abTesting.replaceAllExperiments(list)
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (ae: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ae)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            z = true
        }
        return z
    }

    /**
     * Hands completer to work run on another executor and returns a label string. In the else
     * branch, if manager.toString() gives "X", the label reads "X [fetch@5000]" at uptime 5000 ms.
     */
    override fun executeAsync(completer: futures.FutureAdapter.Completer): Any {

        when (mode) {
            0 -> {
                val updateSessionAsync = target as CameraSession
                updateSessionAsync.executor.execute(SessionConfigUpdateTask(updateSessionAsync, completer, 0))

                return "updateSessionConfigAsync"
            }
            1 -> {
                val turnOnTorchAsync = target as CameraControl.TorchTask
                turnOnTorchAsync.control.torchControl.enableTorch(completer,true)
                return "TorchOn"
            }
            else -> {
                val manager = target as SurfaceRequestHandle
                val executorService: ScheduledExecutorService = CameraXExecutors.mainThreadExecutor()
                executorService.execute(androidx.appcompat.app.r_2(manager, completer,9))
                return manager.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
        }
    }
    /**
     * Inverse of a piecewise transfer curve. The threshold is breakpoint * linearScale, and a
     * value exactly at it takes the power branch. With breakpoint 0.1 and linearScale 10 the
     * threshold is 1.0, so 0.5 gives 0.05. With gamma 0.5, offset 0 and scale 1, an input of 4
     * gives 4^2 = 16.
     */
    override fun apply(value: Double): Double {
        val bc = target as TransferParameters
        // Power curve above the breakpoint, linear segment below it
        return if (value >= bc.breakpoint * bc.linearScale) {
            (Math.pow(value, 1.0 / bc.gamma) - bc.offset) / bc.scale
        } else {
            value / bc.linearScale
        }
    }

    /**
     * The state check and the request happen under the same lock, so no other code holding lock
     * can change state between them.
     */
    fun notifyOpenedState() {

        val  lifecycleHandler = target as CaptureSession

        synchronized(lifecycleHandler.lock) {
            if (lifecycleHandler.state == CaptureSession.State.OPENED) {
                lifecycleHandler.issueRepeatingRequest(lifecycleHandler.sessionConfig)
            }
        }
    }

    /**
     * Below API 26 nothing is stored. level and mode are written in two separate lock blocks, so a
     * reader under lock can briefly see the new level with the old mode.
     */
    fun applyVersionSettings(result: CaptureController.Result) {
        val forwardingRemoteConfigCompletionListener = target as imaging.CaptureParameters
        if (Build.VERSION.SDK_INT >= 26) {
            val level: Int = result.level
            synchronized(forwardingRemoteConfigCompletionListener.lock) {
                forwardingRemoteConfigCompletionListener.level = level
            }
            val i: Int = result.mode
            synchronized(forwardingRemoteConfigCompletionListener.lock) {
                forwardingRemoteConfigCompletionListener.mode = i
            }
        }
    }

    /**
     * Mode 13 signals readiness whatever the task outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        when(mode){
            13 -> {
                val callback = target as startup.StartupTracker.Callback
                callback.onReady()

            }

            17 -> {
                val context = target as Context
                try {
                    // Every failure path, including a blank token and any thrown exception, ends
                    // in onTokenUnavailable, so callers always get one of the two outcomes.
                    if (!task.r()) {
                        AppLogger.log(
                            1,
                            task.m(),
                            TokenFetchFailedMessage
                        )
                        FcmTokenManager.onTokenUnavailable(context)
                    } else {
                        val token: String? = task.n() as String?
                        if (token.isNullOrBlank()) {
                            FcmTokenManager.onTokenUnavailable(context)
                        } else {
                            FcmTokenManager.saveToken(context, token)
                        }
                    }
                } catch (e1: Exception) {
                    AppLogger.log(1, e1, TokenFetchErrorMessage)
                    FcmTokenManager.onTokenUnavailable(context)
                }
            }

            else -> {
                // Token upload runs only when task.r() is true and task.n() is non-null.
                // appFlyerId is null when the fragment has no context.
                val s = target as LoginSignUpFragment
                if (task.r() && task.n() != null) {
                    s.cleverTapAPI.b.m.j(task.n() as String, PushConstants.PushType.FCM)

                    val splashScreenViewModel: SplashScreenViewModel = s.getSplashViewModel()
                    val deviceId = DeviceInfoProvider.getInstance().getDeviceId()

                    val androidVrsn = DeviceInfoProvider.getInstance().getOsVersion()
                    val tokenId = task.n() as String
                    val appFlyerId = s.context?.let {
                        AppsFlyerLib.getInstance()
                            .getAppsFlyerUID(it)
                    }

                    val versionCode = DeviceInfoProvider.getInstance().getAppVersion()
                    val fcmTokenRequest = DeviceTokenCapture(
                        deviceId, androidVrsn, tokenId, appFlyerId, versionCode
                    )


                    splashScreenViewModel.updateFcmToken(fcmTokenRequest)
                }

            }
        }

    }

    /**
     * response must be a String. Anything else throws before onSuccess runs. The full body is
     * logged at debug level.
     */
    override fun onResponse(response: Any?) {
        val s = target as ApiClient.ResultListener<String>
        val body = response  as String
        Log.d("Volley Response - ", body)
        s.onSuccess(body)
    }

    /**
     * Mode 11 emits the result and then completes, in that order. Any other mode treats target as
     * BaseActivity.
     */
    override fun onSuccess(result: Any?) {
        when(mode){
            11->{
                val m = target as MaybeCreate.Emitter
                m.onSuccess(result)
                m.onComplete()
            }

            else->{
                val s = target as BaseActivity

                Log.e(s.tag, "task  addOnSuccessListener ")
                s.setUpLocationListener()
                s.onLocationReady()

            }
        }

    }

    /**
     * A name matching declineLabel, ignoring case, declines. Any other name accepts.
     * selectedUserId is stored first so both branches and their listeners read the same id.
     */
    fun respondToConnection(userId: String, name: String, id: Int) {

        val s = target as ConnectionsFragment

        s.selectedUserId = userId
        if (name.equals(s.declineLabel, ignoreCase = true)) {
            val connectionId: String = s.selectedUserId
            try {
                // No loader is shown when swipeRefreshLayout exists and its c flag is true.
                // Exceptions from showing it are swallowed so the request is still sent.
                if (s.swipeRefreshLayout == null || !s.swipeRefreshLayout!!.c) {
                    s.progressLoader.show()
                }
            } catch (e: Exception) {
            }
            s.loaded = true
            val params =
                HashMap<String, String>()
            val passKey: String = s.sessionManager.loginData.passkey
            val user_id: String = s.sessionManager.loginData.userId
            params["pass_key"] = passKey
            params["user_id"] = user_id
            // The decline request keys the user as connection_id, while the accept request below
            // uses sender_id.
            params["connection_id"] = connectionId
            val json = JSONObject(params as Map<*, *>)

            val apikey: String = Constant.BASE_URL
            val url = apikey + "connection/declineUser"
            val activity = s.activity
            val listener = DeclineResponseListener(s, id)
            TimeZone.getDefault().id

            ApiRequest(
                activity,
                url,
                listener,
                params,
                true,
                json
            )
        } else {
            val connectionId: String = s.selectedUserId

            try {
                if (s.swipeRefreshLayout == null || !s.swipeRefreshLayout!!.c) {
                    s.progressLoader.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            s.loaded = true

            val params =
                HashMap<String, String>()
            val passKey: String = s.sessionManager.loginData.passkey
            val user_id: String = s.sessionManager.loginData.userId
            params["pass_key"] = passKey
            params["user_id"] = user_id
            params["sender_id"] = connectionId
            val json = JSONObject(params as Map<*, *>)
            val apikey: String = Constant.BASE_URL
            val url = apikey + "connection/acceptConnectionRequest"
            val activity = s.activity
            val listener = AcceptResponseListener(s, id)
            TimeZone.getDefault().id
            ApiRequest(
                activity,
                url,
                listener,
                params,
                true,
                json
            )
        }
    }

    /**
     * True when o is "ON_FOREGROUND" and the content is foreground-eligible, or when any
     * triggering condition's trigger text or event name equals o. An empty condition list gives
     * false.
     */
    override fun test(t: Any?): Boolean {
        val o = target as String
        val  eventTrigger = t as content.CampaignContent
        val foregroundMatch =
            "ON_FOREGROUND" == o && eventTrigger.isForegroundEligible()


        if (!foregroundMatch) {
            for (eventDataFilter in eventTrigger.getTriggeringConditions()) {
                if (eventDataFilter.getTrigger()
                        .toString() == o || eventDataFilter.getEvent().getName() == o
                ) {
                    FiamLog.info(String.format("The event %s is contained in the list of triggers", o))
                    return true
                }
            }
        } else {
            return true
        }

        return false
    }

    /**
     * Mode 0 forwards t. Any other mode resets the cached campaign to empty and ignores t.
     */
    override fun accept(t: Any?) {

        when(mode){
            0 ->{
                val bcc = target as ResultSink
                bcc.deliver(t)
            }
            else ->{
                val m = target as CampaignCache
                m.cachedCampaign = MaybeEmpty.INSTANCE as app.loan3.Maybe<CampaignConfig>
            }
        }

    }

    /**
     * The returned stream runs CacheWriteAction only after the write completes, so the cache is
     * updated only for a stored config.
     */
    override fun transform(t: Any?): Any {
        val s = target as CampaignCache
        val config = t as CampaignConfig
        return s.storage.write(config)
            .doOnComplete(
                actions.CacheWriteAction(
                    s,
                    config,
                    5
                )
            )
    }

    override fun handleFailure(e: Exception) {
        val  s  = target as RemoteConfigManager
        RemoteConfigManager.b(s, e)
    }

    override fun execute(): Any {
        val s = target
        return (s as StoreCleaner).cleanUp()
    }

    override fun produce(): Any {
        val s = target as SchemaManager
        return s.writableDatabase
    }

    /**
     * The target itself is the task's result.
     */
    override fun continueWithResult(t: Any?): Task<*> {
        val s = target as com.google.firebase.remoteconfig.internal.a_2.a_3
        return Tasks.forResult(s)
    }
}
