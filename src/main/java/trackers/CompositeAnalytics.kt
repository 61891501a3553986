package trackers

import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry

/**
 * Hands every event and every entry list to each of the given trackers, in the order given; each
 * tracker keeps only what names its own provider.
 */
class CompositeAnalytics(vararg trackers: AnalyticsHelper) : AnalyticsHelper {
    private val trackers: List<AnalyticsHelper> = trackers.toList()

    override fun onListLoaded(providerList: List<ProviderEntry>) {
        trackers.forEach { it.onListLoaded(providerList) }
    }

    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        trackers.forEach { it.onEvent(analyticsEvent) }
    }
}
