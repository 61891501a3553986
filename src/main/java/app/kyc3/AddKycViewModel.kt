/*
 * Drives the KYC screens. Each public method first posts a LOADING Resource to one
 * SingleLiveEvent, then asks KycApiService to send a request tagged with a numeric request code.
 * Results come back through onResponse and onFailureResponse, which switch on that code to choose
 * the event and the type the body is cast or parsed to. A code, its event and its response type
 * must therefore stay matched in the starter method and in both callbacks. The two multipart file
 * parts are fields, so they carry over from one upload call to the next.
 */
package app.kyc3

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.events2.SingleLiveEvent
import app.kyc.model2.AddKycResponse
import app.kyc.model2.CheckAadhaarAvailableResponse
import app.kyc.model2.FetchStateKycRequestModel
import app.kyc.model2.DigitAdharKycRequestModel
import app.kyc.model2.FetchUserKycDetailsRequestModel
import app.kyc.model2.FetchUserKycDetailsResponse
import app.kyc.model2.HitPanAvailableResponse
import app.kyc2.UploadDocumentsResponse
import app.salaried.network.DocumentUploadCall
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import com.nordavex.app.datamodel.ProfileDetailsRequest
import com.nordavex.app.network.apicall.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kyc2.CheckDorlaDexResponse
import model.ResponseEnvelope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import com.google.gson.JsonObject
import java.io.File

class AddKycViewModel(app: Application) : BaseAndroidViewModel(app) {

    /**
     * Kept so that onFailureResponse can hand applicationContext to logApiError when an error body
     * cannot be parsed.
     */
    private val app: Application
    private var kycRequestSender: KycApiService
    private var dataStore: DocumentUploadCall
    /**
     * Public and nullable. It is set once in init from the SessionPrefs singleton for the
     * application context.
     */
    val preferences: SessionPrefs?

    private var frontFilePart: MultipartBody.Part = MultipartBody.Part.createFormData("front_file", "")
    /**
     * Same rule as frontFilePart, under the "back_file" field name: it is replaced only by a
     * non-empty file and is otherwise kept from earlier calls.
     */
    private var backFilePart: MultipartBody.Part = MultipartBody.Part.createFormData("back_file", "")

    /**
     * Receives code 42 results from both addDigitAadhaarKyc and uploadKycDocuments. If both are in
     * flight, observers cannot tell which call a result belongs to.
     */
    val addKycResult = SingleLiveEvent<Resource<AddKycResponse>>()

    val kycResult404 = SingleLiveEvent<Resource<AddKycResponse>>()

    /**
     * Events 59, 60 and 79 carry raw JsonObject bodies, so observers must read the fields by name
     * themselves.
     */
    val kycResult59 = SingleLiveEvent<Resource<JsonObject>>()

    /**
     * Filled by fetchUserKycDetails under code 96. It shares request and response types with
     * kycStatus116 and is kept apart from it only by the code.
     */
    val kycStatus96 = SingleLiveEvent<Resource<FetchUserKycDetailsResponse>>()

    val kycStatus116 = SingleLiveEvent<Resource<FetchUserKycDetailsResponse>>()

    val kycVerification232 = SingleLiveEvent<Resource<CheckDorlaDexResponse>>()

    val kycUpload139 = SingleLiveEvent<Resource<CheckAadhaarAvailableResponse>>()

    /**
     * Filled under code 140, which both REQ_CHECK_PAN_AVAIL_140 and REQ_UPLOAD_KYC_DOCUMENTS_140
     * equal.
     */
    val kycTemplate140 = SingleLiveEvent<Resource<HitPanAvailableResponse>>()
    val kycResult60 = SingleLiveEvent<Resource<JsonObject>>()
    val kycResult79 = SingleLiveEvent<Resource<JsonObject>>()
    val kycDetails155 = SingleLiveEvent<Resource<UploadDocumentsResponse>>()
    /**
     * Refers to the same event object as kycDetails155, not a copy, so an observer of either name
     * sees every post made to the other.
     */
    val kycDetails = kycDetails155
    val kycForm147 = SingleLiveEvent<Resource<MessageResponse>>()

    val profileDetails = SingleLiveEvent<Resource<ResponseEnvelope>>()

    /**
     * Request codes: each tags one call so that onResponse and onFailureResponse post its result
     * to the matching event. The number in each name is the code sent.
     */
    companion object {
        const val REQ_UPLOAD_KYC_DOCUMENTS_42 = 42
        const val REQ_UPLOAD_KYC_DOCUMENTS_59 = 59
        const val REQ_UPLOAD_KYC_DOCUMENTS_60 = 60
        const val REQ_UPLOAD_KYC_DOCUMENTS_79 = 79
        const val REQ_FETCH_PROFILE_DETAILS_80 = 80
        const val REQ_FETCH_KYC_DETAILS_96 = 96
        const val REQ_FETCH_KYC_DETAILS_116 = 116
        const val REQ_CHECK_KYC_DOCUMENT_AVAILABLE_139 = 139
        const val REQ_CHECK_PAN_AVAIL_140 = 140
        // An alias with the same value, which onResponse uses while onFailureResponse uses
        // REQ_CHECK_PAN_AVAIL_140. A second branch for the other name in the same when would never
        // run, because only the first matching branch is taken.
        const val REQ_UPLOAD_KYC_DOCUMENTS_140 = REQ_CHECK_PAN_AVAIL_140
        const val REQ_FETCH_KYC_DETAILS_147 = 147
        const val REQ_FETCH_KYC_DETAILS_155 = 155
        const val REQ_CHECK_DUPLICATE_KYC_VERIFICATION_232 = 232
        // A request tag like the others, compared only against reqCode and never against an HTTP
        // status.
        const val REQ_ADD_KYC_404 = 404
    }
    /**
     * Declared before the init block, so it is initialized first; Kotlin runs property
     * initializers and init blocks in textual order.
     */
    private val errorHandler = AppEventBus(getApplication())
    init {
        this.app = app
        // The service is given this view model, and its results return through the onResponse and
        // onFailureResponse overrides below, keyed by the request code sent with each call.
        kycRequestSender = KycApiService(this)
        dataStore = DocumentUploadCall(this)
        preferences = SessionPrefs.getInstance(getApplication<Application>().applicationContext)
    }

    fun addDigitAadhaarKyc(request: DigitAdharKycRequestModel) {
        // LOADING is posted before the request goes out, so the later SUCCESS or ERROR post from a
        // callback always follows it on addKycResult.
        addKycResult.setValue(Resource(ResultState.LOADING, null, null))
        kycRequestSender.addDigitAadhaarKycRequest(REQ_UPLOAD_KYC_DOCUMENTS_42, request)
    }

    fun uploadKycDocuments(
        requestFilePart1: File?,
        requestFilePart2: File?,
        passKey: String,
        userId: String,
        fkKycTemplateId: String,
        kycData: String,
        kycId: String,
        tblStatus: String,
        profileKycId: String,
        isRekyc: String? = null
    ) {
        addKycResult.setValue(Resource(ResultState.LOADING, null, null))
        // A file counts only when it is non-null and longer than 0 bytes. Example: a first call
        // with a 0-byte front file and a 1200-byte back file leaves frontFilePart as the empty
        // placeholder and makes backFilePart a part named after the back file, typed image/jpg.
        if (requestFilePart1 != null && requestFilePart1.length() > 0) {
            frontFilePart = if (requestFilePart1 != null && requestFilePart1.length() > 0) {
                MultipartBody.Part.createFormData(
                    "front_file",
                    requestFilePart1.name,
                    requestFilePart1.asRequestBody("image/jpg".toMediaTypeOrNull())
                )
            } else {
                MultipartBody.Part.createFormData("front_file", "")
            }
        }
        if (requestFilePart2 != null && requestFilePart2.length() > 0) {
            backFilePart = if (requestFilePart2 != null && requestFilePart2.length() > 0) {
                MultipartBody.Part.createFormData(
                    "back_file",
                    requestFilePart2.name,
                    requestFilePart2.asRequestBody("image/jpg".toMediaTypeOrNull())
                )
            } else {
                MultipartBody.Part.createFormData("back_file", "")
            }
        }
        // Each text value goes out as its own multipart form field; this one sends passKey under
        // "pass_key".
        val tag = MultipartBody.Part.createFormData("pass_key", passKey)
        val fKUserId = MultipartBody.Part.createFormData("user_id", userId)
        val fkTemplateId =
            MultipartBody.Part.createFormData("fk_kyc_template_id", fkKycTemplateId)
        // Sends kycData under the "kyc_data" field.
        val fkKycId = MultipartBody.Part.createFormData("kyc_data", kycData)
        val userKycId = MultipartBody.Part.createFormData("kyc_id", kycId)
        val status = MultipartBody.Part.createFormData("tbl_status", tblStatus)
        val fkProfileKycId = MultipartBody.Part.createFormData("fk_profile_kyc_id", profileKycId)
        // The app version always comes from Constant.APPVERSION, not from a caller argument.
        val appVersion = MultipartBody.Part.createFormData("app_version", Constant.APPVERSION)
        // A null isRekyc is sent as an empty "is_rekyc" field, so the field is present on every
        // upload.
        val rekyc = MultipartBody.Part.createFormData("is_rekyc", isRekyc ?: "")

        // The parts are passed by position, and all results are tagged 42, so they land on
        // addKycResult.
        kycRequestSender.uploadKycDocuments(
            REQ_UPLOAD_KYC_DOCUMENTS_42,
            frontFilePart,
            backFilePart,
            tag,
            fKUserId,
            fkTemplateId,
            fkKycId,
            userKycId,
            status,
            fkProfileKycId,
            appVersion,
            rekyc
        )
    }


    /**
     * The result arrives on profileDetails under code 80. Success bodies are cast to
     * ResponseEnvelope, and error bodies are parsed into it.
     */
    fun fetchProfileDetails2(profileDetailsRequest: ProfileDetailsRequest) {
        profileDetails.setValue(Resource(ResultState.LOADING, null, null))
        kycRequestSender.fetchProfileDetails(REQ_FETCH_PROFILE_DETAILS_80, profileDetailsRequest)
    }

    /**
     * passKey and userId may be null and go into the request model unchanged. documentType is
     * chosen by the caller, unlike fetchKycStatus, which fixes it.
     */
    fun fetchUserKycDetails(passKey: String?, userId: String?, documentType: String) {
        kycStatus96.setValue(Resource(ResultState.LOADING, null, null))
        kycRequestSender.fetchKycDetails(
            REQ_FETCH_KYC_DETAILS_96,
            FetchUserKycDetailsRequestModel(passKey, userId, documentType)
        )
    }

    /** Whether an Aadhaar is already on file; the result arrives on kycUpload139. */
    fun checkIfAadhaarAvailable(passKey: String, userId: String) {
        kycUpload139.setValue(Resource(ResultState.LOADING, null, null))
        kycRequestSender.checkAadhaarAvailable(
            REQ_CHECK_KYC_DOCUMENT_AVAILABLE_139,
            FetchStateKycRequestModel(passKey, userId)
        )
    }

    /**
     * Sends the fixed document type "26" under code 116, so its result reaches kycStatus116 and
     * not kycStatus96. This lets it run alongside fetchUserKycDetails.
     */
    fun fetchKycStatus(passKey: String, userId: String) {
        kycStatus116.setValue(Resource(ResultState.LOADING, null, null))
        kycRequestSender.fetchKycDetails(
            REQ_FETCH_KYC_DETAILS_116,
            FetchUserKycDetailsRequestModel(passKey, userId, "26")
        )
    }

    // An unparsable error body is logged and reported, then the loading state is cleared with an empty result.
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, reqCode: Int) {
        // Each branch parses the error body into the same type onResponse casts success bodies to,
        // then posts ERROR with that model and the given errorCode. A reqCode with no branch is
        // ignored, since the when has no else.
        when (reqCode) {

            REQ_UPLOAD_KYC_DOCUMENTS_42 ->
                try{
                    // For an empty response string Gson returns null without throwing. In that
                    // case the event gets ERROR with null data and the errorCode, and the catch
                    // block is skipped.
                    var responseModel = Gson().fromJson(response, AddKycResponse::class.java)
                    addKycResult.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
                }catch (ex:Exception){
                    logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                    // The publish runs in a coroutine on the IO dispatcher, so the setValue below
                    // runs without waiting for it. The two may reach their listeners in either
                    // order.
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    addKycResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            REQ_FETCH_KYC_DETAILS_116 -> try{

                // Same pattern as code 42, posting to kycStatus116, which fetchKycStatus started.
                var responseModel = Gson().fromJson(response, FetchUserKycDetailsResponse::class.java)
                kycStatus116.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
                }catch (ex:Exception){
                    logApiError(response, errorCode, reqCode, ex,app.applicationContext)

                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                kycStatus116.setValue(Resource(ResultState.SUCCESS,null,  null))
            }
            REQ_FETCH_KYC_DETAILS_96 -> try {

                // Posts to kycStatus96, which fetchUserKycDetails started. Its separate code keeps
                // it from overwriting kycStatus116.
                var responseModel = Gson().fromJson(response, FetchUserKycDetailsResponse::class.java)
                kycStatus96.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycStatus96.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            REQ_CHECK_DUPLICATE_KYC_VERIFICATION_232 -> try {

                // Code 232 is handled here and in onResponse only; kycVerification232 receives its
                // result in both paths.
                var responseModel =
                    Gson().fromJson(response, CheckDorlaDexResponse::class.java)
                kycVerification232.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycVerification232.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            REQ_CHECK_PAN_AVAIL_140 -> try {
                // Handled under REQ_CHECK_PAN_AVAIL_140, which has the same value as the
                // REQ_UPLOAD_KYC_DOCUMENTS_140 branch in onResponse.
                var responseModel =
                    Gson().fromJson(response, HitPanAvailableResponse::class.java)
                kycTemplate140.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)

                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycTemplate140.setValue(Resource(ResultState.SUCCESS,null,  null))
            }
            REQ_CHECK_KYC_DOCUMENT_AVAILABLE_139 -> try {
                // Error result for checkIfAadhaarAvailable, parsed into the same type its success
                // body is cast to.
                var responseModel =
                    Gson().fromJson(response, CheckAadhaarAvailableResponse::class.java)
                kycUpload139.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)

                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycUpload139.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            REQ_UPLOAD_KYC_DOCUMENTS_59 -> try {

                // Any JSON object parses into JsonObject. Malformed text, or JSON that is not an
                // object, throws and falls to the catch block.
                var responseModel = Gson().fromJson(response, JsonObject::class.java)
                kycResult59.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycResult59.setValue(Resource(ResultState.SUCCESS, null, null))
            }

            REQ_UPLOAD_KYC_DOCUMENTS_60 -> try {
                // Same JsonObject handling as code 59, posting to kycResult60.
                var responseModel = Gson().fromJson(response, JsonObject::class.java)
                kycResult60.setValue(Resource(ResultState.ERROR, responseModel, errorCode))

            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)

                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycResult60.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            REQ_UPLOAD_KYC_DOCUMENTS_79 -> try {
                // Same JsonObject handling as code 59, posting to kycResult79.
                var responseModel = Gson().fromJson(response, JsonObject::class.java)
                kycResult79.setValue(Resource(ResultState.ERROR, responseModel, errorCode))

            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycResult79.setValue(Resource(ResultState.SUCCESS,null,  null))
            }
            REQ_ADD_KYC_404 -> try {

                // Uses AddKycResponse like code 42 but posts to kycResult404, so observers of
                // addKycResult never see it.
                val responseModel = Gson().fromJson(response, AddKycResponse::class.java)
                kycResult404.setValue(Resource(ResultState.ERROR, responseModel, errorCode))

            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycResult404.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            REQ_FETCH_PROFILE_DETAILS_80 ->try{
                // Error body for fetchProfileDetails2 under code 80, parsed into ResponseEnvelope.
                var responseModel = Gson().fromJson(response, ResponseEnvelope::class.java)

                profileDetails.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                profileDetails.setValue(Resource(ResultState.SUCCESS,null,  null))
            }
            REQ_FETCH_KYC_DETAILS_147 -> try {

                // Error body under code 147, parsed into MessageResponse and posted to kycForm147.
                var responseModel = Gson().fromJson(response, MessageResponse::class.java)
                kycForm147.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)

                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycForm147.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            REQ_FETCH_KYC_DETAILS_155 -> try {
                // Posts to kycDetails155, which observers also receive through kycDetails.
                var responseModel = Gson().fromJson(response, UploadDocumentsResponse::class.java)
                kycDetails155.setValue(Resource(ResultState.ERROR, responseModel, errorCode))
            }catch (ex:Exception){
                logApiError(response, errorCode, reqCode, ex,app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                kycDetails155.setValue(Resource(ResultState.SUCCESS, null, null))
            }
        }
    }

    /**
     * Posts SUCCESS with the body and a null error code to the event matched by reqCode. A code
     * with no branch is ignored.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, reqCode: Int) {
        // Logs at error level with the tag "TAG" for every response, whatever its request code.
        Log.e("TAG","on Response")
        when (reqCode) {
            // The cast is to a nullable type, so a null body is posted as SUCCESS with null data.
            // A body of any other type throws ClassCastException here.
            REQ_UPLOAD_KYC_DOCUMENTS_42 -> addKycResult.setValue(
                Resource(
                    ResultState.SUCCESS,
                    response.body() as AddKycResponse?, null
                )
            )
            // Codes 96 and 116 both cast to FetchUserKycDetailsResponse but post to different
            // events, which matches the split in onFailureResponse.
            REQ_FETCH_KYC_DETAILS_96 -> kycStatus96.setValue(Resource(ResultState.SUCCESS, response.body() as FetchUserKycDetailsResponse?, null))
            REQ_FETCH_KYC_DETAILS_116 -> kycStatus116.setValue(Resource(ResultState.SUCCESS, response.body() as FetchUserKycDetailsResponse?, null))
            REQ_CHECK_DUPLICATE_KYC_VERIFICATION_232 -> kycVerification232.setValue(Resource(ResultState.SUCCESS, response.body() as CheckDorlaDexResponse?, null))
            // Code 140 success, matched through the REQ_UPLOAD_KYC_DOCUMENTS_140 alias.
            REQ_UPLOAD_KYC_DOCUMENTS_140 -> kycTemplate140.setValue(Resource(ResultState.SUCCESS, response.body() as HitPanAvailableResponse?, null))
            REQ_CHECK_KYC_DOCUMENT_AVAILABLE_139 -> kycUpload139.setValue(Resource(ResultState.SUCCESS, response.body() as CheckAadhaarAvailableResponse?, null))
            // Codes 59, 60 and 79 pass the body on as a JsonObject without mapping it to a model.
            REQ_UPLOAD_KYC_DOCUMENTS_59 -> kycResult59.setValue(Resource(ResultState.SUCCESS,response.body() as JsonObject?,  null))
            REQ_UPLOAD_KYC_DOCUMENTS_60 ->kycResult60.setValue(Resource(ResultState.SUCCESS, response.body() as JsonObject?, null))
            REQ_UPLOAD_KYC_DOCUMENTS_79 -> kycResult79.setValue(Resource(ResultState.SUCCESS, response.body() as JsonObject?, null))
            // Success for code 404 goes to kycResult404, separate from the code 42 results on
            // addKycResult.
            REQ_ADD_KYC_404 -> kycResult404.setValue(
                Resource(
                    ResultState.SUCCESS,
                    response.body() as AddKycResponse?, null
                )
            )
            REQ_FETCH_PROFILE_DETAILS_80 -> profileDetails.setValue(Resource(ResultState.SUCCESS,
                response.body() as ResponseEnvelope?, null))
            REQ_FETCH_KYC_DETAILS_147 -> kycForm147.setValue(Resource(ResultState.SUCCESS,response.body() as MessageResponse?,  null))
            // Posts to kycDetails155, which is the same object as kycDetails.
            REQ_FETCH_KYC_DETAILS_155 -> kycDetails155.setValue(Resource(ResultState.SUCCESS, response.body() as UploadDocumentsResponse?, null))
        }
    }
}
