/*
 * Wraps the remote notifications request as a cold Flow for the ItemProvider contract. The single
 * request result passes through applyCommonSideEffects, and any exception raised upstream is
 * turned into an ApiResult.Error, so collectors get a value instead of an exception.
 */
package app.notification

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.GetAllNotificationsResponse
import app.salaried.list.ItemProvider
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import datasource.PincodeApi
import java.net.ConnectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.error.applyCommonSideEffects

class NotificationRepositoryImpl(
    private val userMetadataDatasource: PincodeApi,
) : ItemProvider {

    /**
     * currentItemValue is passed as the first argument and 10 as the second; each new collection
     * makes a new request.
     */
    override fun getAll(currentItemValue: Int): Flow<ApiResult<BaseResponse<GetAllNotificationsResponse>>> {
        // catch sits after applyCommonSideEffects, so it handles that operator's failures as well
        // as the request's, but not exceptions thrown by the collector.
        return flow {
            emit(userMetadataDatasource.getAllNotifications(currentItemValue,10))
        }.applyCommonSideEffects().catch { cause: Throwable ->
            emit(
                when(cause as Exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(cause.localizedMessage, cause, null))

                }
            )
        }
    }
}
