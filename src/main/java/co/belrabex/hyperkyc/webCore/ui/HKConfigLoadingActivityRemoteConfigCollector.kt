/*
 * Reacts to each remote config fetch state by updating the loading screen and choosing how the
 * activity proceeds. Every state except Loading logs a fetch status event with the milliseconds
 * since fetchStartTime. Failed and NetworkFailure both hide the loader and show retry with the
 * same action and message. Success and null both clear retry and start the flow, Success with the
 * fetched config and null without one.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.view.View
import com.nordavex.app.R
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.databinding.HkActivityWorkflowLoadingBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import kotlinx.coroutines.flow.FlowCollector

private class HKConfigLoadingActivityRemoteConfigCollector(
    private val fetchStartTime: Long,
    private val activity: HKConfigLoadingActivity,
    private val binding: HkActivityWorkflowLoadingBinding
) : FlowCollector<NetworkUIState<HSRemoteConfig>?> {
    override suspend fun emit(value: NetworkUIState<HSRemoteConfig>?) {
        // Computed on each emission, including Loading, though only the other states log it; e.g.
        // a start of 1000 and an emit at 1450 give 450.
        val timeElapsed = (System.currentTimeMillis() - fetchStartTime)
        when (value) {
            is NetworkUIState.Loading -> {
                activity.showRetry(false)
                binding.lavWorkflowLoader.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.GONE
            }

            is NetworkUIState.Failed -> {
                // Only Failed passes its throwable and reason to the log; NetworkFailure logs both
                // as null.
                val reason = value.reason
                val t = value.t
                activity.logRemoteConfigFetchStatusEvent(
                    "failed",
                    t,
                    reason,
                    timeElapsed
                )
                binding.lavWorkflowLoader.visibility = View.GONE
                activity.showRetry(
                    true,
                    actionArg = 111,
                    retryError = activity.getString(R.string.hk_api_error_message)
                )
            }

            is NetworkUIState.NetworkFailure -> {
                activity.logRemoteConfigFetchStatusEvent(
                    "network_failure", null, null, timeElapsed
                )
                binding.lavWorkflowLoader.visibility = View.GONE
                activity.showRetry(
                    true,
                    actionArg = 111,
                    retryError = activity.getString(R.string.hk_api_error_message)
                )
            }

            is NetworkUIState.Success -> {
                activity.logRemoteConfigFetchStatusEvent(
                    "success", null, null, timeElapsed
                )
                activity.showRetry(false)
                activity.startFlow(value.data)
            }

            // A null state is logged as notFound but still starts the flow, passing no config.
            null -> {
                activity.logRemoteConfigFetchStatusEvent(
                    "notFound", null, null, timeElapsed
                )
                activity.showRetry(false)
                activity.startFlow()
            }
        }
    }
}
