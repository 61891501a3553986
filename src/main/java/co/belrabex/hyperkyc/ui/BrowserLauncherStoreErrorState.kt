/*
 * Stores an HVError with code 3 as a module's state through the activity view model's low-memory
 * state handler.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hypersnapsdk.objects.HVError

private suspend fun HKMainActivity.storeErrorState(moduleID: String) {
    val nonSerializableData = HKStateData(
        hvError = HVError(3, null)
    )
    // The handler's own activity-recreated check decides whether the view model must be recreated.
    mainVM.lowMemoryStateHandler.storeState(
        stateData = nonSerializableData,
        moduleId = moduleID,
        viewModelNeedsToBeRecreated = mainVM.lowMemoryStateHandler.isActivityRecreated()
    )
}
