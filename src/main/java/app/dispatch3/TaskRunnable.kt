package app.dispatch3

import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import android.widget.Toast

import com.appsflyer.internal.AFc1wSDK
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.session.gauges.GaugeManager
import com.moengage.widgets.NudgeView
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity

import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

import app.cameracore.CaptureCallback
import app.cameracore.LiveDataObservable
import app.camerasession.SessionStateCallbacks
import app.camerasession.SurfacePreparedCompat
import app.coroutines.CoroutineLaunch
import app.coroutines.DispatcherRegistry
import app.coroutinesinternal.MainDispatcherHolder
import app.inappmessaging.ListenerManager
import app.logging.Logger
import app.moecore.SdkInstance
import app.moeglobal.GlobalState
import app.moehtml.HtmlViewBuilder
import app.moehtml.WebViewCreateMessage
import app.moeinappcore.ControllerProvider
import app.moeinit.ConfigSyncErrorMessage
import app.moeinit.ConfigSyncHandler
import app.moeinit.ConfigSyncStartMessage
import app.moeinit.InitTasks
import app.moenudge.NudgeCampaign
import app.moerepo.RepositoryProvider
import app.moewebview.HtmlJavascriptBridge
import app.moewebview.HtmlWebView
import app.moewebview.HtmlWebViewClient
import app.moewidgets.NudgeShowErrorMessage
import app.moewidgets.NudgeShowMessage
import app.perfmodel.AppProcessState
import androidx.core.util.Preconditions
import app.preview.PreviewUseCase
import app.pushbase.ListenerFailedMessage
import app.pushbase.NotifyFailedMessage
import app.pushlisteners.TokenListener
import app.pushtoken.PushService
import app.roomdb.InterceptingDatabase
import app.roomdb.QueryInterceptorProgram
import app.sqlite.SqlQuery
import app.studentcheck.CollegeCheckCallback
import app.threading.Threads
import app.viewcompat.ViewAnimator
import app.viewcompat.ViewCompatHelper

/**
 * Runnable that carries three untyped values and an action number. run() casts receiver, argument
 * and extra to the types that action expects, so a mismatch shows up as a ClassCastException only
 * when the task runs, not when it is built.
 */
class TaskRunnable : Runnable {
    val receiver: Any?
    val argument: Any?
    val extra: Any?
    val kind: Int

    /**
     * actionId picks the branch in run(). Numbers with no branch of their own, such as 10 or
     * anything above 14, fall to the last branch, which expects a CollegeCheckCallback, a Bundle
     * and a String.
     */
    constructor(receiver: Any?, argument: Any?, extra: Any?, actionId: Int) {
        this.receiver = receiver
        this.argument = argument
        this.extra = extra
        kind = actionId
    }

    override fun run() {
        when (kind) {
            0 -> {
            val receiver = receiver as CameraControl
            val argument = argument as Executor
            val extra = extra as CaptureCallback
            // The callback and its executor go into two separate collections. Both are written
            // here so that looking up the executor for any registered callback finds one.
            val callbackSet = receiver.captureCallbacks
            callbackSet.callbacks.add(extra)
            callbackSet.callbackExecutors.put(extra, argument) }
            1 -> {
            val receiver = receiver as SessionStateCallbacks.Adapter
            val argument = argument as CameraCaptureSession
            val extra = extra as Surface
            SurfacePreparedCompat.onSurfacePrepared(receiver.callback, argument, extra) }
            2 -> {
            val receiver = receiver as LiveDataObservable
            val argument = argument as LiveDataObservable.LiveDataObserverAdapter?
            val extra = extra as LiveDataObservable.LiveDataObserverAdapter
            // The old adapter may be null. When it is present it is removed first, so a swap never
            // leaves two adapters on the same LiveData. observeForever has no lifecycle owner, so
            // the new adapter stays registered until something removes it.
            if (argument != null) {
                receiver.liveData.removeObserver(argument)
            }
            receiver.liveData.observeForever(extra) }
            3 -> {
                val receiver = receiver as AtomicBoolean
                val argument = argument as androidx.camera.core.impl.q_2.b_2
                val extra = extra as CaptureCallback
                val defaults = PreviewUseCase.DEFAULT_CONFIG
                // checkState throws when called off the main thread. Because the check comes
                // first, a call from another thread fails without setting the flag.
                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.")

                // Cancel the updating of the surface.
                receiver.set(true)

                argument.j(extra)
            }
            4 -> {
                val receiver = receiver as InterceptingDatabase
                val argument = argument as SqlQuery
                val extra = extra as QueryInterceptorProgram
                val queryCallback = receiver.queryCallback
                argument.getSql()
                val bindArgs = extra.bindArgs
                queryCallback.onQuery()
            }
            5 -> {
            AFc1wSDK.d(receiver as AFc1wSDK, argument as Throwable, extra as String) }
            6 -> {
                val receiver = receiver as ListenerManager.ClickListenerEntry?
                val queue: LinkedBlockingQueue<*> = ListenerManager.listenerQueue
                Objects.requireNonNull(receiver)
                throw NullPointerException()
            }
            7 -> {
                val receiver = receiver as SessionManager
                val argument = argument as Context
                val extra = extra as PerfSession
                SessionManager.b(receiver, argument, extra)

            }
            8 -> {
            val receiver = receiver as GaugeManager
            val argument = argument as String
            val extra = extra as AppProcessState
            GaugeManager.a(receiver, argument, extra)
            }
            9 -> {
            val receiver = receiver as SdkInstance
            val argument = argument as Context
            val extra = extra as CountDownLatch
            val initTasks = InitTasks.INSTANCE
            val handler = ConfigSyncHandler(receiver)
            try {
                Logger.logDefault(handler.sdkInstance.logger, 0, ConfigSyncStartMessage(handler), 3)
                // The stored remote config is applied before syncConfig runs, so the handler
                // starts from the repository's copy.
                handler.remoteConfigHandler.apply(
                    argument,
                    RepositoryProvider.INSTANCE.getRepository(argument, handler.sdkInstance).remoteConfig
                )
                handler.syncConfig(argument)
            } catch (e: Exception) {
                Logger.global.print(1, e, ConfigSyncErrorMessage(handler))
            }
            // The latch is counted down after the try block. A sync failure caught as an Exception
            // therefore still releases any thread waiting on it.
            extra.countDown()
            }
            11 -> {
            val receiver = receiver as HtmlViewBuilder
            val argument = argument as String
            val extra = extra as ViewGroup
            Logger.logDefault(receiver.sdkInstance.logger, 0, WebViewCreateMessage(receiver), 3)
            val webView = HtmlWebView(receiver.context)
            val viewAnimators: WeakHashMap<View, ViewAnimator> = ViewCompatHelper.viewAnimatorMap
            webView.setId(ViewCompatHelper.IdGenerator.generateViewId())
            val settings: WebSettings = webView.getSettings()
            val globalState = GlobalState.INSTANCE
            Objects.requireNonNull(GlobalState.sdkConfig)
            settings.setJavaScriptEnabled(true)
            settings.setUseWideViewPort(true)
            settings.setLoadWithOverviewMode(true)
            settings.setDisplayZoomControls(false)
            settings.setDomStorageEnabled(true)
            settings.setAllowFileAccess(true)
            webView.setWebViewClient(HtmlWebViewClient(receiver.payload))
            // Script in the page reaches the bridge under the name "moengageInternal". Renaming it
            // breaks every page that calls it.
            webView.addJavascriptInterface(
                HtmlJavascriptBridge(receiver.context, receiver.payload, receiver.displayMeta, receiver.sdkInstance),
                "moengageInternal"
            )
            webView.loadDataWithBaseURL("file://$argument/", receiver.payload.html, "text/html", "utf-8", null)
            // -1 is MATCH_PARENT for both width and height. Background colour 0 is fully
            // transparent, so the container shows through the page.
            webView.setLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            webView.setBackgroundColor(0)
            extra.addView(webView)
            }
            12 -> {
                val receiver = receiver as Set<TokenListener>
                val argument = argument as String
                val extra = extra as PushService
                try {
                    for (listener in receiver) {
                        // The inner try keeps one failing listener from stopping the others. The
                        // outer try catches failures while iterating the set itself. Neither
                        // failure is rethrown.
                        try {
                            listener.onTokenAvailable()
                        } catch (e: Throwable) {
                            Logger.global.print(1, e, ListenerFailedMessage.INSTANCE)
                        }
                    }
                } catch (e: Throwable) {
                    Logger.global.print(1, e, NotifyFailedMessage.INSTANCE)
                }
            }
            13 -> {
            val receiver = receiver as SdkInstance
            val nudgeView = argument as NudgeView
            val handledNudge = extra as NudgeCampaign
            try {
                Logger.logDefault(receiver.logger, 0, NudgeShowMessage(nudgeView), 3)
                val activity: Activity? = nudgeView.activity
                // Without an activity nothing is added or reported, and the view keeps its current
                // visibility.
                if (activity != null) {
                    nudgeView.addView(handledNudge.view)
                    ControllerProvider.INSTANCE.getController(receiver).onNudgeShown(activity, handledNudge.payload)
                    nudgeView.setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                receiver.logger.log(1, e, NudgeShowErrorMessage(nudgeView))
            } }
            14 -> {
            val receiver = receiver as PaymentStatus
            val argument = argument as String
            val extra = extra as String
            val stateCode = PaymentStatus.stateCode
            val scope = receiver.lifecycleScope
            val dispatchers = DispatcherRegistry.INSTANCE
            // Work runs as StatusUpdateTask on the main dispatcher within the scope obtained from
            // receiver.
            CoroutineLaunch.launchDefault(
                scope,
                MainDispatcherHolder.dispatcher,
                null,
                PaymentStatus.StatusUpdateTask(receiver, argument, extra, null),
                2
            ) }
            else -> {
            val receiver = receiver as CollegeCheckCallback
            val argument = argument as Bundle
            val extra = extra as String
            // Navigation happens only while the fragment has an activity, and the cast requires
            // that activity to be StudentsCreditCheckDifferentCollegeActivity.
            if (receiver.fragment.activity != null) {
                (receiver.fragment.activity as StudentsCreditCheckDifferentCollegeActivity).navigateToStep(
                    true,
                    argument
                )
            }
            Toast.makeText(receiver.fragment.activity, extra, Toast.LENGTH_SHORT)
                .show() }
        }
    }
}
