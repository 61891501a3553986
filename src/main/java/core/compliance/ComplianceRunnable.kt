/*
 * Runs the tracker's handler with the given context, always passing false for forceRefresh.
 */
package core.compliance

import android.content.Context

internal class ComplianceRunnable(private val helper: AppStatusTracker, private val context: Context) : Runnable {
     val forceRefresh = false
    override fun run() {
        helper.handler.handle(context,forceRefresh)
    }
}
