/*
 * Sends the request to the data source and emits one ApiResult into the flow: the body, a parsed
 * error response, or a mapped exception.
 */
package app.createticket.repo

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import app.activity.CreateTicketRequest
import com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<List<String>>>>.createExternalTicketSuspend(
    dataSource: CreateTicketDataSource,
    createTicketRequest: CreateTicketRequest
) {
    val result = try {
        val res = dataSource.createExternalTicket(createTicketRequest)
        // A success status with a null body still goes to ErrorParser, together with the status
        // code.
        if (res.isSuccessful && res.body() != null) {
            ApiResult.Success(res.body()!!)
        } else {
            ErrorParser.parseError(res.errorBody(), res.code(), null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mapCreateExternalTicketError(e)
    }
    // Emit sits outside the try, so an exception thrown by the collector is not remapped as a
    // ticket error.
    emit(result)
}
