/*
 * Keeps the HyperServices instance, the current payments callback and the queue of early SDK
 * events in the companion object, so every holder shares them whatever activity it wraps. Both
 * initiate paths register sharedCallback with the SDK, and it either forwards to the current
 * callback or queues the event. initiateWithCallback and process2 set the callback and replay the
 * queue before calling the SDK, while initiate2 and processPayload leave the callback unchanged.
 * Nothing here clears the callback, so once set it only gets replaced.
 */
package app.dortarix

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import `in`.dortarix.services.HyperServices
import java.util.LinkedList
import org.json.JSONObject

// Shares one HyperServices instance; SDK events that arrive while no callback is set are queued.
class HyperServicesHolder constructor(var activity :FragmentActivity){
    companion object {
        /**
         * Built on the first getServices call and reused afterwards, so the container present at
         * that first call decides which constructor built it.
         */
        private var services: HyperServices? = null
        /**
         * Set only by initiateWithCallback and process2, and a later call replaces the earlier
         * callback for all holders.
         */
        private var callback: HyperPaymentsCallback? = null
        private val pendingEvents = LinkedList<DortarixHandlerHolder>()

        private val callbackGate = CallbackGate()

        /**
         * Handed to the SDK on every initiate. It forwards to callback once one is set; until then
         * it records the event in pendingEvents.
         */
        var sharedCallback: HyperPaymentsCallback = object : HyperPaymentsCallback {
            override fun getMerchantView(group: ViewGroup?, type: MerchantViewType?): View? {
                if (callbackGate.isCallbackUnset()) {
                    val holder = DortarixHandlerHolder()
                    holder.type = PendingEventType.getMerchantView
                    pendingEvents.add(holder)
                } else {
                    return callback?.getMerchantView(group, type)
                }
                // While no callback is set, the SDK receives null here.
                return null
            }

            override fun onEvent(event: JSONObject?, fragment: DortarixResponseHandler?) {
                val eventName = event?.optString("event", "")

                if (callbackGate.isCallbackUnset()) {
                    val holder = DortarixHandlerHolder()
                    holder.type = PendingEventType.onEvent
                    // The response handler and the event JSON are queued with the type.
                    holder.responseHandler = fragment
                    holder.event = event
                    pendingEvents.add(holder)
                } else {
                    callback?.onEvent(event, fragment)
                }
            }

            override fun onStartWaitingDialogCreated(view: View?) {
                if (callbackGate.isCallbackUnset()) {
                    val holder = DortarixHandlerHolder()
                    holder.type = PendingEventType.onStartWaitingDialogCreated
                    holder.view = view
                    pendingEvents.add(holder)
                } else {
                    callback?.onStartWaitingDialogCreated(view)
                }
            }

            override fun createDortarixSafeWebViewClient(): WebViewClient? {
                // No implementation
                return null
            }
        }

        /**
         * Hands the events queued while no callback was set to the one now set, oldest first, and
         * empties the queue. A queued getMerchantView was already answered with null.
         */
        private fun replayPendingEvents() {
            while (pendingEvents.isNotEmpty()) {
                val holder = pendingEvents.poll()
                // A queued getMerchantView carries no arguments, so it falls to the empty branch
                // and is dropped.
                when (holder.type) {
                    PendingEventType.onEvent -> callback?.onEvent(holder.event, holder.responseHandler)
                    PendingEventType.onStartWaitingDialogCreated -> callback?.onStartWaitingDialogCreated(holder.view)
                    else -> {}
                }
            }
        }

        /**
         * Reads the companion's callback at each call, so a callback set later takes effect from
         * the next SDK event.
         */
        class CallbackGate {
            fun isCallbackUnset(): Boolean {
                return callback == null
            }
        }
    }
    /**
     * Checked on every initiate and process call to pick the overload with or without a container.
     */
    var container: ViewGroup? = null

    fun getServices(): HyperServices {
        // For example, if container is null on the first call, the one-argument constructor is
        // used, and setting container later does not rebuild the instance.
        if (services == null) {
            services = container?.let { HyperServices(activity , it) }
        }
        if (services == null) {
            services = HyperServices(activity)
        }
        return services!!
    }

    /**
     * Returns true when the SDK is not initialised, otherwise the negation of onBackPressed; the
     * check itself creates the instance if none exists yet.
     */
    fun handleBackPressed(): Boolean {
        return if (isServicesInitialised()) {
            !getServices().onBackPressed()
        } else {
            true
        }
    }

    /**
     * Registers sharedCallback without setting a callback, so events from this initiate are queued
     * until initiateWithCallback or process2 sets one.
     */
    fun initiate2(payload: JSONObject) {
        Log.e("PaymentStatus", "DebugInitiateAPI: InitiateSDK hit")
        if (container != null) {
            getServices().initiate(activity, container!!, payload, sharedCallback)
        } else {
            getServices().initiate(activity, payload, sharedCallback)
        }
    }

    fun initiateWithCallback(payload: JSONObject, hyperPaymentsCallback: HyperPaymentsCallback) {
        // The callback is set and the queue replayed before initiate, so earlier events reach it
        // ahead of the events from this initiate.
        HyperServicesHolder.callback = hyperPaymentsCallback
        replayPendingEvents()
        if (container != null) {
            getServices().initiate(activity, container!!, payload, sharedCallback)
        } else {
            getServices().initiate(activity, payload, sharedCallback)
        }
    }

    fun process2(jsonObject: JSONObject, hyperPaymentsCallback: HyperPaymentsCallback) {
        HyperServicesHolder.callback = hyperPaymentsCallback
        replayPendingEvents()
        // process takes no callback, and events still come through the sharedCallback registered
        // at initiate, which now forwards to the callback set here.
        if (container != null) {
            getServices().process(activity, container!!, jsonObject)
        } else {
            getServices().process(activity, jsonObject)
        }
    }

    /**
     * Leaves the callback as it is, so if none is set yet, events from this call are queued.
     */
    fun processPayload(jsonObject: JSONObject) {
        if (container != null) {
            getServices().process(activity, container!!, jsonObject)
        } else {
            getServices().process(activity, jsonObject)
        }
    }

    fun isServicesInitialised(): Boolean {
        return getServices().isInitialised()
    }

    fun resetActivity2(activity: FragmentActivity) {
        getServices().resetActivity(activity)
    }

    enum class PendingEventType {
        onEvent, onStartWaitingDialogCreated, getMerchantView
    }

    init
    {
        callback = callback
    }

}
