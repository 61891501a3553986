/*
 * Saves a low-memory state for a module: an HKStateData holding an HVError with code 3, stored
 * with the handler's own recreated flag.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hypersnapsdk.objects.HVError

private suspend fun HKWebCoreActivity.storeLowMemoryState(
    moduleId: String
) {
    val stateData = HKStateData(
        hvError = HVError(3, null)
    )
    webCoreVM.lowMemoryStateHandler.storeState(
        stateData,
        moduleId,
        webCoreVM.lowMemoryStateHandler.isActivityRecreated()
    )
}
