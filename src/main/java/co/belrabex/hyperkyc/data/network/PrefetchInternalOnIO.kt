/*
 * Calls prefetchInternalWork inside onIO, whose lambda supplies the CoroutineScope receiver that
 * the work's async calls need.
 */
package co.belrabex.hyperkyc.data.network

import android.content.Context
import co.belrabex.hyperkyc.utils.extensions.onIO

// prefetch runs on IO
internal suspend fun prefetchInternalOnIO(
    context: Context,
    appId: String,
    workflowId: String,
) = onIO {
    prefetchInternalWork(
        context = context,
        appId = appId,
        workflowId = workflowId
    )
}
