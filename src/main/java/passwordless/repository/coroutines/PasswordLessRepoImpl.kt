/*
 * Implements ApiService by wrapping each remote call in a cold flow, passing it through
 * applyCommonSideEffects and then through Flow.catch with a call-specific error mapper, so callers
 * collect ApiResult values instead of handling exceptions. Most calls hand the repository or its
 * dataSource to a helper that emits into the flow's collector. Nothing is requested until the
 * returned flow is collected. clearDatabase is the one member that acts directly, on the local
 * database.
 */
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
import api.error.applyCommonSideEffects
import okhttp3.MultipartBody

/**
 * dataSource is public, and helpers such as LanguageDataFlow call it through repo.dataSource. The
 * database is private and is used only by clearDatabase.
 */
class PasswordLessRepoImpl(val dataSource: PasswordLessDataSource,private val database:NordavexDatabase) : ApiService {

    /**
     * Inside the flow lambda, this refers to the FlowCollector, so the repository has to be passed
     * as this@PasswordLessRepoImpl. PushLanguageCall runs again on each collection.
     */
    override suspend fun postLanguage(request: LanguageAndReferalRequest) =
        flow { PushLanguageCall(this@PasswordLessRepoImpl, request, this) }
            .applyCommonSideEffects().catch(PushLanguageErrorMapper::invoke)

    /**
     * The bound reference creates the fetcher once, when this method is called, and every
     * collection of the returned flow reuses that same instance.
     */
    override suspend fun postLanguageAndReferral(request: LanguageAndReferalRequest) =
        flow(PostReferralFetcher(this, request)::invoke)
            .applyCommonSideEffects().catch(PostReferralErrorMapper()::invoke)

    override suspend fun getLanguageList() =
        flow(LanguageDataFlow(this)::invoke)
            .applyCommonSideEffects().catch(LanguageDataErrorHandler()::invoke)

    /**
     * catch sits after applyCommonSideEffects, so it also sees failures thrown by that step and
     * not just by the request. Anything thrown downstream of catch is not handled.
     */
    override suspend fun verifyAccount(request: VerifyAccountRequest) =
        flow { verifyAccountContinuation(dataSource, request, this) }
            .applyCommonSideEffects().catch(::verifyAccountErrorMapper)

    override suspend fun getSelfEmployedData(professionId: Int, cashMode: Int?) =
        flow(SelfEmployedChangeFetcher(this, professionId, cashMode)::invoke)
            .applyCommonSideEffects().catch(SelfEmployedChangeErrorMapper()::invoke)

    /**
     * deviceOs, versionName and versionCode go to checkAppUpdateContinuation unchanged. Escaping
     * exceptions become ApiResult.Error through CheckAppUpdateErrorHandler.
     */
    override suspend fun checkForAppUpdate(
        deviceOs: String,
        versionName: String,
        versionCode: String
    ) =
        flow { checkAppUpdateContinuation(dataSource, versionName, versionCode, deviceOs, this) }
            .applyCommonSideEffects().catch(CheckAppUpdateErrorHandler()::invoke)

    override suspend fun signIn(request: SignInDataRequest) =
        flow(PostSignInFetcher(this, request)::invoke)
            .applyCommonSideEffects().catch(PostSignInErrorMapper()::invoke)

    override suspend fun getProfessionTypes() =
        flow(ProfessionTypeFetcher(this)::invoke)
            .applyCommonSideEffects().catch(ProfessionTypeErrorHandler()::invoke)

    override suspend fun checkAccountExist(request: CheckAccountExistRequest) =
        flow { checkAccountExistContinuation(dataSource, request, this) }
            .applyCommonSideEffects().catch(::checkAccountExistErrorMapper)

    /**
     * ChangeProfessionFlow is used directly as the upstream flow instead of going through the flow
     * builder.
     */
    override suspend fun changeProfession(request: ProfessionTypeRequest) =
        ChangeProfessionFlow(this, request)
            .applyCommonSideEffects().catch(ChangeProfessionErrorHandler()::invoke)

    override suspend fun sendOtp(request: SendOtpDataRequest) =
        flow { SendOtpCall(this@PasswordLessRepoImpl, request, this) }
            .applyCommonSideEffects().catch(SendOtpErrorMapper::invoke)

    override suspend fun getLastSeenTimeStampData() =
        flow(LastSeenTimeStampFetcher(this)::invoke)
            .applyCommonSideEffects().catch(LastSeenTimeStampErrorHandler()::invoke)


    override suspend fun submitAccountChangeRequest(request: AccountChangeRequest) =
        SubmitAccountChangeRequestFlow(this, request)
            .applyCommonSideEffects().catch(SubmitAccountChangeRequestErrorHandler()::invoke)


    override suspend fun deviceTokenCapture(request: DeviceTokenCaptureRequestModel) =
        flow(DeviceTokenCaptureFlow(this, request)::invoke)
            .applyCommonSideEffects().catch(DeviceTokenCaptureErrorHandler()::invoke)



    /**
     * Runs as soon as it is called rather than on collection, and returns Unit instead of a flow.
     */
    override suspend fun clearDatabase() {
        database.clearAllTables()
    }

    /**
     * PostSignUpErrorMapper is referenced without a constructor call, so no new mapper instance is
     * created per request.
     */
    override suspend fun signUp(request: SignUpDataRequest) =
        flow(PostSignUpFetcher(this, request)::invoke)
            .applyCommonSideEffects().catch(PostSignUpErrorMapper::invoke)


    /**
     * Only customData may be null, and it is passed to UploadFileToS3Flow as is. The other three
     * parts are always required.
     */
    override suspend fun uploadDocument(
        file: MultipartBody.Part,
        docType: MultipartBody.Part,
        uploadType: MultipartBody.Part,
        customData: MultipartBody.Part?,
    ) =
        UploadFileToS3Flow(
            this,
            file,
            docType,
            uploadType,
            customData
        ).applyCommonSideEffects().catch(::uploadFileErrorMapper)


}
