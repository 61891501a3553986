/*
 * Turns six remote profile and EPFO calls into ApiResult values by forwarding each one to the
 * injected UserProfileApiService. Every method takes the same path. It awaits the service call and
 * wraps a successful reply that has a body in ApiResult.Success. Any other reply's error body and
 * status code go to ErrorParser.parseError, and a caught Exception becomes ApiResult.Error
 * according to its type. The class holds no state besides the service, so its methods need no
 * particular call order.
 */
package app.usermetadata

import api.response.ApiResult
import api.response.BaseResponse
import datasource.EpfoDataSource
import epfomodel.EpfoOtpRequest
import epfomodel.EpfoTransaction
import api.error.ErrorParser
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.nordavex.core.network.retrofit.api_service.UserProfileApiService
import kyc.personal.GetSelfieDetails
import kyc.personal.PersonalInfoDto
import java.net.ConnectException

class UserProfileRetrofitImpl(private val userProfileApiService: UserProfileApiService) :
    EpfoDataSource {
    /**
     * The whole try expression is the function's value, so the success branch, the parser branch
     * and every catch branch must each yield an ApiResult.
     */
    override suspend fun getEpfoData(): ApiResult<BaseResponse<EPFODataResponse>> =
        try {
            // A failure while sending the request, reading the reply or converting the body is
            // thrown from this suspending call and caught below, not passed to the caller.
            val response = userProfileApiService.getEpfoData()
            // Both checks are needed because Retrofit counts any 2xx status as successful even
            // with no body. For example, status 200 with a body gives Success, while 200 with a
            // null body goes to parseError with code 200.
            if (response.isSuccessful && response.body() != null) {
                // The !! holds only because body() was just checked against null on this same
                // response.
                ApiResult.Success(response.body()!!)
            } else {
                // The status code, for example 401, and the raw error body go to the shared parser
                // positionally alongside a null third argument, and the parser builds the result
                // for non-success replies.
                ErrorParser.parseError(errorBody = response.errorBody(), errorCode = response.code(), null)
            }
        } catch (e: Exception) {
            // Printed before mapping, so the trace is kept even though the caller receives only an
            // ApiResult.Error.
            e.printStackTrace()
            // Only the three named types get fixed messages. A JsonSyntaxException from body
            // conversion becomes "PARSING_ERROR", and anything else keeps the original exception
            // as cause with its localized message, which may be null.
            when (e) {
                is NoNetworkException -> {
                    // The third argument differs by case (1 here, -2 for connect failures, null
                    // otherwise), so callers can tell the cases apart without matching message
                    // text.
                    ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    // ConnectException is thrown when a socket cannot be opened to the server's
                    // address and port.
                    ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }

    /**
     * Same request-and-mapping pattern as getEpfoData. A change to the error mapping must be
     * copied into all six methods, or callers will see different results for the same failure.
     */
    override suspend fun getPersonalInfo(): ApiResult<BaseResponse<PersonalInfoDto>> =
        try {
            val response = userProfileApiService.getPersonalInfo()
            if (response.isSuccessful && response.body() != null) {
                // Safe to unwrap only because of the null check on the line above.
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(errorBody = response.errorBody(), errorCode = response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }

    /**
     * Follows the shared pattern; only the payload type and service call differ.
     */
    override suspend fun getSelfieDetails(): ApiResult<BaseResponse<GetSelfieDetails>> =
        try {
            val response = userProfileApiService.getSelfieDetails()
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(errorBody = response.errorBody(), errorCode = response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }

    /**
     * Both uan and password are nullable and reach the service unchanged, with no check made here.
     */
    override suspend fun sendOTP(
        uan: String?,
        password: String?,
    ): ApiResult<BaseResponse<EpfoTransaction>> =
        try {
            // A non-2xx reply to this call, such as one for rejected credentials, is handled by
            // parseError rather than by the catch block.
            val response = userProfileApiService.sendOTP(uan, password)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(errorBody = response.errorBody(), errorCode = response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }

    /**
     * The payload is typed Any, so callers get the envelope without a typed body. A 2xx reply with
     * no body still counts as an error here.
     */
    override suspend fun updatePersonalInfo(personalInfo: PersonalInfoDto): ApiResult<BaseResponse<Any>> =
        try {
            // The DTO is passed to the service as given; this method does not copy or alter it.
            val response = userProfileApiService.updatePersonalInfo(personalInfo)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(errorBody = response.errorBody(), errorCode = response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }

    /**
     * Returns the same EPFODataResponse type as getEpfoData, so a successful OTP check yields EPFO
     * data directly.
     */
    override suspend fun validateOTP(request: EpfoOtpRequest): ApiResult<BaseResponse<EPFODataResponse>> =
        try {
            val response = userProfileApiService.validateOTP(request)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(errorBody = response.errorBody(), errorCode = response.code(), null)
            }
        } catch (e: Exception) {
            // As in every method, the catch handles any Exception, so no such failure from
            // validateOTP reaches the caller as a throw.
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }
}
