/*
 * Builds the analytics event for toggling WhatsApp messages in Settings by passing its name,
 * property map and provider list to AnalyticsEvent. It also gives the event value equality over
 * its four fields.
 */
package app.settings.analytics

import analytics.model.ProfessionType
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

/**
 * The provider list is built by listOf from CLEVER_TAP alone, and the Source property is always
 * "Settings".
 */
class SettingsWhatsAppToggledEvent(
    val externalUserId: String,
    val professionType: ProfessionType,
    val optIn: String
) : AnalyticsEvent(
    "Settings WhatsApp Toggled",
    mapOf(
        Pair("Source", "Settings"),
        Pair("Profession Type", professionType.label),
        Pair("External User Id", externalUserId),
        Pair("MSG-whatsapp", optIn)
    ),
    listOf(ThirdPartyProvider.CLEVER_TAP)
) {
    /**
     * Kept as a field so that equals, hashCode and toString include it; because it is constant, it
     * never tells two events apart.
     */
    val source = "Settings"

    /**
     * Folds the fields with the multiplier 31 in the same order equals checks them, so equal
     * events always hash alike.
     */
    override fun hashCode(): Int {
        var result = externalUserId.hashCode() * 31
        result = (professionType.hashCode() + result) * 31
        result = (source.hashCode() + result) * 31
        return optIn.hashCode() + result
    }

    override fun toString(): String =
        "SettingsWhatsAppToggled(externalUserId=$externalUserId, professionType=$professionType, source=$source, optIn=$optIn)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsWhatsAppToggledEvent) return false
        if (externalUserId != other.externalUserId) return false
        if (professionType != other.professionType) return false
        if (source != other.source) return false
        if (optIn != other.optIn) return false
        return true
    }
}
