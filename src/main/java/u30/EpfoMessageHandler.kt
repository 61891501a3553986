package u30

import app.analytics3.NotificationCallback

/**
 * EPFO analytics of the salaried employment step: events go to [analytics], and every event of
 * the step carries [commonProperties].
 */
class EpfoMessageHandler(val analytics: NotificationCallback) {
    val commonProperties: MutableMap<String, Any> = mutableMapOf()
}
