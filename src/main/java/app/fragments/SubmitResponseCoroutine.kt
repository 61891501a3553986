/*
 * Finishes the host activity after a submit response from SalariedInfoStep4Fragment, but only when
 * that response looks successful.
 */
package app.fragments

import api.response.BaseResponse
import app.analytics3.AnalyticsEvent

// Collector used in SalariedInfoStep4Fragment.apiObservers
class SubmitResponseCoroutine(
    private val fragment: SalariedInfoStep4Fragment
) : Function1<BaseResponse<Any?>, Unit> {
    override fun invoke(response: BaseResponse<Any?>) {
        // A code of 200 or a non-null data counts as success; any other response does nothing, and
        // the screen stays open.
        if ((response.code == 200) or (response.data != null)) {
            val useCase = fragment.epfoAnalyticsUseCase
            useCase.analytics.onEvent(
                AnalyticsEvent("Employment_Section_Submitted", properties = useCase.commonProperties)
            )
            fragment.activity?.finish()
        }
    }
}
