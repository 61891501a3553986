/*
 * Runs the designation-list request for a search string and emits one
 * ApiResult<BaseResponse<DesignationData>> into the receiving flow. The HTTP outcome decides
 * between Success and whatever ErrorParser returns. Exceptions other than cancellation are logged
 * and then converted, by type, into an ApiFailureException carried in Error. Collectors therefore
 * see either exactly one value or a cancellation.
 */
package app.afi.repository

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import app.designation.model.DesignationData
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<DesignationData>>>.collectDesignationList(repo: AFIRepoImpl, search: String) {
    val result: ApiResult<BaseResponse<DesignationData>> = try {
        val response = repo.dataSource.getDesignationList(search)
        // The body must be non-null as well as the status successful; otherwise, for example a 204
        // with no body, ErrorParser receives the error body and that code.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(
                response.errorBody(),
                response.code(),
                null
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown first so the surrounding coroutine can stop; mapping it would
        // swallow the cancel signal.
        if (e is CancellationException) throw e
        e.printStackTrace()
        // The first matching branch wins. Only the else branch keeps the original exception as
        // cause.
        val exception: ApiFailureException = when (e) {
            is NoNetworkException -> {
                ApiFailureException(
                    cause = null,
                    message = "No internet connection, Please check you mobile data or Wi-fi",
                    code = 1
                )
            }
            is ConnectException -> {
                ApiFailureException(
                    cause = null,
                    message = "Failed to connect to the server, Please try after some time",
                    code = -2
                )
            }
            is JsonSyntaxException -> {
                ApiFailureException(
                    cause = null,
                    message = "PARSING_ERROR",
                    code = null
                )
            }
            else -> {
                // The original exception survives only here as cause, and its message may be null
                // because localizedMessage is nullable.
                ApiFailureException(
                    cause = e,
                    message = e.localizedMessage,
                    code = null
                )
            }
        }
        ApiResult.Error(exception)
    }
    // emit is called once, after the try, so a failure inside the collector itself is not mapped
    // into an Error.
    emit(result)
}
