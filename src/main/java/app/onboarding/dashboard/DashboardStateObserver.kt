/*
 * Reacts to dashboard load results: on success it pushes the payload's inner data into the
 * dashboard view model and, during working hours with the call button disabled, starts the
 * countdown from remainingTime. Any other status is ignored.
 */
package app.onboarding.dashboard

import app.core.resource.Resource
import app.core.resource.ResultState
import app.jaltevio.JalteVioResponse
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel

class DashboardStateObserver(
    private val dashboardViewModel: OnBoardingDashboardViewModel,
    private val timerViewModel: TimerViewModel
) : Function1<Resource<JalteVioResponse>, Unit> {

    override fun invoke(resource: Resource<JalteVioResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                // A null outer or inner data leaves both view models untouched.
                resource.data?.data?.let { status ->

                    dashboardViewModel.updateState(status)

                    // Check if user is in working hours
                    val isWorkingHours = status.isWorkingHour
                    if (isWorkingHours && status.isCallButtonDisabled) {

                        // Start timer when button is disabled
                        status.remainingTime?.let { time ->
                            if (java.lang.Long.parseLong(time) > 0) {
                                status.remainingTime?.let { remaining ->
                                    timerViewModel.startTimer(
                                        java.lang.Long.parseLong(
                                            remaining
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
