/*
 * Runs the network calls for a bank account and document screen and turns each outcome into an
 * observable result. Each public method first posts LOADING to its own SingleLiveEvent. It then
 * enqueues a Retrofit call wrapped in a ResponseCallback that carries a numeric request code and
 * the shared repository.callback. onResponse and onFailureResponse switch on that same code to
 * pick the event to update, so a code used at enqueue time needs a matching branch in both. Error
 * bodies are parsed with Gson; if that parsing throws, the error is logged, a parsing error is
 * published on errorHandler, and the event ends in SUCCESS with no data.
 */
package accounts.ui.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.bank.model.AddBankResponse
import app.bank.model.DeleteBankResponse
import app.bank.model.FetchIfscRequest
import app.bank.model.GetMyBankWalletResponse
import app.bank.model.KycFileUploadResponse
import app.bank.model.SubmitBankKycDocumentsResponse
import app.bank.model.ValidateBenNameRequest
import app.bank.model.ValidateBenNameResponse
import app.callbacks3.CallbackHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.utils.AppEventBus
import app.utils.KeyboardUtils
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.nordavex.app.datamodel.FetchIFSCCodeData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import java.io.File

class AccountsViewModel(application: Application) : BaseAndroidViewModel(application) {

    var app: Application = application

    /**
     * Built around this view model. Its callback is cast to a typed ResponseListener at every
     * enqueue, so each request code must pair with the response type that its onResponse branch
     * casts to.
     */
    val repository: CallbackHolder = CallbackHolder(this)

    /**
     * Upload reads userId and passkey from this session's loginData on each call, so a login that
     * changes later is picked up without rebuilding the view model.
     */
    val session = SessionPrefs.getInstance(app.applicationContext)

    /**
     * Observers
     */
    val bankWallets = SingleLiveEvent<Resource<app.bank.model.GetMyBankWalletResponse>>()
    /**
     * Each event here is paired with one request code: ifscCodeResult 44, documentResult 183,
     * walletResult 45, statusResult 46, uploadResult 47 and extraResult 48, with bankWallets above
     * on 43.
     */
    val ifscCodeResult = SingleLiveEvent<Resource<com.nordavex.app.datamodel.FetchIFSCCodeData>>()
    val documentResult = SingleLiveEvent<Resource<ValidateBenNameResponse>>()
    val walletResult = SingleLiveEvent<Resource<AddBankResponse>>()
    val statusResult = SingleLiveEvent<Resource<SubmitBankKycDocumentsResponse>>()
    val uploadResult = SingleLiveEvent<Resource<KycFileUploadResponse>>()
    val extraResult = SingleLiveEvent<Resource<DeleteBankResponse>>()

    /**
     * Observe error event
     */
    val errorHandler = AppEventBus(app)


    /**
     * Posts LOADING before enqueueing so observers can show progress. The lookup goes through the
     * old API holder, and code 44 routes both outcomes to ifscCodeResult.
     */
    fun fetchIfscCode(data: FetchIfscRequest) {
        ifscCodeResult.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().getFetchIFSCCode(data)
        // Generic type arguments are erased at runtime, so this cast only checks the
        // ResponseListener interface, not FetchIFSCCodeData. A mismatched type would surface
        // later, in the cast inside onResponse.
        call.enqueue(ResponseCallback(44, repository.callback as ResponseCallback.ResponseListener<FetchIFSCCodeData>))
    }

    /** Checks the account holder's name (the salaried bank account page's name check); request code 183 routes the answer to documentResult. */
    fun validateBenName(request: ValidateBenNameRequest) {
        documentResult.value = Resource(ResultState.LOADING, null, null)
        OldApiHolder.getOldApi().validateBenName(request)
            .enqueue(ResponseCallback(183, repository.callback as ResponseCallback.ResponseListener<ValidateBenNameResponse>))
    }

    /**
     * userId is passed on unchanged, even when null, and the wallet kind is always "BANK". Code 43
     * routes the result to bankWallets.
     */
    fun fetchBankWallets(userId: String?) {
        bankWallets.value = Resource(ResultState.LOADING, null, null)
        val call = StgApiHolder.getStgApi().getMyBankWallets(userId, "BANK")
        call.enqueue(ResponseCallback(43, repository.callback as ResponseCallback.ResponseListener<GetMyBankWalletResponse>))
    }

    /**
     * Sets uploadResult to LOADING first. If the session has no userId or passkey, or the PDF
     * bytes cannot be read, no request is sent and uploadResult is set to ERROR. Both branches use
     * request code 47.
     */
    fun uploadDocument(imageUri: Uri, password: String?, isPdf: Boolean, context: Context) {
        uploadResult.value = Resource(ResultState.LOADING, null, null)
        val userId = session.loginData.userId
        if (userId != null) {
            val passKey = session.loginData.passkey
            if (passKey != null) {
                if (isPdf) {
                    val call: Call<KycFileUploadResponse>
                    // The PDF is read fully into memory from the Uri. A null result skips the
                    // request and takes the ERROR branch below.
                    val pdfDocumentBytes: ByteArray? = KeyboardUtils.readBytes(imageUri, context)
                    if (pdfDocumentBytes != null) {
                        val mediaTypePdf: MediaType? = "application/pdf".toMediaTypeOrNull()
                        val requestFileBankDocument: RequestBody = pdfDocumentBytes.toRequestBody(mediaTypePdf)
                        // The part's file name is the last segment of the Uri path, sent under the
                        // form field "bank_document".
                        val bankDocument: MultipartBody.Part = MultipartBody.Part.createFormData("bank_document", File(imageUri.path).name, requestFileBankDocument)

                        // These locals shadow the outer userId and passKey strings, so from here
                        // on both names refer to form parts.
                        val userId: MultipartBody.Part = MultipartBody.Part.createFormData("user_id", userId)
                        val passKey: MultipartBody.Part = MultipartBody.Part.createFormData("pass_key", passKey)
                        // A non-null password selects the endpoint that takes an extra "password"
                        // part. Without one, the plain upload endpoint gets the same three other
                        // parts.
                        if (password != null) {
                            val passwordRequest = MultipartBody.Part.createFormData("password", password)
                            call = OldApiHolder.getOldApi().uploadDocumentsWithPasswordToS3(userId, passKey, passwordRequest, bankDocument)
                            call.enqueue(ResponseCallback(47, repository.callback as ResponseCallback.ResponseListener<KycFileUploadResponse>))
                        } else {
                            call = OldApiHolder.getOldApi().uploadDocumentsToS3(userId, passKey, bankDocument)
                            call.enqueue(ResponseCallback(47, repository.callback as ResponseCallback.ResponseListener<KycFileUploadResponse>))
                        }

                    } else {
                        uploadResult.value = Resource(ResultState.ERROR, null, null)
                    }
                } else {
                    // Non-PDF files are streamed straight from imageUri.path and always labelled
                    // image/jpg. Any password passed in is not sent on this path.
                    val file = File(imageUri.path)
                    val bankDocument: MultipartBody.Part
                    val fileReqBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                    bankDocument = MultipartBody.Part.createFormData("bank_document", file.name, fileReqBody)

                    val userId: MultipartBody.Part = MultipartBody.Part.createFormData("user_id", userId)
                    val passKey: MultipartBody.Part = MultipartBody.Part.createFormData("pass_key", passKey)

                    val call = OldApiHolder.getOldApi().uploadDocumentsToS3(userId, passKey, bankDocument)
                    call.enqueue(ResponseCallback(47, repository.callback as ResponseCallback.ResponseListener<KycFileUploadResponse>))
                }
            } else {
                uploadResult.value = Resource(ResultState.ERROR, null, null)
            }
        } else {
            uploadResult.value = Resource(ResultState.ERROR, null, null)
        }
    }


    /**
     * Each known code parses the raw error body into its own response type and posts ERROR with
     * the parsed object and errorCode; for example, code 47 gives uploadResult ERROR with a
     * KycFileUploadResponse. Codes with no branch leave every event unchanged.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        try {
            when (requestCode) {

                // Request codes 45, 46 and 48 are not enqueued in this class. Their branches
                // still set their LiveData whenever a result carries that code.
                183 -> {
                    val validateBenNameResponse = Gson().fromJson(response, ValidateBenNameResponse::class.java)
                    documentResult.value = Resource(ResultState.ERROR, validateBenNameResponse, errorCode)
                }
                43 -> {
                    val getMyBankWalletResponse = Gson().fromJson(response, GetMyBankWalletResponse::class.java)
                    bankWallets.value = Resource(ResultState.ERROR, getMyBankWalletResponse, errorCode)
                }

                44 -> {
                    val fetchIFSCCodeData = Gson().fromJson(response, FetchIFSCCodeData::class.java)
                    ifscCodeResult.value = Resource(ResultState.ERROR, fetchIFSCCodeData, errorCode)
                }
                45 -> {
                    val addBank = Gson().fromJson(response, AddBankResponse::class.java)
                    walletResult.value = Resource(ResultState.ERROR, addBank, errorCode)
                }

                46 -> {
                    // The local response is not yet in scope inside its own initializer, so
                    // fromJson still reads the String parameter. After this line, the name means
                    // the parsed object.
                    val response = Gson().fromJson(response, SubmitBankKycDocumentsResponse::class.java)
                    statusResult.value = Resource(ResultState.ERROR, response, errorCode)
                }

                47 -> {
                    val uploadResponse = Gson().fromJson(response, KycFileUploadResponse::class.java)
                    uploadResult.value = Resource(ResultState.ERROR, uploadResponse, errorCode)
                }

                48 -> {
                    val deleteResponse = Gson().fromJson(response, DeleteBankResponse::class.java)
                    extraResult.value = Resource(ResultState.ERROR, deleteResponse, errorCode)
                }
            }
        } catch (ex: Exception) {
            // Reached when anything in the when block throws, most likely a Gson parse failure on
            // a non-JSON body. The raw body and both codes are logged first.
            ex.printStackTrace()
            logApiError(response, errorCode, requestCode, ex, app.applicationContext)
            // Publishing runs on the IO dispatcher so the event bus call stays off the caller's
            // thread. The events below are still set directly on the current thread.
            viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
            // Each event moves from LOADING to SUCCESS with null data and a null code, so
            // observers stop waiting but must null-check the data.
            when (requestCode) {
                183 -> {
                    documentResult.value = Resource(ResultState.SUCCESS, null, null)
                }
                43 -> {
                    bankWallets.value = Resource(ResultState.SUCCESS, null, null)
                }
                44 -> {
                    ifscCodeResult.value = Resource(ResultState.SUCCESS, null, null)
                }
                45 -> {
                    walletResult.value = Resource(ResultState.SUCCESS, null, null)
                }
                46 -> {
                    statusResult.value = Resource(ResultState.SUCCESS, null, null)
                }

                47 -> {
                    uploadResult.value = Resource(ResultState.SUCCESS, null, null)
                }
                48 -> {
                    extraResult.value = Resource(ResultState.SUCCESS, null, null)
                }

            }

        }
    }

    /**
     * Each branch casts body() to the type for its code. The nullable cast lets an empty body
     * through as null data, while a non-null body of another type throws ClassCastException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            183 -> {
                documentResult.value = Resource(ResultState.SUCCESS, response.body() as ValidateBenNameResponse?, null)
            }

            43 -> {
                bankWallets.value = Resource(ResultState.SUCCESS, response.body() as GetMyBankWalletResponse?, null)
            }

            44 -> {
                ifscCodeResult.value = Resource(ResultState.SUCCESS, response.body() as FetchIFSCCodeData?, null)
            }

            45 -> {
                walletResult.value = Resource(ResultState.SUCCESS, response.body() as AddBankResponse?, null)
            }
            46 -> {
                statusResult.value = Resource(ResultState.SUCCESS, response.body() as SubmitBankKycDocumentsResponse?, null)
            }
            47 -> {
                uploadResult.value = Resource(ResultState.SUCCESS, response.body() as KycFileUploadResponse?, null)
            }
            // Code 48 carries a DeleteBankResponse to extraResult; none of the methods in this
            // class sends a request with this code.
            48 -> {
                extraResult.value = Resource(ResultState.SUCCESS, response.body() as DeleteBankResponse?, null)
            }
        }
    }


}
