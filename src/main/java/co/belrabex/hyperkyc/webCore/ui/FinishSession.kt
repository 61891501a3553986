/*
 * Logs a session-end analytics event with the status, then finishes with the results and the
 * current transaction ID.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.core.hv.AnalyticsLogger

fun HKWebCoreActivity.finishSession(
    status: String, errorCode: Int?, errorMessage: String?, resultsMap: MutableMap<String, String>
) {
    AnalyticsLogger.logUserSessionEndEvent(status)
    finish(
        status, errorCode, errorMessage, resultsMap, hyperBrilaRix.transactionId
    )
}
