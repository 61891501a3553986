/*
 * Exposes three EPFO operations (sending an OTP for a UAN and password, validating that OTP, and
 * fetching EPFO details) as cold flows that each wrap one EpfoDataSource call. Nothing reaches the
 * data source until a flow is collected, and each collection makes one call and emits its
 * ApiResult. Every flow passes through applyCommonSideEffects before catch, so the catch handler
 * also sees exceptions raised by that operator. The catch turns a thrown exception into a single
 * ApiResult.Error, so collectors get a result item rather than an exception.
 */
package epfo.repository

import api.response.ApiResult
import api.response.BaseResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import datasource.EpfoDataSource
import java.net.ConnectException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import repository.EpfoRepository
import epfomodel.EpfoOtpRequest
import api.error.applyCommonSideEffects

class EPFORepoImpl(val dataSource: EpfoDataSource) : EpfoRepository {

    /**
     * Each collection of the returned flow sends a new OTP request, so collecting it twice calls
     * sendOTP twice.
     */
    override fun requestEpfoData(uan: String, password: String) =
        flow<ApiResult<BaseResponse<String>>> {
            // The uan and password go to the data source exactly as given, with no checks here.
            val result = dataSource.sendOTP(uan, password)
            emit(result)
        }.applyCommonSideEffects().catch { e ->
            // Failures are turned into an error result instead of ending the flow
            val result = when (val exception = e as Exception) {
                is NoNetworkException -> ApiResult.Error<Nothing>(
                    ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
                )
                is ConnectException -> ApiResult.Error<Nothing>(
                    ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
                )
                is JsonSyntaxException -> ApiResult.Error<Nothing>(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error<Nothing>(ApiFailureException(exception.localizedMessage, exception, null))
            }
            // For example, a ConnectException gives an error saying the server connection failed,
            // with -2 as the third argument. A JsonSyntaxException gives "PARSING_ERROR" with no
            // cause. Any other exception keeps its localized message and is passed along as the
            // cause.
            emit(result)
        }

    /**
     * Uses the same exception mapping as requestEpfoData, so callers can treat the error cases of
     * all three flows the same way.
     */
    override fun validateOTP(epfoOtpRequest: EpfoOtpRequest) =
        flow<ApiResult<BaseResponse<EPFODataResponse>>> {
            // The request object is passed through to the data source unchanged.
            val result = dataSource.validateOTP(epfoOtpRequest)
            emit(result)
        }.applyCommonSideEffects().catch { e ->
            // Failures are turned into an error result instead of ending the flow
            val result = when (val exception = e as Exception) {
                is NoNetworkException -> ApiResult.Error<Nothing>(
                    ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
                )
                is ConnectException -> ApiResult.Error<Nothing>(
                    ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
                )
                is JsonSyntaxException -> ApiResult.Error<Nothing>(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error<Nothing>(ApiFailureException(exception.localizedMessage, exception, null))
            }
            // Emitting from catch ends the flow after this one error item.
            emit(result)
        }

    /**
     * The element type is inferred from dataSource.getEpfoData(), unlike the two explicitly
     * typed flows above.
     */
    override fun getEpfoDetails() =
        flow {
            // Takes no arguments, so any user context has to come from the data source or from the
            // auth header that the interceptor adds.
            val result = dataSource.getEpfoData()
            emit(result)
        }.applyCommonSideEffects().catch { e ->
            // Failures are turned into an error result instead of ending the flow
            val result = when (val exception = e as Exception) {
                is NoNetworkException -> ApiResult.Error<Nothing>(
                    ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
                )
                is ConnectException -> ApiResult.Error<Nothing>(
                    ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
                )
                is JsonSyntaxException -> ApiResult.Error<Nothing>(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error<Nothing>(ApiFailureException(exception.localizedMessage, exception, null))
            }
            // A NoNetworkException thrown by the connectivity interceptor ends up here as an error
            // with 1 as the third argument.
            emit(result)
        }
}
