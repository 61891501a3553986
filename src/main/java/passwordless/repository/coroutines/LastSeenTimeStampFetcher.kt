/*
 * Requests the last-seen timestamp once per invoke and emits exactly one ApiResult. A successful
 * response with a body becomes Success, any other response goes to ErrorParser with its error body
 * and status code, and a thrown exception is printed and mapped by toError. The same mapping is
 * repeated in LastSeenTimeStampErrorHandler.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.LastSeenResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class LastSeenTimeStampFetcher(private val repo: PasswordLessRepoImpl) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<LastSeenResponse>>) {
        val result: ApiResult<LastSeenResponse> = try {
            val response = repo.dataSource.getLastSeenTimeStamp()
            // Both checks matter: a 2xx reply with no body, such as 204, is sent to ErrorParser
            // instead of yielding Success with null.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toError(e)
        }
        // The emit is outside the try, so an exception thrown by the collector is not caught here
        // and turned into a second emission.
        collector.emit(result)
    }

    /**
     * Checked in order; the first matching exception type picks the message and code, and anything
     * else keeps e as the cause.
     */
    private fun <T> toError(e: Exception): ApiResult<T> = when (e) {
        is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
        )
        is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
        )
        is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
        )
        else -> ApiResult.Error(
                ApiFailureException(e.localizedMessage, e, null)
        )
    }
}
