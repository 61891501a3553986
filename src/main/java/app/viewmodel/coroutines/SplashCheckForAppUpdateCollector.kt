/*
 * Asks the repository whether an app update exists for this client's OS, version name and version
 * code, then collects every result it emits.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import com.nordavex.app.network.apicall.Constant

suspend fun SplashScreenViewModel.collectAppUpdate() {
    val client = Constant.DEVICE_OS
    val ver = Constant.APPVERSION
    val code = Constant.VERSIONCODE
    // The call suspends until the returned flow completes.
    useCase.repo.checkForAppUpdate(client, ver, code)
        .collect(SplashAppUpdateFlowCollector(this))
}
