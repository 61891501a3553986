// Stand-in for the MoEngage push SDK's payload helpers (the app's copy of the SDK internals names it
// push.PayloadUtils; the vendor SDK is not served by any registry here): the JSON form of a
// template's tracking meta that is put into a payload.
package push

import notification.content.TemplateTrackingMeta
import org.json.JSONObject

object PayloadUtils {
    @JvmStatic
    fun templateTrackingMetaToJson(meta: TemplateTrackingMeta): String =
        JSONObject()
            .put("templateName", meta.templateName)
            .put("cardId", meta.cardId)
            .put("widgetId", meta.widgetId)
            .toString()
}
