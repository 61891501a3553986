package app.dispatch3

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.internal.AFa1bSDK
import com.appsflyer.internal.AFd1dSDK
import com.appsflyer.internal.AFe1zSDK
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant

import java.util.HashMap
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.functions.Function0

import org.json.JSONObject

import app.util.AppUtils
import kotlin.ranges.coerceIn
import app.di.RemoveConnectionCallback3
import app.di.ConnectionRetryHandler
import app.di.ConnectionsFragment
import app.analyticsdeferred.DeferredAnalytics
import app.net.ApiClient
import app.net.ApiRequest
import app.audio.AudioSource
import app.breadcrumbs.BreadcrumbHandler
import app.breadcrumbs.BreadcrumbSource
import app.breadcrumbs.NoOpBreadcrumbSource
import app.camerainterop.RequestOptionsControl
import app.camerausecase.SuccessCallbackAdapter
import app.camerausecase.SurfaceRequestState
import app.clientmetrics.LogEventDropped
import androidx.compose.ui.graphics.colorspace.Rgb
import app.colorspace.TransferFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import app.connections.ItemActionListener
import app.connections.ReloadListener
import app.crashnative.NativeComponent
import app.crashnative.NativeComponentProxy
import app.crashutil.TaskUtils
import app.databinding.RateUsBinding
import app.deeplink.DeepLinkData
import app.deferred.Deferred
import javax.inject.Provider
import androidx.camera.video.internal.encoder.EncoderImpl
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import app.fiamlog.FiamLog
import app.futures.FutureAdapter
import app.inappmessaging.DisplayTask
import app.inappmessaging.ListenerManager
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageOnlyMessage
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.inappmessaging.model.ModalMessage
import app.inputcompat.CommitContentListener
import app.inputcompat.InputContentInfoWrapper
import app.json.JsonMapper
import app.playtasks.PlayTask
import app.playtasks.PlayTaskListener
import androidx.core.util.Preconditions
import app.preview.PreviewSurfaceHolder
import app.rating.ElapsedListener
import app.rating.RateUsFragment
import app.review.ReviewCompleteListener
import app.session.UserSession
import app.studentflow.StepAdapter
import app.taskbridge.TaskCompletion
import app.taskbridge.TaskContinuation
import app.tasks.Action
import app.timing.Stopwatch
import com.google.android.gms.tasks.OnSuccessListener
import app.uploads.Uploader
import app.viewcompat.ContentPayload
import app.viewcompat.ViewCompatHelper

/**
 * One class implements many callback interfaces. Where an interface needs several behaviours, kind
 * picks the branch. Methods with a single behaviour ignore kind and cast target directly.
 */
class CallbackAdapter : FutureAdapter.Resolver<Any?>, SurfaceRequestState.TransformationInfoListener, TransferFunction,
    CommitContentListener, AFe1zSDK, OnSuccessListener, SQLiteEventStore.Function<Cursor, Any?>, BreadcrumbSource,
    Deferred.DeferredHandler<NativeComponent>, TaskContinuation<Any?, Any?>, Action, OnCompleteListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener, DeepLinkListener, ItemActionListener, ReloadListener,
    ElapsedListener, PlayTaskListener<ReviewInfo>, Response.Listener<String>, StepAdapter.Listener {
    val target: Any?
    val kind: Int

    constructor(target: Any?, action_code: Int) {
        this.target = target
        kind = action_code
    }

    /**
     * Each branch stores the completer or hands it to a task, then returns a string naming the
     * operation. Kinds other than 0, 1, 3 and 5 reach the last branch, which expects an
     * EncoderImpl.ByteBufferInput.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any {
        when (kind) {
            0 -> {
                val listener = target as MeteringControl.ResultListener
                listener.completer = completer
                return "waitFor3AResult"
            }
            1 -> {
                val session = target as CaptureSession
                // The check and the assignment happen under the session lock. A second release
                // while one is pending throws IllegalStateException, so a session never holds more
                // than one release completer.
                synchronized(session.lock) {
                    Preconditions.checkState(
                        session.releaseCompleter == null,
                        "Release completer expected to be null"
                    )
                    session.releaseCompleter = completer
                    return "Release[session=$session]"
                }
            }
            3 -> {
                val control = target as RequestOptionsControl
                // The completer is passed to a runnable on the control's executor, so it is
                // resolved there rather than on the calling thread.
                control.executor.execute(ActionRunnable(control, completer, 6))
                return "clearCaptureRequestOptions"
            }
            5 -> {
                val audioSource = target as AudioSource
                audioSource.executor.execute(ActionRunnable(audioSource, completer, 19))
                return "AudioSource-release"
            }
            else -> {
                val input = target as EncoderImpl.ByteBufferInput
                input.`this$0`.executor.execute(ActionRunnable(input, completer, 21))
                return "acquireBuffer"
            }
        }
    }

    override fun onReload() {
        val fragment = (target as ConnectionRetryHandler).fragment
        // Reloading reuses the fragment's current page and filter.
        ConnectionsFragment.loadConnections(fragment, fragment.page, fragment.filter)
    }

    override fun onElapsed() {
        Objects.requireNonNull(target as Stopwatch?)
        SystemClock.elapsedRealtime()
    }

    override fun applyAsDouble(d: Double): Double {
        when (kind) {
            8 -> {
                val rgb = target as Rgb
                // The input is clamped to [min, max] before the transfer is applied. With min 0
                // and max 1, an input of 1.2 reaches the transfer as 1.0.
                return rgb.transfer.applyAsDouble(coerceIn(d, rgb.min, rgb.max))
            }
            else -> {
                val params = target as TransferParameters
                val b = params.slope
                val c = params.offset
                val e = params.linearSlope
                val threshold = params.threshold
                val g = params.gamma
                // Power curve from the threshold upwards, linear segment below it.
                return if (d >= threshold) Math.pow(b * d + c, g) else d * e
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            20 -> {
                val future = target as ScheduledFuture<*>
                // false means a run already in progress is not interrupted. The task's own result
                // is not looked at.
                future.cancel(false)
            }
            else -> {
                val action = target as Function0<*>
                action.invoke()
            }
        }
    }

    override fun onTransformationInfoUpdate(
        info: SurfaceRequestState.TransformationInfo
    ) {
        val holder = target as PreviewSurfaceHolder
        holder.transformationInfo = info
    }

    override fun onSuccess(obj: Any?) {
        val uploader = target as Uploader
        val unused = obj as Void?
        uploader.guard.notifyDone()
    }

    /**
     * Returns true when the view has consumed the committed content.
     */
    override fun onCommitContent(inputContent: InputContentInfoWrapper, flags: Int, bundle: Bundle?): Boolean {
        val v = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = bundle
        // Bit 1 of flags asks for read permission on the content URI, and permission is requested
        // only on API 25 and above. If the request fails, false is returned and the content is
        // never handed to the view.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContent.impl.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val info = inputContent.impl.unwrap() as InputContentInfo?

            // If we request permission to the input content, pass the permission Bundle to the editor
            // as well.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val clip = ClipData(
            inputContent.impl.getDescription(),
            ClipData.Item(inputContent.impl.getContentUri())
        )
        val builder: ContentPayload.Builder
        if (sdkInt >= 31) {
            builder = ContentPayload.PlatformBuilder(clip, 2)
        } else {
            builder = ContentPayload.CompatBuilder(clip, 2)
        }
        builder.setLinkUri(inputContent.impl.getLinkUri())
        builder.setExtras(extras)
        // A null result means no part of the payload was left over, and that is reported as
        // consumed.
        val result = ViewCompatHelper.performReceiveContent(v, builder.build())
        return result == null
    }

    override fun onSessionState(state: SessionState) {
        val controller = target as SessionController
        SessionController.handleState(controller, state)
    }

    override fun then(task: Task<Any?>): Any? {
        val completion = target as TaskCompletion

        // Notify success or failure based on Task result.
        val executor: ExecutorService = TaskUtils.syncExecutor
        if (task.r()) {
            completion.setResult(
                task.result
            )
        } else {
            // On the failure branch the exception must be present; requireNonNull throws
            // NullPointerException otherwise. The continuation always returns null.
            val e = task.exception
            Objects.requireNonNull(e)
            completion.setException(
                e
            )
        }
        return null
    }

    override fun onRefresh() {
        val accountsActivity = target as AccountsActivity
        val stateCode = AccountsActivity.stateCode
        accountsActivity.binding.swipeRefresh.isRefreshing = true
        accountsActivity.loadAccounts(accountsActivity.currentFilter)
        accountsActivity.binding.swipeRefresh.isRefreshing = false
    }

    override fun onResponse(response: String) {
        val listener = target as ApiClient.ResultListener<String>
        listener.onSuccess(response)
    }

    override fun apply(obj: Cursor): Any? {
        val eventStore = target as SQLiteEventStore
        val cursor = obj
        val encoding = SQLiteEventStore.defaultEncoding
        Objects.requireNonNull(eventStore)
        // Column 0 is read as the count and column 1 as the string, and each row is recorded as
        // dropped with MESSAGE_TOO_OLD. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            val i2 = cursor.getInt(0)
            val s = cursor.getString(1)
            eventStore.recordDropped(i2, LogEventDropped.Reason.MESSAGE_TOO_OLD, s)
        }
        return null
    }

    override fun run() {
        val displayTask = target as DisplayTask
        val callbacks = displayTask.callbacks
        val message = displayTask.message
        Objects.requireNonNull(callbacks)
        // Test messages skip the installation-id request and the impression event, but impression
        // listeners are still notified below.
        if (!message.campaignMetadata.isTestMessage) {
            callbacks.installations.getId().h(SuccessCallbackAdapter(callbacks, message, 11))
            var isConversion = false
            when (message.messageType) {
                // An impression counts as a conversion when the message has no valid action. A
                // card needs both its primary and its secondary action to be invalid. Unknown
                // types are logged and counted as not a conversion.
                MessageType.CARD -> {
                    val card = message as CardMessage
                    val noPrimaryAction = !callbacks.isValidAction(card.primaryAction)
                    val noSecondaryAction = !callbacks.isValidAction(card.secondaryAction)
                    if (noPrimaryAction && noSecondaryAction) {
                        isConversion = true
                    }
                }
                MessageType.MODAL -> isConversion = !callbacks.isValidAction((message as ModalMessage).action)
                MessageType.BANNER -> isConversion = !callbacks.isValidAction((message as BannerMessage).action)
                MessageType.IMAGE_ONLY -> isConversion = !callbacks.isValidAction((message as ImageOnlyMessage).action)
                else -> FiamLog.log("Unable to determine if impression should be counted as conversion.")
            }
            callbacks.logEvent(message, "fiam_impression", isConversion)
        }
        // Each impression listener is submitted to callbackExecutor, so listeners run off this
        // thread and in no guaranteed order.
        for (listener in callbacks.listenerManager.impressionListeners.values) {
            val executor: ThreadPoolExecutor = ListenerManager.callbackExecutor
            Objects.requireNonNull(listener)
            executor.execute(androidx.appcompat.app.r_2(listener, message, 20))
        }
    }

    override fun handle(provider: Provider<NativeComponent>) {
        val proxy = target as NativeComponentProxy
        Objects.requireNonNull(proxy)
        // The debug message is written only when the tag is loggable at level 3, which is
        // Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Crashlytics native component now available.",
                null
            )
        }
        proxy.availableComponent.set(
            provider.get()
        )
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        val analytics = target as DeferredAnalytics
        // Checking and registering happen under the analytics lock. While the source is still the
        // no-op one, the handler is also kept in pendingHandlers.
        synchronized(analytics) {
            if (analytics.breadcrumbSource is NoOpBreadcrumbSource) {
                analytics.pendingHandlers.add(handler)
            }
            analytics.breadcrumbSource.registerBreadcrumbHandler(handler)
        }
    }

    override fun onItemAction(position: Int, s: String) {
        val fragment = target as ConnectionsFragment
        Objects.requireNonNull(fragment)
        // A failure while showing the progress dialog is printed, and the request is still sent.
        try {
            val mSwipeRefreshLayout = fragment.swipeRefreshLayout
            if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.c) {
                fragment.progressDialog.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        fragment.isLoading = true
        val hashMap = HashMap<String, String>()
        val loginData =
            UserSession.getInstance(
                fragment.activity
            )
        fragment.sessionManager = loginData
        val pass_key = loginData.loginData.passkey
        val user_id = fragment.sessionManager.loginData.userId
        // The request body carries pass_key and user_id from the stored login data, plus
        // connection_id taken from s.
        hashMap["pass_key"] = pass_key
        hashMap["user_id"] = user_id
        val json: JSONObject = AppUtils.putAndConvert(hashMap, "connection_id", s, hashMap)
        val url =
            AppUtils.appendTwoStrings(
                StringBuilder(),
                Constant.BASE_URL,
                "connection/cancelUser"
            )
        val activity: FragmentActivity? = fragment.activity
        // position goes to the callback so the response can be matched to the list item that was
        // acted on.
        val callback = RemoveConnectionCallback3(
            fragment,
            position
        )
        TimeZone.getDefault().id
        ApiRequest(
            activity,
            url,
            callback,
            hashMap,
            true,
            json
        )
    }

    override fun onTaskComplete(task: PlayTask<ReviewInfo>) {
        val fragment = target as RateUsFragment
        val stateCode = RateUsFragment.stateCode
        var started = false
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            Objects.requireNonNull(fragment)
            var view: TextView? = null
            try {
                val manager: ReviewManager? = fragment.reviewManager
                val launchTask = manager?.launchReviewFlow(fragment.requireActivity(), reviewInfo) as PlayTask<Void>
                launchTask.addOnCompleteListener(ReviewCompleteListener(fragment, 2))
            } catch (e: java.lang.Exception) {
                // When launching the review flow fails, the rate-us text is shown with
                // R.string.rate_us, but only while the fragment still has a context.
                e.printStackTrace()
                if (fragment.context != null) {
                    val binding: RateUsBinding? = fragment.binding
                    val rateUsView: View? = binding?.rateUsText
                    if (rateUsView != null) {
                        rateUsView.visibility = View.VISIBLE
                    }
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        view = currentBinding.rateUsText
                    }
                    if (view != null) {
                        view.text = fragment.requireContext().getString(R.string.rate_us)
                    }
                }
            }
            started = true
        }
        fragment.reviewFlowStarted = started
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFd1dSDK) {
        AFa1bSDK.g(target as AFa1bSDK, sdk)
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        val controller = target as AppController
        val instance = AppController.instance
        Objects.requireNonNull(controller)
        val deepLink: DeepLink? = result.deepLink
        try {
            // A null deep link makes !! throw NullPointerException, which the catch below prints
            // along with any mapping error.
            Log.d("appsflyer", "The DeepLink data is: " + deepLink!!.toString())
            val data = JsonMapper().fromJson(deepLink.toString(), DeepLinkData::class.java)
            if (data.getDeepLinkValue() != null) {
                // Values are compared exactly and case-sensitively. Any other value changes no
                // preference.
                if (data.getDeepLinkValue().equals("Referal")) {
                    controller.userPrefs.setRefferal(data.getDeepLinkSub1())
                } else if (data.getDeepLinkValue().equals("Scholarship")) {
                    controller.userPrefs.setScholarshipData(data.getDeepLinkSub1())
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
