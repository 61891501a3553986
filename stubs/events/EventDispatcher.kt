// Stand-in for an SDK's event dispatcher (the app's merged dispatcher names it events.EventDispatcher;
// the SDK is not served by any registry here): the queue of events waiting to be dispatched.
package events

import java.util.concurrent.LinkedBlockingQueue

object EventDispatcher {
    /** Events waiting to be dispatched, oldest first. */
    @JvmField
    val queue = LinkedBlockingQueue<Any>()

    /** Marks a listener of dispatched events. */
    interface DispatchListener
}
