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
    name = sectionVisited.toConstant(),
    params = mapOf("Profession Type" to professionType.label),
    destinations = listOf(ThirdPartyProvider.CLEVER_TAP)
)
