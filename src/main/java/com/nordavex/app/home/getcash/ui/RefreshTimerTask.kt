/*
 * Timer task that, when fired on the timer's thread, posts a DispatchRunnable built from the
 * pending data and the fragment onto the fragment's delayHandler.
 */
package com.nordavex.app.home.getcash.ui

import api.UserProfilePendingData
import app.clicklisteners.DispatchRunnable
import java.util.TimerTask

internal class RefreshTimerTask(
    private val fragment: GetCashFragment,
    private val pendingData: UserProfilePendingData
): TimerTask() {
    override fun run() {
        val handler = fragment.delayHandler
        // Throws NullPointerException if delayHandler is null when the timer fires.
        handler!!.post(DispatchRunnable(pendingData, fragment, 0))
    }
}
