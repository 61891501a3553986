/*
 * Sends a device token capture request through the repository and collects its results with the
 * device token collector, suspending until the flow ends.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import app.model3.DeviceTokenCaptureRequestModel

suspend fun SplashScreenViewModel.captureDeviceToken(deviceTokenCapture: DeviceTokenCaptureRequestModel) {
    useCase.repo.deviceTokenCapture(deviceTokenCapture)
        .collect(SplashDeviceTokenFlowCollector(this))
}
