/*
 * Provides stateless checks: whether UTM params carry no data, whether an id fully matches any of
 * a set of regexes, and whether two values sum below a limit.
 */
package core.compliance

import logging.Logger
import app.tracking.UtmParams
import java.util.regex.Pattern

public class CoreEvaluator {

    /**
     * Null params count as empty. Otherwise every field must be null or empty.
     */
    public fun isEmptyEvent(utmParams: UtmParams?): Boolean = when (utmParams) {
        null -> true
        else -> utmParams.source.isNullOrEmpty() &&
            utmParams.medium.isNullOrEmpty() &&
            utmParams.campaignName.isNullOrEmpty() &&
            utmParams.campaignId.isNullOrEmpty() &&
            utmParams.content.isNullOrEmpty() &&
            utmParams.term.isNullOrEmpty() &&
            utmParams.extras.isEmpty()
    }

    /**
     * Returns false at the first full match, so "test.*" with "test1" gives false. An invalid
     * pattern is logged and gives true.
     */
    public fun isUniqueIdExcluded(uniqueIdRegexList: MutableSet<String>, trackedUniqueId: String): Boolean {
        try {
            uniqueIdRegexList.forEach {
                if (Pattern.matches(it, trackedUniqueId)) {
                    return false
                }
            }
        } catch (e: Exception) {
            Logger.Companion.log(1, e) { "Core_MoECoreEvaluator isValidUniqueId() : " }
        }
        return true
    }

    public fun isSumBelow(first: Long, second: Long, limit: Long): Boolean {
        return (first + second) < limit
    }
}
