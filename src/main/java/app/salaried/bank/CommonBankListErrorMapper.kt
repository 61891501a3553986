package app.salaried.bank

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.CommonBankListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a failure of the common bank list flow as an error result. Reuses
 * the shared mapSalariedBankError helper from BankDetailsErrorMapper.kt.
 */
suspend fun FlowCollector<ApiResult<BaseResponse<List<CommonBankListResponse>>>>.emitCommonBankListError(e: Throwable) {
    // e must be an Exception; the cast throws for any other Throwable.
    emit(mapSalariedBankError(e as Exception))
}
