package com.nordavex.app.disbursement.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics4.AppsFlyerAnalytics
import analytics4.CleverTapAnalytics
import analytics4.FirebaseAnalyticsTracker
import analytics4.MoEngageAnalytics
import analytics4.TordaZaAnalytics
import app.analytics.vkyc.OnboardingAnalytics
import app.analytics3.AnalyticsHelper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.loan.MakeUserIdRequest
import app.network.ApiErrorResponse
import app.network.OldApiHolder
import app.network.StgApiHolder
import app.utils.AdvertisingIdProvider
import app.utils.RemoteConfig
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordavex.app.ads.domain.model.AdContainer
import com.nordavex.app.ads.domain.usecase.AdDetailsUseCase
import com.nordavex.app.disbursement.domain.usecase.AstroBannerUseCase
import com.nordavex.app.disbursement.domain.usecase.DisbursementUseCase
import com.nordavex.app.disbursement.domain.usecase.GetDocumentFlowConfigUseCase
import com.nordavex.app.disbursement.domain.usecase.GetLoanReasonConfigUseCase
import com.nordavex.app.disbursement.domain.usecase.OtpOptionUseCase
import com.nordavex.app.disbursement.domain.usecase.VKycDetailsUseCase
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.disbursement.model.DisbursalOtpRequest
import com.nordavex.app.disbursement.model.DisbursalRequestData
import com.nordavex.app.disbursement.model.DisbursementItemResponse
import com.nordavex.app.disbursement.model.DisbursalRequestResponse
import com.nordavex.app.disbursement.model.DocumentFlowConfig
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.model.LoanReasonConfig
import com.nordavex.app.disbursement.model.VKycData
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.disbursement.DisbursementMetaData
import com.nordavex.core.network.dto.disbursement.request.AcceptContractRequest
import com.nordavex.core.network.dto.disbursement.response.AcceptContractResponse
import com.nordavex.core.network.dto.disbursement.response.LoanDetailsResponse
import com.nordavex.core.network.dto.disbursement.response.SanctionedLoanDTO
import com.nordavex.core.network.exceptionhandler.ApiFailureException
import com.nordavex.preference.user.UserPreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse
import session.SessionPrefs
import trackers.CompositeAnalytics
import javax.inject.Provider

/**
 * The newer Get Cash screens' disbursal (LoanRequestFragment, LoanDetailsFragment,
 * LoanConfirmationFragment): the loan request, the disbursal settings the screens read from the remote
 * config, and the video-KYC nudge's counts. Calls go through the live ApiInterfaceStgUrl; each answer
 * lands on the main thread (Retrofit's callback executor).
 */
class DisbursementViewModel(app: Application) : AndroidViewModel(app) {

    val userPref = UserPreferenceStore(app)
    val analyticsProfessionType = AnalyticsProfessionTypeUseCase(app)
    val professionTypeUseCase = analyticsProfessionType
    val deviceInfo: AdvertisingIdProvider = AdvertisingIdProvider.getInstance()

    /** The app's analytics providers, as the application graph joins them (its compositeAnalytics). */
    private val analytics: AnalyticsHelper by lazy {
        CompositeAnalytics(
            CleverTapAnalytics(CleverTapAPI.getDefaultInstance(app, null)!!), MoEngageAnalytics(app),
            FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app)), AppsFlyerAnalytics(AppsFlyerLib.getInstance(), app),
            TordaZaAnalytics()
        )
    }
    val onboardingAnalytics: OnboardingAnalytics by lazy { OnboardingAnalytics(analytics, app) }
    val disbursementAnalytics: DisbursementAnalytics by lazy { DisbursementAnalytics(analytics) }

    val vKycDetailsUseCase = VKycDetailsUseCase()
    val disbursementUseCase = DisbursementUseCase()
    val getLoanReasonConfigUseCase = GetLoanReasonConfigUseCase()
    val getDocumentFlowConfigUseCase = GetDocumentFlowConfigUseCase()
    val adDetailsUseCase = AdDetailsUseCase(AdDetailsUseCase.POST_DISBURSEMENT_AD)
    val astroBannerUseCase = AstroBannerUseCase()
    val otpOptionUseCase = OtpOptionUseCase()

    /** Whether My Loans opens in the newer repayments layout (remote config). */
    val loanListingConfig: Provider<Boolean> =
        Provider { RemoteConfig.getInstance().remoteConfig.getBoolean("is_repayment_modernisation_enabled") }

    var vKycDetails: VKycData? = null
    var disbursementConfig: DocumentFlowConfig? = null
    var documentFlowConfig: DocumentFlowConfig? = null
    var loanReasonData: LoanReasonConfig? = null
    var prefillLoanDetails: LoanData? = null
    var adDetails: AdContainer? = null

    /** The career accelerator switch as the user last set it; null until the user touches it. */
    var financialAcceleratorOverride: Boolean? = null

    /** The user's choice of the career accelerator, sent as is_career_accelerator_subscribed. */
    var careerAcceleratorOptedIn: Boolean = false
        set(value) {
            field = value
            financialAcceleratorOverride = value
        }

    /**
     * The loan request's answer (both screens' requests): the loan made, or the server's refusal with
     * its block code (message) and reason (errors). Named as the screen reads it.
     */
    val applyCouponResponse = MutableLiveData<Resource<DisbursalRequestResponse>>()

    private val _userFtbDetails = MutableSharedFlow<ApiResponse<DisbursementMetaData>>(replay = 1)
    val userFtbDetails: SharedFlow<ApiResponse<DisbursementMetaData>> = _userFtbDetails.asSharedFlow()

    private val _disbursementEventFlow = MutableSharedFlow<String>()
    /** The disbursal steps reported as they happen (the request made, refused). */
    val disbursementEventFlow: SharedFlow<String> = _disbursementEventFlow.asSharedFlow()

    private val _isLoadingState = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = _isLoadingState.asStateFlow()

    private val _payableDisbursalErrorState = MutableSharedFlow<ApiFailureException>(extraBufferCapacity = 1)
    /** A loan request the server refused: message the block code, errorsList the reason. */
    val payableDisbursalErrorState: SharedFlow<ApiFailureException> = _payableDisbursalErrorState.asSharedFlow()

    /** The risk-based insurance settings (remote config), read once the products are known. */
    var riskBasedInsuranceData: String? = null

    private var vkycBlockedCount = 0
    private var vkycNudgeCount = 0
    private var videoKycSelected = false

    /**
     * The loan request from the request screen: the loan picked (loanData) as query parameters, the
     * account, device and coupon in disbursalRequestData.
     */
    fun requestDisbursal(
        disbursalRequestData: DisbursalRequestData,
        loanData: LoanData,
        insurance: String?,
        isInsuranceChecked: Int?,
        isFinancialAccelerator: Int?,
    ) {
        DisbursementUseCase.lastRequested = loanData
        postLoanRequest(
            StgApiHolder.getStgApi().loanDisbursalRequest(
                loanData.amount, loanData.type, loanData.tenure, loanData.preference, isInsuranceChecked,
                insurance, isFinancialAccelerator, if (careerAcceleratorOptedIn) 1 else 0, disbursalRequestData
            )
        )
    }

    /** The loan request from the details screen (a sanctioned loan), with its use of the money. */
    fun requestLoanDisbursal(
        data: DisbursalRequestData,
        loanData: LoanData,
        insurancePriceVersion: String?,
        isCaEnabled: Int?,
        isCaSubscribed: Int?,
    ) {
        postLoanRequest(
            StgApiHolder.getStgApi().loanDisbursalRequest(
                loanData.amount, loanData.type, loanData.tenure, loanData.preference, loanData.isInsuranceSelected,
                insurancePriceVersion, isCaEnabled, isCaSubscribed, data
            )
        )
    }

    private fun postLoanRequest(call: Call<DisbursalRequestResponse>) {
        applyCouponResponse.value = Resource(ResultState.LOADING, null, null)
        _isLoadingState.value = true
        viewModelScope.launch {
            val response = runCatching { call.awaitResponse() }.getOrNull()
            _isLoadingState.value = false
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) {
                applyCouponResponse.value = Resource(ResultState.SUCCESS, body, response.code())
                _disbursementEventFlow.emit("loan_requested")
            } else {
                val error = errorBody(response, DisbursalRequestResponse::class.java)
                applyCouponResponse.value = Resource(ResultState.ERROR, error, response?.code() ?: 0)
                _payableDisbursalErrorState.tryEmit(
                    ApiFailureException(
                        message = error?.message,
                        errorCode = response?.code()?.toString(),
                        code = response?.code(),
                        errorsList = error?.errors?.map { ApiResponse.ApiError(it.key, it.description) }
                    )
                )
                _disbursementEventFlow.emit("loan_request_refused")
            }
        }
    }

    /** The loan being disbursed as the details screen shows it (startLoan); empty until it arrives. */
    val disbursementResponseState = MutableStateFlow(ApiResponse<LoanDetailsResponse>())

    private val _acceptContractErrorResponse = MutableSharedFlow<ApiFailureException>(extraBufferCapacity = 1)
    /** The loan's details or its contract refused: code, and the server's errors ("loan-expired"). */
    val acceptContractErrorResponse: SharedFlow<ApiFailureException> = _acceptContractErrorResponse.asSharedFlow()

    private val _payableDisbursalResponseState = MutableSharedFlow<ApiResponse<AcceptContractResponse>>(extraBufferCapacity = 1)
    /** The contract accepted: how and where the money is paid, or "loan-declined". */
    val payableDisbursalResponseState: SharedFlow<ApiResponse<AcceptContractResponse>> =
        _payableDisbursalResponseState.asSharedFlow()

    /** The disbursal OTP's answer (sendDisbursalOtp): data.isActive 1 when the disbursal goes through the OTP. */
    val startLoanState = MutableLiveData<Resource<DisbursementItemResponse>>()

    /** The disbursal's fall-back report (uploadUserIdDocument). */
    val fileUploadResponse = MutableLiveData<Resource<JsonObject>>()

    /** Fetches the loan loanId's details for disbursementResponseState. */
    fun startLoan(loanId: String) {
        _isLoadingState.value = true
        viewModelScope.launch {
            val response = runCatching { StgApiHolder.getStgApi().getSanctionLoanDetails(loanId).awaitResponse() }.getOrNull()
            _isLoadingState.value = false
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) {
                disbursementResponseState.value = body
            } else {
                _acceptContractErrorResponse.tryEmit(failure(response))
            }
        }
    }

    /** Accepts the contract of loan loanId (thinlayer/loans/{loanId}/contract). */
    fun acceptLoanContract(loanId: String, request: AcceptContractRequest) {
        _isLoadingState.value = true
        viewModelScope.launch {
            val response = runCatching { StgApiHolder.getStgApi().acceptContractAPI(loanId, request).awaitResponse() }.getOrNull()
            _isLoadingState.value = false
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) {
                _payableDisbursalResponseState.tryEmit(ApiResponse(body.data, body.message))
            } else {
                _acceptContractErrorResponse.tryEmit(failure(response))
            }
        }
    }

    /** Sends the loan's disbursal OTP to the user's mobile, for startLoanState. */
    fun sendDisbursalOtp(request: DisbursalOtpRequest) {
        startLoanState.value = Resource(ResultState.LOADING, null, null)
        viewModelScope.launch {
            val response = runCatching { StgApiHolder.getStgApi().sendDisbursalOtp(request).awaitResponse() }.getOrNull()
            val body = response?.body()
            startLoanState.value = if (response != null && response.isSuccessful && body != null) {
                Resource(ResultState.SUCCESS, body, response.code())
            } else {
                Resource(ResultState.ERROR, errorBody(response, DisbursementItemResponse::class.java), response?.code() ?: 0)
            }
        }
    }

    /**
     * The report the disbursal falls back on when the contract's answer names no payment (the old API's
     * settings/deviceCrashReport, method acceptCashRequest), for fileUploadResponse.
     */
    fun uploadUserIdDocument() {
        fileUploadResponse.value = Resource(ResultState.LOADING, null, null)
        val login = SessionPrefs.getInstance(getApplication()).loginData
        viewModelScope.launch {
            val response = runCatching {
                OldApiHolder.getOldApi().makeUserIDRequest(MakeUserIdRequest(login.userId, login.passkey, "acceptCashRequest")).awaitResponse()
            }.getOrNull()
            fileUploadResponse.value = if (response != null && response.isSuccessful) {
                Resource(ResultState.SUCCESS, response.body(), response.code())
            } else {
                Resource(ResultState.ERROR, null, response?.code() ?: 0)
            }
        }
    }

    /** A refusal as the screens read it: HTTP code, the server's message and its errors (key, value). */
    private fun failure(response: Response<*>?): ApiFailureException {
        val error = errorBody(response, ApiErrorResponse::class.java)
        return ApiFailureException(
            message = error?.message,
            errorCode = response?.code()?.toString(),
            code = response?.code(),
            errorsList = error?.errors?.map { ApiResponse.ApiError(it.key, it.value) }
        )
    }

    /**
     * The user's loan sanctioned but not yet taken, if any (the first of
     * disbursement-external-bff/v2/loans/sanctioned/list), fetched when collected; null when there is none.
     */
    val sanctionedLoan: Flow<SanctionedLoanDTO?> = flow {
        val response = runCatching { StgApiHolder.getStgApi().getSanctionedLoans(1, 1, null).awaitResponse() }.getOrNull()
        emit(response?.body()?.data?.loans?.firstOrNull())
    }

    /** Whether the user's next loan is the first (isFTB), for userFtbDetails. */
    fun fetchMetaData() {
        viewModelScope.launch {
            val response = runCatching { StgApiHolder.getStgApi().getDisbursementMetaData().awaitResponse() }.getOrNull()
            response?.body()?.let { _userFtbDetails.emit(it) }
        }
    }

    fun fetchRiskBasedInsuranceData() {
        riskBasedInsuranceData = RemoteConfig.getInstance().remoteConfig.getString("risk_based_insurance_data")
    }

    fun loadDisbursementConfig(): DocumentFlowConfig? = getDocumentFlowConfigUseCase()

    /** The user's alternate number, once the screens learn it; null while unknown. */
    var alternateNumber: String? = null

    /** Whether the user has an alternate number on record. */
    fun hasAlternateNumber(): Boolean = !alternateNumber.isNullOrEmpty()

    /** The colour of the video-KYC button (remote config), null for the dialog's own. */
    fun vkycButtonColor(): String? =
        RemoteConfig.getInstance().remoteConfig.getString("vkyc_button_color").ifEmpty { null }

    /** Forgets a video KYC picked earlier, so the nudge counts afresh. */
    fun clearPendingState() {
        videoKycSelected = false
    }

    fun markVkycBlocked() {
        vkycBlockedCount++
    }

    fun onVideoKycSelected() {
        videoKycSelected = true
    }

    fun incrementVkycBlockedCount() {
        vkycBlockedCount++
    }

    fun incrementVkycNudgeCount() {
        vkycNudgeCount++
    }

    /** The nudge offers video KYC at most vkyc_nudge_limit times (remote config, 3 when unset). */
    fun isVkycNudgeLimitReached(): Boolean {
        val limit = RemoteConfig.getInstance().remoteConfig.getLong("vkyc_nudge_limit").toInt().takeIf { it > 0 } ?: 3
        return vkycNudgeCount > limit
    }

    /** The nudge's button colour while it may still be offered; null once the limit is reached. */
    fun shouldShowVkycNudgeCta(): String? = if (isVkycNudgeLimitReached()) null else vkycButtonColor()

    fun onVkycNudgeAccepted() {
        videoKycSelected = true
        vkycNudgeCount = 0
    }

    fun trackAstroBannerClicked() {
        viewModelScope.launch { _disbursementEventFlow.emit("astro_banner_clicked") }
    }

    /** The server's error body read as type; null when there is none or it isn't that JSON. */
    private fun <T> errorBody(response: Response<*>?, type: Class<T>): T? = try {
        response?.errorBody()?.string()?.let { Gson().fromJson(it, type) }
    } catch (e: Exception) {
        null
    }
}
