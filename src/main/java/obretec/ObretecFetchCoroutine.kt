/*
 * Calls the data source once, turns the HTTP response or any thrown exception into an ApiResult,
 * and emits that single value to the collector it is given. Its exception mapping uses the same
 * messages and codes as ObretecErrorMapper, so the two must change together. ObretecRepository
 * wraps it in a flow, and each collection of that flow triggers a new fetch.
 */
package obretec

import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import com.nordavex.app.subscription.obretec.data.datasource.ObretecDataSource
import kotlinx.coroutines.flow.FlowCollector
import app.obretec.model.ObretecResponse
import api.error.ErrorParser
import api.response.ApiResult
import java.net.ConnectException

/**
 * Runs one fetch and emits exactly one ApiResult. Exceptions from the fetch become Error values,
 * not flow errors.
 */
class ObretecFetchCoroutine(private val dataSource: ObretecDataSource) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<ApiResult<ObretecResponse>>
    ) {
        // The result is emitted outside the try, so failures of the collector are not mapped
        val result: ApiResult<ObretecResponse> = try {
            val configApiResponse = dataSource.getObretecData()
            // Success needs both isSuccessful and a non-null body. A successful response with a
            // null body falls through to the error parser.
            if (configApiResponse.isSuccessful && configApiResponse.body() != null) {
                // The !! holds because the condition above has just seen a non-null body.
                ApiResult.Success(configApiResponse.body()!!)
            } else {
                // ErrorParser builds the error result from the raw error body and the status code.
                ErrorParser.parseError(
                    configApiResponse.errorBody(),
                    configApiResponse.code(),
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // No network gives code 1 and a failed connection gives -2. A JSON syntax error gives
            // PARSING_ERROR with no code.
            when (e) {
                is NoNetworkException -> ApiResult.Error(
                    ApiFailureException(
                        "No internet connection, Please check you mobile data or Wi-fi",
                        null,
                        1
                    )
                )
                is ConnectException -> ApiResult.Error(
                    ApiFailureException(
                        "Failed to connect to the server, Please try after some time",
                        null,
                        -2
                    )
                )
                is JsonSyntaxException -> ApiResult.Error(
                    ApiFailureException("PARSING_ERROR", null, null)
                )
                else -> {
                    // Unmatched exceptions keep their own message and are attached as the cause.
                    ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
                }
            }
        }
        flowCollector.emit(result)
    }
}
