/*
 * Fetches one user's bank details through the data source and emits exactly one ApiResult per
 * call. A success needs both a 2xx status and a non-null body. Any other response sends its error
 * body and HTTP code to ErrorParser. Thrown exceptions go through mapSalariedBankError instead.
 */
package app.salaried.bank

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BankDetailsResponse
import com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource.SalariedInBankDataSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the bank details of [userId] and emits the body, the parsed error or the mapped failure.
 */
suspend fun FlowCollector<ApiResult<BaseResponse<BankDetailsResponse>>>.emitBankDetails(
    dataSource: SalariedInBankDataSource,
    userId: String,
) {
    val result: ApiResult<BaseResponse<BankDetailsResponse>> = try {
        val response = dataSource.getBankDetails(userId, 0)
        // A 2xx response with an empty body does not count as a success. It falls through to
        // ErrorParser.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mapSalariedBankError(e)
    }
    // The emit sits outside the try. An exception thrown by the downstream collector therefore
    // propagates, instead of being caught and followed by a second emit.
    emit(result)
}
