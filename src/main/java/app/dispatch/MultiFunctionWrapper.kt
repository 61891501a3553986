package app.dispatch

import android.content.Context
import core.compliance.AnalyticsTracker
import core.compliance.AnalyticsHolder
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import app.bank.accounts.BankProofPdfCallback
import app.bank.accounts.BankStatementFragment
import app.bankproof.BankProofFragment
import app.bankproof.BankProofUploadCallback
import app.employment.BankProofUploadFallbackCallback
import app.employment.SalariedBankFragment
import arch.InlineExecutors
import callbacks.IndexedCallback
import callbacks.IndexedConsumer
import camera.IndexedFunction
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import common.Logging
import common.Properties
import consumers.BoundConsumer
import failable.BiPredicateSupport
import failable.ConsumerSupport
import failable.IntConsumerSupport
import failable.IntUnaryOperatorSupport
import failable.LongPredicateSupport
import failable.LongUnaryOperatorSupport
import failable.PredicateSupport
import futures.FutureAdapter
import inapp.CampaignStreamManager
import inapp.DeveloperListenerManager
import inapp.DisplayCallbacks
import inapp.MetricsLoggerClient
import inapp.StorageClient
import inapp.StoredRecord
import inapp.StreamLambdas
import com.google.firebase.installations.InstallationTokenResult
import lambdas.DismissLoggingListener
import lambdas.SharedLambdas
import message.InAppMessage
import messaging.ServiceBinder
import metrics.EventType
import metrics.MessageCallbacks
import pdfpassword.PasswordDialog
import com.google.android.gms.common.util.PlatformVersion
import io.reactivex.Maybe
import runnables.IndexedRunnable
import rxfunctions.RxAction
import rxfunctions.RxFunction
import scheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import tasks.TaskContinuation
import com.google.android.datatransport.runtime.TransportContext
import utils.MessageBar
import app.utils.KeyboardUtils
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableIntUnaryOperator
import org.apache.commons.lang3.function.FailableLongPredicate
import org.apache.commons.lang3.function.FailableLongUnaryOperator
import org.apache.commons.lang3.function.FailablePredicate

/**
 * Shared callback object; [kind] selects the behaviour where one interface method serves several callers.
 */
class MultiFunctionWrapper(
    val first: Any,
    val second: Any,
    val kind: Int
) : FutureAdapter.Resolver, SynchronizationGuard.CriticalSection, RxAction, RxFunction, OnSuccessListener,
    TaskContinuation, PasswordDialog.Listener, androidx.appcompat.widget.k0_2.a_2, SwipeRefreshLayout.h_2,
    Functions.FailableSupplier<Any?, Throwable>, FailableBiPredicate<Any?, Any?, Throwable>,
    FailableConsumer<Any?, Throwable>, FailableIntConsumer<Throwable>, FailableIntUnaryOperator<Throwable>,
    FailableLongPredicate<Throwable>, FailableLongUnaryOperator<Throwable>, FailablePredicate<Any?, Throwable> {

    /**
     * Returns a Maybe built from the campaign stream in first (a Maybe) and the installation id
     * result in o1. When automatic data collection is off, the service is not asked at all and the
     * cache-expiring response is returned.
     */
    override fun apply(o1: Any?): Any {
        val manager = first as CampaignStreamManager
        val source = second as Maybe<Any?>
        val installationResult = o1 as InstallationTokenResult
        val result: Maybe<*>
        if (!manager.dataCollectionHelper.isAutomaticDataCollectionEnabled()) {
            Logging.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.")
            result = Maybe.just(CampaignStreamManager.cacheExpiringResponse())
        } else {
            // If campaignFilter rejects the value, switchIfEmpty supplies the cache-expiring
            // response so the doOnSuccess hooks below still run.
            val fetched = source.filter(SharedLambdas.campaignFilter)
                .map(IndexedFunction(manager, installationResult, 7))
                .switchIfEmpty(Maybe.just(CampaignStreamManager.cacheExpiringResponse()))
                .doOnSuccess(StreamLambdas.logFetchedCampaigns)
                .doOnSuccess(IndexedCallback(manager, 3))
            val analyticsEventsManager = manager.analyticsEventsManager
            val withAnalytics = fetched.doOnSuccess(BoundConsumer(analyticsEventsManager, 1))
            val testDeviceHelper = manager.testDeviceHelper
            // doOnError comes before onErrorResumeNext so the error is logged before it is
            // replaced by an empty Maybe. Subscribers then see completion without a value, never
            // an error.
            result = withAnalytics.doOnSuccess(IndexedConsumer(testDeviceHelper, 2))
                .doOnError(StreamLambdas.logFetchError)
                .onErrorResumeNext(Maybe.empty<Any?>())
        }
        return result
    }

    /**
     * kind picks the host type. Any kind other than 7, 9 or 10 is cast to BankProofFragment, so a
     * mismatched first fails with ClassCastException. second must be the document Uri for every
     * kind. password is passed on as given, even when null.
     */
    override fun onPasswordEntered(password: String?) {
        when(kind) {
            7-> {
                (first as ResubmitKYCBankDocumentActivity).uploadModel.uploadDoc(second as Uri,password,true,first)
                first.observeUploads(true)
            }
            9->{
                val fragment = first as BankStatementFragment
                // Both calls are null-safe. With no documentUploader the dialog is still dismissed
                // and no upload starts.
                fragment.loadingDialog?.dismiss()
                fragment.documentUploader?.upload(second as Uri,
                    password,BankProofPdfCallback(fragment))
            }
            10-> (first as SalariedBankFragment).documentUploader.upload(second as Uri,password,
                BankProofUploadFallbackCallback(first as SalariedBankFragment))
            else-> (first as BankProofFragment).documentUploader.upload(second as Uri,password,
                BankProofUploadCallback(first as BankProofFragment))
        }

    }

    /**
     * Pull-to-refresh handler. The spinner is stopped at once, so it never stays on, even when
     * offline. Without a network only the message bar is shown and the dashboard is not reloaded.
     */
    override fun i() {
        val dashboard = first as StudentKycDashboard
        val refreshLayout = second as SwipeRefreshLayout
        refreshLayout.setRefreshing(false)
        if (KeyboardUtils.isNetworkAvailable(dashboard)) {
            dashboard.refreshDashboard()
        } else {
            val builder = MessageBar.Builder(dashboard)
            builder.textColor = -1
            builder.backgroundColor = dashboard.resources.getColor(R.color.pumpkin_orange)
            builder.actionColor = dashboard.resources.getColor(R.color.pumpkin_orange)
            builder.duration = 1
            builder.gravity = 17
            builder.build()
            builder.show()
        }
    }

    /**
     * Reading task.result rethrows when the task failed, so a failed start attempt propagates from
     * here. Otherwise the task is returned unchanged unless the binding branch applies.
     */
    override fun then(task: Task<*>): Any {
        val context = first as Context
        val intent = second as Intent
        // 402 from the start attempt means the service has to be bound instead
        return if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402)
            ServiceBinder.bindToService(context, intent).k(InlineExecutors.immediate, SharedLambdas.bindResultContinuation)
        else task
    }

    /**
     * Tags the builder with the completer's hash code and returns the same value as a debug label.
     * For example, a hash of 6699 gives "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): Any {
        val capture = first as VideoStreamCapture
        val builder = second as androidx.camera.core.impl.q_2.b_2
        builder.g("androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
        // This flag is shared by the update callback and the cancellation runnable. The runnable
        // runs on the direct executor, meaning on whichever thread cancels the completer.
        val cancelled = AtomicBoolean(false)
        val callback = StreamUpdateCallback(cancelled, completer, builder)
        completer.addCancellationListener(IndexedRunnable(cancelled, builder, callback, 3), CameraXExecutors.directExecutor())
        builder.d(callback)
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
            completer.hashCode())
    }

    /**
     * An empty options list is treated as a failed load: an error toast is shown and nothing is
     * selected. The "currently_live_in" event is still tracked with Status true on both paths. The
     * SDK event is skipped when no default instance exists.
     */
    override fun onMenuItemClick(item: MenuItem) {
        val activity = first as SalariedPersonalExpensesActivity
        val options = second as List<*>
        activity.currentlyLiveInInput.clearFocus()
        if (!options.isEmpty()) {
            activity.currentlyLiveInText.setText(item.title)
            // The first option whose name equals the item title wins. If none matches,
            // residenceTypeId keeps its previous value.
            for (option in activity.residenceOptions) {
                if (item.title == option.name) {
                    activity.residenceTypeId = option.id
                    break
                }
            }
        } else {
            Toast.makeText(activity, "Oops something went wrong", Toast.LENGTH_SHORT).show()
            activity.onResidenceOptionsError()
        }
        val properties = Properties()
        properties.addAttribute("Status", true)
        properties.addAttribute("Profession Type", "Salaried")
        val sdkInstance = AnalyticsHolder.sdkInstance
        if (sdkInstance != null) {
            AnalyticsTracker.getController(sdkInstance).trackEvent(activity, "currently_live_in", properties)
        }
        activity.eventTracker.logEvent("eft_personal_info_select_currently_live")
    }

    /**
     * Runs once the installation id is available. The click event is serialised to bytes and
     * handed to the engagement logger, which must be an IndexedCallback or the cast throws.
     */
    override fun onSuccess(o1: Any?) {
        val metricsLogger = first as MetricsLoggerClient
        val message = second as InAppMessage
        val installationId = o1 as String
        val engagementLogger = metricsLogger.engagementLogger
        val bytes = metricsLogger.createEventEntry(message, installationId, EventType.CLICK_EVENT_TYPE).toByteArray()
        (engagementLogger as IndexedCallback).logEvent(bytes)
    }

    /**
     * kind 2 logs a dismiss. The service log is skipped for test messages, but every developer
     * dismiss listener is notified on callbackExecutor either way. Any other kind caches second as
     * the storage client's value.
     */
    override fun run() {
        when(kind) {
            2->{
                val callbacks = first as DisplayCallbacks
                val dismissType = second as MessageCallbacks.DismissType
                val metricsLogger = callbacks.metricsLogger
                val message = callbacks.inAppMessage
                if (!message.campaignMetadata.isTestMessage) {
                    metricsLogger.installations.getId().h(DismissLoggingListener(metricsLogger, message, dismissType))
                }
                for (entry in metricsLogger.developerListenerManager.dismissListeners.values) {
                    DeveloperListenerManager.callbackExecutor.execute(IndexedRunnable(entry, message, dismissType, 6))
                }
            }
            else->{
                val storageClient = first as StorageClient
                val record = second as StoredRecord
                storageClient.cachedValue = Maybe.just(record)
            }
        }
    }

    /**
     * first and second are not type-checked when the wrapper is built. A wrong pairing only fails
     * with ClassCastException when this is called.
     */
    override fun accept(i: Int) {
        IntConsumerSupport.acceptBoth(
            first as FailableIntConsumer<Throwable>,
            second as FailableIntConsumer<Throwable>,
            i
        )
    }

    override fun accept(t: Any?) {
        ConsumerSupport.acceptBoth(
            first as FailableConsumer<Any?, Throwable>,
            second as FailableConsumer<Any?, Throwable>,
            t
        )
    }

    /**
     * The composition methods below pass this as the left operand, so its own test combines first
     * and second before other is applied.
     */
    override fun and(other: FailableBiPredicate<Any?, Any?, Throwable>?): FailableBiPredicate<Any?, Any?, Throwable> {
        return BiPredicateSupport.and(this, other)
    }

    override fun and(other: FailableLongPredicate<Throwable>?): FailableLongPredicate<Throwable> {
        return LongPredicateSupport.and(this, other)
    }

    override fun and(other: FailablePredicate<Any?, Throwable>?): FailablePredicate<Any?, Throwable> {
        return PredicateSupport.and(this, other)
    }

    override fun andThen(after: FailableConsumer<Any?, Throwable>): FailableConsumer<Any?, Throwable> {
        return ConsumerSupport.andThen(this, after)
    }

    override fun andThen(after: FailableIntConsumer<Throwable>): FailableIntConsumer<Throwable> {
        return IntConsumerSupport.andThen(this, after)
    }

    override fun andThen(after: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> {
        return IntUnaryOperatorSupport.andThen(this, after)
    }

    override fun andThen(after: FailableLongUnaryOperator<Throwable>): FailableLongUnaryOperator<Throwable> {
        return LongUnaryOperatorSupport.andThen(this, after)
    }

    override fun applyAsInt(operand: Int): Int {
        return IntUnaryOperatorSupport.applyCombined(
            first as FailableIntUnaryOperator<Throwable>,
            second as FailableIntUnaryOperator<Throwable>,
            operand
        )
    }

    override fun applyAsLong(operand: Long): Long {
        return LongUnaryOperatorSupport.applyCombined(
            first as FailableLongUnaryOperator<Throwable>,
            second as FailableLongUnaryOperator<Throwable>,
            operand
        )
    }

    override fun compose(before: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> {
        return IntUnaryOperatorSupport.compose(this, before)
    }

    override fun compose(before: FailableLongUnaryOperator<Throwable>): FailableLongUnaryOperator<Throwable> {
        return LongUnaryOperatorSupport.compose(this, before)
    }

    /**
     * Only reads: it returns the batch loaded for this transport context and writes nothing.
     */
    override fun execute(): Any? {
        val uploader = first as Uploader
        val context = second as TransportContext
        return uploader.eventStore.loadBatch(context)
    }

    /**
     * Here second is the argument passed to the function in first, not a second function.
     */
    override fun get(): Any? {
        return Functions.apply(first as Functions.FailableFunction<Any?, Any?, Throwable>, second)
    }

    override fun negate_2(): FailableBiPredicate<Any?, Any?, Throwable> {
        return BiPredicateSupport.negate(this)
    }

    override fun negate_3(): FailableLongPredicate<Throwable> {
        return LongPredicateSupport.negate(this)
    }

    override fun negate(): FailablePredicate<Any?, Throwable> {
        return PredicateSupport.negate(this)
    }

    override fun or(other: FailableBiPredicate<Any?, Any?, Throwable>?): FailableBiPredicate<Any?, Any?, Throwable> {
        return BiPredicateSupport.or(this, other)
    }

    override fun or(other: FailableLongPredicate<Throwable>?): FailableLongPredicate<Throwable> {
        return LongPredicateSupport.or(this, other)
    }

    override fun or(other: FailablePredicate<Any?, Throwable>?): FailablePredicate<Any?, Throwable> {
        return PredicateSupport.or(this, other)
    }

    override fun test(value: Long): Boolean {
        return LongPredicateSupport.testCombined(
            first as FailableLongPredicate<Throwable>,
            second as FailableLongPredicate<Throwable>,
            value
        )
    }

    override fun test(t: Any?): Boolean {
        return PredicateSupport.testCombined(
            first as FailablePredicate<Any?, Throwable>,
            second as FailablePredicate<Any?, Throwable>,
            t
        )
    }

    override fun test(t: Any?, u: Any?): Boolean {
        return BiPredicateSupport.testCombined(
            first as FailableBiPredicate<Any?, Any?, Throwable>,
            second as FailableBiPredicate<Any?, Any?, Throwable>,
            t,
            u
        )
    }
}
