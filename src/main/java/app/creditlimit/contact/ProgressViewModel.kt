/*
 * Holds the credit check dashboard for the screens that edit its sections, and keeps views derived
 * from it in sync. getModuleResult sets LOADING on moduleResult, and the request's outcome is
 * stored by the code 128 branches of onResponse and onFailureResponse. The dashboard payload
 * itself enters moduleProgressResult through updateModuleProgress. Each mediator subscribes to
 * moduleProgressResult and copies out one section, so every republish of the dashboard resets them
 * all. The setters change a section object in place and then assign it back, because LiveData
 * notifies observers only on assignment.
 */
package app.creditlimit.contact

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.callback4.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.model.AllowanceInfo
import app.model.AssetHolder
import app.model.ContactReference
import app.model.CreditCheckDashboardData
import app.model.DashboardRequest
import app.model.DashboardResponse
import app.model.ReferenceConfig
import app.model.ResidenceRequest
import app.model.SaveReferenceResponse
import app.model.StayBudget
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.RemoteConfig
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.R
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class ProgressViewModel(val app: Application) : BaseAndroidViewModel(app) {
    var repository: CallbackWrapper = CallbackWrapper(this)
    val preferences = SessionPrefs.getInstance(app.applicationContext)

    val moduleResult = MutableLiveData<Resource<DashboardResponse>>()
    /**
     * This is the same object as moduleResult, not a read-only view, so callers can write through
     * either name.
     */
    val moduleResultLive = moduleResult

    val moduleProgressResult = MutableLiveData<CreditCheckDashboardData>()
    val moduleProgressLive = moduleProgressResult

    val continueLabel: MediatorLiveData<String> = MediatorLiveData()


    init {
        // The label is continue_application once any module status equals "completed", ignoring
        // case. For example, statuses Completed and Pending give continue_application, while all
        // Pending or a missing module list give get_started_case.
        continueLabel.addSource(moduleProgressLive) { dashboardData ->
            continueLabel.value = if (dashboardData.modules?.any {
                    it.status.equals("completed", true)
                } == true) app.applicationContext.getString(R.string.continue_application)
            else app.applicationContext.getString(R.string.get_started_case)
        }
    }

    val suggestedAmounts = MutableLiveData<List<Int>>()
    val suggestedAmountsLive = suggestedAmounts

    val referenceResult = MutableLiveData<StayBudget>()
    val referenceResultLive = referenceResult

    val atResult = MutableLiveData<AssetHolder>()
    val atResultLive = atResult


    val creditFlowResult: MediatorLiveData<AllowanceInfo> = MediatorLiveData()
    val spendResult: MediatorLiveData<StayBudget> = MediatorLiveData()
    val laptopResult: MediatorLiveData<AssetHolder> = MediatorLiveData()
    val referencesResult: MediatorLiveData<ReferenceConfig> = MediatorLiveData()

    init {
        // A MediatorLiveData runs its sources only while it has an active observer. So
        // suggestedAmounts, referenceResult and atResult are filled only while creditFlowResult,
        // spendResult or laptopResult, in turn, is observed.
        creditFlowResult.addSource(moduleProgressLive) { dashboardData ->
            suggestedAmounts.value = dashboardData.moduleProgress?.cF?.suggestedAmount
            creditFlowResult.value = dashboardData.moduleProgress?.cF
        }

        spendResult.addSource(moduleProgressLive) { dashboardData ->
            referenceResult.value = dashboardData.moduleProgress?.rD
            spendResult.value = dashboardData.moduleProgress?.rD

        }

        laptopResult.addSource(moduleProgressLive) { dashboardData ->
            atResult.value = dashboardData.moduleProgress?.aT
            laptopResult.value = dashboardData.moduleProgress?.aT
        }

        referencesResult.addSource(moduleProgressLive) { dashboardData ->
            referencesResult.value = dashboardData.moduleProgress?.cT
        }
    }

    /** Fetches the credit check dashboard; the answer comes back under request code 128. */
    @Suppress("UNCHECKED_CAST")
    fun getModuleResult() {
        // LOADING is published first so observers can show progress until the code 128 branch
        // replaces it.
        moduleResult.value = Resource(ResultState.LOADING, null, null)
        val loginData = preferences.loginData
        OldApiHolder.getOldApi().getDashboardData(
            DashboardRequest(
                passKey = loginData.passkey,
                userId = loginData.userId,
                versionName = Constant.APPVERSION,
                isAFIEnabled = RemoteConfig.getInstance().isAfiStudentEnable
            )
        ).enqueue(ResponseCallback(128, repository.callback as ResponseCallback.ResponseListener<DashboardResponse>))
    }

    /**
     * Marks the residence module (index 1) completed and stores the submitted stay details, then
     * republishes the dashboard so its observers see the change.
     */
    fun updateProgress(request: ResidenceRequest?) {
        // The published dashboard object is edited in place. If none has been published yet, each
        // step is skipped and nothing is emitted.
        val dashboard = moduleProgressResult.value
        dashboard?.modules?.get(1)?.status = "Completed"
        // A pbu of "Y" becomes true, any other text becomes false, and null stays null. stayType
        // is kept from the current spend section.
        dashboard?.moduleProgress?.rD = StayBudget(
            request?.pbu?.let { it == "Y" }, request?.accSpend, spendResult.value?.stayType
        )
        // Reassigning fires every mediator source, so spendResult and referenceResult are reset to
        // the new StayBudget built here.
        dashboard?.let { moduleProgressResult.value = it }
    }

    /** Publishes the dashboard payload as the current module progress. */
    fun updateModuleProgress(data: CreditCheckDashboardData) {
        moduleProgressResult.value = data
    }

    // True only when the module list is present and every module's status is "completed".
    fun isModulesCompleted(): Boolean {
        // any returns false on an empty list, so an empty module list counts as completed.
        return moduleProgressResult.value?.modules?.any { !it.status.equals("completed", true) } == false
    }

    fun setSpendAmount(amount: String) {
        spendResult.value?.apply {
            // amount must be a plain integer string such as "2500"; any other text makes toInt
            // throw NumberFormatException.
            this.spend = amount.toInt()
        }?.let {
            // Assigning back the same mutated object is what notifies observers.
            spendResult.value = it
        }
    }

    fun setLaptopStatus(status: Boolean) {
        // With no asset section the value stays null. If the nested laptop is null, the data is
        // unchanged but observers are still notified.
        laptopResult.value = laptopResult.value?.apply {
            this.laptop?.status = status
        }
    }


    fun setPartTimeStatus(status: Boolean) {
        creditFlowResult.value?.apply {
            this.partTime?.status = status
        }?.let {
            creditFlowResult.value = it
        }
    }

    fun setPocketMoney(pocketMoney: Boolean?) {
        spendResult.value?.apply {
            this.pocketMoney = pocketMoney
        }?.let {
            spendResult.value = it
        }
    }

    // Updates the reference with the same id, or appends a new one, then republishes the dashboard.
    fun saveReference(reference: SaveReferenceResponse.ReferenceData?) {
        val dashboard = moduleProgressResult.value
        val ct = dashboard?.moduleProgress?.cT
        // Only the list is copied; its elements are shared with the old list, so matched entries
        // change in place.
        val list = ct?.references?.toMutableList()
        // A null incoming id matches stored entries whose id is also null. A null list skips both
        // branches.
        if (list?.any { it.id == reference?.id } == true) {
            list.forEach {
                if (it.id == reference?.id) {
                    // A missing contact number is stored as an empty string rather than null.
                    it.mobile = reference?.referenceContactNo ?: ""
                    it.name = reference?.referenceName
                    it.savedAsName = reference?.savedAsName
                    it.optionId = reference?.optionId
                    it.relationId = reference?.relationId
                    it.isSaved = true
                }
            }
        } else {
            list?.add(ContactReference(
                reference?.id,
                reference?.referenceContactNo ?: "",
                reference?.referenceName,
                reference?.savedAsName,
                reference?.relationId,
                reference?.optionId,
                true
            ))
        }

        // Requires the reference section to exist, because with no cT the !! throws a
        // NullPointerException.
        dashboard?.moduleProgress?.cT = ReferenceConfig(
            ct?.enableReportIssue!!,
            list
        )
        // Republishing triggers the referencesResult source, which exposes the new
        // ReferenceConfig.
        moduleProgressResult.value = dashboard
    }

    fun setStayType(data: String) {
        spendResult.value?.apply {
            this.stayType = data
        }?.let {
            spendResult.value = it
        }
    }


    fun setBikePlanToBuy(planToBuy: Boolean) {
        laptopResult.value = laptopResult.value?.apply {
            this.bike?.planToBuy = planToBuy
        }
    }

    fun setBikeStatus(status: Boolean) {
        laptopResult.value = laptopResult.value?.apply {
            this.bike?.status = status
        }
    }

    fun saveVehicleDetails(numberList: List<String?>, brandValue: String, otherBrand: String) {
        // The brand list is read fresh from resources on each call.
        val brands = app.applicationContext.resources.getStringArray(R.array.two_wheeler_brand)
        laptopResult.value = laptopResult.value?.apply {
            this.bike?.info?.run {
                vehicleNumber = numberList
                // The last entry of two_wheeler_brand is the choice that takes free text. For
                // example, with five brands, picking brands[4] stores otherBrand, and any other
                // pick stores brandValue as given.
                if (brandValue == brands[brands.size - 1]) {
                    brand = otherBrand
                } else {
                    brand = brandValue
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // Only request code 128 is handled; failures for other codes are ignored.
        when (requestCode) {
            128 -> {
                moduleResult.value = Resource(ResultState.ERROR, response, errorCode) as Resource<DashboardResponse>
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            128 -> {
                // response.body() can be null even on success; it is cast unchecked to
                // DashboardResponse.
                moduleResult.value = Resource(ResultState.SUCCESS, response.body(), null) as Resource<DashboardResponse>
            }
        }
    }
}
