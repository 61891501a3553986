/*
 * Suspends while delegating straight to storeUIConfig on the same HKMainActivity.
 */
package co.belrabex.hyperkyc.ui

suspend fun HKMainActivity.storeWorkflowUiConfig() {
    storeUIConfig()
}
