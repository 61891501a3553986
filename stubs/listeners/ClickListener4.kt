// Stand-in for an SDK's listener type of an observable value (the app's merged dispatcher names it
// listeners.ClickListener4; the SDK is not served by any registry here).
package listeners

interface ClickListener4 {
    /** Told of each new value of an observable.ListenerHub.Registry. */
    fun interface Listener {
        fun onUpdate(value: Any?)
    }
}
