package u30

import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper

/**
 * EPFO analytics of the salaried employment step: events go to [analytics], and every event of
 * the step carries [commonProperties].
 */
class EpfoMessageHandler(val analytics: AnalyticsHelper) {
    val commonProperties: MutableMap<String, Any> = mutableMapOf()

    /** The EPFO message the step shows for the picked joining date, sent as the step's event with its properties. */
    fun showMessage(message: String) {
        analytics.onEvent(AnalyticsEvent("EPFO_Message_Shown", commonProperties + ("message" to message)))
    }
}
