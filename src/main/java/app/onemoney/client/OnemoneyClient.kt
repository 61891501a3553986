/*
 * Runs the client's account, consent and login requests on a background coroutine and reports each
 * outcome to a caller-supplied listener on the main thread. Each method builds a request body,
 * launches in ioScope, calls the matching OnemoneyApi method with userToken or with headers built
 * from the session fields, then posts the result through uiScope. Failures are caught around the
 * request and turned into an OnemoneyError by exception type, with HTTP error bodies parsed as
 * JSON. The api field and the token fields must be set before any method is called. Some methods
 * hand the work to separate call classes.
 */
package app.onemoney.client

import android.content.Context
import android.util.Log
import analytics.CommonUtils
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.AccountParams
import com.prilalia.custom.models.input.Identifier
import com.prilalia.custom.models.input.MultipleFIPRequest
import com.prilalia.custom.models.input.RequestBody
import com.prilalia.custom.models.input.RequestOTPIdentifierValidate
import com.prilalia.custom.remote.OnemoneyApi
import java.io.IOException
import java.net.UnknownHostException
import listeners.AccountsCallback
import listeners.AuthSessionCallback
import listeners.ConsentDetailsListener
import listeners.ConsentResultListener
import listeners.DiscoverAccountsListener
import listeners.FipListCallback
import listeners.LoginListener
import listeners.OtpResponseCallback
import listeners.OtpVerifyListener
import headers.HeaderBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds the credentials and the API instance that every request reads. The methods read these
 * mutable fields when they run, not when the client is created, so a later change affects every
 * request made after it.
 */
class OnemoneyClient {
    /**
     * Passed only to HeaderBuilder.buildHeaders, in loginUser and registerUser; nullable, so
     * headers can be built before a context is assigned.
     */
    var context: Context? = null
    var headerBuilder: HeaderBuilder = HeaderBuilder()
    /**
     * Sent as the first argument of most API calls (discovery, linked accounts, FIP list, bulk
     * OTP, OTP link verification); it is not part of the header map.
     */
    var userToken: String = ""
    var deviceId: String = ""
    var appId: String = ""
    /**
     * Together with deviceId, appId and context, this feeds the header map that only loginUser and
     * registerUser build.
     */
    var sessionToken: String = ""
    var organisationId: String = ""
    /**
     * Both scopes share this one SupervisorJob. An exception that escapes one launched block does
     * not cancel the Job, so later launches in either scope still run.
     */
    private val job: Job = SupervisorJob()
    /**
     * Success results and errors are handed to listeners on the Main dispatcher. The catch blocks
     * below post their listener calls through uiScope.
     */
    internal val uiScope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Network calls are launched here; each one then switches to uiScope for its listener call.
     */
    internal val ioScope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Every call goes through api?., so while this is null the request returns null, no exception
     * is raised, and the listener is never called, neither on success nor on error.
     */
    var api: OnemoneyApi? = null

    /**
     * Sends one discovery request covering all given identifiers and FIPs, and reports SUCCESS or
     * FAILURE from the response status. Any other status, or a null response, produces no callback
     * at all.
     */
    fun discoverMultipleAccounts(identifiers: ArrayList<Identifier>, fipList: ArrayList<String>, listener: DiscoverAccountsListener) {
        val multipleFIPRequest = MultipleFIPRequest()
        multipleFIPRequest.identifiers = identifiers
        multipleFIPRequest.fipList = fipList
        // Passing Dispatchers.IO again replaces the scope's dispatcher with the same one, so the
        // request runs on the IO pool either way.
        ioScope.`launch`(Dispatchers.IO) {
            try {
                // The try covers only this request and the launch calls; listener code runs later
                // in its own uiScope coroutine, so an exception thrown there is not caught by the
                // catch below.
                val response = api?.bulkAccountsDiscovery(this@OnemoneyClient.userToken, multipleFIPRequest)
                uiScope.launch {
                    // The status is compared as an exact string, so a status in another case, such
                    // as "success", matches neither branch.
                    if (response != null && response.status == "SUCCESS") {
                        listener.onSuccess(response)
                    } else if (response != null && response.status == "FAILURE")
                    {
                        // The error code and description come from the response's error object,
                        // and the status string is used as the middle argument.
                        listener.onError(
                            OnemoneyError(response.error.code, response.status, response.error.description)
                        )
                    }

                }

            } catch (e: Throwable) {
                // The exception is classified inside the UI coroutine, so every listener.onError
                // call below runs on the main thread.
                uiScope.launch {
                // This inner try catches JSONException from parsing or a missing key, and
                // ClassCastException from the "as String" casts when a field is not a JSON string.
                // Both become the generic message instead of escaping the coroutine.
                try {
                // Checks run in order and the first match wins. UnknownHostException is a subclass
                // of IOException, so it must stay before the IOException branch or DNS failures
                // would get the raw exception text instead of the network message.
                if (e is android.accounts.NetworkErrorException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } else if (e is UnknownHostException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is IOException) {
                    // Any other I/O failure (timeouts, dropped connections) passes the exception's
                    // own message through unchanged, which may be null.
                    var onemoneyError = OnemoneyError()
                    onemoneyError.setMessage(e.message)
                    listener.onError(onemoneyError)
                } else if (e is HttpException) {
                    // Retrofit raises HttpException for non-2xx responses; code() is the numeric
                    // HTTP status and message() is the status line's reason text.
                    val code = e.code()
                    val message = e.message()
                    // errorBody() gives the raw error payload. string() reads and consumes it, so
                    // it can be read only once.
                    val errorBody = e.response()!!.errorBody()
                    if (errorBody != null) {
                        // The body must be a JSON object; plain text or an HTML error page makes
                        // this constructor throw JSONException, which the inner catch turns into
                        // "Something went wrong".
                        val errorJson = JSONObject(errorBody.string())
                        // Client errors (400, 401, 403) are matched by comparing the status as a
                        // string. For example, a 401 with body {"message":"Unauthorized"} yields
                        // OnemoneyError("401", "Unauthorized", "Unauthorized").
                        if ((code.toString() == "400" || code.toString() == "401" || code.toString() == "403")) {
                            // A body with a top-level "message" key uses the HTTP status as the
                            // error code. Otherwise the server's own errorCode and errorMessage
                            // fields are expected, and JSONObject.get throws JSONException if
                            // either key is absent.
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else if ((code.toString() == "500" || code.toString() == "502" || code.toString() == "504")) {
                            // Server errors (500, 502, 504) use the same two body shapes as the
                            // client-error branch, with the same results.
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else {
                            // Any other status, such as 404 or 503, needs errorCode and
                            // errorMessage. The whole JSON text becomes the middle argument, so a
                            // 404 body {"errorCode":"E1","errorMessage":"x"} gives
                            // OnemoneyError("E1", "{\"errorCode\":\"E1\",\"errorMessage\":\"x\"}",
                            // "x").
                            listener.onError(OnemoneyError(
                                errorJson.get("errorCode") as String,
                                errorJson.toString(),
                                errorJson.get("errorMessage") as String
                            )
                            )
                        }
                    } else {
                        // With no error body there is nothing to parse, so the status code and the
                        // HTTP reason text are reported, and the middle argument is null.
                        listener.onError(
                            OnemoneyError(
                                code.toString(),
                                null,
                                message
                            )
                        )
                    }
                }else {
                    // Every other Throwable, including NullPointerException and other runtime
                    // exceptions from the request, is reported with the generic message.
                    listener.onError(
                        CommonUtils.createOnemoneyError("Something went wrong")
                    )
                }
                } catch (parseError: JSONException) {
                    // Reached when the error body is not valid JSON or lacks
                    // errorCode/errorMessage in a branch that reads them.
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } catch (castError: ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                }
                }
            }
        }
    }

    /**
     * Fetches the accounts already linked for userToken and passes only the accounts list from the
     * response to the listener. A null response, for example when api is unset, produces no
     * callback.
     */
    fun getAccountsLinked(listener: AccountsCallback) {
        ioScope.`launch`(Dispatchers.IO) {
            try {
                // The try covers only this request; exceptions thrown inside onAccounts on the
                // main thread are not caught here.
                val response = api?.getAccountsLinked(this@OnemoneyClient.userToken)
                uiScope.launch {
                    if (response != null) {
                        listener.onAccounts(response.accounts)
                    }
                }
            } catch (e: Throwable) {
                // Failure handling follows the same order and the same JSON body rules as
                // discoverMultipleAccounts, reporting through AccountsCallback.onError.
                uiScope.launch {
                try {
                if (e is android.accounts.NetworkErrorException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } else if (e is UnknownHostException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is IOException) {
                    var onemoneyError = OnemoneyError()
                    onemoneyError.setMessage(e.message)
                    listener.onError(onemoneyError)
                } else if (e is HttpException) {
                    val code = e.code()
                    val message = e.message()
                    // e.response() is asserted non-null; the error body read after it can be
                    // consumed only once.
                    val errorBody = e.response()!!.errorBody()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.string())
                        if ((code.toString() == "400" || code.toString() == "401" || code.toString() == "403")) {
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else if ((code.toString() == "500" || code.toString() == "502" || code.toString() == "504")) {
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else {
                            // For statuses outside the two listed groups, the whole JSON text
                            // becomes the middle argument of the error.
                            listener.onError(OnemoneyError(errorJson.get("errorCode") as String, errorJson.toString(), errorJson.get("errorMessage") as String))
                        }
                    } else {
                        listener.onError(
                            OnemoneyError(
                                code.toString(),
                                null,
                                message
                            )
                        )
                    }
                }else {
                    listener.onError(
                        CommonUtils.createOnemoneyError("Something went wrong")
                    )
                }
                } catch (parseError: JSONException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } catch (castError: ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                }
                }
            }
        }
    }

    /**
     * Fetches the FIP list for userToken and hands the whole response object to the listener, not
     * just one field of it.
     */
    fun getFipList(listener: FipListCallback) {
        ioScope.`launch`(Dispatchers.IO) {
            try {
                // Reads userToken directly; inside the coroutine this still resolves to the
                // client's field, because the lambda has no property of that name.
                val response = api?.getFipList(userToken)
                uiScope.launch {
                    if (response != null) {
                        listener.onFipList(response)
                    }
                }

            } catch (e: Throwable) {
                // Errors map exactly as in the other methods: network, casting, I/O, HTTP body
                // parsing, and a generic fallback.
                uiScope.launch {
                try {
                if (e is android.accounts.NetworkErrorException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } else if (e is UnknownHostException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is IOException) {
                    var onemoneyError = OnemoneyError()
                    onemoneyError.setMessage(e.message)
                    listener.onError(onemoneyError)
                } else if (e is HttpException) {

                    val code = e.code()
                    val message = e.message()

                    // Only HttpException reaches this line, so code and message above describe the
                    // failed HTTP response.
                    val errorBody = e.response()!!.errorBody()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.string())
                        if ((code.toString() == "400" || code.toString() == "401" || code.toString() == "403")) {
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else if ((code.toString() == "500" || code.toString() == "502" || code.toString() == "504")) {
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else {
                            // An unlisted status with a body lacking errorCode throws
                            // JSONException here, which the inner catch reports as "Something went
                            // wrong".
                            listener.onError(OnemoneyError(errorJson.get("errorCode") as String, errorJson.toString(), errorJson.get("errorMessage") as String))
                        }
                    } else {
                        listener.onError(
                            OnemoneyError(
                                code.toString(),
                                null,
                                message
                            )
                        )
                    }
                } else {
                    listener.onError(
                        CommonUtils.createOnemoneyError("Something went wrong")
                    )
                }
                } catch (parseError: JSONException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } catch (castError: ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                }
                }
            }
        }
    }

    /**
     * Starts login for a phone number and reports the OTP reference from the response. This method
     * and registerUser are the only ones that send the header map instead of userToken.
     */
    fun loginUser(mobileNo: String, loginListener: LoginListener) {
        val requestBody = RequestBody()
        requestBody.phone_number = mobileNo
        ioScope.`launch`(Dispatchers.IO) {
            // The headers are built inside the IO coroutine, so they capture sessionToken,
            // deviceId, appId and context as they are when the coroutine starts, not when
            // loginUser is called.
            val headerMap = headerBuilder.buildHeaders(sessionToken, deviceId, appId, context)
            // Only the header names are logged; the values carry session credentials.
            Log.v("Headers", "Headers : " + headerMap?.keys)
            try {
                // If buildHeaders returned null, it is passed to the API as is; the safe call on
                // keys above only guards the log line.
                val response = api?.loginUser(headerMap, requestBody)
                uiScope.`launch` {
                    if (response != null) {
                        // Only the otp_reference field is forwarded; the rest of the response is
                        // dropped.
                        loginListener.onOtpReference(response.otp_reference)
                    }
                }
            } catch (e: Throwable) {
                // Errors go to LoginListener.onError with the same type order and JSON body rules
                // as the other methods.
                uiScope.launch {
                try {
                if (e is android.accounts.NetworkErrorException) {
                    loginListener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is ClassCastException) {
                    loginListener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } else if (e is UnknownHostException) {
                    loginListener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is IOException) {
                    var onemoneyError = OnemoneyError()
                    onemoneyError.setMessage(e.message)
                    loginListener.onError(onemoneyError)
                }else if (e is HttpException) {
                    val code = e.code()
                    val message = e.message()
                    val errorBody = e.response()!!.errorBody()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.string())
                        // Logs the full parsed error body at error level before mapping it, so
                        // server error details appear in logcat for login failures.
                        android.util.Log.e("IoException", "Exception Error " + errorJson);
                        if ((code.toString() == "400" || code.toString() == "401" || code.toString() == "403")) {
                            if (errorJson.has("message")) {
                                loginListener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                loginListener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else if ((code.toString() == "500" || code.toString() == "502" || code.toString() == "504")) {
                            if (errorJson.has("message")) {
                                loginListener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                loginListener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else {
                            // The fallback status branch again uses the JSON text as the middle
                            // argument and the server's errorCode as the code.
                            loginListener.onError(OnemoneyError(errorJson.get("errorCode") as String, errorJson.toString(), errorJson.get("errorMessage") as String))
                        }
                    } else {
                        loginListener.onError(
                            OnemoneyError(
                                code.toString(),
                                null,
                                message
                            )
                        )
                    }
                }else {
                    loginListener.onError(
                        CommonUtils.createOnemoneyError("Something went wrong")
                    )
                }
                } catch (parseError: JSONException) {
                    loginListener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } catch (castError: ClassCastException) {
                    loginListener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                }
                }
            }
        }
    }

    /**
     * Requests an OTP to link the given accounts in one call and reports the response's
     * authSessionParameters on success.
     */
    fun sendOtpToLinkBulkAccounts(accounts: List<AccountParams>, listener: AuthSessionCallback) {
        val requestBody = RequestBody()
        // The account list is stored by reference in the request body, so changing the caller's
        // list before serialisation would change what is sent.
        requestBody.accounts = accounts
        ioScope.`launch`(Dispatchers.IO) {
            try {
                // Authenticated with userToken; a null response, such as when api is unset, sends
                // no callback.
                val response = api?.sendOtpToLinkBulkAccounts(this@OnemoneyClient.userToken, requestBody)

                uiScope.launch {
                    if (response != null) {
                        listener.onSuccess(response.authSessionParameters)
                    }
                }
            } catch (e: Throwable) {
                // AuthSessionCallback.onError takes no arguments, so every branch below ends in
                // the same parameterless call whatever the failure was.
                uiScope.launch {
                try {
                if (e is android.accounts.NetworkErrorException) {
                    OnemoneyError().setMessage("No Network Connection")
                    listener.onError()
                } else if (e is ClassCastException) {
                    OnemoneyError().setMessage("No Network Connection")
                    listener.onError()
                } else if (e is UnknownHostException) {
                    OnemoneyError().setMessage("No Network Connection")
                    listener.onError()
                } else if (e is IOException) {
                    OnemoneyError().setMessage(e.message)
                    listener.onError()
                } else if (e is HttpException) {
                    val code = e.code()
                    val message = e.message()

                    // As elsewhere, the error body is read once and parsed as a JSON object; keys
                    // are read with get and cast to String.
                    val errorBody = e.response()!!.errorBody()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.string())
                        if ((code.toString() == "400" || code.toString() == "401" || code.toString() == "403")) {
                            if (errorJson.has("message")) {
                                OnemoneyError(
                                    code.toString(),
                                    errorJson.get("message") as String,
                                    errorJson.get("message") as String
                                )
                                listener.onError()
                            } else {
                                OnemoneyError(
                                    errorJson.get("errorCode") as String,
                                    errorJson.get("errorMessage") as String,
                                    errorJson.get("errorMessage") as String
                                )
                                listener.onError()
                            }
                        } else if ((code.toString() == "500" || code.toString() == "502" || code.toString() == "504")) {
                            if (errorJson.has("message")) {
                                OnemoneyError(
                                    code.toString(),
                                    errorJson.get("message") as String,
                                    errorJson.get("message") as String
                                )
                                listener.onError()
                            } else {
                                OnemoneyError(
                                    errorJson.get("errorCode") as String,
                                    errorJson.get("errorMessage") as String,
                                    errorJson.get("errorMessage") as String
                                )
                                listener.onError()
                            }
                        } else {
                            OnemoneyError(errorJson.get("errorCode") as String, errorJson.toString(), errorJson.get("errorMessage") as String)
                            listener.onError()
                        }

                    } else {
                        OnemoneyError(
                            code.toString(),
                            null,
                            message
                        )
                        listener.onError()
                    }
                }else {
                    OnemoneyError().setMessage("Something went wrong")
                    listener.onError()
                }
                } catch (parseError: JSONException) {
                    // Parse failures and missing keys end in the same onError() as every other
                    // failure, so the listener cannot tell them apart.
                    listener.onError()
                } catch (castError: ClassCastException) {
                    listener.onError()
                }
                }
            }
        }
    }

    /**
     * Asks for an OTP to verify a mobile identifier, passing the request and listener to
     * SendOtpToUpdateConsentCall inside the IO coroutine.
     */
    fun verifyIdentifier(identifierValue: String, listener: ConsentResultListener) {
        val requestBody = RequestBody()
        // The action type and identifier type are fixed here, so this method only ever sends a
        // mobile-number verification request; the caller supplies only the value.
        requestBody.actionType = "VERIFY_IDENTIFIER"
        requestBody.identifierType = "MOBILE"
        requestBody.identifierValue = identifierValue
        ioScope.`launch`(Dispatchers.IO)
        {
            // Receives this client, so it is called with the same api and token fields the other
            // methods use; its result reaches the ConsentResultListener.
            SendOtpToUpdateConsentCall(
                this@OnemoneyClient,
                requestBody,
                listener
            )
        }
    }

    /**
     * Registers a user with a phone number, terms acceptance and vua, handing the request to
     * SignUpUserCall on the IO coroutine.
     */
    fun registerUser(mobileNo: String, t_n_c: Boolean, vua: String, listener: OtpResponseCallback) {
        // Unlike loginUser, the headers are built on the calling thread before the launch, so they
        // capture the session fields as they are at the moment registerUser is called.
        val headerMap = headerBuilder.buildHeaders(sessionToken, deviceId, appId, context)
        val requestBody = RequestBody()
        // The display name is always the constant "user"; callers cannot set it through this
        // method.
        requestBody.name = "user"
        requestBody.phone_number = mobileNo
        requestBody.terms_and_conditions = t_n_c
        requestBody.vua = vua

        // SignUpUserCall receives the prebuilt header map as well as the client, and reports
        // through OtpResponseCallback.
        ioScope.`launch`(Dispatchers.IO) {
            SignUpUserCall(
                this@OnemoneyClient,
                headerMap,
                requestBody,
                listener
            )
        }
    }

    /**
     * Confirms a mobile identifier with the OTP the user received, using the same fixed action and
     * identifier types as verifyIdentifier.
     */
    fun verifyOtpIdentifier(OTP: String, identifierValue: String, listener: OtpVerifyListener) {
        val otpIdentifierValidate = RequestOTPIdentifierValidate()
        otpIdentifierValidate.actionType = "VERIFY_IDENTIFIER"
        otpIdentifierValidate.OTP = OTP
        otpIdentifierValidate.identifierType = "MOBILE"
        otpIdentifierValidate.identifierValue = identifierValue
        ioScope.`launch`(Dispatchers.IO)
        {
            // Called in the IO coroutine with the request and listener only; this client reaches
            // it as the receiver, because the coroutine lambda is inside the class.
            validateIdentifierWithOTP(
                otpIdentifierValidate,
                listener
            )
        }
    }

    /**
     * Confirms an account-link OTP against its reference number and reports true only for status
     * SUCCESS.
     */
    fun verifyOtpToLinkAccount(referenceNumber: String, otpVal: String, listener: ConsentResultListener) {

        val requestBody = RequestBody()
        requestBody.refNumber = referenceNumber
        requestBody.authToken = otpVal

        ioScope.`launch`(Dispatchers.IO)
        {
            try {
                // The OTP goes in the authToken field of the body, and userToken authenticates the
                // call.
                val response = api?.verifyOtpToLinkAccount(this@OnemoneyClient.userToken, requestBody)
                uiScope.launch {
                    if (response != null) {
                        // Any status other than the exact string "SUCCESS", including FAILURE or
                        // an unknown value, gives onResult(false); a null response gives no
                        // callback.
                        if (response.status == "SUCCESS") {
                            listener.onResult(true)
                        } else {
                            listener.onResult(false)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Transport and HTTP failures go to onError, not onResult(false), so callers must
                // handle both paths to learn the outcome.
                uiScope.launch {
                try {
                if (e is android.accounts.NetworkErrorException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } else if (e is UnknownHostException) {
                    listener.onError(CommonUtils.createOnemoneyError("No Network Connection"))
                } else if (e is IOException) {
                    var onemoneyError = OnemoneyError()
                    onemoneyError.setMessage(e.message)
                    listener.onError(onemoneyError)
                } else if (e is HttpException) {
                    val code = e.code()
                    val message = e.message()
                    val errorBody = e.response()!!.errorBody()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.string())
                        if ((code.toString() == "400" || code.toString() == "401" || code.toString() == "403")) {
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else if ((code.toString() == "500" || code.toString() == "502" || code.toString() == "504")) {
                            if (errorJson.has("message")) {
                                listener.onError(
                                    OnemoneyError(
                                        code.toString(),
                                        errorJson.get("message") as String,
                                        errorJson.get("message") as String
                                    )
                                )
                            } else {
                                listener.onError(
                                    OnemoneyError(
                                        errorJson.get("errorCode") as String,
                                        errorJson.get("errorMessage") as String,
                                        errorJson.get("errorMessage") as String
                                    )
                                )
                            }
                        } else {
                            // For unlisted statuses the error holds the server's errorCode and
                            // errorMessage, with the full JSON text in the middle.
                            listener.onError(OnemoneyError(errorJson.get("errorCode") as String, errorJson.toString(), errorJson.get("errorMessage") as String))
                        }
                    } else {
                        listener.onError(
                            OnemoneyError(
                                code.toString(),
                                null,
                                message
                            )
                        )
                    }
                }else {
                    listener.onError(
                        CommonUtils.createOnemoneyError("Something went wrong")
                    )
                }
                } catch (parseError: JSONException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                } catch (castError: ClassCastException) {
                    listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
                }
                }
            }
        }
    }

    /**
     * Loads the details of the given consent handles. The work runs in GetConsentDetails, which
     * reports to the listener.
     */
    fun getConsentDetails(consentHandles: ArrayList<String?>, listener: ConsentDetailsListener) {
        // The handle list, including any null entries, is placed in the body as given.
        val requestBody = RequestBody()
        requestBody.consentHandles = consentHandles
        ioScope.`launch`(Dispatchers.IO) {
            // execute() is called from within the IO coroutine, so whatever work it does starts
            // off the main thread.
            GetConsentDetails(this@OnemoneyClient, requestBody, listener).execute()
        }
    }
}
