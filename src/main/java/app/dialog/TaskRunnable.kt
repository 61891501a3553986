package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.b1_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.j0_2
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.platform.u_2
import androidx.core.app.ActivityCompat
import callback.CallbackDispatcher
import capture.CaptureRequestHandle
import capture.CaptureSession
import collection.SmallArraySet
import com.airbnb.lottie.g0_2
import com.appsflyer.internal.AFa1bSDK
import com.appsflyer.internal.AFc1wSDK
import com.google.android.play.core.appupdate.e_2
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity.FunctionObserver
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.rekyc.PanUpdateKycActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.R
import androidx.core.content.ContextCompat
import app.databinding.DialogPanUpdateBinding
import encoding.EncoderInput
import encoding.EncoderTask
import encoding.MediaEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.jvm.functions.Function0
import app.clicks3.SwitchClickListener
import messaging.IntentServiceConnection
import messaging.StoredStringQueue
import app.disbursement.callbacks.DisbursalResultHandler
import recording.RecordingOutput
import recording.VideoRecorder
import recording.VideoSource
import request.DisbursalRequest
import screen.ScreenController
import semantic.NodeAction
import androidx.compose.ui.semantics.SemanticsActions
import semantic.SemanticConfigLookup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import session.SessionPrefs
import state.StateMachine
import task.DeferredAction
import androidx.compose.ui.text.TextRange
import tracking.ChangeTracker
import tracking.TrackedLiveData
import app.util.AppUtils
import worker.HandleCloser
import worker.WorkQueue

/**
 * Runs one of many unrelated actions picked by taskId on target. The target must be the type that
 * taskId's branch casts to, or the cast throws ClassCastException. Any taskId without its own
 * branch falls to the final branch, so its target must be a StudentKycDashboard.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

    // Writes every queued string, each followed by the separator, under the queue's key.
    private fun persistStrings() {
        val stringQueue = target as StoredStringQueue
        // Holding the items lock keeps the list from changing mid-loop, so the stored string
        // matches one consistent list. Every item, the last included, is followed by the
        // separator: items "a" and "b" with separator "," are stored as "a,b,".
        synchronized(stringQueue.items) {
            val editor: SharedPreferences.Editor = stringQueue.prefs.edit()
            val key = stringQueue.key
            val builder = StringBuilder()
            for (s in stringQueue.items) {
                builder.append(s)
                builder.append(stringQueue.separator)
            }
            // commit() writes synchronously and blocks until done, and this happens while the
            // items lock is still held.
            editor.putString(key, builder.toString()).commit()
        }
    }

     override fun run() {
        when (taskId) {
            0 -> {
                val manager = target as ErrorDialogManager
                if (manager.dialog.isShowing) {
                    // Any exception from dismissing is swallowed, so this branch never throws out
                    // of run().
                    try {
                        val dialog = manager.dialog
                        if (dialog != null && dialog.isShowing) {
                            manager.dialog.dismiss()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> (target as b1_2).c(false)
            3 -> {
                val machine = target as StateMachine
                machine.dispatchUpdate(machine)
            }
            4 -> HandleCloser.close((target as WorkQueue.Item).handle)
            5 -> (target as CaptureSession).close()
            6 -> (target as CaptureRequestHandle).future.cancel(true)
            7 -> (target as Surface).release()
            8 -> {
                val recorder = target as VideoRecorder
                var wasRecording = false
                var finalEvent: RuntimeException? = null
                var eventType = 0
                var recordingToStart: VideoRecorder.RecordingRequest? = null
                var outputOptionsToFinalize: RecordingOutput? = null
                // Decisions are made under recorder.lock, while startRecording and finalizeOutput
                // run after the lock is released. Only PENDING_RECORDING and PENDING_PAUSED lead
                // to any action, and PENDING_PAUSED also sets the flag passed to startRecording.
                synchronized(recorder.lock) {
                    val isPending = when (recorder.state) {
                        VideoRecorder.State.PENDING_RECORDING -> true
                        VideoRecorder.State.PENDING_PAUSED -> {
                            wasRecording = true
                            true
                        }
                        else -> false
                    }
                    // There are three outcomes. An active recording means nothing is started or
                    // finalized. An INACTIVE source detaches the pending output and finalizes it
                    // with INACTIVE_SOURCE_ERROR and event type 4. Otherwise the pending recording
                    // is activated.
                    if (isPending) {
                        if (recorder.activeRecording != null) {
                            // Nothing to start or finalize.
                        } else if (recorder.sourceState == VideoSource.SourceState.INACTIVE) {
                            outputOptionsToFinalize = recorder.pendingOutput
                            // pendingOutput is cleared under the lock, so this output is handed on
                            // for finalizing just once.
                            recorder.pendingOutput = null
                            recorder.resetPendingState()
                            finalEvent = VideoRecorder.INACTIVE_SOURCE_ERROR
                            eventType = 4
                        } else {
                            recordingToStart = recorder.activatePendingRecording(recorder.state)
                        }
                    }
                }

                val toStart = recordingToStart
                val toFinalize = outputOptionsToFinalize
                // At most one of these is non-null, so a run either starts a recording or
                // finalizes an output, never both.
                if (toStart != null) {
                    recorder.startRecording(toStart, wasRecording)
                } else if (toFinalize != null) {
                    recorder.finalizeOutput(toFinalize, eventType, finalEvent)
                }
            }
            9 -> {
                val encoder: MediaEncoder = target as MediaEncoder
                encoder.executor.execute(EncoderTask(encoder, 1))
            }
            10 -> (target as EncoderInput).release()
            11 -> {
                val view = target as AndroidComposeView
                // B0 is reset before the check, so it stays false even if the check below throws.
                // v0 must be non-null, or !! throws, and it must still be a hover-exit event.
                view.B0 = false
                val hoverExitEvent = view.v0!!
                if (hoverExitEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.L(hoverExitEvent)
            }
            12 -> {
                // Compares the current semantics nodes with the last snapshot and sends the matching accessibility events.
                val wrapper = target as u_2
                var contentChanged = false
                wrapper.d.a(true)
                wrapper.G(wrapper.d.semanticsOwner.rootNode(), wrapper.B)
                val oldNodes = wrapper.q()
                // E's entries from the last pass are copied before E is cleared. Scroll entries
                // found in the copy are reused, and any other scroll entry is created fresh and
                // forced to count as changed.
                val intArr = ArrayList<l2_2>(wrapper.E)
                wrapper.E.clear()

                for (id in oldNodes.keys) {
                    val oldNode = wrapper.A[id]

                    // Ids with no stored old snapshot are skipped, so no change events are sent
                    // for them here.
                    if (oldNode == null) continue

                    val newNode = oldNodes[id]?.a!!

                    for (entry in newNode.unmergedConfig) {
                        var isHeading = false
                        if (entry.key == SemanticsProperties.horizontalScrollRange || entry.key == SemanticsProperties.verticalScrollRange) {
                            val granularity: l2_2
                            val existing: l2_2? = j0_2.g(intArr, id)
                            if (existing != null) {
                                granularity = existing
                            } else {
                                // Create the entry.
                                granularity = l2_2(id, wrapper.E)
                                isHeading = true
                            }
                            // Store for next time.
                            wrapper.E.add(granularity)
                        }
                        // A property counts as changed when its value differs from the old
                        // snapshot's, or when its scroll entry was just created.
                        if (isHeading || entry.value != SemanticConfigLookup.getOrNull(oldNode.b, entry.key)) {
                            if (entry.key == SemanticsProperties.paneTitle) {
                                val newTextValue = entry.value as String
                                // This event is sent only when the old snapshot already had a pane
                                // title. Nodes gaining one are handled after this loop.
                                if (oldNode.b.contains(SemanticsProperties.paneTitle)) {
                                    wrapper.D(id, 8, newTextValue)
                                }
                            } else if (entry.key == SemanticsProperties.stateDescription || entry.key == SemanticsProperties.toggleableState) {
                                u_2.C(wrapper, wrapper.z(id), 2048, 64, 8)
                                u_2.C(wrapper, wrapper.z(id), 2048, 0, 8)
                            } else if (entry.key == SemanticsProperties.progressRange) {
                                u_2.C(wrapper, wrapper.z(id), 2048, 64, 8)
                                u_2.C(wrapper, wrapper.z(id), 2048, 0, 8)
                            } else if (entry.key == SemanticsProperties.selected) {
                                val role = SemanticConfigLookup.getOrNull(newNode.config(), SemanticsProperties.role)
                                if (role != null && role.value == 4) {
                                    if (SemanticConfigLookup.getOrNull(newNode.config(), SemanticsProperties.selected) == true) {
                                        val eventToSend = wrapper.m(wrapper.z(id), 4)
                                        val babyNode = SemanticsNode(newNode.outerNode, true)

                                        val description: String? =
                                            SemanticConfigLookup.getOrNull(babyNode.config(), SemanticsProperties.contentDescription)
                                                ?.let { e_2.p(it) }
                                        val content: String? =
                                            SemanticConfigLookup.getOrNull(babyNode.config(), SemanticsProperties.text)
                                                ?.let { e_2.p(it) }
                                        if (description != null) eventToSend.contentDescription = description

                                        if (content != null) eventToSend.text.add(content)
                                        wrapper.A(eventToSend)
                                    } else {
                                        u_2.C(wrapper, wrapper.z(id), 2048, 0, 8)
                                    }
                                } else {
                                    u_2.C(wrapper, wrapper.z(id), 2048, 64, 8)
                                    u_2.C(wrapper, wrapper.z(id), 2048, 0, 8)
                                }
                            } else if (entry.key == SemanticsProperties.contentDescription) {
                                wrapper.B(wrapper.z(id), 2048, 4, entry.value as List<String>)
                            } else if (entry.key == SemanticsProperties.editableText) {
                                if (j0_2.e(newNode)) {
                                    val oldTextValue: CharSequence =
                                        wrapper.s(oldNode.b) ?: ""
                                    val newText_: CharSequence =
                                        wrapper.s(newNode.unmergedConfig) ?: ""
                                    val newTextValue: CharSequence = wrapper.L(newText_)

                                    // Worked example: old "hello", new "help". The common prefix
                                    // is 3 ("hel"). The suffix loop may check only 5 vs 4 → min 4,
                                    // minus 3 = 1 char, and 'o' differs from 'p', so the suffix is
                                    // 0. That gives removedCount 5-0-3 = 2 and addedCount 4-0-3 =
                                    // 1.
                                    var commonPrefix = 0
                                    val length = oldTextValue.length
                                    val newLength = newText_.length
                                    val minLength =
                                        if (length > newLength) newLength else length
                                    while (commonPrefix < minLength) {
                                        if (oldTextValue[commonPrefix] == newText_[commonPrefix]) {
                                            commonPrefix++
                                        } else {
                                            break
                                        }
                                    }
                                    var commonSuffix = 0
                                    // The suffix is bounded by minLength - commonPrefix, so prefix
                                    // and suffix never overlap. For "aa" → "aaa" the prefix is 2
                                    // and the suffix 0, which gives removed 0 and added 1.
                                    while (commonSuffix < minLength - commonPrefix) {
                                        if (oldTextValue[length - commonSuffix - 1]
                                            == newText_[newLength - commonSuffix - 1]
                                        ) {
                                            commonSuffix++
                                        } else {
                                            break
                                        }
                                    }
                                    val removedCount = length - commonSuffix - commonPrefix
                                    val addedCount = newLength - commonSuffix - commonPrefix
                                    val isGenericEditable = (j0_2.e(oldNode.a) &&
                                            !j0_2.c(oldNode.a) &&
                                            j0_2.c(newNode))
                                    val isDateEntryField = (j0_2.e(oldNode.a) &&
                                            j0_2.c(oldNode.a) &&
                                            !j0_2.c(newNode))
                                    val event: AccessibilityEvent
                                    // When the j0_2.c result differs between the old and new node,
                                    // a different event is built from index 0 to the new length.
                                    // After that event is sent, it is sent again with the current
                                    // selection bounds.
                                    if (isGenericEditable || isDateEntryField) {
                                        event =
                                            wrapper.n(
                                                wrapper.z(id), 0, 0,
                                                newLength, newTextValue
                                            )
                                    } else {
                                        event = wrapper.m(
                                            wrapper.z(id),
                                            AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
                                        )
                                        event.apply {
                                            fromIndex = commonPrefix
                                            this.removedCount = removedCount
                                            this.addedCount = addedCount
                                            beforeText = oldTextValue
                                            text.add(newTextValue)
                                        }
                                    }
                                    event.className = "android.widget.EditText"
                                    wrapper.A(event)
                                    if (isGenericEditable || isDateEntryField) {
                                        val range =
                                            newNode.unmergedConfig.get(SemanticsProperties.textSelectionRange).packedValue
                                        val selectionStart =
                                            (range shr 32).toInt()
                                        val selectionEnd = TextRange.end(range)
                                        event.fromIndex = selectionStart
                                        event.toIndex = selectionEnd
                                        wrapper.A(event)
                                    }
                                } else {
                                    u_2.C(wrapper, wrapper.z(id), 2048, 2, 8)
                                }
                            } else if (entry.key == SemanticsProperties.textSelectionRange) {
                                // The cursor location has changed; report the new selection.
                                val newText = wrapper.s(newNode.unmergedConfig)?.text ?: ""
                                val range =
                                    newNode.unmergedConfig.get(SemanticsProperties.textSelectionRange).packedValue
                                val start = (range shr 32).toInt()
                                val end = TextRange.end(range)
                                wrapper.A(
                                    wrapper.n(
                                        wrapper.z(id), start, end,
                                        newText.length, wrapper.L(newText)
                                    )
                                )
                                wrapper.E(newNode.id)
                            } else if (entry.key == SemanticsProperties.horizontalScrollRange || entry.key == SemanticsProperties.verticalScrollRange) {
                                wrapper.u(newNode.layoutNode)
                                // The !! holds because this branch matches only scroll-range keys,
                                // and for those an entry for this id was added to E earlier in
                                // this same pass.
                                val scope = j0_2.g(wrapper.E, id)!!
                                scope.e = SemanticConfigLookup.getOrNull(newNode.unmergedConfig, SemanticsProperties.horizontalScrollRange)
                                scope.f = SemanticConfigLookup.getOrNull(newNode.unmergedConfig, SemanticsProperties.verticalScrollRange)
                                wrapper.F(scope)
                            } else if (entry.key == SemanticsProperties.focused) {
                                if (entry.value as Boolean) {
                                    wrapper.A(
                                        wrapper.m(
                                            wrapper.z(newNode.id),
                                            8
                                        )
                                    )
                                }
                                u_2.C(
                                    wrapper,
                                    wrapper.z(newNode.id),
                                    2048,
                                    0,
                                    8
                                )
                            } else if (entry.key == SemanticsActions.customActions) {
                                val newActions = newNode.unmergedConfig.get(SemanticsActions.customActions)
                                val oldActions = SemanticConfigLookup.getOrNull(oldNode.b, SemanticsActions.customActions)
                                if (oldActions != null) {
                                    val newActionSet = LinkedHashSet<Any?>()
                                    for (i in 0 until newActions.size) {
                                        Objects.requireNonNull(newActions[i])
                                        newActionSet.add(null)
                                    }
                                    val oldActionSet = LinkedHashSet<Any?>()
                                    for (i in 0 until oldActions.size) {
                                        Objects.requireNonNull(oldActions[i])
                                        oldActionSet.add(null)
                                    }
                                    contentChanged = !(newActionSet.containsAll(oldActionSet) && oldActionSet.containsAll(newActionSet))
                                } else if (newActions.isNotEmpty()) {
                                    contentChanged = true
                                }
                            } else if (entry.value is NodeAction<*>) {
                                val newAction = entry.value as NodeAction<*>
                                val oldAction = SemanticConfigLookup.getOrNull(oldNode.b, entry.key)
                                // Two actions count as equal when they are the same instance, or
                                // when they share a label and both have an action or both lack
                                // one. For example, same label, old action null and new action
                                // non-null is a change.
                                val actionsEqual = if (newAction !== oldAction) {
                                    if (oldAction is NodeAction<*> && newAction.label == oldAction.label) {
                                        val action = newAction.action
                                        (action != null || oldAction.action == null) &&
                                                (action == null || oldAction.action != null)
                                    } else {
                                        false
                                    }
                                } else {
                                    true
                                }
                                contentChanged = !actionsEqual
                            } else {
                                contentChanged = true
                            }
                        }
                    }

                    // A key present in the old snapshot but missing from the new config also
                    // counts as a change.
                    if (!contentChanged) {
                        for ((key) in oldNode.b) {
                            if (!newNode.config().contains(key)) {
                                contentChanged = true
                                break
                            }
                        }
                    }

                    if (contentChanged) {
                        u_2.C(wrapper, wrapper.z(id), 2048, 0, 8)
                    }

                    // The flag is reset for each node, so one node's change does not trigger an
                    // event for the next.
                    contentChanged = false
                }

                // Tracked nodes that no longer carry a pane title are reported and dropped from the tracked set.
                val missingIds = SmallArraySet<Int>(0)
                // Tracked ids whose node is gone or has lost its pane title get a type 32 event
                // with the old title. They are collected first and removed after the loop, because
                // v cannot be changed while it is being iterated.
                for (id in wrapper.v) {
                    val node = wrapper.q()[id]?.a
                    if (node != null && node.config().contains(SemanticsProperties.paneTitle)) {
                        continue
                    }
                    missingIds.add(id)
                    val old: String? = wrapper.A[id]?.b?.let { SemanticConfigLookup.getOrNull(it, SemanticsProperties.paneTitle) }
                    wrapper.D(id, 32, old)
                }

                for (remove in missingIds) {
                    wrapper.v.remove(remove)
                }

                // The old snapshot is rebuilt from the current nodes. v.add returns true only for
                // an id not already tracked, so the type 16 event is sent once each time a pane
                // title appears.
                wrapper.A.clear()
                for (entry in wrapper.q().entries) {
                    if (entry.value.a.config().contains(SemanticsProperties.paneTitle) && wrapper.v.add(entry.key)) {
                        wrapper.D(
                            entry.key,
                            16,
                            entry.value.a.unmergedConfig.get(SemanticsProperties.paneTitle)
                        )
                    }
                    wrapper.A[entry.key] =
                        u_2.g_2(entry.value.a, wrapper.q())
                }
                // The root snapshot is refreshed last, after every node's snapshot, and only then
                // is C cleared.
                wrapper.B = u_2.g_2(wrapper.d.semanticsOwner.rootNode(), wrapper.q())
                wrapper.C = false
            }
            13 -> CallbackDispatcher.Runner.run(target as Function0<Unit>)
            14 -> ActivityCompat.a(target as Activity)
            15 -> {
                val tracker: ChangeTracker = target as ChangeTracker
                // The nested lock order here is syncLock first, then observedState.
                synchronized(tracker.syncLock) {
                    tracker.initialized = false
                    val observedState = tracker.observedState
                    synchronized(observedState) {
                        // Every trigger flag is cleared and needsSync is set, so the next sync
                        // starts from a reset state.
                        Arrays.fill(observedState.triggerFlags, false)
                        observedState.needsSync = true
                    }
                }
            }
            16 -> {
                val liveData: TrackedLiveData = target as TrackedLiveData
                val isActive = liveData.hasActiveObservers()
                if (liveData.refreshQueued.compareAndSet(false, true) && isActive) { // only enqueue if not already queued AND now ready
                    liveData.executor().execute(liveData.refreshRunnable)
                }
            }
            17 -> {
                val drawable = target as g0_2
                val compositionLayer = drawable.q
                if (compositionLayer != null) {
                    try {
                        // An interrupt while waiting to acquire is swallowed, and the progress
                        // update for this run is skipped.
                        drawable.d0.acquire()
                        compositionLayer.updateProgress(drawable.b.currentFraction())
                    } catch (ie: InterruptedException) {
                    } finally {
                        drawable.d0.release()
                    }
                }
            }
            18 -> AFa1bSDK.a(target as AFa1bSDK)
            19 -> AFc1wSDK.a(target as AFc1wSDK)
            20 -> persistStrings()
            21 -> {
                val serviceProcessor: IntentServiceConnection.IntentRequest = target as IntentServiceConnection.IntentRequest
                 // The request is finished right after the warning, even though processing
                 // overran.
                 Log.w("FirebaseMessaging", "Service took too long to process intent: " +  serviceProcessor.intent.action + " App may get closed.")
                serviceProcessor.finish()
            }
            22 -> (target as DeferredAction).perform()
            23 -> {
                val sessionManager = target as SessionPrefs
                // The list is emptied and page reset before page 1 is reloaded, so the new results
                // are not appended to stale items.
                sessionManager.items.clear()
                sessionManager.page = 1
                sessionManager.load(1, sessionManager.requestKey, sessionManager.requestOptions)
            }
            24 -> (target as ScreenController).refresh()
            25 -> {
                val disbursalActivity = target as OtpDisbursalActivity
                // Location is sent as "latitude,longitude". For example, 12.9 and 77.6 become
                // "12.9,77.6".
                val request = DisbursalRequest(true, "A", "${disbursalActivity.latitude}," + disbursalActivity.longitude)
                val referenceId = disbursalActivity.referenceId
                // With a null referenceId nothing is submitted, but the result observer below is
                // still registered.
                if (referenceId != null) {
                    disbursalActivity.disbursementViewModel.submitDisbursal(referenceId, request)
                }
                disbursalActivity.disbursementViewModel.disbursalResult.f(disbursalActivity, FunctionObserver(DisbursalResultHandler(disbursalActivity)))
            }
            26 -> {
                val binding = (target as GetCashFragment).binding
                // The scroll offset is set to the anchor view's bottom edge, measured from its
                // parent's top.
                binding.scrollView.smoothScrollTo(0, binding.content.anchorView.bottom)
            }
            27 -> {
                val activity = target as PanUpdateKycActivity
                val binding: DialogPanUpdateBinding = DialogPanUpdateBinding.inflate(activity.layoutInflater, null)
                // Each run builds and shows a new dialog with its own inflated binding.
                val cloneDialog = Dialog(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                cloneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                cloneDialog.window?.let { AppUtils.setWindowBackgroundColor(0, it) }
                cloneDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                cloneDialog.setContentView(binding.root)
                binding.tvCross.setOnClickListener(SwitchClickListener(activity, 12))
                // Back presses and outside touches do not close this dialog, so the cross button's
                // listener is the way out that is set here.
                cloneDialog.setCancelable(false)
                cloneDialog.setCanceledOnTouchOutside(false)
                cloneDialog.show()
            }
            28 -> {
                val callback = target as SpecificJobInformationDocumentActivity.UploadCallback
                // Both buttons are enabled again together.
                callback.activity.btnUpload.isEnabled = true
                callback.activity.btnSubmit.isEnabled = true
            }
            else -> {
                val activity: StudentKycDashboard = target as StudentKycDashboard;
                with(activity) {
                    ivProfileFlag.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, com.nordavex.app.R.drawable.ic_img_profile_item_changes_flag
                        )
                    )
                }
            }
        }

    }
}
