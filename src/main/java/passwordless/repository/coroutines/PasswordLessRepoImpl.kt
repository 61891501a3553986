package passwordless.repository.coroutines

import com.nordavex.app.core.db.NordavexDatabase
import com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource
import app.api.ApiService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.model3.AccountChangeRequest
import app.model3.CheckAccountExistRequest
import app.model3.DeviceTokenCaptureRequestModel
import app.model3.LanguageAndReferalRequest
import app.model3.ProfessionTypeRequest
import app.model3.SendOtpDataRequest
import app.model3.SignInDataRequest
import app.model3.SignUpDataRequest
import app.model3.VerifyAccountRequest
import network.applyCommonSideEffects
import okhttp3.MultipartBody

/**
 * Each override builds a cold flow from a flow object created per call of the method. It then
 * applies the shared side effects and maps upstream exceptions with a matching handler. Nothing
 * runs until the flow is collected.
 */
class PasswordLessRepoImpl(val dataSource: PasswordLessDataSource,private val database:NordavexDatabase) : ApiService {

    /**
     * catch comes after applyCommonSideEffects, so exceptions raised there are mapped too.
     * Exceptions thrown by downstream collectors are not caught.
     */
    override suspend fun submitForm(request: LanguageAndReferalRequest) =
        flow(PushLanguageFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(PushLanguageErrorMapper()::invoke)

    override suspend fun submitRequest(request: LanguageAndReferalRequest) =
        flow(PostReferralFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(PostReferralErrorMapper()::invoke)

    override suspend fun getLanguageData() =
        flow(LanguageDataFlow(this)::invoke)
            .applyCommonSideEffects().catch(LanguageDataErrorHandler()::invoke)

    override suspend fun updateProfile(request: VerifyAccountRequest) =
        flow(VerifyAccountFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(VerifyAccountErrorMapper()::invoke)

    override suspend fun getPage(page: Int, size: Int?) =
        flow(SelfEmployedUserChangeFlow(this, page, size)::invoke)
            .applyCommonSideEffects().catch(SelfEmployedChangeErrorMapper()::invoke)

    /**
     * deviceId, token and device go to CheckAppUpdateFlow unchanged. Escaping exceptions become
     * ApiResult.Error through CheckAppUpdateErrorHandler.
     */
    override suspend fun checkForAppUpdate(
        deviceId: String,
        token: String,
        device: String
    ) =
        flow(CheckAppUpdateFlow(this, deviceId, token, device)::invoke)
            .applyCommonSideEffects().catch(CheckAppUpdateErrorHandler()::invoke)

    override suspend fun requestLoan(request: SignInDataRequest) =
        flow(PostSignInFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(PostSignInErrorMapper()::invoke)

    override suspend fun getConfig() =
        flow(ProfessionTypeFlow(this)::invoke)
            .applyCommonSideEffects().catch(ProfessionTypeErrorHandler()::invoke)

    override suspend fun updatePassword(request: CheckAccountExistRequest) =
        flow(CheckAccountExistFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(CheckAccountExistErrorMapper()::invoke)

    override suspend fun sendFeedback(request: ProfessionTypeRequest) =
        flow(ChangeProfessionTypeFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(ChangeProfessionErrorHandler()::invoke)

    override suspend fun applyLoan(request: SendOtpDataRequest) =
        flow(SendOtpFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(SendOtpErrorMapper()::invoke)

    override suspend fun getLastSeenTimeStampData() =
        flow(LastSeenTimeStampFetcher(this)::invoke)
            .applyCommonSideEffects().catch(LastSeenTimeStampErrorHandler()::invoke)


    override suspend fun cancelLoan(request: AccountChangeRequest) =
        flow(SubmitAccountChangeRequestFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(SubmitAccountChangeRequestErrorHandler()::invoke)


    override suspend fun deviceTokenCapture(request: DeviceTokenCaptureRequestModel) =
        flow(DeviceTokenCaptureFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(DeviceTokenCaptureErrorHandler()::invoke)



    /**
     * Unlike the other members, this returns no flow. It clears every table of the database
     * directly in the caller's coroutine.
     */
    override suspend fun getNotifications() {
        database.clearAllTables()
    }

    override suspend fun getRepaymentSchedule(request: SignUpDataRequest) =
        flow(PostSignUpFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(PostSignUpErrorMapper()::invoke)


    /**
     * Only panCardFile may be null, and it is passed to UploadFileFlow as is. The other three
     * parts are always required.
     */
    override suspend fun uploadKycDocuments(
        userCode: MultipartBody.Part,
        aadhaarPanAppUserIdPair: MultipartBody.Part,
        aadhaarFile: MultipartBody.Part,
        panCardFile: MultipartBody.Part?,
    ) =
        flow(
            UploadFileFlow(
                this,
                userCode,
                aadhaarPanAppUserIdPair,
                aadhaarFile,
                panCardFile
            )::invoke
        ).applyCommonSideEffects().catch(UploadFileErrorMapper()::invoke)


}
