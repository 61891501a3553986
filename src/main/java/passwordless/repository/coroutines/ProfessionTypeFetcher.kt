/*
 * Loads the profession-type list once per invoke and emits exactly one ApiResult to the collector.
 * The data source response becomes Success only when it is successful and has a body; other
 * responses go to ErrorParser with the error body and status code. Thrown exceptions are printed
 * and converted by toError, the same mapping that ProfessionTypeErrorHandler uses.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.ProfessionTypeData
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class ProfessionTypeFetcher(private val repo: PasswordLessRepoImpl) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<ProfessionTypeData>>) {
        val result: ApiResult<ProfessionTypeData> = try {
            val response = repo.dataSource.getProfessionTypeDataList()
            // A successful status alone is not enough; an empty body routes to ErrorParser, which
            // is why the !! below cannot see null.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toError(e)
        }
        // Emitting after the try keeps collector exceptions out of the catch, so they propagate
        // and are not re-emitted as an error.
        collector.emit(result)
    }

    /**
     * The first branch whose type matches wins; no-network gives code 1, connect failure -2, and
     * the rest give null.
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
