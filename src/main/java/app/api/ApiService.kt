package app.api

import api.response.ApiResult
import app.model3.AccountChangeRequest
import app.model3.AccountChangeResponse
import app.model3.AppUpdateDataModel
import app.model3.CheckAccountExistData
import app.model3.CheckAccountExistRequest
import app.model3.CommonFileUploadResponse
import app.model3.DeviceTokenCaptureRequestModel
import app.model3.LanguageAndReferalRequest
import app.model3.LanguageAndReferalResponse
import app.model3.LanguageResponse
import app.model3.LastSeenResponse
import app.model3.ProfessionChangedResponseData
import app.model3.ProfessionTypeData
import app.model3.ProfessionTypeRequest
import app.model3.SelfEmployedDataModel
import app.model3.SendOtpDataRequest
import app.model3.SendOtpDataResponse
import app.model3.SignInDataRequest
import app.model3.SignInDataResponse
import app.model3.SignUpDataRequest
import app.model3.VerifyAccountRequest
import app.model3.VerifyAccountResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * The sign-up and login calls. Each one returns a cold flow that emits the call's ApiResult when
 * collected. Each request object's type is the one declared in the signature, whatever the
 * parameter is named.
 */
interface ApiService {

    suspend fun sendOtp(request: SendOtpDataRequest): Flow<ApiResult<SendOtpDataResponse>>

    suspend fun submitAccountChangeRequest(request: AccountChangeRequest): Flow<ApiResult<AccountChangeResponse>>

    /**
     * Sends the device's push token. The flow emits one result, whose data is the untyped reply.
     */
    suspend fun deviceTokenCapture(request: DeviceTokenCaptureRequestModel): Flow<ApiResult<Any>>

    suspend fun signUp(request: SignUpDataRequest): Flow<ApiResult<SignInDataResponse>>

    suspend fun signIn(request: SignInDataRequest): Flow<ApiResult<SignInDataResponse>>

    /**
     * Records that the signed-in user opened the app (GET appdata/last-seen). The flow emits one
     * result.
     */
    suspend fun getLastSeenTimeStampData(): Flow<ApiResult<LastSeenResponse>>

    suspend fun verifyAccount(request: VerifyAccountRequest): Flow<ApiResult<VerifyAccountResponse>>

    suspend fun getLanguageList(): Flow<ApiResult<LanguageResponse>>

    suspend fun getProfessionTypes(): Flow<ApiResult<ProfessionTypeData>>

    /**
     * The first three parts must be non-null. Only customData may be null.
     */
    suspend fun uploadDocument(
        file: MultipartBody.Part,
        docType: MultipartBody.Part,
        uploadType: MultipartBody.Part,
        customData: MultipartBody.Part?
    ): Flow<ApiResult<CommonFileUploadResponse>>

    suspend fun checkAccountExist(request: CheckAccountExistRequest): Flow<ApiResult<CheckAccountExistData>>

    suspend fun clearDatabase()

    /**
     * professionId is always required, while cashMode may be null.
     */
    suspend fun getSelfEmployedData(professionId: Int, cashMode: Int?): Flow<ApiResult<SelfEmployedDataModel>>

    suspend fun changeProfession(request: ProfessionTypeRequest): Flow<ApiResult<ProfessionChangedResponseData>>

    suspend fun postLanguage(request: LanguageAndReferalRequest): Flow<ApiResult<LanguageAndReferalResponse>>

    /**
     * All three strings must be non-null. The flow emits one result.
     */
    suspend fun checkForAppUpdate(deviceOs: String, versionName: String, versionCode: String): Flow<ApiResult<AppUpdateDataModel>>

    suspend fun postLanguageAndReferral(request: LanguageAndReferalRequest): Flow<ApiResult<LanguageAndReferalResponse>>
}
