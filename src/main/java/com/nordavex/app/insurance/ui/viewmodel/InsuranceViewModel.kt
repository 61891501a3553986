package com.nordavex.app.insurance.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.network.StgApiHolder
import app.utils.RemoteConfig
import com.google.gson.Gson
import com.nordavex.app.home.getcash.model.GetCashErrorResponse
import com.nordavex.app.insurance.model.InsuranceResponse
import com.nordavex.app.insurance.util.InsuranceFlowType
import com.nordavex.core.network.dto.insurance.BaseConfig
import com.nordavex.core.network.dto.insurance.RiskBasedInsuranceRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * The insurance offered with a loan on the loan request page. getConfig reads the risk-based
 * insurance config (remote config "risk_based_insurance_config") and, when the feature is on, the
 * user's risk segment (nlb/api/v1/user/rbp-segment); the segment's entry names the flow (a card on
 * the loan request page, or the fee details only) and its check-box config. fetchInsuranceInfo
 * loads the insurance for the picked amount and tenure (repay/api/v1/insurance-info).
 */
class InsuranceViewModel(app: Application) : AndroidViewModel(app) {

    /** How the user's insurance choice came about: the config's default, or the user's own tap. */
    enum class Source { Default, User }

    var riskBasedInsuranceConfig: RiskBasedInsuranceRemoteConfig? = null
    var userRiskType: String? = null
    var flowType: InsuranceFlowType = InsuranceFlowType.Default
    val insuranceFlowType: InsuranceFlowType get() = flowType
    /** The check-box config of the user's flow (loanRequestConfig on the page, else defaultConfig). */
    var baseConfig: BaseConfig? = null
    /** Set when the config puts insurance on the loan request page; the screen consumes it once. */
    var shouldFetchInsuranceInfo = false
    /** Set once the user changed the tenure or the insurance choice; the choice is then the user's. */
    var isInsuranceTouched = false
    var selectedInsurances = false
    val sourceType: Source get() = if (isInsuranceTouched) Source.User else Source.Default
    /** sourceType's name, as the analytics events send it. */
    val sourceSelection: String? get() = sourceType.name

    var insuranceInfoResponse: InsuranceResponse? = null
    val insuranceDetails: InsuranceResponse? get() = insuranceInfoResponse

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _apiFailure = MutableSharedFlow<GetCashErrorResponse>(extraBufferCapacity = 1)
    val apiFailure: SharedFlow<GetCashErrorResponse> = _apiFailure
    val insuranceInfoResult = MutableLiveData<Resource<InsuranceResponse>>()

    /** Insurance is opted while the user's choice (or, untouched, the config's checked default) says so. */
    fun isInsuranceSelected(): Boolean =
        if (isInsuranceTouched) selectedInsurances else baseConfig?.insuranceCheckboxCheckedInNewCard ?: selectedInsurances

    fun getConfig() {
        riskBasedInsuranceConfig = try {
            Gson().fromJson(RemoteConfig.getInstance().remoteConfig.getString("risk_based_insurance_config"), RiskBasedInsuranceRemoteConfig::class.java)
        } catch (e: Exception) {
            null
        }
        if (riskBasedInsuranceConfig?.data?.insuranceFeatureEnabled != true) return
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = StgApiHolder.getStgApi().getRiskSegment().awaitResponse()
                if (response.isSuccessful) applyRiskType(response.body()?.data?.riskType)
                else _apiFailure.tryEmit(errorOf(response.code(), response.errorBody()?.string()))
            } catch (e: Exception) {
                _apiFailure.tryEmit(GetCashErrorResponse(message = e.message))
            } finally {
                _isLoading.value = false
            }
        }
    }

    private fun applyRiskType(riskType: String?) {
        userRiskType = riskType
        val entry = riskBasedInsuranceConfig?.data?.riskBasedInsuranceFlowConfig?.firstOrNull { it.riskType.equals(riskType, true) }
        flowType = InsuranceFlowType.of(entry?.insuranceFlowType)
        baseConfig = if (flowType == InsuranceFlowType.LoanRequestPage) entry?.loanRequestConfig else entry?.defaultConfig
        shouldFetchInsuranceInfo = flowType == InsuranceFlowType.LoanRequestPage
    }

    fun fetchInsuranceInfo(loanAmount: String?, promoFlag: String?, appVersion: String?, tenure: String, loanType: String) {
        insuranceInfoResult.value = Resource.loading(null)
        viewModelScope.launch {
            try {
                val response = StgApiHolder.getStgApi().getInsuranceInfoAPI(loanAmount, promoFlag, appVersion, tenure, loanType).awaitResponse()
                if (response.isSuccessful) {
                    insuranceInfoResult.value = Resource.success(response.body())
                } else {
                    val body = try { Gson().fromJson(response.errorBody()?.string(), InsuranceResponse::class.java) } catch (e: Exception) { null }
                    insuranceInfoResult.value = Resource.error(body?.message, body ?: InsuranceResponse(null, response.code(), null), response.code())
                }
            } catch (e: Exception) {
                insuranceInfoResult.value = Resource.error(e.message, InsuranceResponse(null, 0, e.message), 0)
            }
        }
    }

    private fun errorOf(code: Int, body: String?): GetCashErrorResponse =
        (try { Gson().fromJson(body, GetCashErrorResponse::class.java) } catch (e: Exception) { null } ?: GetCashErrorResponse()).copy(code = code)
}
