/*
 * Holds a template name with card and widget ids, and toString prints all three fields.
 */
package notification.content

/** Carries template tracking metadata. */
class TemplateTrackingMeta(
    val templateName: String,
    val cardId: Int,
    val widgetId: Int
) {

    override fun toString(): String {
        return "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
    }
}
