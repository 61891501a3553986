/*
 * Fetches ticket-creation data for a code and emits one ApiResult: the response body, a parsed
 * server error, or a mapped exception.
 */
package app.createticket.repo

import api.error.ErrorParser
import api.response.ApiResult
import app.activity.ActivityIdResponse
import com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<ActivityIdResponse>>.getActivityIdSuspend(
    dataSource: CreateTicketDataSource,
    code: String
) {
    val result = try {
        val res = dataSource.getDataToCreateTicket(code)
        // Both a success status and a non-null body are needed before the body is wrapped as
        // success.
        if (res.isSuccessful && res.body() != null) {
            ApiResult.Success(res.body()!!)
        } else {
            ErrorParser.parseError(res.errorBody(), res.code(), null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mapGetActivityIdError(e)
    }
    // The emit is left out of the try, so a collector failure propagates instead of becoming an
    // error result.
    emit(result)
}
