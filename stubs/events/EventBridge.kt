// Stand-in for the MoEngage SDK's event bridge (the app's copy of the SDK internals names it
// events.EventBridge; the vendor SDK is not served by any registry here). Each handled event is kept,
// with its state and time, in arrival order so it can be read back; listeners are told of each one.
package events

class EventBridge {

    class HandledEvent(val event: String, val state: Any?, val timeMillis: Long)

    private val handled = ArrayList<HandledEvent>()
    private val listeners = ArrayList<(String, Any?) -> Unit>()

    fun addListener(listener: (String, Any?) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun handleEvent(event: String, state: Any?) {
        synchronized(handled) { handled.add(HandledEvent(event, state, System.currentTimeMillis())) }
        val current = synchronized(listeners) { ArrayList(listeners) }
        for (listener in current) listener(event, state)
    }

    fun handledEvents(): List<HandledEvent> = synchronized(handled) { ArrayList(handled) }
}
