/*
 * Wraps a failWithError call on the given activity, doc data and multipleOCR flag as a no-argument
 * function.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData

internal class FailDocFlowLambda(
    private val activity: HKMainActivity,
    private val docData: HyperKycData.DocData,
    private val multipleOCR: Boolean,
) : () -> Unit {

    override fun invoke() {
        failWithError(activity, docData, multipleOCR)
    }
}
