/*
 * Reacts to a submit response from SalariedInfoStep4Fragment by logging
 * Employment_Section_Submitted with the use case's common properties and finishing the host
 * activity, without reading the response.
 */
package app.fragments

import api.response.BaseResponse
import app.analytics3.AnalyticsEvent

// Collector used in SalariedInfoStep4Fragment.apiObservers
class EpfoSubmitCoroutine(
    private val fragment: SalariedInfoStep4Fragment
) : Function1<BaseResponse<Any?>, Unit> {
    override fun invoke(response: BaseResponse<Any?>) {
        val useCase = fragment.epfoAnalyticsUseCase
        useCase.analytics.onEvent(
            AnalyticsEvent("Employment_Section_Submitted", properties = useCase.commonProperties)
        )
        fragment.activity?.finish()
    }
}
