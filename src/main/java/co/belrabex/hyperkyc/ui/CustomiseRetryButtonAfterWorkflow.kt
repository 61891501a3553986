/*
 * Forwards straight to customiseRetryButton on the same HKMainActivity.
 */
package co.belrabex.hyperkyc.ui

fun HKMainActivity.customiseRetryButtonAfterWorkflow() {
    customiseRetryButton()
}
