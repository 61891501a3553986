/*
 * Starts the workflow by delegating to the activity's startWorkflow method.
 */
package co.belrabex.hyperkyc.ui

private suspend fun HKMainActivity.startWorkFlow() {
    startWorkflow()
}
