// Stand-in for the KYC SDK's HyperKyc entry object (anonymised package co.belrabex, no artifact serves
// it): events the web core raises during a flow go to the listeners the app registered; the events
// are also kept, in order, for events().
package co.belrabex.hyperkyc

import org.json.JSONObject

object HyperKyc {

    private val listeners = mutableListOf<(JSONObject) -> Unit>()
    private val events = mutableListOf<JSONObject>()

    @Synchronized
    fun addEventListener(listener: (JSONObject) -> Unit) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeEventListener(listener: (JSONObject) -> Unit) {
        listeners.remove(listener)
    }

    fun dispatchEvent(event: JSONObject) {
        val current = synchronized(this) {
            events.add(event)
            listeners.toList()
        }
        current.forEach { it(event) }
    }

    @Synchronized
    fun events(): List<JSONObject> = events.toList()
}
