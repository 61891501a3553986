/*
 * Maps a failure into a single emitted ApiResult.Error that carries an ApiFailureException, typed
 * for the list of SearchBankResponse that SearchBankFlow produces.
 */
package app.salaried.bank

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.SearchBankResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class SearchBankErrorFlow {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse<List<SearchBankResponse>>>>, e:Throwable){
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
