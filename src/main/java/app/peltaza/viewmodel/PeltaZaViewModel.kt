/*
 * Runs the network calls of an identity-verification flow: OCR image upload, several status
 * checks, the OKYC captcha, OTP send and OTP validation steps, and the Aadhaar-linked mobile
 * number checks. Each public method sets LOADING on its own SingleLiveEvent and enqueues a
 * Retrofit call wrapped in a ResponseCallback that carries a numeric request code. Most of these
 * methods first read the pass key and user id from the session. Results come back through
 * onResponse and onFailureResponse, which use that code to pick the event to fill, so each code
 * must match at the enqueue site and in both handlers. If a failed call's error body cannot be
 * parsed, the error is logged, a parsing-error event is published, and observers get ERROR with no
 * data.
 */
package app.peltaza.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.callback6.CallbackHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.events2.SingleLiveEvent
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.RemoteConfig
import app.utils.logApiError
import com.google.gson.Gson
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import session.SessionPrefs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kyc2.AadhaarMobileValidationRequest
import kyc2.CheckDorlaDexResponse
import kyc2.KycOcrScanResponse
import kyc2.KycVeroffCheckRequestModel
import kyc2.OKycGetCaptchaRequestModel
import kyc2.OKycGetOtpWithCaptchaRequestModel
import kyc2.OKycOtpRequestModel
import kyc2.OKycOtpResponse
import kyc2.OKycValidateOtpRequestModel
import kyc2.OkycGetCaptchaResponse
import kyc2.VeroffCheckRequestModel
import kyc2.VeroffCheckResponse
import kyc2.VerifyMobileLinkedWithAadharResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Pairs ten request methods with ten private result events, one event per request code. The two
 * handlers at the bottom override BaseAndroidViewModel's callbacks and route every response by
 * that code.
 */
class PeltaZaViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    /**
     * Built from the application context. The session-based methods read loginData from it on each
     * call, so they use the credentials current at call time rather than a copy taken at
     * construction.
     */
    private val sessionManager = SessionPrefs.getInstance(getApplication<Application>().applicationContext)

    var maskedAadhaar: String? = null
    var validateOtpData: OKycValidateOtpResponse.Data? = null
    var referenceNumber: String? = null

    /**
     * Receives the OCR upload outcome under request code 123. The public getter exposes the same
     * instance, so observers see every LOADING, SUCCESS and ERROR value set here.
     */
    private val ocrScanResult: SingleLiveEvent<Resource<KycOcrScanResponse?>> = SingleLiveEvent()
    val ocrScanResultLiveData: SingleLiveEvent<Resource<KycOcrScanResponse?>>
        get() = ocrScanResult


    /**
     * Submits an image for OCR processing.
     * Sends the image file along with user metadata via API call; the result is posted to LiveData.
     */
    fun submitOcrScan(
        file: File?, passKey: String?, userId: String?, imageSide: String?,
        userTypeId: String?
    ) {
        // LOADING is set before the parts are checked. When a metadata argument is missing,
        // observers therefore see LOADING followed at once by ERROR, with no request in between.
        ocrScanResult.setValue(Resource(ResultState.LOADING, null, null))
        // The file must not be null, because the !! throws before any part is built. A zero-length
        // file, and also a path that does not exist (File.length() returns 0 then), is sent as a
        // plain "image" form field with no file body. The content type is always declared as
        // image/jpg, whatever the file holds.
        val filePart = if (file!!.length() > 0) MultipartBody.Part.createFormData(
            "image", file.getName(), file.asRequestBody(
                "image/jpg".toMediaTypeOrNull()
            )
        ) else MultipartBody.Part.createFormData(
            "image",
            ""
        )
        // Each metadata part is null exactly when its argument is null. The check below uses that
        // to decide whether the request can be sent.
        val passKeyPart = if (passKey != null) MultipartBody.Part.createFormData(
            "pass_key",
            passKey
        ) else null
        val userIdPart = if (userId != null) MultipartBody.Part.createFormData(
            "user_id",
            userId
        ) else null
        val imageSidePart = if (imageSide != null) MultipartBody.Part.createFormData(
            "image_side",
            imageSide
        ) else null
        val userTypeIdPart = if (userTypeId != null) MultipartBody.Part.createFormData(
            "user_type_id",
            userTypeId
        ) else null

        // All four metadata parts are required. For example, a call with imageSide = null still
        // builds filePart, but it skips the network and goes to the ERROR branch.
        if (passKeyPart != null && userIdPart != null && imageSidePart != null && userTypeIdPart != null) {
            // The app_version part is always appended from Constant.APPVERSION. The code 123
            // routes both the success and the failure back to ocrScanResult.
            OldApiHolder.getOldApi().kycOcrScanAPI(
                filePart,
                passKeyPart,
                userIdPart,
                imageSidePart,
                userTypeIdPart,
                MultipartBody.Part.createFormData("app_version", Constant.APPVERSION)
            )
                .enqueue(
                    ResponseCallback(
                        123,
                        this.repository.callback
                    )
                )
        } else {
            // Both data and code are null here. The failure handler, by contrast, always fills in
            // a code, so a null code tells observers the request was never sent.
            ocrScanResult.setValue(Resource(ResultState.ERROR, null, null))
        }
    }

    /**
     * Read once, when the view model is created. A later change in RemoteConfig is not seen by
     * this instance.
     */
    var ocrEnabled: Boolean = RemoteConfig.getInstance().isOcrFlowEnabled
    /**
     * Assigned in the init block at the end of the class. It is read only in onFailureResponse, to
     * supply a context to logApiError.
     */
    private var application: Application
    /**
     * Constructed with this view model. Every enqueue passes its callback into ResponseCallback,
     * which is how results reach the two override handlers below.
     */
    private var repository = CallbackHolder(this)

    /**
     * Filled under request code 231 by checkVeroffStatus and by both branches of the failure
     * handler.
     */
    private val veroffCheckResult: SingleLiveEvent<Resource<VeroffCheckResponse?>> = SingleLiveEvent()
    val veroffCheckResultLiveData: SingleLiveEvent<Resource<VeroffCheckResponse?>>
        get() = veroffCheckResult


    /**
     * Prepares a [KycVeroffCheckRequestModel] from the session credentials and the provided
     * reference and KYC type, and enqueues the Veroff check call.
     */
    fun checkVeroffStatus(reference: String, kycType: Int) {
        // If loginData, the pass key or the user id is missing, the method returns before LOADING
        // is set. Observers then get no event at all, not even an ERROR.
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return
        val passKey: String = sessionManager.loginData?.passkey ?: return
        val userId: String = loginData.userId ?: return
        veroffCheckResult.setValue(Resource(ResultState.LOADING, null, null))
        // reference is sent as kycNumber and kycType as kycTemplateId, together with the session
        // pass key and user id.
        val requestModel = KycVeroffCheckRequestModel(
            passKey = passKey,
            userId = userId,
            kycNumber = reference,
            kycTemplateId = kycType
        )
        // This call goes through StgApiHolder, while getOkycVeroff sends its similar request
        // through OldApiHolder and posts to a different event.
        StgApiHolder.getStgApi().kycVeroffCheck(requestModel)
            .enqueue(
                ResponseCallback(
                    231,
                    this.repository.callback
                )
            )
    }

    /**
     * Filled under request code 124, the duplicate-check route.
     */
    private val dorlaDexResult: SingleLiveEvent<Resource<CheckDorlaDexResponse?>> =
        SingleLiveEvent()
    val dorlaDexResultLiveData: SingleLiveEvent<Resource<CheckDorlaDexResponse?>>
        get() = dorlaDexResult


    /**
     * Checks whether the user's KYC is a duplicate, once a user id and pass key are in the session.
     */
    fun checkDorlaDex2() {
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return


        // The user id and pass key are only checked here. Neither is passed to checkDorlaDex(),
        // which takes no arguments; they only decide whether the call is made. A missing value
        // returns silently without LOADING.
        if (loginData.userId == null || sessionManager.loginData?.passkey == null) return
        dorlaDexResult.setValue(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().checkDorlaDex().enqueue(
            ResponseCallback(
                124,
                this.repository.callback
            )
        )
    }


    /**
     * Shares the VeroffCheckResponse type with veroffCheckResult, but code 145 keeps its results
     * apart from those under code 231.
     */
    private val otpSecondaryResult: SingleLiveEvent<Resource<VeroffCheckResponse?>> =
        SingleLiveEvent()
    val otpSecondaryResultLiveData: SingleLiveEvent<Resource<VeroffCheckResponse?>>
        get() = otpSecondaryResult

    /**
     * Checks the entered Aadhaar number (kyc/veroffCheck) before an OTP is sent; the answer comes
     * back under code 145 in otpSecondaryResult. matchWithSavedAadhaar asks the server to compare
     * it with the Aadhaar already on file.
     */
    fun getOkycVeroff(kycNumber: String?, matchWithSavedAadhaar: Boolean) {
        // Same silent session guard as checkVeroffStatus: without a pass key or user id, nothing
        // is posted.
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return
        val passKey: String = sessionManager.loginData?.passkey ?: return
        val userId: String = loginData.userId ?: return
        otpSecondaryResult.setValue(Resource(ResultState.LOADING, null, null))
        // kycNumber is nullable and is passed into the request model unchanged, even when null.
        val requestModel = VeroffCheckRequestModel(
            passKey = passKey,
            userId = userId,
            kycNumber = kycNumber,
            matchWithSavedAadhaar = matchWithSavedAadhaar
        )
        OldApiHolder.getOldApi().veroffCheck(requestModel).enqueue(
            ResponseCallback(
                145,
                this.repository.callback
            )
        )
    }

    /**
     * Filled under code 141 by sendOKycOtp. It has the same type as oKycOtpWithCaptchaResult (code
     * 144), so observers must pick the event that matches the step they started.
     */
    private val oKycOtpResult: SingleLiveEvent<Resource<OKycOtpResponse?>> = SingleLiveEvent()
    val oKycOtpResultLiveData: SingleLiveEvent<Resource<OKycOtpResponse?>>
        get() = oKycOtpResult

    /**
     * Filled under code 143 with the captcha response or its parsed error body.
     */
    private val oKycCaptchaResult: SingleLiveEvent<Resource<OkycGetCaptchaResponse?>> =
        SingleLiveEvent()
    val oKycCaptchaResultLiveData: SingleLiveEvent<Resource<OkycGetCaptchaResponse?>>
        get() = oKycCaptchaResult

    /**
     * Fetches a CAPTCHA for the OKYC flow.
     *
     * @param oKycCaptcha flag sent with the [OKycGetCaptchaRequestModel]
     */
    fun getOKycCaptcha(oKycCaptcha: Boolean) {
        // The OKYC methods also need fkProfessionTypeId, which is sent as userTypeId. If any of
        // the four session values is missing, the method returns before LOADING.
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return
        val passKey: String = sessionManager.loginData?.passkey ?: return
        val userId: String = loginData.userId ?: return
        val fkProfessionTypeId: String = sessionManager.loginData?.fkProfessionTypeId ?: return
        oKycCaptchaResult.setValue(Resource(ResultState.LOADING, null, null))
        // The Boolean argument is sent unchanged as isFromVKyc.
        val requestModel = OKycGetCaptchaRequestModel(
            passKey = passKey,
            userId = userId,
            userTypeId = fkProfessionTypeId,
            isFromVKyc = oKycCaptcha
        )
        OldApiHolder.getOldApi().oKycGetCaptcha(requestModel)
            .enqueue(
                ResponseCallback(
                    143,
                    this.repository.callback
                )
            )
    }

    private val oKycOtpWithCaptchaResult: SingleLiveEvent<Resource<OKycOtpResponse?>> =
        SingleLiveEvent()
    val oKycOtpWithCaptchaResultLiveData: SingleLiveEvent<Resource<OKycOtpResponse?>>
        get() = oKycOtpWithCaptchaResult

    /**
     * Requests an OKYC OTP using the CAPTCHA answer.
     * Uses the [OKycGetOtpWithCaptchaRequestModel] to send the OTP request.
     *
     * @param oKycCaptcha the captcha entered by the user
     */
    fun getOKycOtpWithCaptcha(oKycCaptcha: String, oKycTrasnMode: String, captchaId: Boolean) {
        // Same four-value session guard as getOKycCaptcha; nothing is posted if a value is
        // missing.
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return
        val passKey: String = sessionManager.loginData?.passkey ?: return
        val userId: String = loginData.userId ?: return
        val fkProfessionTypeId: String = sessionManager.loginData?.fkProfessionTypeId ?: return
        oKycOtpWithCaptchaResult.setValue(Resource(ResultState.LOADING, null, null))
        // The arguments are mapped by position into the model: oKycCaptcha becomes captcha,
        // oKycTrasnMode becomes kycNumber, and captchaId becomes isFromVKyc.
        val requestModel = OKycGetOtpWithCaptchaRequestModel(
            passKey = passKey,
            userId = userId,
            captcha = oKycCaptcha,
            userTypeId = fkProfessionTypeId,
            kycNumber = oKycTrasnMode,
            isFromVKyc = captchaId
        )
        // Code 144 routes the outcome to oKycOtpWithCaptchaResult, not to oKycOtpResult, even
        // though both carry OKycOtpResponse.
        OldApiHolder.getOldApi().oKycGetOtpWithCaptcha(requestModel).enqueue(
            ResponseCallback(
                144,
                this.repository.callback
            )
        )
    }

    /**
     * Filled under code 142 with the OTP validation outcome.
     */
    private val oKycValidateOtpResult: SingleLiveEvent<Resource<OKycValidateOtpResponse?>> =
        SingleLiveEvent()
    val oKycValidateOtpResultLiveData: SingleLiveEvent<Resource<OKycValidateOtpResponse?>>
        get() = oKycValidateOtpResult

    /**
     * Sends a request to generate an OKYC OTP for the provided Aadhaar number.
     *
     * This function retrieves user login credentials from the session, builds an [OKycOtpRequestModel],
     * and posts a LiveData update indicating loading state. It then enqueues the API call; the result
     * comes back through [ResponseCallback].
     */
    fun sendOKycOtp(aadhaarNumber: String, flag: Boolean) {
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return
        val passKey: String = sessionManager.loginData?.passkey ?: return
        val userId: String = loginData.userId ?: return
        val fkProfessionTypeId: String = sessionManager.loginData?.fkProfessionTypeId ?: return
        oKycOtpResult.setValue(Resource(ResultState.LOADING, null, null))
        // aadhaarNumber is sent as kycNumber, and flag is sent as isFromVKyc.
        val requestModel = OKycOtpRequestModel(
            passKey = passKey,
            userId = userId,
            kycNumber = aadhaarNumber,
            userTypeId = fkProfessionTypeId,
            isFromVKyc = flag
        )
        // Code 141 sends the outcome to oKycOtpResult.
        OldApiHolder.getOldApi().oKycOtp(requestModel).enqueue(
            ResponseCallback(
                141,
                this.repository.callback
            )
        )
    }


    /**
     * Validates an Aadhaar OTP using the OKYC service.
     *
     * @param otp the OTP entered by the user
     *
     * This method retrieves the necessary session and user credentials, builds a
     * [OKycValidateOtpRequestModel], and sends it via a network request to validate
     * the OTP. It posts loading state and response handling using LiveData.
     */
    fun validateOKycOtp(otp: String, isLoginOKyc: Boolean?) {
        val loginData: LoginAndRegisterResponseModel.Raws.DataSet = sessionManager?.loginData ?: return
        val passKey: String = sessionManager.loginData?.passkey ?: return
        val userId: String = loginData.userId ?: return
        val fkProfessionTypeId: String = sessionManager.loginData?.fkProfessionTypeId ?: return
        oKycValidateOtpResult.setValue(Resource(ResultState.LOADING, null, null))
        // isLoginOKyc is nullable and goes into isFromVKyc as given, so a null stays null in the
        // request.
        val requestModel = OKycValidateOtpRequestModel(
            passKey = passKey,
            userId = userId,
            otp = otp,
            userTypeId = fkProfessionTypeId,
            isFromVKyc = isLoginOKyc
        )
        // Code 142 links this call to oKycValidateOtpResult in both handlers.
        OldApiHolder.getOldApi().oKycOoKycValidateOTPtp(requestModel)
            .enqueue(
                ResponseCallback(
                    142,
                    this.repository.callback
                )
            )
    }

    /**
     * Filled under code 400 with the result of checking the mobile number against the KYC
     * transaction.
     */
    private val mobileLinkResult: SingleLiveEvent<Resource<VerifyMobileLinkedWithAadharResponse?>> =
        SingleLiveEvent()
    val mobileLinkResultLiveData: SingleLiveEvent<Resource<VerifyMobileLinkedWithAadharResponse?>>
        get() = mobileLinkResult

    /**
     * Verifies that the given KYC transaction ID is linked to the given mobile number.
     *
     * @param registeredMobileNumber The mobile number to check.
     * @param kycTransactionId The KYC transaction ID.
     */
    fun verifyMobileLinkedWithAadhar(registeredMobileNumber: String, kycTransactionId: String) {
        // Unlike the session-based methods, this one reads nothing from the session. It sends both
        // arguments straight to the API from a coroutine on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this block runs on an IO dispatcher thread, not on the
            // main thread.
            mobileLinkResult.postValue(Resource(ResultState.LOADING, null, null))

            // enqueue returns at once and the call completes asynchronously. The
            // this@PeltaZaViewModel label is needed because, inside the launch lambda, a bare this
            // refers to the coroutine scope.
            StgApiHolder.getStgApi()
                .verifyMobileLinkedWithAadhar(
                    registeredMobileNumber,
                    kycTransactionId
                )
                .enqueue(
                    ResponseCallback(
                        400,
                        this@PeltaZaViewModel.repository.callback
                    )
                )
        }
    }


    /**
     * Filled under code 411 with the server's MessageResponse.
     */
    private val saveMobileNumberResult: SingleLiveEvent<Resource<MessageResponse?>> =
        SingleLiveEvent()
    val saveMobileNumberResultLiveData: SingleLiveEvent<Resource<MessageResponse?>>
        get() = saveMobileNumberResult

    /**
     * Here application is the constructor parameter, which is in scope in property initializers.
     * The event bus therefore does not depend on the init block below having already set the
     * field.
     */
    private val errorHandler = AppEventBus(application)


    /**
     * Saves the Aadhaar-linked mobile number using the provided request model.
     *
     * This method performs an asynchronous network call and posts the result into LiveData.
     *
     * @param request The [AadhaarMobileValidationRequest] to send.
     */
    fun saveAadhaarMobileNumber(request: AadhaarMobileValidationRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // As in verifyMobileLinkedWithAadhar, LOADING is posted rather than set, because this
            // block runs on an IO thread.
            saveMobileNumberResult.postValue(
                Resource(
                    ResultState.LOADING,
                    null,
                    null
                )
            )

            // The request model is passed through as given, with no session values added. Code 411
            // routes the reply to saveMobileNumberResult.
            StgApiHolder.getStgApi()
                .saveAadhaarMobileNumber(request)
                .enqueue(
                    ResponseCallback(
                        411,
                        this@PeltaZaViewModel.repository.callback
                    )
                )
        }
    }

    // Request codes are the ones passed to ResponseCallback when the calls were enqueued.
    override fun onFailureResponse(
        call: Call<Any>, response: String, code: Int, requestCode: Int
    ) {
        // Each branch parses the raw error body into the route's own response model. It sets ERROR
        // carrying that parsed body and the code, so observers can show the server's message.
        try {
            // An unknown request code returns at once through the else branch, and no event is
            // updated.
            when (requestCode) {
                123 -> {
                    // For example, a failure under code 123 whose body is valid JSON yields a
                    // KycOcrScanResponse. ocrScanResult then receives ERROR with that object and
                    // the code passed in. Malformed JSON makes Gson throw, which moves control to
                    // the catch block.
                    val ocrScanResponse = Gson().fromJson(
                        response,
                        KycOcrScanResponse::class.java
                    )
                    ocrScanResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            ocrScanResponse,
                            code
                        )
                    )
                    // Each branch returns after setting its event, so one failure updates exactly
                    // one event.
                    return
                }

                124 -> {
                    val dorlaDexResponse = Gson().fromJson(
                        response,
                        CheckDorlaDexResponse::class.java
                    )
                    dorlaDexResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            dorlaDexResponse,
                            code
                        )
                    )
                    return
                }

                400 -> {
                    val mobileLinkResponse = Gson().fromJson(
                        response,
                        VerifyMobileLinkedWithAadharResponse::class.java
                    )
                    mobileLinkResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            mobileLinkResponse,
                            code
                        )
                    )
                    return
                }

                411 -> {
                    val saveMobileResponse = Gson().fromJson(
                        response,
                        MessageResponse::class.java
                    )
                    saveMobileNumberResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            saveMobileResponse,
                            code
                        )
                    )
                    return
                }

                231 -> {
                    val veroffCheckResponse = Gson().fromJson(
                        response,
                        VeroffCheckResponse::class.java
                    )
                    veroffCheckResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            veroffCheckResponse,
                            code
                        )
                    )
                    return
                }

                141 -> {
                    val oKycOtpResponse = Gson().fromJson(
                        response,
                        OKycOtpResponse::class.java
                    )
                    oKycOtpResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            oKycOtpResponse,
                            code
                        )
                    )
                    return
                }

                142 -> {
                    val validateOtpResponse = Gson().fromJson(
                        response,
                        OKycValidateOtpResponse::class.java
                    )
                    oKycValidateOtpResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            validateOtpResponse,
                            code
                        )
                    )
                    return
                }

                143 -> {
                    val oKycCaptchaResponse = Gson().fromJson(
                        response,
                        OkycGetCaptchaResponse::class.java
                    )
                    oKycCaptchaResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            oKycCaptchaResponse,
                            code
                        )
                    )
                    return
                }

                144 -> {
                    val oKycOtpResponse2 = Gson().fromJson(
                        response,
                        OKycOtpResponse::class.java
                    )
                    oKycOtpWithCaptchaResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            oKycOtpResponse2,
                            code
                        )
                    )
                    return
                }

                // Code 145 is parsed as VeroffCheckResponse, the same model as code 231, but it
                // posts to otpSecondaryResult.
                145 -> {
                    val otpSecondaryResponse = Gson().fromJson(
                        response,
                        VeroffCheckResponse::class.java
                    )
                    otpSecondaryResult.setValue(
                        Resource(
                            ResultState.ERROR,
                            otpSecondaryResponse,
                            code
                        )
                    )
                    return
                }

                else -> return
            }
        } catch (e: Exception) {
            // Reached only when parsing throws in one of the known branches. The raw body, code
            // and request code are logged together with the exception.
            logApiError(response, code, requestCode, e, application.applicationContext)
            // The parsing-error event is published from a separate IO coroutine, so the ERROR
            // below is set without waiting for it.
            viewModelScope.launch(Dispatchers.IO) {
                errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
            }
            // Reached only when the error body cannot be parsed into the route's model. Observers
            // then receive ERROR with null data and the HTTP code.
            when (requestCode) {
                123 -> ocrScanResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                124 -> dorlaDexResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                400 -> mobileLinkResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                411 -> saveMobileNumberResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                231 -> veroffCheckResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                141 -> oKycOtpResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                142 -> oKycValidateOtpResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                143 -> oKycCaptchaResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                144 -> oKycOtpWithCaptchaResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )

                145 -> otpSecondaryResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        null,
                        code
                    )
                )
            }
        }
    }

    /**
     * The casts are unchecked: generic types are erased, so the body's type is not verified here.
     * Each branch relies on the call enqueued under that code returning the matching model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        // Each known code sets SUCCESS on its event, with response.body() as data and a null code.
        // An unknown code is ignored. A null body still arrives as SUCCESS, just with null data.
        when (requestCode) {
            231 -> veroffCheckResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<VeroffCheckResponse?>
            )

            123 -> ocrScanResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<KycOcrScanResponse?>
            )

            124 -> dorlaDexResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<CheckDorlaDexResponse?>
            )

            400 -> mobileLinkResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<VerifyMobileLinkedWithAadharResponse?>
            )

            411 -> saveMobileNumberResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<MessageResponse?>
            )

            141 -> oKycOtpResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<OKycOtpResponse?>
            )

            144 -> oKycOtpWithCaptchaResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<OKycOtpResponse?>
            )

            142 -> oKycValidateOtpResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<OKycValidateOtpResponse?>
            )

            143 -> oKycCaptchaResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<OkycGetCaptchaResponse?>
            )

            145 -> otpSecondaryResult.setValue(
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<VeroffCheckResponse?>
            )
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this assignment
     * happens after every field above has been set up.
     */
    init {
        this.application = application
    }
}
