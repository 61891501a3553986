/*
 * Runs the network calls of the disbursement flow (bank selection and status, bank and disbursal
 * OTPs, self-declaration, contract, cash acceptance and loan request) and publishes each outcome
 * through its own LiveData. Every request method first posts LOADING, then enqueues a Retrofit
 * call tagged with a fixed integer request code. The shared callbacks onResponse and
 * onFailureResponse route by that code back to the same LiveData with SUCCESS or ERROR. The code
 * used in a request method and the branches in both callbacks must stay in step, and error bodies
 * that cannot be parsed are logged and reported on an app-wide event bus.
 */
package app.disbursement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.callbacks6.CallbackBinder
import app.error.model.MessageResponse
import app.error.model.ScholarshipBankRequestModel
import app.loan.AcceptContractRequest
import app.loan.AcceptContractResponse
import app.loan.ContractUrlResponse
import app.loan.LoanRequestData
import app.loan.LoanRequestResponse
import app.loan.MakeUserIdRequest
import app.loan.SelfDeclarationRequest
import app.loan.SelfDeclarationResponse
import app.loan.SendOtpDisbursalRequest
import app.loan.SendOtpDisbursalResponse
import app.loan.VerifyOtpDisbursalRequest
import app.loan.VerifyOtpDisbursalResponse
import app.network.ApiErrorResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.network.StgApiHolder
import bankstatus.GetBankStatusData
import bankstatus.VerifyBankOTPRequest
import bankstatus.GetBankStatusResponse
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordavex.app.disbursement.model.LoanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

/**
 * Overrides onResponse and onFailureResponse, which are the two entry points through which every
 * result of the request methods below arrives.
 */
class DisbursementViewModel(app: Application) : BaseAndroidViewModel(app) {

    /**
     * CallbackBinder receives this ViewModel, and each ResponseCallback is given
     * callbackBinder.callback rather than this.
     */
    private val callbackBinder = CallbackBinder(this)
    /**
     * Kept as a property so the failure path can reach applicationContext when logging a parse
     * error.
     */
    var app: Application = app
    /**
     * Session store read only by acceptCashRequest, which takes the user id and passkey from its
     * loginData.
     */
    val loginManager = SessionPrefs.getInstance(app.applicationContext)

    /**
     * Each LiveData below carries the LOADING, SUCCESS or ERROR state of exactly one request code,
     * so observers can tell the calls apart without sharing state.
     */
    val selfDeclarationLiveData = MutableLiveData<Resource<SelfDeclarationResponse>>()
    val selectedBankLiveData = MutableLiveData<Resource<MessageResponse>>()
    val bankStatusLiveData = MutableLiveData<Resource<GetBankStatusResponse>>()
    /**
     * stageOne belongs to resendOtp (code 51) and stageTwo to verifyBankOtp (code 52); both are
     * typed ApiErrorResponse on success as well as on error.
     */
    val stageOneLiveData = MutableLiveData<Resource<ApiErrorResponse>>()
    val stageTwoLiveData = MutableLiveData<Resource<ApiErrorResponse>>()
    val sendOtpLiveData = MutableLiveData<Resource<SendOtpDisbursalResponse>>()
    val verifyOtpLiveData = MutableLiveData<Resource<VerifyOtpDisbursalResponse>>()
    val acceptContractLiveData = MutableLiveData<Resource<AcceptContractResponse>>()
    /**
     * Held as a raw JsonObject because the cash request's body is read untyped on both the success
     * and the error path.
     */
    val acceptCashLiveData = MutableLiveData<Resource<JsonObject>>()
    val supplementaryLiveData = MutableLiveData<Resource<LoanRequestResponse>>()
    val contractUrlLiveData = MutableLiveData<Resource<ContractUrlResponse>>()
    /**
     * Receives a ParsingErrorKind whenever an error body for any handled code fails to parse.
     */
    val errorHandler = AppEventBus(app)

    /**
     * Gets the raw error body text, the HTTP error code and the request code given to
     * ResponseCallback. The body is parsed with Gson into the same type the success path uses for
     * that code and posted as ERROR together with errorCode, so observers read server messages
     * from the data field. A request code outside 41 and 49 to 58 matches no branch and leaves
     * every LiveData untouched.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // Try to parse. If parse fails, log and publish fallback error to EventBus
        try {
            // For example, a failed verifyDisbursalOtp arrives as requestCode 54, its body is read
            // as VerifyOtpDisbursalResponse and verifyOtpLiveData gets ERROR with that object and
            // the HTTP code.
            when (requestCode) {
                41 -> {
                    val scholarshipResponse = Gson().fromJson(response, MessageResponse::class.java)
                    selectedBankLiveData.value = Resource(ResultState.ERROR, scholarshipResponse, errorCode)
                }
                49 -> {
                    val selfDeclarationResponse = Gson().fromJson(response, SelfDeclarationResponse::class.java)
                    selfDeclarationLiveData.value = Resource(ResultState.ERROR, selfDeclarationResponse, errorCode)
                }
                50 -> {
                    val scholarshipResponse = Gson().fromJson(response, GetBankStatusResponse::class.java)
                    bankStatusLiveData.value = Resource(ResultState.ERROR, scholarshipResponse, errorCode)
                }
                51 -> {
                    val apiErrorResponse = Gson().fromJson(response, ApiErrorResponse::class.java)
                    stageOneLiveData.value = Resource(ResultState.ERROR, apiErrorResponse, errorCode)
                }

                52 -> {
                    val apiErrorResponse = Gson().fromJson(response, ApiErrorResponse::class.java)
                    stageTwoLiveData.value = Resource(ResultState.ERROR, apiErrorResponse, errorCode)
                }


                53 -> {
                    val sendOtpResponse = Gson().fromJson(response, SendOtpDisbursalResponse::class.java)
                    sendOtpLiveData.value = Resource(ResultState.ERROR, sendOtpResponse, errorCode)
                }

                54 -> {
                    val verifyOtpResponse = Gson().fromJson(response, VerifyOtpDisbursalResponse::class.java)
                    verifyOtpLiveData.value = Resource(ResultState.ERROR, verifyOtpResponse, errorCode)
                }

                55 -> {
                    val contractResponse = Gson().fromJson(response, AcceptContractResponse::class.java)
                    acceptContractLiveData.value = Resource(ResultState.ERROR, contractResponse, errorCode)
                }
                56 -> {
                    // Parsed as a generic JsonObject to match the untyped success body of
                    // acceptCashRequest.
                    val cashResponse = Gson().fromJson(response, JsonObject::class.java)
                    acceptCashLiveData.value = Resource(ResultState.ERROR, cashResponse, errorCode)
                }
                57 -> {
                    val contractUrlResponse = Gson().fromJson(response, ContractUrlResponse::class.java)
                    contractUrlLiveData.value = Resource(ResultState.ERROR, contractUrlResponse, errorCode)
                }
                58 -> {
                    val supplementaryResponse = Gson().fromJson(response, LoanRequestResponse::class.java)
                    supplementaryLiveData.value = Resource(ResultState.ERROR, supplementaryResponse, errorCode)
                }

            }
        } catch (t: Exception) {
            // Log the parsing issue
            logApiError(
                response,
                errorCode,
                requestCode,
                t,
                app.applicationContext
            )

            // Publish a parsing error on the global error bus
            viewModelScope.launch(Dispatchers.Main) {
                // The publish is dispatched through viewModelScope on the main dispatcher rather
                // than run inline, so it is skipped if the scope was already cancelled by clearing
                // the ViewModel.
                val parsingErrorKind =  ParsingErrorKind.PARSING_ERROR
                errorHandler.publish(parsingErrorKind)
            }

            // Reset the matching LiveData with an empty success result
            when (requestCode) {
                // Replaces the LOADING state set by the request method with SUCCESS and null data,
                // so observers must treat a SUCCESS without data as "no usable result" rather than
                // as a valid response.
                55 -> {
                    acceptContractLiveData.value = Resource(ResultState.SUCCESS,null,null)
                }
                41 -> {
                    selectedBankLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                49 -> {
                    selfDeclarationLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                50 -> {
                    bankStatusLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                51 -> {
                    stageOneLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                52 -> {
                    stageTwoLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                53 -> {
                    sendOtpLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                54 -> {
                    verifyOtpLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                56 -> {
                    acceptCashLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                // The contract URL (the profile's disbursal mobile change) gets ERROR instead.
                57 -> {
                    // errorCode is kept here, unlike the other resets, so observers of the
                    // contract URL still see the HTTP status.
                    contractUrlLiveData.value = Resource(ResultState.ERROR, null, errorCode)
                }
                58 -> {
                    supplementaryLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
            }
        }
    }

    /**
     * Successful responses land here. The body is cast to the type of the code's LiveData and
     * posted as SUCCESS with no error code. A null body yields SUCCESS with null data, the same
     * shape the parse-failure path produces.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            41 -> {
                // The cast relies on code 41 being used only by postSelectedBank, whose body is a
                // MessageResponse; each request code must stay paired with a call returning the
                // cast type.
                selectedBankLiveData.value = Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null)
            }


            49 -> {
                selfDeclarationLiveData.value = Resource(ResultState.SUCCESS, response.body() as SelfDeclarationResponse?, null)
            }

            50 -> {
                bankStatusLiveData.value = Resource(ResultState.SUCCESS, response.body() as GetBankStatusResponse?, null)
            }

            51 -> {
                // resendBankOTP's success body is read as ApiErrorResponse, the same type used for
                // its error body.
                stageOneLiveData.value = Resource(ResultState.SUCCESS, response.body() as ApiErrorResponse?, null)
            }
            52 -> {
                stageTwoLiveData.value = Resource(ResultState.SUCCESS, response.body() as ApiErrorResponse?, null)
            }
            53 -> {
                sendOtpLiveData.value = Resource(ResultState.SUCCESS, response.body() as SendOtpDisbursalResponse?, null)
            }
            54 -> {
                verifyOtpLiveData.value = Resource(ResultState.SUCCESS, response.body() as VerifyOtpDisbursalResponse?, null)
            }
            55 -> {
                acceptContractLiveData.value = Resource(ResultState.SUCCESS, response.body() as AcceptContractResponse?, null)
            }
            56 -> {
                acceptCashLiveData.value = Resource(ResultState.SUCCESS, response.body() as JsonObject?, null)
            }
            57 -> {
                contractUrlLiveData.value = Resource(ResultState.SUCCESS, response.body() as ContractUrlResponse?, null)
            }
            58 -> {
                supplementaryLiveData.value = Resource(ResultState.SUCCESS, response.body() as LoanRequestResponse?, null)
            }

        }
    }

    /**
     * Every request method follows the same order: set LOADING synchronously, build the call, then
     * enqueue it with its code. Since LiveData.value may only be set on the main thread, these
     * methods must be called from it.
     */
    fun generateSelfDeclaration2(data: SelfDeclarationRequest) {
        selfDeclarationLiveData.value = Resource(ResultState.LOADING, null, null)
        val call =
            StgApiHolder.getStgApi().generateSelfDeclaration(data)
        // Code 49 routes both callbacks to selfDeclarationLiveData.
        call.enqueue(ResponseCallback(49, callbackBinder.callback))

    }

    fun postSelectedBank2(params: ScholarshipBankRequestModel) {
        selectedBankLiveData.value = Resource(ResultState.LOADING, null, null)
        val call =
            StgApiHolder.getStgApi().postSelectedBank(params)
        // Code 41 routes both callbacks to selectedBankLiveData.
        call.enqueue(ResponseCallback(41, callbackBinder.callback))

    }



    fun getBankStatus(jsonObject: GetBankStatusData) {
        bankStatusLiveData.value = Resource(ResultState.LOADING, null, null)
        // Unpacks bankId, userBankId and sendOtp from the data object into separate arguments of
        // getBankDeclinedPayment; the answer arrives as code 50.
        val call =
            StgApiHolder.getStgApi().getBankDeclinedPayment(jsonObject.bankId, jsonObject.userBankId, jsonObject.sendOtp)
        call.enqueue(ResponseCallback(50, callbackBinder.callback))
    }



    fun resendOtp() {
        stageOneLiveData.value = Resource(ResultState.LOADING, null, null)
        // Takes no arguments; the result is reported as code 51 on stageOneLiveData.
        val call = StgApiHolder.getStgApi().resendBankOTP()
        call.enqueue(ResponseCallback(51, callbackBinder.callback))
    }

    fun verifyBankOtp(params: VerifyBankOTPRequest) {
        stageTwoLiveData.value = Resource(ResultState.LOADING, null, null)
        // The result is reported as code 52 on stageTwoLiveData, kept apart from the resend so
        // each step has its own state.
        val call = StgApiHolder.getStgApi().verifyBankOTP(params)
        call.enqueue(ResponseCallback(52, callbackBinder.callback))
    }

    fun sendDisbursalOtp(params: SendOtpDisbursalRequest) {
        sendOtpLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = StgApiHolder.getStgApi().sendDisbursalOTP(params)
        // Code 53; the matching verification is verifyDisbursalOtp with code 54.
        call.enqueue(ResponseCallback(53, callbackBinder.callback))
    }

    fun verifyDisbursalOtp(params: VerifyOtpDisbursalRequest) {
        verifyOtpLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = StgApiHolder.getStgApi().verifyDisbursalOTP(params)
        call.enqueue(ResponseCallback(54, callbackBinder.callback))
    }

    fun acceptContract(loanId: String, data: AcceptContractRequest) {
        acceptContractLiveData.value = Resource(ResultState.LOADING, null, null)
        // loanId and the request body go to acceptContractAPI, and the result comes back as code
        // 55.
        val call = StgApiHolder.getStgApi().acceptContractAPI(loanId, data)
        call.enqueue(ResponseCallback(55, callbackBinder.callback))
    }


    /**
     * The loan request (thinlayer/products/request) for loanData's amount, type and tenure, paid out
     * as data says; the answer arrives as code 58 on supplementaryLiveData.
     */
    fun requestLoanDisbursal(data: LoanRequestData, loanData: LoanData, insurancePriceVersion: String?,
                             isCaEnabled: Int?, isCaSubscribed: Int?) {
        supplementaryLiveData.value = Resource(ResultState.LOADING, null, null)
        // Amount, type, tenure, preference and insurance choice are taken from loanData, while
        // insurancePriceVersion and the two Ca flags are passed through as given and may be null.
        val call = StgApiHolder.getStgApi().requestLoan(loanData.amount, loanData.type, loanData.tenure,
            loanData.preference, loanData.isInsuranceSelected, insurancePriceVersion, isCaEnabled, isCaSubscribed, data)
        call.enqueue(ResponseCallback(58, callbackBinder.callback))
    }

    fun getContractUrl(loanId: String) {
        contractUrlLiveData.value = Resource(ResultState.LOADING, null, null)
        // Code 57 is the only code whose unparseable error still ends in ERROR rather than an
        // empty SUCCESS.
        val call = StgApiHolder.getStgApi().getContractUrlAPI(loanId)
        call.enqueue(ResponseCallback(57, callbackBinder.callback))
    }


    fun acceptCashRequest() {
        acceptCashLiveData.value = Resource(ResultState.LOADING, null, null)
        // Built from the session's loginData plus a fixed string literal as the third field, so a
        // logged-in session is needed before calling this.
        val body = MakeUserIdRequest(loginManager.loginData.userId, loginManager.loginData.passkey, "acceptCashRequest")
        // Goes through OldApiHolder instead of StgApiHolder, but reports through the same
        // callbacks as code 56.
        val call = OldApiHolder.getOldApi().makeUserIDRequest(body)
        call.enqueue(ResponseCallback(56, callbackBinder.callback))
    }


    /**
     * Adds nothing beyond the base class's cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }

}
