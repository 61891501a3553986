/*
 * Wraps five AFIDataSource calls as cold Flows, each returning ApiResult values: Success with the
 * response body when isSuccessful is true and the body is non-null, whatever
 * ErrorParser.parseError returns for any other response, and an ApiResult.Error built from
 * ApiFailureException when the call throws. Each method has the same two layers. An inner
 * try/catch maps failures raised before a response arrives. A trailing catch operator maps
 * failures that escape the builder or applyCommonSideEffects. A local received flag decides which
 * layer handles a failure. No state is shared between calls apart from the injected dataSource.
 */
package app.afi.repository

import com.google.gson.JsonSyntaxException
import com.nordavex.app.annualfamilyincome.data.datasource.AFIDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.response.ApiResult
import api.response.BaseResponse
import java.net.ConnectException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.error.ErrorParser
import api.error.applyCommonSideEffects
import app.bank.response.CompanyDataResponse
import app.designation.model.PendingActionResponse
import app.designation.model.SaveIncomeConsentFormRequest
import app.designation.model.DesignationData
import app.designation.model.FamilyIncomeFormResponse
import app.designation.model.SubmitConsentData
import network.api.RemoteDataSource

/**
 * The only state is dataSource, fixed at construction. Every method keeps its received flag inside
 * its own flow block, so calls and repeated collections never see each other's progress.
 */
internal class AFIRepoImpl(
    val dataSource: AFIDataSource,
) : RemoteDataSource {

    /**
     * The flow is cold, so getPendingActionList runs again on every collect. Collecting it twice
     * makes two requests and emits two independent results.
     */
    override fun fetchAll(): Flow<ApiResult<BaseResponse<PendingActionResponse>>> =
        flow {
            // This flag is false until the data source call returns. While it is false, a failure
            // becomes an Error value in the inner catch. Once it is true, failures are rethrown.
            // For example, a ConnectException from the call is emitted with code -2, but an
            // exception thrown by parseError or by emit is rethrown.
            var received = false
            try {

                // Anything this call throws reaches the catch below while received is still false.
                // Such a failure is turned into an Error value there and is never rethrown.
                val response = dataSource.getPendingActionList()
                // This must come after the call returns. If it were set before the call, a network
                // failure would be rethrown instead of mapped by the inner when.
                received = true

                // Both checks must pass. A 200 with a null body does not count as success: it
                // falls through to ErrorParser with code 200. A 404 goes to ErrorParser with code
                // 404. The null check is what allows the !! below.
                if (response.isSuccessful && response.body() != null) {
                    // emit returns Unit, so return@flow both emits and ends the builder. The
                    // ErrorParser emit below runs only when the success check fails.
                    return@flow emit(
                        ApiResult.Success(
                            data = response.body()!!
                        )
                    )
                }
                // Only errorBody and the status code reach the parser, and the third argument is
                // always null here. Its result is emitted unchanged. If the parser throws,
                // received is already true, so the exception is rethrown to the catch operator
                // rather than handled by the when below.
                return@flow emit(
                    ErrorParser.parseError(
                        response.errorBody(),
                        response.code(),
                        null
                    )
                )
            } catch (e: Exception) {
                // CancellationException is rethrown so that coroutine cancellation keeps
                // propagating instead of becoming an Error value. After received is set, a throw
                // may come from emit, meaning from the collector. Emitting again from here in that
                // case would break Flow's exception transparency, so the exception is rethrown.
                if (received || e is CancellationException) throw e
                // Only failures caught before a response are printed. The catch operator path
                // prints nothing.
                e.printStackTrace()
                // when takes the first branch whose type matches. The order decides the message
                // for an exception that fits several branches. The same four-way table appears in
                // the catch operator, so changing a message or code means editing both places in
                // all five methods.
                when (e) {
                    is NoNetworkException -> {
                        // The two network branches carry fixed codes, 1 here and -2 for
                        // ConnectException. The parsing and fallback branches leave code null, so
                        // code alone separates these two network cases.
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "No internet connection, Please check you mobile data or Wi-fi",
                                    cause = null,
                                    code = 1
                                )
                            )
                        )
                    }

                    is ConnectException -> emit(
                        ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )
                    )

                    is JsonSyntaxException ->
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "PARSING_ERROR",
                                    cause = null,
                                    code = null,
                                )
                            )
                        )
                    else -> {
                        // Only this fallback keeps the original exception as cause. localizedMessage
                        // can be null, so this error's message may be absent.
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = e.localizedMessage,
                                    cause = e,
                                    code = null,
                                )
                            )
                        )
                    }
                }
            }
        }
            .applyCommonSideEffects()
            // Failures that escape the request block or the common side effects
            .catch {
                // catch hands over a Throwable. The cast lets it be matched against the same
                // Exception types as the inner when.
                val e = it as Exception
                // Emitting here turns the failure into a single final Error value, and the flow
                // then completes normally. Exceptions thrown by the collector while it handles a
                // value are downstream of this operator, so they are not caught here and reach the
                // collector.
                emit(
                    when (e) {
                        is NoNetworkException -> ApiResult.Error(
                            ApiFailureException(
                                message = "No internet connection, Please check you mobile data or Wi-fi",
                                cause = null,
                                code = 1
                            )
                        )

                        is ConnectException -> ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )

                        is JsonSyntaxException -> ApiResult.Error(
                            ApiFailureException(
                                message = "PARSING_ERROR",
                                cause = null,
                                code = null,
                            )
                        )

                        else -> ApiResult.Error(
                            ApiFailureException(
                                message = e.localizedMessage,
                                cause = e,
                                code = null,
                            )
                        )
                    }
                )
            }

    /**
     * key is passed to dataSource.getDesignationList unchanged, with no blank or format check here. Result
     * and failure mapping are the same as in fetchAll.
     */
    override fun findByKey(key: String): Flow<ApiResult<BaseResponse<DesignationData>>> =
        flow {
            // received starts false on every collection. Two concurrent collections of the same
            // flow each track their own request.
            var received = false
            try {

                val response = dataSource.getDesignationList(key)
                received = true

                // For a non-successful status, any body is ignored; only errorBody and code are
                // used. A 400 response therefore yields parseError(errorBody, 400, null).
                if (response.isSuccessful && response.body() != null) {
                    return@flow emit(
                        ApiResult.Success(
                            data = response.body()!!
                        )
                    )
                }
                // As in fetchAll, what ErrorParser returns must already be an ApiResult of the
                // declared type, because it is emitted directly.
                return@flow emit(
                    ErrorParser.parseError(
                        response.errorBody(),
                        response.code(),
                        null
                    )
                )
            } catch (e: Exception) {
                // Without the received check, an exception thrown while emitting Success would
                // land here. A second Error would then be emitted on top of the first value.
                if (received || e is CancellationException) throw e
                // printStackTrace runs before mapping, so every pre-response failure is printed,
                // including the common no-network case.
                e.printStackTrace()
                when (e) {
                    is NoNetworkException -> {
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "No internet connection, Please check you mobile data or Wi-fi",
                                    cause = null,
                                    code = 1
                                )
                            )
                        )
                    }

                    is ConnectException -> emit(
                        ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )
                    )

                    is JsonSyntaxException ->
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "PARSING_ERROR",
                                    cause = null,
                                    code = null,
                                )
                            )
                        )
                    else -> {
                        // A java.net.SocketTimeoutException is not a ConnectException. If the call
                        // throws one, it lands in this fallback with its own message and cause
                        // instead of the -2 connect message.
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = e.localizedMessage,
                                    cause = e,
                                    code = null,
                                )
                            )
                        )
                    }
                }
            }
        }
            .applyCommonSideEffects()
            // Failures that escape the request block or the common side effects
            .catch {
                // This catch does not check received and prints nothing. Any exception reaching it
                // is mapped, whether it occurred before or after the response.
                val e = it as Exception
                emit(
                    when (e) {
                        is NoNetworkException -> ApiResult.Error(
                            ApiFailureException(
                                message = "No internet connection, Please check you mobile data or Wi-fi",
                                cause = null,
                                code = 1
                            )
                        )

                        is ConnectException -> ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )

                        is JsonSyntaxException -> ApiResult.Error(
                            ApiFailureException(
                                message = "PARSING_ERROR",
                                cause = null,
                                code = null,
                            )
                        )

                        else -> ApiResult.Error(
                            ApiFailureException(
                                message = e.localizedMessage,
                                cause = e,
                                code = null,
                            )
                        )
                    }
                )
            }

    /**
     * Unlike the other four methods, the success type is CompanyDataResponse itself, not a
     * BaseResponse wrapper. ApiResult.Success therefore carries the body type directly, and
     * ErrorParser must produce a result matching that type.
     */
    override fun findByName(name: String): Flow<ApiResult<CompanyDataResponse>> =
        flow {
            var received = false
            try {

                // name is forwarded untrimmed and unchecked, so an empty string is sent to
                // getCompanyList as it is.
                val response = dataSource.getCompanyList(name)
                received = true

                // A company lookup that returns a successful status with a null body is reported
                // through ErrorParser, not as an empty success.
                if (response.isSuccessful && response.body() != null) {
                    return@flow emit(
                        ApiResult.Success(
                            data = response.body()!!
                        )
                    )
                }
                return@flow emit(
                    ErrorParser.parseError(
                        response.errorBody(),
                        response.code(),
                        null
                    )
                )
            } catch (e: Exception) {
                // Cancellation and post-response failures leave through here and reach the catch
                // operator below. Downstream failures go to the collector.
                if (received || e is CancellationException) throw e
                e.printStackTrace()
                // The pre-response mapping is the same as in fetchAll, so findByName reports
                // network loss with code 1 and connect failures with code -2.
                when (e) {
                    is NoNetworkException -> {
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "No internet connection, Please check you mobile data or Wi-fi",
                                    cause = null,
                                    code = 1
                                )
                            )
                        )
                    }

                    is ConnectException -> emit(
                        ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )
                    )

                    is JsonSyntaxException ->
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "PARSING_ERROR",
                                    cause = null,
                                    code = null,
                                )
                            )
                        )
                    else -> {
                        // This is the only inner branch that keeps e as the cause. Callers that
                        // need the underlying exception can find it only in this case.
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = e.localizedMessage,
                                    cause = e,
                                    code = null,
                                )
                            )
                        )
                    }
                }
            }
        }
            .applyCommonSideEffects()
            // Failures that escape the request block or the common side effects
            .catch {
                // The cast and mapping match the other methods. An exception from
                // applyCommonSideEffects for this flow is also reported here as an Error value.
                val e = it as Exception
                emit(
                    when (e) {
                        is NoNetworkException -> ApiResult.Error(
                            ApiFailureException(
                                message = "No internet connection, Please check you mobile data or Wi-fi",
                                cause = null,
                                code = 1
                            )
                        )

                        is ConnectException -> ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )

                        is JsonSyntaxException -> ApiResult.Error(
                            ApiFailureException(
                                message = "PARSING_ERROR",
                                cause = null,
                                code = null,
                            )
                        )

                        else -> ApiResult.Error(
                            ApiFailureException(
                                message = e.localizedMessage,
                                cause = e,
                                code = null,
                            )
                        )
                    }
                )
            }

    /**
     * id may be null and is forwarded to getIncomeConsentForm as it is. How a null id is sent
     * is decided there, not here. Mapping matches fetchAll.
     */
    override fun fetchById(id: Int?): Flow<ApiResult<BaseResponse<FamilyIncomeFormResponse>>> =
        flow {
            // The flag is local to this collection, just as in the other four methods.
            var received = false
            try {

                val response = dataSource.getIncomeConsentForm(id)
                received = true

                // The null id is only passed on. A missing form, if the server signals it with a
                // non-successful status, reaches ErrorParser with that status code.
                if (response.isSuccessful && response.body() != null) {
                    return@flow emit(
                        ApiResult.Success(
                            data = response.body()!!
                        )
                    )
                }
                return@flow emit(
                    ErrorParser.parseError(
                        response.errorBody(),
                        response.code(),
                        null
                    )
                )
            } catch (e: Exception) {
                // Because received is checked first, a JsonSyntaxException raised after the
                // response, such as one from ErrorParser, is rethrown. It is then mapped to
                // PARSING_ERROR by the catch operator, not by this when.
                if (received || e is CancellationException) throw e
                e.printStackTrace()
                // When the call fails, only one of these four emits runs, and the flow ends after
                // it.
                when (e) {
                    is NoNetworkException -> {
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "No internet connection, Please check you mobile data or Wi-fi",
                                    cause = null,
                                    code = 1
                                )
                            )
                        )
                    }

                    is ConnectException -> emit(
                        ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )
                    )

                    is JsonSyntaxException ->
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "PARSING_ERROR",
                                    cause = null,
                                    code = null,
                                )
                            )
                        )
                    else -> {
                        // The message comes from the exception itself and is not prefixed or
                        // translated.
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = e.localizedMessage,
                                    cause = e,
                                    code = null,
                                )
                            )
                        )
                    }
                }
            }
        }
            .applyCommonSideEffects()
            // Failures that escape the request block or the common side effects
            .catch {
                // This mirrors the inner mapping branch for branch, with the same messages and
                // codes.
                val e = it as Exception
                emit(
                    when (e) {
                        is NoNetworkException -> ApiResult.Error(
                            ApiFailureException(
                                message = "No internet connection, Please check you mobile data or Wi-fi",
                                cause = null,
                                code = 1
                            )
                        )

                        is ConnectException -> ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )

                        is JsonSyntaxException -> ApiResult.Error(
                            ApiFailureException(
                                message = "PARSING_ERROR",
                                cause = null,
                                code = null,
                            )
                        )

                        else -> ApiResult.Error(
                            ApiFailureException(
                                message = e.localizedMessage,
                                cause = e,
                                code = null,
                            )
                        )
                    }
                )
            }

    /**
     * The flow is cold, so every collection calls submitFinalData again. Collecting twice, or
     * retrying the flow, sends the same afiIncomeData twice.
     */
    override fun submit(afiIncomeData: SaveIncomeConsentFormRequest): Flow<ApiResult<BaseResponse<SubmitConsentData>>> =
        flow {
            var received = false
            try {
                // The request object is handed to the data source as it is. It is not copied or
                // checked here.
                val response = dataSource.submitFinalData(afiIncomeData)
                received = true
                // A submission only counts as successful when the status is successful and a body
                // came back. A successful status with an empty body is reported as an error
                // result, even if the server stored the data.
                if (response.isSuccessful && response.body() != null) {
                    return@flow emit(
                        ApiResult.Success(
                            data = response.body()!!
                        )
                    )
                }
                // A rejected submission is reported only through what ErrorParser derives from
                // errorBody and the status code.
                return@flow emit(
                    ErrorParser.parseError(
                        response.errorBody(),
                        response.code(),
                        null
                    )
                )
            } catch (e: Exception) {
                // Once received is true, the submission has already reached the server. Failures
                // after that point are rethrown rather than reported as a connection or network
                // error.
                if (received || e is CancellationException) throw e
                e.printStackTrace()
                // A failure caught here happened before any response arrived, so the app does not
                // know from this path whether the server stored the submission.
                when (e) {
                    is NoNetworkException -> {
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "No internet connection, Please check you mobile data or Wi-fi",
                                    cause = null,
                                    code = 1
                                )
                            )
                        )
                    }

                    is ConnectException -> emit(
                        ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )
                    )

                    is JsonSyntaxException ->
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = "PARSING_ERROR",
                                    cause = null,
                                    code = null,
                                )
                            )
                        )
                    else -> {
                        // The fallback is the same as in the other methods: localizedMessage with
                        // e as cause and a null code.
                        emit(
                            ApiResult.Error(
                                ApiFailureException(
                                    message = e.localizedMessage,
                                    cause = e,
                                    code = null,
                                )
                            )
                        )
                    }
                }
            }
        }
            .applyCommonSideEffects()
            // Failures that escape the request block or the common side effects
            .catch {
                // This is the last mapping point for submit. Whatever it emits is the final value
                // the collector sees for this submission.
                val e = it as Exception
                // The catch operator emits once and completes, so a failed submit produces exactly
                // one Error value and no exception for the collector.
                emit(
                    when (e) {
                        is NoNetworkException -> ApiResult.Error(
                            ApiFailureException(
                                message = "No internet connection, Please check you mobile data or Wi-fi",
                                cause = null,
                                code = 1
                            )
                        )

                        is ConnectException -> ApiResult.Error(
                            ApiFailureException(
                                message = "Failed to connect to the server, Please try after some time",
                                cause = null,
                                code = -2
                            )
                        )

                        is JsonSyntaxException -> ApiResult.Error(
                            ApiFailureException(
                                message = "PARSING_ERROR",
                                cause = null,
                                code = null,
                            )
                        )

                        else -> ApiResult.Error(
                            ApiFailureException(
                                message = e.localizedMessage,
                                cause = e,
                                code = null,
                            )
                        )
                    }
                )
            }
}
