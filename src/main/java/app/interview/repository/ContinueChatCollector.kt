/*
 * Calls the data source's continueChat once with the request, interview id and retry flag, then
 * emits the outcome to the collector as a single ApiResult. A successful response with a non-null
 * body becomes Success. Any other response goes to ErrorParser with its error body and status
 * code. An Exception thrown during the call or body conversion is mapped by type to an
 * ApiFailureException inside Error. The emit sits outside the try.
 */
package app.interview.repository

import api.error.ErrorParser
import api.response.ApiResult
import app.interview.ChatRequestData
import app.interview.ChatResponseData
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class ContinueChatCollector(
    private val repository: InterviewRepositoryImpl,
    private val chatData: ChatRequestData,
    private val interviewId: String,
    private val retry: Boolean,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<ChatResponseData>>) {
        val result: ApiResult<ChatResponseData> = try {
            val response = repository.dataSource.continueChat(
                chatData,
                interviewId,
                retry
            )

            // A successful status with a null body goes to the error branch, which is why the !!
            // below cannot meet null.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Types are checked in order. Only the fallback keeps the original exception as the
            // cause, and its localized message may be null.
            val error = when (e) {
                is NoNetworkException -> {
                    ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
                }

                is ConnectException -> {
                    ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
                }

                is JsonSyntaxException -> ApiFailureException("PARSING_ERROR", null, null)
                else -> ApiFailureException(e.localizedMessage, e, null)
            }
            ApiResult.Error(error)
        }
        collector.emit(result)
    }
}
