/*
 * Collects the repository's business info flow and passes each result to emitBusinessInfo. fetch
 * suspends until that flow completes.
 */
package app.selfemployed.businessinfo

import api.response.ApiResult
import api.response.BaseResponse
import app.business.GetBusinessInfoResponse
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object BusinessInfoFetchContinuation {

    suspend fun fetch(it: BusinessInformationViewModel) {
        it.repository.getBusinessInfo()
            .collect(BusinessInfoFlowCollector(it))
    }

    private class BusinessInfoFlowCollector(private val it: BusinessInformationViewModel) :
        FlowCollector<ApiResult<BaseResponse<GetBusinessInfoResponse>>> {
        override suspend fun emit(value: ApiResult<BaseResponse<GetBusinessInfoResponse>>) =
            withContext(Dispatchers.Main.immediate) {
                emitBusinessInfo(value, it)
            }
    }

}
