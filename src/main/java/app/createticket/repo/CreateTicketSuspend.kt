/*
 * Posts a prepared RequestBody through the data source and turns the response or the exception
 * into a single emitted ApiResult.
 */
package app.createticket.repo

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody

internal suspend fun FlowCollector<ApiResult<BaseResponse<List<String>>>>.createTicketSuspend(
    dataSource: CreateTicketDataSource,
    body: RequestBody
) {
    val result = try {
        val res = dataSource.createTicket(body)
        // A body is required as well as a success status; otherwise ErrorParser builds the result
        // from the error body and status code.
        if (res.isSuccessful && res.body() != null) {
            ApiResult.Success(res.body()!!)
        } else {
            ErrorParser.parseError(res.errorBody(), res.code(), null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Exceptions from the call or from ErrorParser land here and are printed before mapping.
        mapCreateTicketError(e)
    }
    emit(result)
}
