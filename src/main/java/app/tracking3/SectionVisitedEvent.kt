package app.tracking3

import analytics.model.ProfessionType
import app.analytics3.AnalyticsEvent
import analytics4.ThirdPartyProvider
import `in`.SectionVisit

/**
 * Analytics event for tracking various sections of the app.
 *
 * @param sectionVisited The section visited by the user.
 * @param professionType The profession type of the user.
 */
class SectionVisitedEvent(
    sectionVisited: SectionVisit,
    professionType: ProfessionType
) : AnalyticsEvent(
    eventName = sectionVisited.toConstant(),
    properties = mapOf("Profession Type" to professionType.label),
    providers = listOf(ThirdPartyProvider.CLEVER_TAP)
)
