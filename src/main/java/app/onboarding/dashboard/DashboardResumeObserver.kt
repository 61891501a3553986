/*
 * Adapts a lifecycle event callback so that each ON_RESUME of the owner runs the supplied
 * dashboard loader, and every other event is ignored.
 */
package app.onboarding.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class DashboardResumeObserver(
    private val getDashboardData: () -> Unit
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Reload dashboard data on every screen resume
                getDashboardData()
            }
            else -> {}
        }
    }
}
