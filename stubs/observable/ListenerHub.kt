// Stand-in for an SDK's observable value holder (the app's merged dispatcher names it
// observable.ListenerHub; the SDK is not served by any registry here). A registry keeps the current
// value and its listeners, each with the executor it is told on.
package observable

import listeners.ClickListener4
import java.util.concurrent.Executor

object ListenerHub {

    class Registry(initial: Any? = null) {
        /** Each listener with the executor its updates run on. */
        val listeners: MutableMap<ClickListener4.Listener?, Executor?> = LinkedHashMap()

        /** The current value, which a newly registered listener is given first. */
        @Volatile
        var callback: Any? = initial
            private set

        /** Sets the value and tells every listener on its own executor. */
        fun update(value: Any?) {
            callback = value
            val current = synchronized(listeners) { LinkedHashMap(listeners) }
            for ((listener, executor) in current) {
                if (listener != null && executor != null) executor.execute { listener.onUpdate(value) }
            }
        }
    }
}
