package app.config

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Size
import android.view.MenuItem
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.nordavex.app.student.activity.UploadStudyInformationActivity
import `in`.dortarix.hypersdk.core.JBridge
import app.callbacks.BelongsRetryAction
import app.analytics2.AnalyticsTracker2
import app.employment.BankProofUploadCallback2
import app.salaried.employment.BankProofUploadListener
import app.salaried.employment.SalariedBankStatementFragment
import cache.CampaignSnapshot
import callbacks.Callback
import campaigns.CampaignsResponse
import collectors.CursorCallback
import display.CampaignEventType
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import documents.DocUploadFragment
import app.fragment.PdfDocumentCallback
import app.emi.EmiDetailsAdapter
import eventstore.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import app.core.StoredEvent
import androidx.camera.core.impl.utils.executor.DirectExecutor
import failable.BiConsumerChain
import failable.BiPredicateChain
import failable.DoubleConsumerChain
import failable.DoubleOperatorChain
import failable.FunctionChain
import failable.IntPredicateChain
import fiam.AnyHolder
import functions.FunctionHelpers
import androidx.camera.core.impl.utils.futures.FutureChain
import futurechain.FutureCallbacks
import futures.FutureAdapter
import guard.StoreGuard
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import logging.Logging
import maybe.FilteredMaybe
import maybe.IsEmptyCheck
import maybe.MappedMaybe
import maybe.SingleFilterMaybe
import messaging.CampaignConfigHolder
import messaging.DataSyncTask
import messaging.EventSyncer
import messaging.LimitCheck
import messaging.LimitFilter
import messaging.ListenerRegistry
import messaging.MessageStreamManager
import messaging.RateLimitRecord
import messaging.RateLimitStore
import dagger.hilt.internal.GeneratedComponentManager
import com.google.firebase.inappmessaging.model.InAppMessage
import models.RateLimit
import app.livedata2.OpenLoanFragment
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableRunnable
import pdf.PasswordDialog
import predicates.IdentityPredicate
import reactive.Deferred
import readers.EventRowCollector
import requests.Holder
import results.ResultWrapper
import runtime.DispatchRunnable
import runtime.SettableSurface
import app.loan3.RxAction
import app.loan3.RxFunction
import app.clicklisteners.GetCashCallbackDispatcher
import single.ConstantSingle
import single.FallbackSingle
import single.MappedSingle
import com.google.android.gms.tasks.OnSuccessListener
import taskapi.TaskContinuation
import transport.EventContext
import app.utils.CustomToast
import ui.NetworkUtils
import uploads.UploadChain
import uploads.UploadEvent
import video.EncoderSetupCallback
import video.Listener
import app.dispatch.MultiFunctionWrapper
import video.RecorderTask
import video.VideoRecorder

// Shared callback object: [kind] selects which body runs, [first] and [second] are its captured values.
class MultiDispatcher(val first: Any?, val second: Any?, val kind: Int) :
	FutureAdapter.Resolver<Any?>,
	StoreGuard.GuardedSection<Any?>,
	EventStore.StoreFunction<Any?, Any?>,
	UploadChain.DocumentUploader,
	FirebaseInAppMessagingDisplay,
	RxAction,
	RxFunction<Any?, Any?>,
	OnSuccessListener<Any?>,
	TaskContinuation<Any?, Any?>,
	SwipeRefreshLayout.h_2,
	androidx.appcompat.widget.k0_2.a_2,
	PasswordDialog.Listener,
	Functions.FailableRunnable<Throwable>,
	FailableRunnable<Throwable>,
	FailableBiConsumer<Any?, Any?, Throwable>,
	FailableBiPredicate<Any?, Any?, Throwable>,
	FailableDoubleConsumer<Throwable>,
	FailableDoubleUnaryOperator<Throwable>,
	FailableFunction<Any?, Any?, Throwable>,
	FailableIntPredicate<Throwable> {
	/**
	 * Each interface method branches on kind separately, so a kind value only has meaning for the
	 * method it was built for; a wrong kind reaches the else branch and fails on its casts.
	 */
	override fun apply(input: Any?): Any? {
		when (kind) {
			5 -> {
				// Loads the stored events of a context, then attaches their metadata rows.
				val store = first as EventStore
				val context = second as EventContext
				val database = input as SQLiteDatabase
				val list = ArrayList<Any?>()
				val contextId = store.findContextId(database, context)
				if (contextId != null) {
					// Loading stops at loadBatchSize rows per context, passed as the query LIMIT.
					EventStore.tryWithCursor(database.query("events",
							arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms",
							"payload_encoding", "payload", "code", "inline"), "context_id = ?",
							arrayOf(contextId.toString()), null, null, null, store.config.loadBatchSize().toString()),
							EventRowCollector(store, list, context))
				}
				val map = HashMap<Any?, Any?>()
				// Builds the metadata filter from the loaded event ids, comma-separated; ids 3, 7
				// and 9 give "event_id IN (3,7,9)".
				val builder = StringBuilder("event_id IN (")
				for (index in 0 until list.size) {
					builder.append((list[index] as PersistedEvent).getId())
					if (index < list.size - 1) {
						builder.append(',')
					}
				}
				val selection = builder.append(')')
				EventStore.tryWithCursor(database.query("event_metadata", arrayOf("event_id", "name", "value"),
						selection.toString(), null, null, null, null), CursorCallback(map, 16))
				// Events with metadata are replaced in place through the iterator, so list order
				// and size stay as loaded; events without metadata rows are returned unchanged.
				val iterator = list.listIterator()
				while (iterator.hasNext()) {
					val event = iterator.next() as PersistedEvent
					if (!map.containsKey(event.getId())) {
						continue
					}
					val recordBuilder = event.getEvent().toBuilder()
					for (entry in map[event.getId()] as Set<EventStore.MetadataEntry>) {
						recordBuilder.addMetadata(entry.key, entry.value)
					}
					val id = event.getId()
					val eventContext = event.getTransportContext()
					val record = recordBuilder.build()
					iterator.set(StoredEvent(id, eventContext, record))
				}
				return list
			}
			10 -> {
				// Foreground triggers pass only while the rate limit is not reached.
				val manager = first as MessageStreamManager
				val trigger = second as String
				val response = input as CampaignsResponse
				val result: Deferred<*>
				// Exempt responses and any trigger other than ON_FOREGROUND skip the rate limit
				// and are returned as they are.
				if (!response.isExempt() && trigger == "ON_FOREGROUND") {
					val limitStore = manager.rateLimitStore
					val rateLimit = manager.rateLimit
					// With no stored limits, a default record is used, so the counter lookup
					// always has a record to read.
					val stored = limitStore.loadLimits().orElse(Deferred.of(RateLimitRecord.defaultInstance()))
					// Kind 12 below picks this limiter's counter out of the record.
					val counterLookup = MultiDispatcher(limitStore, rateLimit, 12)
					val counters = MappedMaybe(stored, counterLookup)
					val limitFilter = LimitFilter(limitStore, rateLimit)
					val withinLimit = FilteredMaybe(counters, limitFilter)
					val emptyCheck = IsEmptyCheck(withinLimit)
					val limitCheck = LimitCheck.INSTANCE
					val mapped = MappedSingle(emptyCheck, limitCheck)
					Objects.requireNonNull(java.lang.Boolean.FALSE, "value is null")
					val fallbackValue = ConstantSingle<Any?>()
					val fallback = FunctionHelpers.ConstantFunction(fallbackValue)
					val guarded = FallbackSingle(mapped, fallback)
					val predicate = IdentityPredicate.INSTANCE
					val filtered = SingleFilterMaybe(guarded, predicate)
					val toResponse = BelongsRetryAction(response, 13)
					result = MappedMaybe(filtered, toResponse)
				} else {
					result = Deferred.of(response)
				}
				return result
			}
			12 -> {
				val limitStore = first as RateLimitStore
				val rateLimit = second as RateLimit
				val record = input as RateLimitRecord
				// A limiter with no stored counter gets a fresh one from the store rather than
				// null.
				return record.getCounterOrDefault(rateLimit.limiterKey(), limitStore.newCounter())
			}
			else -> {
				// Any kind other than 5, 10 and 12 combines the two captured functions on the
				// input.
				return FunctionChain.applyCombined(first as FailableFunction<Any?, Any?, Throwable>,
						second as FailableFunction<Any?, Any?, Throwable>, input)
			}
		}
	}
	override fun displayMessage(message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
		val holder = first as AnyHolder
		val activity = second as Activity
		// Only one in-app message is shown at a time; a trigger arriving while one is active is
		// logged and dropped.
		if (holder.activeMessage == null) {
			// Throws before any state is set if there is no host, so a failed display leaves
			// activeMessage null.
			Objects.requireNonNull(holder.host)
			holder.activeMessage = message
			holder.callbacks = callbacks
			holder.showActiveMessage(activity)
		} else {
			Logging.logInfo("Active FIAM exists. Skipping trigger")
		}
	}
	override fun onPasswordEntered(password: String) {
		when (kind) {
			16 -> {
				val fragment = first as SalariedBankStatementFragment
				val path = second as Uri
				// The loading state is shown before the upload starts, so the listener passed to
				// upload can end it.
				fragment.loadingDialog?.show()
				fragment.fileUploader?.upload(path, password, BankProofUploadListener(fragment))
			}
			17 -> {
				val activity = first as SalariedEmpAddBankAccountActivity
				val path = second as Uri
				activity.loadingDialog?.show()
				activity.fileUploader?.upload(path, password, BankProofUploadCallback2(activity))
			}
			else -> {
				val fragment = first as DocUploadFragment
				val path = second as Uri
				val adapter = fragment.docListAdapter
				// The adapter is marked as uploading and redrawn before the upload starts.
				adapter.isUploading = true
				adapter.notifyDataSetChanged()
				fragment.fileUploader?.upload(path, password, PdfDocumentCallback(fragment))
			}
		}
	}
	override fun forwardEvent(event: UploadEvent) {
		val primary = first as UploadChain.DocumentUploader
		val secondary = second as UploadChain.DocumentUploader
		// Every event goes to primary first; if primary throws, secondary never receives it.
		primary.forwardEvent(event)
		secondary.forwardEvent(event)
	}
	override fun i() {
		when (kind) {
			14 -> {
				val fragment = first as OpenLoanFragment
				val id = second as String?
				fragment.binding.swipeRefresh.setRefreshing(true)
				// 8 is View.GONE, so the empty-state view also gives up its space while reloading.
				fragment.binding.noDataView.setVisibility(8)
				val adapter = fragment.adapter
				adapter.items = ArrayList()
				adapter.notifyDataSetChanged()
				// Without an id the list is only cleared, not refetched.
				if (id != null) {
					fragment.openLoanViewModel.fetchLoans(id)
				}
				// The spinner is turned off as soon as fetchLoans returns.
				fragment.binding.swipeRefresh.setRefreshing(false)
			}
			else -> {
				val activity = first as UploadStudyInformationActivity
				val refreshLayout = second as SwipeRefreshLayout?
				if (refreshLayout != null) {
					refreshLayout.setRefreshing(false)
				}
				// Reloads only with a connection; otherwise only a toast is shown and the list is
				// left as it is.
				if (NetworkUtils.isConnected(activity)) {
					activity.fetchEducationList()
				} else {
					val builder = CustomToast.Builder(activity)
					// -1 is 0xFFFFFFFF, opaque white in ARGB.
					builder.textColor = -1
					builder.backgroundColor = activity.getResources().getColor(com.nordavex.app.R.color.pumpkin_orange)
					builder.borderColor = activity.getResources().getColor(com.nordavex.app.R.color.pumpkin_orange)
					builder.duration = 1
					builder.gravity = 17
					builder.build()
					builder.show()
				}
			}
		}
	}
	override fun onTaskComplete(task: Task<Any?>): Any? {
		val holder = first as Holder
		val key = second as String
		// The pending entry is removed under the holder's lock; the task itself is passed on
		// unchanged, so later continuations see the same result.
		synchronized(holder) {
			holder.pending.remove(key)
			return task
		}
	}
	/**
	 * Each branch stores or wires up the completer and returns a descriptive string, not a result
	 * value.
	 */
	override fun onFutureResult(completer: FutureAdapter.Completer<Any?>): Any? {
		when (kind) {
			0 -> {
				val reference = first as AtomicReference<Any?>
				val name = second as String
				// The completer is kept in the reference so code outside this call can complete it
				// later.
				reference.set(completer)
				return name + "-Surface"
			}
			1 -> {
				val surface = first as SettableSurface
				val size = second as Size
				surface.completer = completer
				return "SettableFuture size: " + size + " hashCode: " + surface.hashCode()
			}
			2 -> {
				val provider = first as androidx.camera.lifecycle.c_2
				val runtime = second as CameraRuntime
				// Chaining the future and adding its callback happen while holding the monitor of
				// provider.a.
				synchronized(provider.a) {
					FutureCallbacks.addCallback(FutureChain.from(provider.c).transformAsync(BelongsRetryAction(runtime, 1), DirectExecutor.direct()),
							androidx.camera.lifecycle.b_2(completer, runtime), DirectExecutor.direct())
					return "ProcessCameraProvider-initializeCameraX"
				}
			}
			else -> {
				val recorder = first as VideoRecorder
				val config = second as VideoRecorder.EncoderConfig
				val callback = Callback(recorder, completer, 1)
				val encoderFactory = recorder.encoderFactory
				val executor = recorder.sequentialExecutor
				val setupCallback = EncoderSetupCallback(recorder, callback)
				// Encoder setup is posted to the encoder factory's executor; the audio listener
				// below runs on the recorder's sequential executor.
				encoderFactory.executor.execute(RecorderTask(encoderFactory, executor, setupCallback, 1))
				recorder.audioFuture.addListener(Listener(recorder, completer, callback, config), recorder.sequentialExecutor)
				return "audioEncodingFuture"
			}
		}
	}
	override fun onMenuItemClick(item: MenuItem) {
		val adapter = first as EmiDetailsAdapter
		val holder = second as EmiDetailsAdapter.DetailViewHolder
		// Both inputs lose focus before the selected loan type is written into its field.
		holder.amountInput.clearFocus()
		holder.tenureInput.clearFocus()
		holder.loanTypeInput.setText(item.getTitle())
		AnalyticsTracker2.getInstance(adapter.context).trackEvent("eft_emi_details_select_type_of_loan")
	}
	override fun onSuccess(result: Any?) {
		when (kind) {
			11 -> {
				val syncer = first as EventSyncer
				val message = second as InAppMessage
				val value = result as String
				val transport = syncer.transport
				// The result string is placed in an impression event, which is serialized to bytes
				// and sent.
				val bytes = syncer.createEvent(message, value, CampaignEventType.IMPRESSION_EVENT_TYPE).toByteArray()
				(transport as BelongsRetryAction).send(bytes)
			}
			else -> {
				JBridge.p(first as JBridge, second as String, result as ResultWrapper.Value)
			}
		}
	}
	override fun run() {
		when (kind) {
			8 -> {
				val task = first as DataSyncTask
				val action = second as GeneratedComponentManager
				val syncer = task.eventSyncer
				val message = task.message
				// Test messages skip the installation id lookup and the action logging; click
				// listeners are still notified.
				if (!message.metadata.isTest) {
					syncer.installations.getId().h(MultiFunctionWrapper(syncer, message, 4))
					syncer.logAction(message, "fiam_action", true)
				}
				// Each click listener gets its own task on the shared ListenerRegistry executor.
				for (entry in syncer.listeners.clickListeners.values) {
					val executor = ListenerRegistry.executor
					executor.execute(DispatchRunnable(entry, message, action, 3))
				}
			}
			9 -> {
				(first as CampaignConfigHolder).cachedCampaigns = Deferred.of(second as CampaignSnapshot)
			}
			21 -> {
				// Kind 21 goes through the Functions consumer type; every other kind goes through
				// the Failable one.
				Functions.a(first as Functions.FailableConsumer<Any?, Throwable>, second)
			}
			else -> {
				Failable.b(first as FailableConsumer<Any?, Throwable>, second)
			}
		}
	}
	override fun accept(value: Double) {
		DoubleConsumerChain.acceptBoth(first as FailableDoubleConsumer<Throwable>, second as FailableDoubleConsumer<Throwable>, value)
	}
	override fun accept(left: Any?, right: Any?) {
		BiConsumerChain.acceptBoth(first as FailableBiConsumer<Any?, Any?, Throwable>,
				second as FailableBiConsumer<Any?, Any?, Throwable>, left, right)
	}
	override fun applyAsDouble(value: Double): Double {
		return DoubleOperatorChain.applyCombined(first as FailableDoubleUnaryOperator<Throwable>,
				second as FailableDoubleUnaryOperator<Throwable>, value)
	}
	override fun execute(): Any? {
		val dispatcher = first as GetCashCallbackDispatcher
		val events = second as Iterable<*>
		dispatcher.eventStore.recordEvents(events)
		// The events are only recorded; there is no value to return.
		return null
	}
	override fun test(value: Int): Boolean {
		return IntPredicateChain.testCombined(first as FailableIntPredicate<Throwable>, second as FailableIntPredicate<Throwable>, value)
	}
	override fun test(left: Any?, right: Any?): Boolean {
		return BiPredicateChain.testCombined(first as FailableBiPredicate<Any?, Any?, Throwable>,
				second as FailableBiPredicate<Any?, Any?, Throwable>, left, right)
	}
}
