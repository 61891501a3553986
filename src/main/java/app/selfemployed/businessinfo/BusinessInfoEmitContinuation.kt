/*
 * Routes one business info result into the view model. On success it stores the payload in
 * occupationState and then launches fetchBusinessInfoDetails on the IO dispatcher in
 * viewModelScope. An error is emitted on errorFlow only when it is non-null, and the loading flag
 * goes to loadingFlow.
 */
package app.selfemployed.businessinfo

import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import api.response.BaseResponse
import app.business.GetBusinessInfoResponse
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun emitBusinessInfo(
    result: ApiResult<BaseResponse<GetBusinessInfoResponse>>,
    it: BusinessInformationViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            it.occupationState.value = result.data.data
            it.viewModelScope.launch(Dispatchers.IO) {
                fetchBusinessInfoDetails(it)
            }
        }
        is ApiResult.Error -> result.error?.let { e -> it.errorFlow.emit(e) }
        is ApiResult.Loading -> it.loadingFlow.emit(result.isLoading)
    }
}
