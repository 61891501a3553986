/*
 * Calls the data source's endInterview with the interview id and an optional source. It turns the
 * response, or any thrown Exception, into one ApiResult<ChatEndResponse> and emits it to the
 * collector. Success needs both a successful status and a non-null body; every other response goes
 * through ErrorParser. Exceptions are mapped to ApiFailureException by type, as in
 * ContinueChatCollector.
 */
package app.interview.repository

import api.error.ErrorParser
import api.response.ApiResult
import app.interview.ChatEndResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class EndChatCollector(
    private val repository: InterviewRepositoryImpl,
    private val interviewId: String,
    private val source: String?,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<ChatEndResponse>>) {
        val result: ApiResult<ChatEndResponse> = try {
            val response = repository.dataSource.endInterview(
                interviewId,
                source
            )

            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Checked in order. An exception of none of the three listed types keeps its possibly
            // null localized message and is attached as the cause.
            val error = when (e) {
                is NoNetworkException -> ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
                is ConnectException -> ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
                is JsonSyntaxException -> ApiFailureException("PARSING_ERROR", null, null)
                else -> ApiFailureException(e.localizedMessage, e, null)
            }
            ApiResult.Error(error)
        }
        collector.emit(result)
    }
}
