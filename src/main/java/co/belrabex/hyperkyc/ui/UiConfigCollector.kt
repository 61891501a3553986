/*
 * Turns UI-config network states into activity updates and resumes a waiting coroutine once a
 * final config is known. Loading hides retry and shows the loader. Failure or success stores a
 * config on the activity, applies it with setUIConfig and resumes the continuation with that same
 * config.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.setUIConfig
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector

internal class UiConfigCollector(
    private val activity: HKMainActivity,
    private val binding: HkActivityMainBinding,
    private val continuation: Continuation<HSUIConfig>
) :
    FlowCollector<NetworkUIState<HSUIConfig>> {

    override suspend fun emit(value: NetworkUIState<HSUIConfig>) {
        when (value) {
            is NetworkUIState.Loading -> {
                activity.showRetry(false)
                binding.lavLoader.visibility = View.VISIBLE
            }

            is NetworkUIState.Failed,
            is NetworkUIState.NetworkFailure,
            -> {
                // Both failure kinds fall back to a default-constructed HSUIConfig, so the waiting
                // caller still receives a usable value.
                activity.uiColorConfigData = HSUIConfig()
                setUIConfig(activity, activity.uiColorConfigData)
                continuation.resume(activity.uiColorConfigData)
            }

            is NetworkUIState.Success -> {
                activity.uiColorConfigData = value.data
                setUIConfig(activity, activity.uiColorConfigData)
                continuation.resume(activity.uiColorConfigData)
            }
        }
    }
}
