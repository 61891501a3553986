/*
 * Collects the view model's finish-workflow events into FinishWithResultCollector, failing at once
 * if the scope is already cancelled.
 */
package co.belrabex.hyperkyc.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun HKMainActivity.observeFinishWithResultState(scope: CoroutineScope) {
    scope.ensureActive()
    mainVM.finishWorkflowEventFlow.collect(FinishWithResultCollector(scope, this))
}
