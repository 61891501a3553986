/*
 * Asks the data source held by InterviewRepositoryImpl to send an email for one interview, then
 * emits the outcome as a single ApiResult to the given FlowCollector. The interview id and the
 * optional source are fixed when the object is built and are reused on every invoke. A good reply
 * with a body becomes Success, a bad or empty reply is turned into a result by ErrorParser, and
 * thrown exceptions are mapped to Error values. This mirrors the fetch and mapping steps in the
 * other continuation classes.
 */
package app.interview.repository

import api.error.ErrorParser
import api.response.ApiResult
import app.interview.ChatSendEmailResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

/**
 * The constructor values are passed unchanged to sendEmail. A null source is forwarded as null.
 */
class SendEmailContinuation(
    private val repository: InterviewRepositoryImpl,
    private val interviewId: String,
    private val source: String?,
) {
    /**
     * Both the try and the catch produce a value for resource, so exactly one emit follows for any
     * Exception the request throws.
     */
    suspend operator fun invoke(continuation: FlowCollector<ApiResult<ChatSendEmailResponse?>>) {
        val resource: ApiResult<ChatSendEmailResponse?>
        resource = try {
            val response = repository.dataSource.sendEmail(
                interviewId, source
            )
            // For example, a reply with status 500 fails isSuccessful, so its errorBody and 500 go
            // to ErrorParser, and that result is emitted instead of Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                (ErrorParser.parseError(
                    response.errorBody(),
                    response.code(),
                    null
                ))
            }
        } catch (e: Exception) {
            // Logging happens before the when, so every caught exception is printed, including the
            // ones that get fixed messages.
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(
                        ApiFailureException(
                            message = "No internet connection, Please check you mobile data or Wi-fi",
                            cause = null,
                            code = 1
                        )
                    )
                }

                is ConnectException -> {
                    ApiResult.Error(
                        ApiFailureException(
                            message = "Failed to connect to the server, Please try after some time",
                            cause = null,
                            code = -2
                        )
                    )
                }

                is JsonSyntaxException -> {
                    ApiResult.Error(
                        ApiFailureException(
                            message = "PARSING_ERROR",
                            cause = null,
                            code = null
                        )
                    )
                }

                else -> {
                    // Unlisted exceptions keep their localized message and are attached as cause.
                    ApiResult.Error(
                        ApiFailureException(
                            message = e.localizedMessage,
                            cause = e,
                            code = null
                        )
                    )
                }
            }
        }
        continuation.emit(resource)
    }
}
