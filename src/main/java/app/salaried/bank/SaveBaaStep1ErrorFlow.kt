/*
 * Turns a throwable into one ApiResult.Error and emits it on the given collector, whose element
 * type matches what SaveBaaStep1Flow emits. The mapping repeats the catch block of
 * SaveBaaStep1Flow: a no-network failure gets code 1 and a connect failure gets code -2, each with
 * a fixed user message. A Gson syntax failure becomes PARSING_ERROR, and any other exception keeps
 * its localized message with the original as the cause.
 */
package app.salaried.bank

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.InitiateConsentResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class SaveBaaStep1ErrorFlow {

    /**
     * Emits once per call, and only the fallback branch passes the exception on as the cause.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse<InitiateConsentResponse>>>,e:Throwable){
        collector.emit(
            when (e as Exception) {
                is NoNetworkException -> ApiResult.Error(
                    ApiFailureException(
                        code = 1,
                        message = "No internet connection, Please check you mobile data or " +
                                "Wi-fi"
                    )
                )
                is ConnectException -> ApiResult.Error(
                    ApiFailureException(
                        code = -2,
                        message = "Failed to connect to the server, Please try after some " +
                                "time"
                    )
                )
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException(message = "PARSING_ERROR"))
                else -> ApiResult.Error(
                    ApiFailureException(
                        message = e.localizedMessage,
                        cause = e
                    )
                )
            }
        )
    }

}
