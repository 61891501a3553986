/*
 * Suspends the caller, polling every intervalMs milliseconds, until isHyperSnapSDKInitialised
 * returns true, with no timeout.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.core.hv.isHyperSnapSDKInitialised

import kotlinx.coroutines.delay

internal suspend fun waitForHyperSnapSDKInit(intervalMs: Long = 100L) {
    while(!isHyperSnapSDKInitialised()) {
        delay(intervalMs)
    }
}
