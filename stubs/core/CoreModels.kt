// Stand-ins for value types of the MoEngage core SDK (the app's copy of the SDK internals names them
// core.ComplianceType, core.Attribute, core.AttributeType, core.Settings, core.AnalyticsEvent,
// core.SyncJobParameters and core.SyncJobResult; the vendor SDK is not served by any registry here).
package core

import org.json.JSONObject

/** The privacy rule under which the user's data must be cleared. */
enum class ComplianceType { GDPR }

/** Where an attribute belongs. */
enum class AttributeType { DEVICE }

/** A named attribute value tracked for the user or the device. */
class Attribute(val name: String, val value: Any, val type: AttributeType)

/** A stored name/value pair, the value in its string form. */
data class Settings(val name: String, val value: String)

/** An event to track, with its attributes as JSON. */
class AnalyticsEvent(val name: String, val attributes: JSONObject) {
    val timeMillis: Long = System.currentTimeMillis()
}

/** A scheduled sync job: its id and whom to tell when it has finished. */
class SyncJobParameters(val jobId: Int, val callback: Callback) {
    fun interface Callback {
        fun onJobComplete(result: SyncJobResult)
    }
}

/** The result of a finished sync job. */
class SyncJobResult(val jobId: Int)
