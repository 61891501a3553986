/*
 * Backs the home's cash screen and the loan request and details screens with server results,
 * remote config payloads and analytics events. The older requests set LOADING on a LiveData,
 * enqueue a Retrofit call with a ResponseCallback carrying a number, and onResponse or
 * onFailureResponse switch on that number to publish SUCCESS or ERROR on the matching LiveData.
 * The newer requests run in viewModelScope with awaitResponse and publish to StateFlow, SharedFlow
 * or SingleLiveEvent, turning error bodies into GetCashErrorResponse through errorOf. Shared state
 * ties calls together: fetchProfileNotice must set userProfileInitiateBanner before an
 * approved-data answer reaches handleApprovedData, isFrom tags those answers, autoPayStatus picks
 * the product filter, and fetchLoanConfig uses userProfileApprovedData only after fetchUserDetails
 * has filled it.
 */
package app.getcash

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics2.OnboardingEventTracker
import app.banner.BannerActionRequest
import app.banner.BannerActionResponse
import app.banner.BannerResponse
import app.base.BaseAndroidViewModel
import app.callback2.CallbackHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.format.NavigationHelper
import app.renvator.AlertResponse
import app.renvator.RenvaTorModel
import app.landing.CoreProperties
import app.loan.AcceptIncomeConsent
import app.loan.PaymentChannelInfoResponse
import app.loan.ProductResponse
import app.loan.RepaymentScheduleResponse
import app.loan2.ProductFilter
import app.model2.BlockageInfo
import app.model2.RawsHolder
import app.moby.MobyShopGetCashResponse
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.payment.type.PaymentMethod
import app.settings2.KycRequestType
import app.settings2.PopupType
import app.ui.type.AlertUiType
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.RemoteConfig
import app.utils.logApiError
import app.network.OldApiHolder
import session.SessionPrefs
import api.AcceptIncomeConsentRequest
import api.GetAllPermissionsRequest
import api.FetchIsPrimaryResponse
import api.GetAllPermissionsResponse
import api.GetStudentApprovedDataRequest
import api.IsPrimaryIntermediateResponse
import api.UserProfileInitiateBanner
import api.UserProfileInitiatedData
import api.UserProfilePendingData
import network.request.CommonRequestBody
import com.google.gson.Gson
import autopay.AutoPayConfigData
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import analytics.CommonUtils
import career.discovery.JobConsentResponse
import dorveno.data.DorveNoDataResponse
import dorveno.data.SaveConsentRequest
import com.nordavex.app.banner.BannerRequest
import com.nordavex.app.common.AppController
import com.nordavex.app.disbursement.model.LoanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import androidx.lifecycle.LiveData
import api.IsPrimaryIntermediateRequest
import autopay.AutoPayEligibilityResponse
import com.nordavex.app.autopay.model.AutoPayConfig
import com.nordavex.app.home.getcash.model.GetCashResponse
import com.nordavex.app.home.getcash.model.QuickPayAccordion
import com.nordavex.core.network.dto.disbursement.request.RepaymentLoanRequest
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import com.nordavex.core.network.dto.rewards.CouponApplyResponse
import app.utils.AdvertisingIdProvider
import com.nordavex.app.auth.presentation.AuthVerificationEvent
import com.nordavex.app.home.getcash.model.GetCashErrorResponse
import com.nordavex.app.home.getcash.model.UserProfileApproved
import com.nordavex.app.home.getcash.ui.fragment.AppResponseMessages
import com.nordavex.app.home.getcash.ui.fragment.TermsAndConditionsData
import com.nordavex.preference.user.UserPreferenceStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.awaitResponse

/**
 * The Application is kept in app because analytics, preferences, error logging and the session all
 * take its applicationContext; onResponse and onFailureResponse override the base class's handlers
 * for the enqueued calls below.
 */
class GetCashViewModel(var app: Application) : BaseAndroidViewModel(app) {
    /**
     * Its callback goes into every ResponseCallback enqueued here, and the number passed with it
     * is the callbackCode that onResponse and onFailureResponse switch on, so a new request needs
     * a branch with that same number in both handlers or its answer is dropped.
     */
    private var repository = CallbackHolder(this)
    /**
     * Login data is read from here at call time for userId, passkey, profession type, cash mode
     * and external user id, so a changed login takes effect on the next request or event rather
     * than on ones already sent.
     */
    val sessionManager =SessionPrefs.getInstance(app.applicationContext)
    val userProfileStatus = SingleLiveEvent<Resource<BannerResponse>>()
    /**
     * The same object as userProfileStatus, so observing either one sees the code 78 banner
     * results.
     */
    val bannerLiveData = userProfileStatus
    val bannerAction = SingleLiveEvent<Resource<BannerActionResponse>>()
    private val _productsResult = SingleLiveEvent<Resource<ProductResponse>>()
    val productsResultLiveData = _productsResult
    private val _repaymentScheduleResult = SingleLiveEvent<Resource<RepaymentScheduleResponse>>()
    val repaymentScheduleLiveData = _repaymentScheduleResult
    private val _insuranceResult = SingleLiveEvent<Resource<PaymentChannelInfoResponse>>()
    val insuranceResultLiveData = _insuranceResult
    private val _emiResult = SingleLiveEvent<Resource<FetchIsPrimaryResponse>>()
    val emiResultLiveData = _emiResult
    private val _dorveNoResult = SingleLiveEvent<Resource<IsPrimaryIntermediateResponse>>()
    val dorveNoResultLiveData = _dorveNoResult
    private val _consentStatusResult = SingleLiveEvent<Resource<GetAllPermissionsResponse>>()
    val consentStatusLiveData = _consentStatusResult
    private val _consentAlertsResult = SingleLiveEvent<Resource<AlertResponse>>()
    val consentAlertsLiveData = _consentAlertsResult
    /**
     * Holds the code 218 alerts after filtering; each answer replaces the whole list rather than
     * adding to it.
     */
    private val serverAlerts = MutableLiveData<List<RenvaTorModel>>(mutableListOf())
    /**
     * Holds alerts built on the device by addConsentAlert; the server answer never replaces them,
     * so they stay for the view model's life.
     */
    private val localAlerts = MutableLiveData<List<RenvaTorModel>>(mutableListOf())
    /**
     * Both LiveData start with empty lists, so combine emits as soon as it is collected and again
     * whenever either side changes; server alerts come first, for example server [a, b] and local
     * [c] give [a, b, c].
     */
    val criticalAlerts = serverAlerts.asFlow().combine(localAlerts.asFlow()) { serverAlerts, localAlerts ->
        ArrayList(serverAlerts).apply { addAll(localAlerts) }
    }
    val approvedDataResult = SingleLiveEvent<Resource<RawsHolder>>()
    val approvedDataLiveData = approvedDataResult
    /**
     * The String is the isFrom tag of the call that produced the answer, so an observer can tell
     * which caller's request it belongs to; the salaried stream below works the same way.
     */
    val studentApprovedData = SingleLiveEvent<Pair<String, Resource<RawsHolder>>>()
    val studentApprovedDataLiveData = studentApprovedData
    val salariedApprovedData = SingleLiveEvent<Pair<String, Resource<RawsHolder>>>()
    val salariedApprovedDataLiveData = salariedApprovedData
    private val incomeConsentResult = SingleLiveEvent<Resource<MobyShopGetCashResponse>>()
    val incomeConsentLiveData = incomeConsentResult
    private val acceptIncomeConsentResult = SingleLiveEvent<Resource<AcceptIncomeConsent>>()
    val acceptIncomeConsentLiveData = acceptIncomeConsentResult
    private val dorveNoDataResult = SingleLiveEvent<Resource<DorveNoDataResponse>>()
    val dorveNoDataLiveData = dorveNoDataResult
    private val saveConsentResult = SingleLiveEvent<Resource<DorveNoDataResponse>>()
    val saveConsentLiveData = saveConsentResult
    val profileInitiateBannerLiveData: MutableLiveData<UserProfileInitiateBanner> =
        MutableLiveData<UserProfileInitiateBanner>()
    /**
     * Set only by fetchProfileNotice; handleApprovedData reads it, so reaching that method before
     * fetchProfileNotice has set it throws UninitializedPropertyAccessException.
     */
    lateinit var userProfileInitiateBanner: UserProfileInitiateBanner
    val userProfileInitiatedPayload: MutableLiveData<UserProfileInitiatedData?> =
        MutableLiveData<UserProfileInitiatedData?>()
    val userProfilePendingPayload: MutableLiveData<UserProfilePendingData?> =
        MutableLiveData<UserProfilePendingData?>()
    val eventLiveData: MutableLiveData<AutoPayConfigData> = MutableLiveData()
    /**
     * Read by the code 218 filter at answer time; when it is blocked with the RAISE_TICKET link,
     * server alerts of type 2 are dropped.
     */
    var blockStatus: BlockageInfo? = null
    val profileStatusResult = SingleLiveEvent<Resource<JobConsentResponse>>()
    val profileStatusLiveData = profileStatusResult
    val errorEventHandler = AppEventBus(app)
    /**
     * Its title goes to the products request in fetchProducts and to the AutoPay eligibility
     * request; autoPayFlow below reads and writes this same field.
     */
    var autoPayStatus: ProductFilter = ProductFilter.OFF
    /**
     * Holds the tag of the most recent student or salaried fetch; both fetches share it, and the
     * 209 and 210 branches read it when the answer arrives, so the tag attached is whatever the
     * latest call set.
     */
    lateinit var isFrom: String

    /**
     * Kept between the request and its answer so the 212 branches of onResponse and
     * onFailureResponse can stop it.
     */
    private var productApiTrace: Trace? = null


    /**
     * Sends the bullet payment method, two remote config switches, updateAmount and the AutoPay
     * title; the answer is handled under code 212 and lands in productsResultLiveData.
     */
    fun fetchProducts(updateAmount: Int) {
        // Stopped in the 212 success branch and at the top of onFailureResponse, so the trace
        // spans the request's round trip either way.
        productApiTrace = FirebasePerformance.startTrace("ProductDisbursedApiTrace")
        _productsResult.setValue(Resource(ResultState.LOADING, null, null))
        val paymentMethod = PaymentMethod.BULLET.value
        // Both switches are sent as the raw strings the remote config holds, without conversion.
        val isEmiEnabled = RemoteConfig.getInstance().firebaseConfig.getString("is_emi_enabled")
        val emiProductsVersion = RemoteConfig.getInstance().firebaseConfig.getString("emi_products_version")

        val call = StgApiHolder.getStgApi()
            .getProducts(paymentMethod, isEmiEnabled, emiProductsVersion, updateAmount, autoPayStatus.title)
        call.enqueue(ResponseCallback(212, repository.callback))
    }

    fun fetchRepaymentSchedule(
        loanData: LoanData,
        insurancePricingVersion: String,
        updateAmount: Int
    ) {
        _repaymentScheduleResult.setValue(Resource(ResultState.LOADING, null, null))
        // Every loan field is sent as it stands on loanData alongside the pricing version and
        // updateAmount; the answer is handled under code 213 and lands in
        // repaymentScheduleLiveData.
        val call =
            StgApiHolder.getStgApi().getRepaymentSchedule(
                loanData.amount,
                loanData.type,
                loanData.tenure,
                loanData.preference,
                loanData.isInsuranceSelected,
                insurancePricingVersion,
                updateAmount
            )
        call.enqueue(
            ResponseCallback(
                213,
                repository.callback
            )
        )
    }



    /** The primary-device check before a loan (settings/fetchIsPrimary); the answer arrives as code 215. */
    fun fetchIsPrimary() {
        // The same LiveData backs fetchIsPrimaryDataLoanRequest, so the home and the loan request
        // both observe this answer.
        _emiResult.setValue(Resource(ResultState.LOADING, null, null))
        val login = sessionManager.loginData
        OldApiHolder.getOldApi().fetchIsPrimaryAPI(CommonRequestBody(login.userId, login.passkey))
            .enqueue(ResponseCallback(215, repository.callback))
    }

    /** The permissions the device deviceUid synced (profile/getAllPermissions); the answer arrives as code 217. */
    fun fetchPermissions(deviceUid: String?) {
        // A null deviceUid is put into the request as it is; nothing here checks it.
        _consentStatusResult.setValue(Resource(ResultState.LOADING, null, null))
        val login = sessionManager.loginData
        OldApiHolder.getOldApi().getAllPermissionsAPI(GetAllPermissionsRequest(login.userId, login.passkey, deviceUid))
            .enqueue(ResponseCallback(217, repository.callback))
    }

    /** How the loan is paid out (thinlayer/payment-channel-info); the answer arrives as code 214. */
    fun fetchPaymentChannelInfo(loanData: LoanData) {
        // The third argument is always true, and isAfiEligible is worked out at call time from the
        // current login and remote config.
        _insuranceResult.setValue(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().getPaymentChannelInfo(loanData.amount, loanData.tenure, true, isAfiEligible())
            .enqueue(ResponseCallback(214, repository.callback))
    }

    /**
     * Posts one of two remote config payloads only when every check of the banner's first entry
     * passes: it is enabled, its approvalStatus holds the answer's isApprove, its profileStatus
     * holds percentage_popup as text, and its professionId holds the user's profession type.
     */
    fun handleApprovedData(parseGetApprovedData: RawsHolder) {
        // Only the first entry counts; fetchProfileNotice returns early on an empty list, so on
        // that path there is at least one.
        val items: UserProfileInitiateBanner.Data =
            userProfileInitiateBanner.data[0]
        if (items.isEnabled == true) {
            if ((items.approvalStatus
                    .contains(parseGetApprovedData.raws.data.isApprove))
            ) {
                // The popup value is matched as text against profileStatus, so a percentage_popup
                // of 40 passes only if the list holds "40".
                val cashPopup: Int =
                    parseGetApprovedData.raws.data.percentage_popup

                if ((items.profileStatus
                        .contains(cashPopup.toString()))
                ) {
                    // A null profession type is treated as 0 and so passes only when professionId
                    // contains 0.
                    if (items.professionId
                            .contains(sessionManager.loginData.fkProfessionTypeId?.toInt() ?: 0)
                    ) {
                        // A value that passes all checks but matches none of the three PopupType
                        // values posts nothing.
                        if (cashPopup == PopupType.INITIATE.percentagePopup || cashPopup == PopupType.SIC_SALARIED.percentagePopup) {

                            val initiatedPayload = Gson().fromJson(
                                RemoteConfig.getInstance().firebaseConfig.getString(
                                    "user_profile_initiated_payload"
                                ),
                                UserProfileInitiatedData::class.java
                            )
                            // postValue lets this run off the main thread and delivers the payload
                            // to observers on the main thread later.
                            userProfileInitiatedPayload.postValue(initiatedPayload)
                        } else if (cashPopup == PopupType.PENDING.percentagePopup) {
                            val pendingPayload = Gson().fromJson(
                                RemoteConfig.getInstance().firebaseConfig.getString(
                                    "user_profile_pending_payload"
                                ),
                                UserProfilePendingData::class.java
                            )
                            userProfilePendingPayload.postValue(pendingPayload)
                        }
                    }
                }
            }
        }
    }

    /**
     * The home's profile notice: the remote config's user_profile_initiate_banner says for whom it
     * is shown, and the user's approved data (209 for a student, 210 otherwise, tagged "home") goes
     * through handleApprovedData. Without that config nothing is asked.
     */
    fun fetchProfileNotice() {
        // The banner rules come from a JSON string in the remote config, parsed with Gson into
        // UserProfileInitiateBanner.
        val banner = Gson().fromJson(RemoteConfig.getInstance().firebaseConfig.getString("user_profile_initiate_banner"), UserProfileInitiateBanner::class.java)
        // Returning here skips the fetch, so handleApprovedData never runs with no rules or an
        // empty rule list.
        if (banner == null || banner.data.isEmpty()) return
        // Must be stored before the fetch below, because the 209 or 210 answer calls
        // handleApprovedData, which reads it.
        userProfileInitiateBanner = banner
        profileInitiateBannerLiveData.value = banner
        // Profession type "1" takes the student endpoint and any other value the salaried one; the
        // "home" tag is what makes the answer go on to handleApprovedData.
        if (sessionManager.loginData.fkProfessionTypeId == "1") fetchStudentApprovedData("home") else fetchSalariedApprovedData("home")
    }

    fun fetchStudentApprovedData(isFrom: String) {
        // Set before enqueueing, because the 209 branch reads it when the answer arrives, and the
        // LOADING pair below carries the same tag.
        this.isFrom = isFrom
        studentApprovedData.setValue(Pair(isFrom, Resource(ResultState.LOADING, null, null)))
        val getStudentApprovedDataRequest = GetStudentApprovedDataRequest(
            sessionManager.loginData.userId,
            sessionManager.loginData.passkey
        )
        val getStudentApprovedDataListCall =
            OldApiHolder.getOldApi()
                .getStudentApprovedDataAPI(getStudentApprovedDataRequest)
        getStudentApprovedDataListCall.enqueue(
            ResponseCallback(
                209,
                repository.callback
            )
        )
    }

    /**
     * The salaried counterpart of fetchStudentApprovedData: the same tag handling, answered under
     * code 210 into salariedApprovedData.
     */
    fun fetchSalariedApprovedData(isFrom: String) {
        this.isFrom = isFrom
        salariedApprovedData.setValue(Pair(isFrom, Resource(ResultState.LOADING, null, null)))
        val commonRequestBody =
            CommonRequestBody(
                sessionManager.getLoginData().userId,
                sessionManager.getLoginData().passkey
            )
        val call = OldApiHolder.getOldApi().getSalariedApprovedDataAPI(commonRequestBody)
        call.enqueue(
            ResponseCallback(
                210,
                repository.callback
            )
        )
    }

    /**
     * The answer is handled under code 233 into dorveNoDataLiveData; saveUserConsent publishes the
     * same response type under 234.
     */
    fun fetchDorveNoData() {
        dorveNoDataResult.setValue(Resource(ResultState.LOADING, null, null))
        val call = StgApiHolder.getStgApi().getDorveNoData()
        call.enqueue(ResponseCallback(233, repository.callback))
    }


    /**
     * The value is both the Firebase Analytics event name and its item_name parameter, so it has
     * to satisfy Firebase's rules for event names.
     */
    fun logItemSelected(value: String) {
        val bundle = Bundle()
        bundle.putString("item_name", value)
        AppController.getInstance().firebaseAnalytics
            .logEvent(value, bundle)
    }

    /**
     * The event name dorveno_banner_ctr must stay the same in the parameter check and in the track
     * call. Nothing is sent when no analytics SDK instance is available.
     */
    fun trackDorveNoBannerClick() {
        // The user id and the source parameters built from the profession type go into the
        // attributes before the argument check and the track call.
        val context = app.applicationContext
        val professionType = sessionManager.loginData.fkProfessionTypeId
        val userId = sessionManager.loginData.externalUserId

        val attributes = CoreProperties()
        attributes.setAttribute("user_id", userId)
        CommonUtils.addSourceParams(professionType, context, attributes, "profession", "nav", "banner")
        CommonUtils.checkArgs(context, "context", "dorveno_banner_ctr", "eventName", attributes, "properties")

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk).trackEvent(context, "dorveno_banner_ctr", attributes)
        }
    }

    /**
     * Sends the profession label, the user id and consentGiven as attributes; a null consentGiven
     * is set as it is, and like the banner click, nothing is sent without an analytics SDK
     * instance.
     */
    fun trackDorveNoConsent(consentGiven: Boolean?) {
        val context = app.applicationContext
        val professionType = sessionManager.loginData.fkProfessionTypeId
        val userId = sessionManager.loginData.externalUserId

        val attributes = CoreProperties()
        attributes.setAttribute("user_id", userId)
        attributes.setAttribute(
            "profession",
            OnboardingEventTracker.getProfessionTypeLabel(professionType, context)
        )
        attributes.setAttribute("consent_given", consentGiven)
        // The event name dorveno_consent here must match the one in trackEvent below.
        CommonUtils.addEventParams(attributes, "nav", "banner", context, "context", "dorveno_consent", "eventName", attributes, "properties")

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk).trackEvent(context, "dorveno_consent", attributes)
        }
    }

    fun trackConsentPopupShown(event: AlertUiType, availableLimit: Int?, totalLimit: String?) {
        // Only two UI types have an event name; any other returns before attributes are built, so
        // nothing is tracked.
        val eventName = when (event) {
            AlertUiType.NEW_LIMIT_UI -> "Mandatory Consent Pop-up Shown"
            AlertUiType.CONGRATS_UI -> "Limit Consent Pop-Up Shown"
            else -> return
        }

        val context = app.applicationContext
        val professionType = sessionManager.loginData.fkProfessionTypeId

        val attributes = CoreProperties()
        attributes.setAttribute("Profession Type",
            OnboardingEventTracker.getProfessionTypeLabel(professionType, context))
        attributes.setAttribute("Eligible Credit Limit", availableLimit)
        CommonUtils.addEventParams(attributes, "Total Credit Limit", totalLimit, context, "context", eventName, "eventName", attributes, "properties")

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk).trackEvent(context, eventName, attributes)
        }
    }

    fun trackConsentSkipped(availableLimit: Int?, totalLimit: String?, source: AlertUiType) {
        // CB_CONSENT is accepted here, unlike in trackConsentPopupShown; any other type returns
        // without tracking.
        val sourceLabel = when (source) {
            AlertUiType.NEW_LIMIT_UI -> "Mandatory Pop-Up"
            AlertUiType.CONGRATS_UI -> "First Time Pop-Up"
            AlertUiType.CB_CONSENT -> "Credit Booster"
            else -> return
        }

        val context = app.applicationContext
        val professionType = sessionManager.loginData.fkProfessionTypeId

        val attributes = CoreProperties()
        attributes.setAttribute("Profession Type",
            OnboardingEventTracker.getProfessionTypeLabel(professionType, context))
        attributes.setAttribute("Eligible Credit Limit", availableLimit)
        attributes.setAttribute("Total Credit Limit", totalLimit)
        CommonUtils.addEventParams(attributes, "Source", sourceLabel, context, "context", "Consent Skipped", "eventName", attributes, "properties")

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk).trackEvent(context, "Consent Skipped", attributes)
        }
    }


    /**
     * The flags set on the alert are fixed (active, flow 1, no version upgrade, no image), and
     * only the type, texts and executive UI choice come from the caller.
     */
    fun addConsentAlert(alertType: Int, title: String?, message: String?, numText: String?, consentUIType: Boolean?) {
        // The current list is copied and a new list assigned, so LiveData emits a new value and
        // criticalAlerts recombines; assigning value this way has to happen on the main thread.
        val currentAlerts = localAlerts.value.orEmpty().toMutableList()

        val alert = RenvaTorModel().apply {
            isActive = true
            this.title = title
            description = message
            type = alertType
            flow = 1
            upgradeCurrentVersion = false
            isExecutiveUI = consentUIType
            buttonText = numText
            imageUrl = ""
        }

        currentAlerts.add(alert)
        localAlerts.value = currentAlerts
    }


    /**
     * For example, profession "2" with cash mode "1" depends on is_afi_sic_enable, "2" with "0" on
     * is_afi_sib_enable, "1" on the student switch, and any other profession or cash mode gives
     * false.
     */
    fun isAfiEligible(): Boolean {

        val isStepUpEligible = if (sessionManager.getLoginData().fkProfessionTypeId== "1")
            RemoteConfig.getInstance().isAfiStudentEnable()
        else
            (sessionManager.getLoginData().fkProfessionTypeId== "2" &&
                    sessionManager.getLoginData().isCashMode == "0" &&
                    NavigationHelper.getBoolean(
                        RemoteConfig.getInstance().firebaseConfig,
                        "is_afi_sib_enable",
                        "getInstance().isAfiSibEnable"
                    ))
                    ||
                    (sessionManager.getLoginData().fkProfessionTypeId == "2" &&
                            sessionManager.getLoginData().isCashMode == "1" &&
                            NavigationHelper.getBoolean(
                                RemoteConfig.getInstance().firebaseConfig,
                                "is_afi_sic_enable",
                                "getInstance().isAfiSicEnable"
                            ))
        // Read by fetchPaymentChannelInfo each time it sends a request.
        return isStepUpEligible
    }

    /**
     * The home's carousel banners. The result arrives through callback code 78.
     */
    fun fetchBannerData() {
        // LOADING goes out first so the screen can show progress; the answer arrives on the same
        // LiveData under code 78.
        userProfileStatus.setValue(Resource(ResultState.LOADING, null, null))
        val call = OldApiHolder.getOldApi().getBannerData(BannerRequest(sessionManager.loginData.passkey))
        call.enqueue(ResponseCallback(78, repository.callback))
    }

    /**
     * The banner's typeId and the passkey form the request; the answer is handled under code 222
     * in bannerAction.
     */
    fun fetchBannerAction(typeId: Int) {
        bannerAction.setValue(Resource(ResultState.LOADING, null, null))
        val passkey = sessionManager.loginData.passkey
        val actionRequest = BannerActionRequest(typeId, passkey)
        val call = OldApiHolder.getOldApi().bannerActionApi(actionRequest)
        call.enqueue(ResponseCallback(222, repository.callback))
    }

    /**
     * True when any local alert has type 7 or 6; server alerts are not consulted, so a critical
     * alert from code 218 alone does not count.
     */
    fun hasCriticalAlert(): Boolean {
        return (localAlerts.value?.firstOrNull { it.type == 7 } != null) || (localAlerts.value?.firstOrNull { it.type == 6 } != null)
    }

    fun acceptIncomeConsent2(ackType: String?, from: String) {
        acceptIncomeConsentResult.setValue(Resource(ResultState.LOADING, null, null))
        val userId = sessionManager.loginData.userId
        // The request takes from, ackType and userId in that order; the answer is handled under
        // code 230 in acceptIncomeConsentLiveData.
        val requestBody = AcceptIncomeConsentRequest(from, ackType, userId)
        val call =
            StgApiHolder.getStgApi().acceptIncomeConsent(requestBody)
        call.enqueue(
            ResponseCallback(
                230,
                repository.callback
            )
        )
    }

    /**
     * The result arrives through callback code 234 and shares the DorveNoDataResponse type with the
     * 233 fetch.
     */
    /** The consent sheet's save (BannerResultHandler), under the name it calls. */
    fun saveUserConsent2(saveConsentRequest: SaveConsentRequest) = saveUserConsent(saveConsentRequest)

    /**
     * Sets LOADING on saveConsentLiveData before the request, so the sheet sees progress, then the
     * 234 answer on the same LiveData.
     */
    fun saveUserConsent(saveConsentRequest: SaveConsentRequest) {
        saveConsentResult.setValue(Resource(ResultState.LOADING, null, null))
        val call = StgApiHolder.getStgApi().saveUserConsent(saveConsentRequest)
        call.enqueue(ResponseCallback(234, repository.callback))
    }

    /**
     * Each branch casts the body to its request's type; a null body becomes SUCCESS with null
     * data, and a code with no branch here is ignored.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, callbackCode: Int) {
        when (callbackCode) {
            78 -> {
                userProfileStatus.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as BannerResponse?,
                        null
                    )
                )
            }

            222 -> {
                bannerAction.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as BannerActionResponse?,
                        null
                    )
                )
            }


            233 -> {
                dorveNoDataResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as DorveNoDataResponse?,
                        null
                    )
                )
            }

            234 -> {
                saveConsentResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as DorveNoDataResponse?,
                        null
                    )
                )
            }

            209 -> {
                studentApprovedData.setValue(
                    Pair(
                        this.isFrom, Resource(
                            ResultState.SUCCESS,
                            response.body() as RawsHolder?,
                            null
                        )
                    )
                )
                // Only the "home" tag goes on to handleApprovedData; other callers only get the
                // tagged pair, and a null body skips it.
                if (this.isFrom == "home") (response.body() as RawsHolder?)?.let { handleApprovedData(it) }
            }

            210 -> {
                salariedApprovedData.setValue(
                    Pair(
                        this.isFrom,
                        Resource(ResultState.SUCCESS, response.body() as RawsHolder?, null)
                    )
                )
                // Mirrors the student branch for the salaried answer.
                if (this.isFrom == "home") (response.body() as RawsHolder?)?.let { handleApprovedData(it) }
            }

            219 -> {
                approvedDataResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as RawsHolder?,
                        null
                    )
                )
            }

            229 -> {
                incomeConsentResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MobyShopGetCashResponse?,
                        null
                    )
                )
            }

            230 -> {
                acceptIncomeConsentResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as AcceptIncomeConsent?,
                        null
                    )
                )
            }

            212 -> {
                // Stopped before publishing, so observers reacting to the result do not add to the
                // measured time.
                productApiTrace?.stop()
                _productsResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as ProductResponse?,
                        null
                    )
                )
            }

            213 -> {
                _repaymentScheduleResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as RepaymentScheduleResponse?,
                        null
                    )
                )
            }

            214 -> {
                _insuranceResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as PaymentChannelInfoResponse?,
                        null
                    )
                )
            }

            215 -> {
                _emiResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as FetchIsPrimaryResponse?,
                        null
                    )
                )
            }

            216 -> {
                _dorveNoResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as IsPrimaryIntermediateResponse?,
                        null
                    )
                )
            }

            217 -> {
                _consentStatusResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as GetAllPermissionsResponse?,
                        null
                    )
                )
            }

            218 -> {
                // Wrapping the body in a Resource and reading data straight back just gives the
                // cast body or null; unlike the failure branch, this success publishes nothing on
                // consentAlertsLiveData.
                val alertResponse = Resource(ResultState.SUCCESS, response.body() as AlertResponse?, null).data
                // A null body or null raws leaves serverAlerts as it was.
                alertResponse?.raws?.let { rawsHolder ->
                    val processedList = ArrayList<RenvaTorModel>()

                    // Drop alerts whose remote flag is off, and type 2 alerts while a raise-ticket block is active
                    val List = rawsHolder.dataset.filter { srvr ->
                        val isUpgradeNewDesignOn = RemoteConfig.getInstance().isUpgradeNewDesignEnabled()
                        // Both switches are read again for each alert, so a config change between
                        // answers shows up on the next answer.
                        val isSelfieAnalyzerOn = RemoteConfig.getInstance().firebaseConfig
                            .getBoolean("selfie_video_analyser_enabled")
                        // Both conditions must hold, for example a block that is active but has a
                        // different ctaRedirectionLink keeps type 2 alerts; likewise with all
                        // switches off, types [2, 3, 5] under that block leave only [5].
                        val shouldHidePanEnriched = blockStatus?.isBlocked == true &&
                                blockStatus?.ctaRedirectionLink == KycRequestType.RAISE_TICKET.value

                        (srvr.type != 3 || isUpgradeNewDesignOn) &&
                                (srvr.type != 4 || isSelfieAnalyzerOn) &&
                                (srvr.type != 2 || !shouldHidePanEnriched)
                    }
                    processedList.addAll(List)
                    // postValue replaces the whole server list, and criticalAlerts picks up the
                    // new list through its combine.
                    serverAlerts.postValue(processedList)
                }
            }

            235 -> {
                // Clears the stored consent timestamp; nothing is published for this code.
                sessionManager.setPersonalInfoConsentTimeStamp("")
            }

            410 -> {
                profileStatusResult.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as JobConsentResponse?,
                        null
                    )
                )
            }
        }
    }

    /**
     * Each branch parses the error body into its request's response type and publishes ERROR with
     * the HTTP code; if parsing throws, the catch below publishes a fallback instead.
     */
    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        responseCode: Int,
        callbackCode: Int
    ) {
        // Stopped before the try so the trace ends even when the error body cannot be parsed.
        if (callbackCode == 212) productApiTrace?.stop()
        try {
            when (callbackCode) {
                78 -> userProfileStatus.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, BannerResponse::class.java), responseCode
                    )
                )

                222 -> bannerAction.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, BannerActionResponse::class.java),
                        responseCode
                    )
                )

                233 -> dorveNoDataResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(
                            response,
                            DorveNoDataResponse::class.java
                        ), responseCode
                    )
                )

                234 -> saveConsentResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(
                            response,
                            DorveNoDataResponse::class.java
                        ), responseCode
                    )
                )

                209 -> studentApprovedData.setValue(
                    Pair(
                        this.isFrom, Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, RawsHolder::class.java), responseCode
                        )
                    )
                )

                210 -> salariedApprovedData.setValue(
                    Pair(
                        this.isFrom,
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, RawsHolder::class.java),
                            responseCode
                        )
                    )
                )

                219 -> approvedDataResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, RawsHolder::class.java),
                        responseCode
                    )
                )

                229 -> incomeConsentResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, MobyShopGetCashResponse::class.java),
                        responseCode
                    )
                )

                230 -> acceptIncomeConsentResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, AcceptIncomeConsent::class.java),
                        responseCode
                    )
                )

                212 -> _productsResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, ProductResponse::class.java),
                        responseCode
                    )
                )

                213 -> _repaymentScheduleResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, RepaymentScheduleResponse::class.java),
                        responseCode
                    )
                )

                214 -> _insuranceResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, PaymentChannelInfoResponse::class.java),
                        responseCode
                    )
                )

                215 -> _emiResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, FetchIsPrimaryResponse::class.java),
                        responseCode
                    )
                )

                216 -> _dorveNoResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, IsPrimaryIntermediateResponse::class.java),
                        responseCode
                    )
                )

                217 -> _consentStatusResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, GetAllPermissionsResponse::class.java),
                        responseCode
                    )
                )

                218 -> _consentAlertsResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, AlertResponse::class.java),
                        responseCode
                    )
                )

                410 -> profileStatusResult.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, JobConsentResponse::class.java),
                        responseCode
                    )
                )
            }
        } catch (ex: Exception ) {
            // Logs the raw body, both codes and the exception before anything is published.
            logApiError(
                response,
                responseCode,
                callbackCode,
                ex,
                app.applicationContext
            )

            // The parsing error goes onto the app event bus from an IO coroutine, so the handler
            // does not wait for it.
            viewModelScope.launch(Dispatchers.IO) {
                errorEventHandler.publish(ParsingErrorKind.PARSING_ERROR)
            }

            // The fallback is SUCCESS with null data for the same code, so each observer leaves
            // its loading state but has to cope with a null payload.
            when (callbackCode) {

                78 -> userProfileStatus.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                222 -> bannerAction.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                233 -> dorveNoDataResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                234 -> saveConsentResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                209 -> studentApprovedData.setValue(
                    Pair(this.isFrom, Resource(ResultState.SUCCESS, null, null))
                )

                210 -> salariedApprovedData.setValue(
                    Pair(this.isFrom, Resource(ResultState.SUCCESS, null, null))
                )

                219 -> approvedDataResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                229 -> incomeConsentResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                230 -> acceptIncomeConsentResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                212 -> _productsResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                213 -> _repaymentScheduleResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                214 -> _insuranceResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                215 -> _emiResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                216 -> _dorveNoResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                217 -> _consentStatusResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                218 -> _consentAlertsResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )

                410 -> profileStatusResult.setValue(
                    Resource(ResultState.SUCCESS, null, null)
                )
            }
        }
    }

    // The loan request and details screens' members (GetCashActivity's LoanRequestFragment and
    // LoanDetailsFragment use this view model too).

    val userPreference = UserPreferenceStore(app.applicationContext)
    /**
     * The same store as userPreference under a second name.
     */
    val getUserPreference: UserPreferenceStore get() = userPreference

    /** The approved user's plan versions, product types and switches (fetchUserDetails); empty until they arrive. */
    val userProfileApprovedData = UserProfileApproved()

    /**
     * Set true at the start and false in finally by fetchLoanConfig, getRepaymentLoanData and
     * applyCoupon, so the flag clears on success, refusal or exception.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    /** Refusals of the repayment details of a pick (getRepaymentLoanData). */
    private val _apiError = MutableSharedFlow<GetCashErrorResponse>(extraBufferCapacity = 1)
    /**
     * With extraBufferCapacity 1, emit does not suspend while one value waits for a slow
     * collector; with no collector at all the value is dropped, since there is no replay.
     */
    val apiError: SharedFlow<GetCashErrorResponse> = _apiError
    /** Refusals of a coupon (applyCoupon); a 400 is a coupon the server does not take. */
    private val _couponApiError = MutableSharedFlow<GetCashErrorResponse>(extraBufferCapacity = 1)
    val couponApiError: SharedFlow<GetCashErrorResponse> = _couponApiError
    /** Failures the screen shows in a popup (the user's approved profile not loaded). */
    val error = SingleLiveEvent<GetCashErrorResponse>()
    /** The Google sign-in check's outcome the loan request shows. */
    val getAuthVerificationEvents = SingleLiveEvent<AuthVerificationEvent>()

    /** The screen's coupon field and Financial Accelerator channels, told apart by Resource.message (AppResponseMessages). */
    private val fetchUserProfileData = SingleLiveEvent<Resource<Any?>>()
    /**
     * Only this read-only view is public; fetchUserProfileConfig is the writer here.
     */
    fun isFetchUserProfileData(): LiveData<Resource<Any?>> = fetchUserProfileData
    /**
     * These three are public and not written anywhere in this class, so the screens both write and
     * read them.
     */
    val _clearCouponEditText = SingleLiveEvent<Resource<Any?>>()
    val _checkCouponButtonFlow = SingleLiveEvent<Resource<Any?>>()
    val _lastRequestDetailsData = SingleLiveEvent<Resource<Any?>>()

    /** The document asked for last (sanction, kfs or contract) and its address (getLoanDocUrl). */
    var docType: String? = null

    /** The primary-device check before a loan is requested (settings/fetchIsPrimary, code 215). */
    val fetchIsPrimaryDataLoanRequest: LiveData<Resource<FetchIsPrimaryResponse>> get() = emiResultLiveData

    /**
     * Runs the same request as fetchIsPrimary, so its answer shows on
     * fetchIsPrimaryDataLoanRequest.
     */
    fun getLoanFetchIsPrimaryDevice() = fetchIsPrimary()

    /**
     * Whether this device, which is not the primary one, may stand in for it
     * (settings/isPrimaryIntermediate, code 216).
     */
    fun isPrimaryIntermediate() {
        // Shares _dorveNoResult and code 216 with the callback path, so this answer shows on
        // isPrimaryIntermediateData.
        _dorveNoResult.setValue(Resource(ResultState.LOADING, null, null))
        OldApiHolder.getOldApi().isPrimaryIntermediateAPI(primaryIntermediateRequest())
            .enqueue(ResponseCallback(216, repository.callback))
    }

    /**
     * The same object as the code 216 LiveData, exposed read-only.
     */
    fun isPrimaryIntermediateData(): LiveData<Resource<IsPrimaryIntermediateResponse>> = dorveNoResultLiveData

    /** The same check's answer as the loan request's device status, before the loan is asked for. */
    val primaryDeviceStatusData = SingleLiveEvent<Resource<IsPrimaryIntermediateResponse>>()

    /**
     * Sends the same request as isPrimaryIntermediate but awaits it in a coroutine and publishes
     * to primaryDeviceStatusData, so it does not pass through onResponse.
     */
    fun getPrimaryIntermediateStatus() {
        viewModelScope.launch {
            // LOADING is set inside the coroutine, so it runs on the main dispatcher before the
            // request starts.
            primaryDeviceStatusData.value = Resource.loading(null)
            primaryDeviceStatusData.value = try {
                val response = OldApiHolder.getOldApi().isPrimaryIntermediateAPI(primaryIntermediateRequest()).awaitResponse()
                // A refusal carries the parsed error body, or null when it is empty or not valid
                // JSON, along with the HTTP code.
                if (response.isSuccessful) Resource.success(response.body())
                else Resource(ResultState.ERROR, parse(response.errorBody()?.string(), IsPrimaryIntermediateResponse::class.java), response.code())
            } catch (e: Exception) {
                // Code 0 marks an exception, such as no network, as opposed to an HTTP refusal.
                Resource(ResultState.ERROR, null, 0)
            }
        }
    }

    /**
     * Built fresh for each call from the current login and the device's uid, IMEI and advertising
     * id, so both primary-device checks send the same fields.
     */
    private fun primaryIntermediateRequest(): IsPrimaryIntermediateRequest {
        val login = sessionManager.loginData
        val device = AdvertisingIdProvider.getInstance()
        return IsPrimaryIntermediateRequest(login.userId, login.passkey, device.getDeviceUid(), device.getImei(), device.getAdvertisingId())
    }

    /** The approved user's plan versions and switches (thinlayer/user/approved-profile) into userProfileApprovedData. */
    fun fetchUserDetails() {
        // Errors go to error: a refusal with its code and parsed body, an exception with its
        // message only.
        viewModelScope.launch {
            try {
                val response = StgApiHolder.getStgApi().getUserProfileApproved().awaitResponse()
                // A null body leaves data null, so fetchLoanConfig then falls back to "v1" and no
                // product type.
                if (response.isSuccessful) userProfileApprovedData.data = response.body()?.data
                else error.value = errorOf(response.code(), response.errorBody()?.string())
            } catch (e: Exception) {
                error.value = GetCashErrorResponse(message = e.message)
            }
        }
    }

    /** The AutoPay flow of the loan being requested; the products are fetched for it (autoPayStatus). */
    var autoPayFlow: ProductFilter
        get() = autoPayStatus
        set(value) {
            // Writing here changes the AutoPay title that fetchProducts and
            // getLoanPreRequisiteEligibilityData send, and the DISBURSAL switch in
            // fetchLoanConfig.
            autoPayStatus = value
        }

    /** Whether the user may, and must, set up AutoPay with this loan (getLoanPreRequisiteEligibilityData). */
    private val _autoPayEligibilityResponse = MutableSharedFlow<Resource<AutoPayEligibilityResponse.Data>>(replay = 1)
    /**
     * With replay 1, a collector that subscribes after the answer still gets the latest result.
     */
    val autoPayEligibilityResponse: SharedFlow<Resource<AutoPayEligibilityResponse.Data>> = _autoPayEligibilityResponse

    /**
     * The AutoPay eligibility of the user's loan of productTypes in the current AutoPay flow
     * (thinlayer/autopay/v1/eligible); a refusal leaves the flags unknown (null data).
     */
    fun getLoanPreRequisiteEligibilityData(productTypes: String) {
        viewModelScope.launch {
            val result = try {
                // Only the AutoPay flow's title is sent; productTypes stays local.
                val response = StgApiHolder.getStgApi().getAutoPayEligibility(autoPayFlow.title).awaitResponse()
                // productTypes rides along as the Resource's message, on success and on refusal
                // alike, so the collector can tell which request the result belongs to.
                if (response.isSuccessful) Resource.success(response.body()?.data, productTypes)
                else Resource.error(productTypes, null, response.code())
            } catch (e: Exception) {
                Resource.error<AutoPayEligibilityResponse.Data>(productTypes, null, 0)
            }
            // Emitted once the outcome is known, whether success, refusal or exception, so every
            // call yields one result.
            _autoPayEligibilityResponse.emit(result)
        }
    }

    /** The quick payments' terms (remote config "quick_pay_terms_and_conditions"), and the copy the screen's bottom sheet shows. */
    val quickPayTermsAndConditionsData = SingleLiveEvent<Resource<TermsAndConditionsData>>()
    val _quickPayBottomSheetData = MutableLiveData<Resource<TermsAndConditionsData>>()

    /**
     * The terms come from the remote config; a missing or malformed JSON string gives ERROR
     * instead of throwing, because parse swallows the exception.
     */
    fun getQuickPayTermsAndConditions() {
        val terms = parse(RemoteConfig.getInstance().firebaseConfig.getString("quick_pay_terms_and_conditions"), TermsAndConditionsData::class.java)
        quickPayTermsAndConditionsData.value = if (terms != null) Resource.success(terms) else Resource.error("No quick payment terms")
    }

    /**
     * The device-filled check's answer the loan request routes on (employment information, the
     * permission check or the primary-device pick); nothing in these screens asks for it yet.
     */
    val isFilledDevice = SingleLiveEvent<Resource<Any?>>()

    /** The products the user may take, with their tenures (fetchLoanConfig). */
    private val _getProductList = MutableSharedFlow<Resource<DisbursementProductData>>(replay = 1)
    /**
     * With replay 1, a collector that subscribes late still receives the latest product list.
     */
    val getProductList: SharedFlow<Resource<DisbursementProductData>> = _getProductList

    /**
     * The products (disbursement-external-bff/list-products) for the EMI switch of the remote config,
     * the AutoPay flow, and the quick-pay version and product types of the approved profile (the
     * server's own when the profile has not arrived); a refusal goes to error.
     */
    fun fetchLoanConfig() {
        // Read before the coroutine starts, so a profile that arrives during the request does not
        // change what this request sends.
        val profile = userProfileApprovedData.data
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // The second argument is "true" only when autoPayFlow is DISBURSAL; a null profile
                // sends "v1" and a null product type, and with several types only the first is
                // sent.
                val response = StgApiHolder.getStgApi().getProductListing(
                    RemoteConfig.getInstance().firebaseConfig.getString("is_emi_enabled"),
                    (autoPayFlow == ProductFilter.DISBURSAL).toString(),
                    profile?.qpVersion ?: "v1",
                    profile?.productVariant?.productTypes?.firstOrNull()
                ).awaitResponse()
                // Success goes to getProductList with the body's message; a refusal goes to error
                // with its code and parsed body.
                if (response.isSuccessful) _getProductList.emit(Resource.success(response.body()?.data, response.body()?.message))
                else error.value = errorOf(response.code(), response.errorBody()?.string())
            } catch (e: Exception) {
                error.value = GetCashErrorResponse(message = e.message)
            } finally {
                // Runs after the emit or error, so isLoading turns false even when an exception
                // was caught.
                _isLoading.value = false
            }
        }
    }

    /** The repayment details of the amount, tenure and product variant picked (getRepaymentLoanData). */
    private val _getRepaymentDetails = MutableSharedFlow<Resource<RepaymentDetailResponse>>(extraBufferCapacity = 1)
    /**
     * Holds no replay, so a collector has to be subscribed before getRepaymentLoanData finishes to
     * see the answer.
     */
    val getRepaymentDetails: SharedFlow<Resource<RepaymentDetailResponse>> = _getRepaymentDetails

    /** disbursement-external-bff/loan-disbursement-details for the pick; a refusal goes to apiError. */
    fun getRepaymentLoanData(repaymentLoanRequest: RepaymentLoanRequest) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // with lets the request's fields be passed in the order the API takes them.
                val response = with(repaymentLoanRequest) {
                    StgApiHolder.getStgApi().getRepaymentDetails(
                        amount, type, tenure, preference, isInsuranceSelected, insurancePriceVersion,
                        isCareerAcceleratorEnabled, status, product, preference1, loanType, loanVersion, productVariantId
                    ).awaitResponse()
                }
                // A refusal goes to apiError rather than error, so the screen reports it
                // separately from the profile and product failures.
                if (response.isSuccessful) _getRepaymentDetails.emit(Resource.success(response.body()?.data, response.body()?.message))
                else _apiError.emit(errorOf(response.code(), response.errorBody()?.string()))
            } catch (e: Exception) {
                // Code 0 marks an exception, as opposed to an HTTP refusal.
                _apiError.emit(GetCashErrorResponse(code = 0, message = e.message))
            } finally {
                _isLoading.value = false
            }
        }
    }

    /** A coupon applied to the loan picked (applyCoupon): the discounted amounts and the message. */
    private val _applyCouponData = MutableSharedFlow<Resource<CouponApplyResponse>>(extraBufferCapacity = 1)
    /**
     * Holds no replay, like getRepaymentDetails, so only collectors already subscribed see the
     * result.
     */
    val applyCouponData: SharedFlow<Resource<CouponApplyResponse>> = _applyCouponData

    /**
     * The coupon of the request (disbursement-external-bff/discount); the answer's message is the
     * applied coupon's message when the data carries none. A refusal goes to couponApiError.
     */
    fun applyCoupon(request: ApplyCouponRequest) {
        // isLoading wraps the call like the other flow requests; refusals and exceptions both go
        // to couponApiError, exceptions with code 0.
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = StgApiHolder.getStgApi().applyCoupon(request).awaitResponse()
                if (response.isSuccessful) {
                    val body = response.body()
                    // copy leaves every other field of the data unchanged; a null data stays null.
                    val data = body?.data?.let { if (it.appliedCouponMessage == null) it.copy(appliedCouponMessage = body.message) else it }
                    _applyCouponData.emit(Resource.success(data, body?.message))
                } else {
                    _couponApiError.emit(errorOf(response.code(), response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                _couponApiError.emit(GetCashErrorResponse(code = 0, message = e.message))
            } finally {
                _isLoading.value = false
            }
        }
    }

    /** Where AutoPay is offered (remote config "auto_pay_config"; empty, so off, without one). */
    val autoPayConfig = MutableLiveData<AutoPayConfig>()

    fun fetchAutoPayConfig() {
        // A missing or malformed config gives a default AutoPayConfig instead of null, so
        // observers always receive an object.
        autoPayConfig.value = parse(RemoteConfig.getInstance().firebaseConfig.getString("auto_pay_config"), AutoPayConfig::class.java) ?: AutoPayConfig()
    }

    /** A loan document's address (getLoanDocUrl); docType names the document asked for. */
    val loanDocUrlResponse = SingleLiveEvent<Resource<GetCashResponse>>()

    /** The address of loanId's document of type (sanction, kfs or contract) (thinlayer/loans/{loanId}/document). */
    fun getLoanDocUrl(loanId: String, type: String) {
        // Set before the request so the observer knows which document an answer is for; a second
        // call before the first answers overwrites it.
        docType = type
        loanDocUrlResponse.value = Resource.loading(null)
        viewModelScope.launch {
            // Errors carry the parsed error body, or null, and the HTTP code, or 0 after an
            // exception.
            loanDocUrlResponse.value = try {
                val response = StgApiHolder.getStgApi().getLoanDocUrl(loanId, type).awaitResponse()
                if (response.isSuccessful) Resource.success(response.body())
                else Resource(ResultState.ERROR, parse(response.errorBody()?.string(), GetCashResponse::class.java), response.code())
            } catch (e: Exception) {
                Resource(ResultState.ERROR, null, 0)
            }
        }
    }

    /** The quick payments' benefits accordion (remote config "quick_pay_accordion"); null until asked for. */
    private val _getAccordionData = MutableStateFlow<Resource<QuickPayAccordion>?>(null)
    /**
     * null means the accordion has not been asked for yet, so a collector sees it until
     * getQuickPayAccordionData runs.
     */
    val getAccordionData: StateFlow<Resource<QuickPayAccordion>?> = _getAccordionData

    /**
     * A missing or malformed config gives ERROR with a fixed message instead of throwing.
     */
    fun getQuickPayAccordionData() {
        val accordion = parse(RemoteConfig.getInstance().firebaseConfig.getString("quick_pay_accordion"), QuickPayAccordion::class.java)
        _getAccordionData.value = if (accordion != null) Resource.success(accordion) else Resource.error("No quick payment accordion")
    }

    /** Whether the repayment screens run their newer version (remote config "is_repayment_modernisation_enable"). */
    fun isRepaymentModernisationEnable(): Boolean =
        RemoteConfig.getInstance().firebaseConfig.getBoolean("is_repayment_modernisation_enable")

    /** Logs eventName to Firebase Analytics with the event as item_name. */
    fun logFirebaseEvent(eventName: String) = logItemSelected(eventName)

    /**
     * Logs afi_start as both the event name and its item_name; logAFICrossedFirebaseEvent does the
     * same with afi_crossed.
     */
    fun logAFIStartFirebaseEvent() = logFirebaseEvent("afi_start")

    fun logAFICrossedFirebaseEvent() = logFirebaseEvent("afi_crossed")

    /**
     * The Financial Accelerator's terms (remote config "financial_accelerator_terms", a
     * TermsAndConditionsData): SUCCESS with them, or ERROR when the config holds none, both under
     * FetchUserProfileMessage.
     */
    fun fetchUserProfileConfig() {
        // Both outcomes carry FetchUserProfileMessage, so the screen can tell this result from
        // other uses of the same channel by its message.
        val terms = parse(RemoteConfig.getInstance().firebaseConfig.getString("financial_accelerator_terms"), TermsAndConditionsData::class.java)
        fetchUserProfileData.value = if (terms != null) Resource.success(terms, AppResponseMessages.FetchUserProfileMessage)
        else Resource.error(AppResponseMessages.FetchUserProfileMessage)
    }

    /**
     * Any exception while parsing, such as malformed JSON, gives null, and Gson also gives null
     * for a null string, so callers only check for null.
     */
    private fun <T> parse(json: String?, type: Class<T>): T? = try {
        Gson().fromJson(json, type)
    } catch (e: Exception) {
        null
    }

    /**
     * The HTTP code always overrides the parsed one; for example, a 400 whose body cannot be
     * parsed gives an empty GetCashErrorResponse with code 400.
     */
    private fun errorOf(code: Int, body: String?): GetCashErrorResponse =
        (parse(body, GetCashErrorResponse::class.java) ?: GetCashErrorResponse()).copy(code = code)
}
