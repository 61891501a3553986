/*
 * Wraps five ticket-related calls on CreateTicketDataSource as cold flows, each emitting a single
 * ApiResult when collected. Each method calls the data source inside a try and wraps a successful
 * response body in ApiResult.Success. Any other response goes to ErrorParser with its error body
 * and status code, and thrown exceptions are mapped to ApiResult.Error by the same when block. The
 * flow then runs through applyCommonSideEffects and a catch operator that repeats that mapping for
 * failures raised upstream but outside the try. The injected data source is the only state, and no
 * request is made until a flow is collected.
 */
package app.createticket.repo

import api.response.ApiResult
import app.activity.ConfiDataResponse
import app.activity.CreateTicketRequest
import api.response.BaseResponse
import app.activity.GetTokenResponse
import app.activity.ActivityIdResponse
import app.api2.ApiService
import api.error.ErrorParser
import api.error.applyCommonSideEffects
import com.google.gson.JsonSyntaxException
import com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import java.net.ConnectException

/**
 * Implements ApiService by delegating every request to the injected data source, so each override
 * only translates the response or exception into an ApiResult.
 */
class CreateTokenRepoImpl(private val dataSource: CreateTicketDataSource): ApiService {

    /**
     * Fetches the device token for userId; the returned flow emits exactly one value, either
     * Success or Error.
     */
    override fun getToken(userId: String): Flow<ApiResult<GetTokenResponse>> {
        return flow {
            // The try is used as an expression, so the value of whichever branch finishes last
            // (Success, the parsed error, or the when result) becomes result.
            val result: ApiResult<GetTokenResponse> = try {
                val response = dataSource.getDeviceToken(userId)

                // A 2xx response with a null body is not treated as success here; it falls through
                // to ErrorParser like a failed response.
                if(response.isSuccessful && response.body()!=null){

                    ApiResult.Success(response.body()!!)

                }else{
                    // Passes the raw error body and HTTP code, for example 401, and null as the
                    // third argument; the resulting ApiResult comes from ErrorParser.
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }

            }catch (e:Exception){
                // Prints the stack trace before mapping, so every caught failure also appears in
                // the standard error output.
                e.printStackTrace()
                // error codes: 1 = no network, -2 = server unreachable
                when (e){
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> {
                        // Gson parse failures get the fixed message PARSING_ERROR with neither a
                        // cause nor a numeric code.
                        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    }
                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
                }
            }
            // Only one emit runs per collection, because every branch above produces a single
            // value.
            emit(result)

        }.applyCommonSideEffects().catch {
            // Casts the Throwable so the same exception types can be matched as in the try block.
            val e = it as Exception
            // This mapping only receives failures from upstream of the catch operator, such as
            // those raised by applyCommonSideEffects, because the try already handles data-source
            // exceptions.
            val errorResponse: ApiResult<GetTokenResponse> = when (e){
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
            // Emitting from catch completes the flow normally with an Error value instead of
            // rethrowing to the collector.
            emit(errorResponse)
        }
    }

    /**
     * Like getToken and getConfigData, this method emits after the try, so an exception from the
     * collector during emit is not caught here.
     */
    override fun uploadBody(body: RequestBody): Flow<ApiResult<BaseResponse<List<String>>>> {
        // Sends the prepared request body to create a ticket; the success payload is a
        // BaseResponse wrapping a list of strings.
        return flow {
            val result: ApiResult<BaseResponse<List<String>>> = try {
                // Any exception thrown by createTicket, including no-network and connection
                // failures, is handled by the catch below rather than escaping the flow.
                val response = dataSource.createTicket(body)

                // Requires both a 2xx status and a non-null body; otherwise the response is parsed
                // as an error.
                if(response.isSuccessful && response.body()!=null){
                    ApiResult.Success(response.body()!!)
                }else{
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }

            }catch (e: Exception){
                e.printStackTrace()

                // Same mapping as getToken: NoNetworkException gives code 1, ConnectException
                // gives -2, and all other exceptions keep their message and cause but no code.
                val errorResponse: ApiResult<BaseResponse<List<String>>> = when (e){
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> {
                        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    }
                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
                }
                // The named value becomes the catch branch's result, which the try expression then
                // assigns to result.
                errorResponse
            }
            emit(result)
        }.applyCommonSideEffects().catch {
            // Converts the Throwable from upstream of this operator before running the same
            // type-based mapping.
            val e = it as Exception
            val errorResponse: ApiResult<BaseResponse<List<String>>> = when (e){
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
            emit(errorResponse)
        }
    }


    /**
     * Loads the ticket configuration for userId and follows the same success, error-body and
     * exception path as the other methods.
     */
    override fun getConfigData(
        userId : String
    ): Flow<ApiResult<ConfiDataResponse>> {
        return flow {
            val result: ApiResult<ConfiDataResponse> = try {
                // The userId is passed through unchanged; no validation or trimming happens before
                // the request.
                val response = dataSource.getTicketConfigData(userId)

                // With a 204 or any other 2xx response that has a null body, the result is built
                // by ErrorParser from the status code.
                if(response.isSuccessful && response.body()!=null){
                    ApiResult.Success(response.body()!!)
                }else{
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }

            }catch (e: Exception){
                e.printStackTrace()

                // The when block is the catch expression's final value, so it is assigned to
                // result without a temporary variable.
                when (e){
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> {
                        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    }
                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
                }
            }
            emit(result)
        }.applyCommonSideEffects().catch {
            // Any failure that reaches this operator is turned into an emitted Error of the config
            // response type.
            val e = it as Exception
            val errorResponse: ApiResult<ConfiDataResponse> = when (e){
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
            emit(errorResponse)
        }
    }

    /**
     * The request string is passed unchanged to getDataToCreateTicket as the activity code.
     */
    override fun singleActivity(request: String): Flow<ApiResult<ActivityIdResponse>> {
        // Fetches the data needed to create a ticket for one activity, emitting a single ApiResult
        // of ActivityIdResponse.
        return flow {
            val result: ApiResult<ActivityIdResponse> = try {
                val response = dataSource.getDataToCreateTicket(request)

                // The body is read twice; the null check on the first read is what the !! on the
                // second read relies on.
                if(response.isSuccessful && response.body()!=null){
                    ApiResult.Success(response.body()!!)
                }else{
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }

            }catch (e: Exception){
                e.printStackTrace()

                // An exception from the data source is reduced to an ApiFailureException, and only
                // the fallback branch keeps the original exception as its cause.
                val errorResponse: ApiResult<ActivityIdResponse> = when (e){
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> {
                        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    }
                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
                }
                // Yields the mapped error as the value of the try expression.
                errorResponse
            }
            emit(result)
        }.applyCommonSideEffects().catch {
            val e = it as Exception
            // Repeats the exception mapping so that failures from upstream operators reach the
            // collector as an Error value, not as a thrown exception.
            val errorResponse: ApiResult<ActivityIdResponse> = when (e){
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
            emit(errorResponse)
        }
    }

    /**
     * Emits after the try, like uploadBody.
     */
    override fun createFreshdeskTicket(body: CreateTicketRequest): Flow<ApiResult<BaseResponse<List<String>>>> {
        // Posts a CreateTicketRequest to the external ticket endpoint and emits one ApiResult with
        // the list-of-strings response.
        return flow {
            val result: ApiResult<BaseResponse<List<String>>> = try {
                // The request object is handed to the data source as is; its serialization happens
                // outside this class.
                val response = dataSource.createExternalTicket(body)

                // Only the status is checked here; unlike the other methods, there is no body null
                // check in this condition.
                if(response.isSuccessful ){
                    // If a 2xx response has a null body, the !! throws NullPointerException, which
                    // the catch below maps through the else branch using its localized message.
                    ApiResult.Success(response.body()!!)
                }else{
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }

            }catch (e: Exception){
                e.printStackTrace()

                // Identical mapping to the other methods: code 1 for no network, -2 for an
                // unreachable server, and a null code for parse failures and everything else.
                val errorResponse: ApiResult<BaseResponse<List<String>>> = when (e){
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> {
                        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    }
                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
                }
                errorResponse
            }
            // Emits the single result, whether it is Success, the parsed error, or the mapped
            // exception.
            emit(result)
        }.applyCommonSideEffects().catch {
            // Handles failures raised upstream of this operator by casting them and mapping them
            // by type.
            val e = it as Exception
            val errorResponse: ApiResult<BaseResponse<List<String>>> = when (e){
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
            // Emits the fallback Error so that collectors of this ticket flow always receive an
            // ApiResult instead of an exception from these upstream stages.
            emit(errorResponse)
        }
    }

}
