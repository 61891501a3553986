package com.nordavex.app.home.getcash.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.auth.presentation.AuthVerificationEvent
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.disbursement.model.AlternateNumberResponse
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.callbacks.ItemClickCallback
import com.nordavex.app.home.getcash.helper.CouponAction
import com.nordavex.app.home.getcash.model.GetCashErrorResponse
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import com.nordavex.app.home.primarydevice.ui.viewmodel.PrimaryDeviceViewModel
import com.nordavex.app.insurance.ui.viewmodel.InsuranceViewModel
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.utils.Resource
import com.nordavex.app.network.utils.ResourceStatus
import com.nordavex.app.reversePennyDrop.ui.viewModel.SelectBankOptionViewModel
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.subscription.dorveno.view.FeedbackPopup
import com.nordavex.app.subscription.subscriptionBanner.SubscriptionBannerUtils
import com.nordavex.app.subscription.subscriptionBanner.data.model.SubscriptionBannerType
import com.nordavex.app.userconsent.ui.viewmodel.UserConsentViewModel
import com.nordavex.app.utils.AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.preference.user.UserPreferenceStore
import java.io.Serializable
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class LoanRequestFragment : BaseFragment2() {

    companion object

    // MARK: - Properties
    private val getCashViewModel: GetCashViewModel by hiltNavGraphViewModels(R.id.nav_home)
    val insuranceViewModel: InsuranceViewModel by hiltNavGraphViewModels(R.id.nav_home)
    private val selectBankOptionViewModel: SelectBankOptionViewModel by hiltNavGraphViewModels(R.id.nav_home)
    private val userConsentViewModel: UserConsentViewModel by hiltNavGraphViewModels(R.id.nav_home)
    private lateinit var binding: FragmentLoanRequestBinding

    private var loanData = LoanData()

    private var isLocationPermissionGranted = false
    private var isSmsPermissionGranted = false

    private var deviceUid = ""
    private var deviceName = ""
    private var totalCount: String? = null
    private lateinit var locationManager: LocationManager
    private var financialAcceleratorEnabled = false
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    private var promoCodeApplied = false

    // Current path of the Loan Disbursal details, e.g.
    // Tenure
    // Insurance
    private var callLoanDisbursalDetailPath = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoanRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPrimaryDeviceListObserver()
        handleInsuranceFlow()
        handleListeners()

        handleRiskBasedInsuranceFlow()
    }

    private fun handleListeners() = with(binding) {

        tvChangeDevice.setOnClickListener {
            nordaVexAnalytics.logNordaVexEvent(
                Event.PRIMARY_DEVICE_CHANGE_DEVICES_CLICKED,
                Param(
                    Keys.EVENT_CATEGORY,
                    nordaVexAnalytics.getEventCategory(Event.PRIMARY_DEVICE_CHANGE_DEVICES_CLICKED),
                ),
            )
            getPrimaryDeviceListLiveData(Constant.PRIMARY_DEVICE_LIST_DISBURSAL_CHANGE)
        }


        // Routing after the device-filled check. Employee-active users with missing financial info
        // go to employment information first. Everyone else goes to the permission check when a
        // primary device UID is stored, or to device selection when it equals Constant.NONE.
        getCashViewModel.isFilledDevice.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()
                    getCashViewModel.getUserPreference.updateFinancialInfoFlag(
                        isFinancialInfoFlag = isEmployeeActive()
                    )
                    val isFinancialInfoMissing = !getUserPreference().isFinancialInfoFlag()
                    if (isEmployeeActive()) {
                        if (isFinancialInfoMissing && getUserPreference().isFullEmploymentInfoUpdated != false) {
                            openEmploymentInformationActivity()
                        } else {
                            if (getUserPreference().getPrimaryDeviceUid() != Constant.NONE) {
                                checkAllPermissions(getUserPreference().getPrimaryDeviceUid())
                            } else {
                                openGetPrimaryDevice()
                            }
                        }
                    } else if (getUserPreference().getPrimaryDeviceUid() != Constant.NONE) {
                        checkAllPermissions(getUserPreference().getPrimaryDeviceUid())
                    } else {
                        openGetPrimaryDevice()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingPopupDismiss()
                    if (isEmployeeActive() && !getUserPreference().isFullEmploymentInfoUpdated) {
                        openEmploymentInformationActivity()
                    } else {
                        // An error from the device-filled check opens device selection only when
                        // its code lies in SUCCESS_LOW..SUCCESS_HIGH. Any other code just
                        // dismisses the loader and leaves the user on this screen.
                        if (it.code in Constant.SUCCESS_LOW..Constant.SUCCESS_HIGH) {
                            openGetPrimaryDevice()
                        }
                    }
                }

                ResourceStatus.LOADING -> loadingPopupShow()
            }
        }

        getCashViewModel.getQuickPayTermsAndConditions()

        getCashViewModel.quickPayTermsAndConditionsData.observe(viewLifecycleOwner) {
            // Every emission first resets the bottom sheet data to loading. A success with null
            // data, or any non-success status, leaves it in that loading state.
            getCashViewModel._quickPayBottomSheetData.value = Resource.loading(null)
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    if (it.data != null) {
                        getCashViewModel._quickPayBottomSheetData.value = Resource.success(it.data)
                    }
                }
                else -> Unit
            }
        }

        getCashViewModel.error.observe(viewLifecycleOwner) {
            // Null or blank messages are ignored, so empty errors never open a popup.
            if (!it.message.isNullOrBlank()) {
                FeedbackPopup.show(requireActivity(), it.message, "FAILED")
            }
        }

        getCashViewModel.primaryDeviceStatusData.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    /** track Event */
                    nordaVexAnalytics.logNordaVexEvent(
                        Event.CLICK_LOAN_REQUEST,
                        Param(Keys.IS_PRIMARY_DEVICE, true),
                    )
                    handleGetAllPermissionResponse()
                }

                ResourceStatus.ERROR -> {
                    when (it.code) {
                        // 402 is shown as a cooling period dialog, not as a generic API error. 409
                        // and 304 fall back to local strings when the response has no
                        // errorMessage.
                        HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                            val title = resources.getString(R.string.cooling_period)
                            showGAuthDialog(it.data?.message, title, getString(R.string.got_it), false)
                        }

                        HttpURLConnection.HTTP_CONFLICT -> {
                            val errorMessage =
                                it.data?.errorMessage ?: resources.getString(R.string.conflict_error)

                            FeedbackPopup.show(requireActivity(), errorMessage, "FAILED")
                        }

                        HttpURLConnection.HTTP_NOT_MODIFIED -> {
                            AppUtils.showApiError(
                                parentFragment,
                                it.code,
                                message = it.data?.errorMessage
                                    ?: resources.getString(R.string.no_logical_data),
                            )
                        }

                        else -> {
                            val errorMessage = it.data?.errorMessage
                                ?: resources.getString(R.string.string_no_internet)

                            AppUtils.showApiError(
                                parentFragment,
                                it.code,
                                message = errorMessage,
                            )
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                }
            }
        }

        getCashViewModel.fetchLoanConfig()
        getCashViewModel.fetchUserDetails()

        getCashViewModel.getPrimaryIntermediateStatus()
        observeAuthVerification()
        isPrimaryIntermediateObserver()

        // One shared observer serves these four sources. It tells their payloads apart only by
        // Resource.message.
        getCashViewModel.isFetchUserProfileData().observe(viewLifecycleOwner, dataObserver)
        getCashViewModel._clearCouponEditText.observe(viewLifecycleOwner, dataObserver)
        getCashViewModel._checkCouponButtonFlow.observe(viewLifecycleOwner, dataObserver)
        getCashViewModel._lastRequestDetailsData.observe(
            viewLifecycleOwner,
            dataObserver,
        )
    }

    private fun initView() {
        binding.let { binding ->

            binding.etCoupon.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (this.binding.tvApplyCoupon.text == CouponAction.APPLY.text) {
                        couponState(true)
                    }
                } else {
                    if (this.binding.tvApplyCoupon.text == CouponAction.APPLY.text) {
                        couponState(false)
                    }
                }
            }

            /**
             * Keeps only letters and digits of the coupon code and upper-cases them
             * */
            val filter = InputFilter { source, _, _, _, _, _ ->
                val sb = StringBuilder()
                for (element in source!!.toList()) {
                    if (element.isLetterOrDigit()) {
                        sb.append(element)
                    }
                }

                sb.toString().toList().map {
                    if (it.isLowerCase()) it.uppercaseChar() else it
                }.joinToString("")
            }

            // Filters run in array order, so the 16-character limit counts the already filtered,
            // upper-cased text.
            binding.etCoupon.filters = arrayOf(filter, InputFilter.LengthFilter(16))

            Glide.with(requireContext())
                .asGif()
                .load(getString(R.string.tap_to_apply_icon_url))
                .into(binding.ivTapToApply)

            getCashViewModel.fetchUserProfileConfig()
            getCashViewModel.fetchAutoPayConfig()
            getCashViewModel.getQuickPayAccordionData()
            selectBankOptionViewModel.fetchBankOptions()
        }
    }

    private fun isAlternateNumberActive(): Boolean {
        // A missing or malformed remote config value is logged and treated as null, which makes
        // this method return false.
        val alternateNumber = try {
            Gson().fromJson(
                AppConfigProvider.getInstance().remoteConfig.getString("alternate_number_verification_data"),
                AlternateNumberResponse::class.java,
            )
        } catch (exception: Exception) {
            AppUtils.logException(exception)
            null
        }

        // Only an explicit false disables the check here. A null flag still goes on to the
        // profession match below.
        if (alternateNumber?.data?.isAlternateActiveInDisbursal() == false) {
            return false
        }

        // The stored profession type is matched against each configured id. Type 1 matches id 1.
        // Type 2 matches id 2 when employment type is "0", and id 3 when it is "1". Type 4 matches
        // id 4. No match, or a non-numeric profession type, returns false.
        alternateNumber?.data?.professionId?.forEach {
            val currentUserProfessionType = getUserPreference().getProfessionTypeId()?.toIntOrNull()

            if (currentUserProfessionType == 1 && it == 1) {
                return true
            }

            if (currentUserProfessionType == 2 && currentUserProfessionType == it && getUserPreference().getEmploymentType() == "0") {
                return true
            }

            if (currentUserProfessionType == 2 && it == 3 && getUserPreference().getEmploymentType() == "1") {
                return true
            }

            if (currentUserProfessionType == 4 && currentUserProfessionType == it) {
                return true
            }
        }

        return false
    }

    private fun isPrimaryIntermediateObserver() {
        val trace = FirebasePerformance.startTrace("isPrimaryIntermediateApiTrace")

        getCashViewModel.isPrimaryIntermediate()

        getCashViewModel.isPrimaryIntermediateData()
            .observe(viewLifecycleOwner) { dataObserver ->
                dataObserver?.run {
                    when (status) {
                        ResourceStatus.LOADING -> {
                            loadingPopupShow()
                        }

                        ResourceStatus.SUCCESS -> {
                            loadingPopupDismiss()
                            // This uses the deviceUid field, which stays "" unless it was set
                            // elsewhere.
                            checkAllPermissions(deviceUid)
                        }

                        ResourceStatus.ERROR -> {
                            loadingPopupDismiss()

                            when (code) {
                                // For 401, 403 and 5xx, both message and errorMessage are shown
                                // when both are present. Nothing is shown when both are null.
                                403, 401, in 500..599 -> {
                                    val errorData = data as GetCashErrorResponse?
                                    errorData?.message?.let {
                                        AppUtils.showApiError(
                                            this@LoanRequestFragment,
                                            code,
                                            message = it,
                                        )
                                    }
                                    errorData?.errorMessage?.let {
                                        AppUtils.showApiError(
                                            this@LoanRequestFragment,
                                            code,
                                            message = it,
                                        )
                                    }
                                }

                                else -> {
                                    // Every other error code sends the user to change the primary
                                    // device, passing the current field values, which may still be
                                    // empty or null.
                                    val intent = Intent(context, PrimaryDeviceChangeActivity::class.java)
                                    intent.putExtra("deviceUid", deviceUid)
                                    intent.putExtra("deviceName", deviceName)
                                    intent.putExtra("totalCount", totalCount)
                                    requestPrimaryDeviceLaunch.launch(intent)
                                }
                            }
                        }
                    }
                }
            }

        trace.stop()
    }

    private fun openGetPrimaryDevice() {

        // Alternate number onboarding takes precedence over primary device selection whenever it
        // is active for this user's profession.
        if (isAlternateNumberActive()){
            AppUtils.navigateSafe(
                binding.root,
                R.id.action_loan_request_fragment_to_action_alternate_number_onboarding,
            )
        } else {
            // With a stored primary device the change screen opens directly. Otherwise the device
            // list is fetched, and its observer decides which screen to open.
            if (getUserPreference().getPrimaryDeviceUid() != Constant.NONE) {
                requestPrimaryDeviceLaunch.launch(
                    Intent(
                        getContext(),
                        PrimaryDeviceChangeActivity::class.java,
                    ).apply {
                        putExtra("deviceUid", getUserPreference().getPrimaryDeviceUid())
                        putExtra("deviceName", deviceName)
                        putExtra("totalCount", totalCount)
                    },
                )
            } else {
                getPrimaryDeviceListLiveData(Constant.PRIMARY_DEVICE_LIST_FIRST_TIME)
            }
        }
    }

    /**
     * Declared as a property so the same instance is registered on all four sources in
     * handleListeners.
     */
    private val dataObserver =
        Observer<Resource<Any?>> {
            when (it.status) {
                ResourceStatus.LOADING -> {}
                ResourceStatus.SUCCESS -> {
                    when (it.message) {
                        AppResponseMessages.FetchUserProfileMessage -> {
                            val termsData = it.data as? TermsAndConditionsData
                            // check throws IllegalStateException when the payload is not
                            // TermsAndConditionsData, so each message must be paired with its
                            // payload type.
                            check(termsData != null)

                            binding.clFinancialAccelerator.visibility = View.VISIBLE
                            binding.tvCaLabel.visibility = View.VISIBLE
                            termsAndCondition = termsData
                        }

                        AppResponseMessages.CouponActionClearedMessage -> {
                            clearCouponEditTextData()
                        }

                        AppResponseMessages.CheckCouponButtonFlowMessage -> {
                            val couponAction = it.data as? CouponAction
                            check(couponAction != null)

                            when (couponAction) {
                                CouponAction.APPLY -> {
                                    // Tap-to-apply is handled only while that control is still
                                    // showing and the last disbursal call came from the tenure
                                    // path. Otherwise the coupon field gets focus and the keyboard
                                    // opens.
                                    if (binding.clTapToApplyCoupon.visibility != View.GONE && callLoanDisbursalDetailPath == "Tenure") {
                                        handleCouponTapToApplyButton()
                                    } else {
                                        couponState(false)
                                        binding.etCoupon.requestFocus()
                                        binding.etCoupon.showKeyboard()
                                    }

                                    binding.tvApplyCoupon.isEnabled = true
                                }

                                // Cancel hides the tap-to-apply control, resets the label to APPLY
                                // and empties the field, returning the coupon UI to its initial
                                // state.
                                CouponAction.CANCEL -> {
                                    binding.clTapToApplyCoupon.hideKeyboard()
                                    binding.clTapToApplyCoupon.visibility = View.GONE
                                    binding.tvApplyCoupon.text = CouponAction.APPLY.text
                                    binding.etCoupon.text?.clear()
                                    couponState(true)

                                    binding.tvApplyCoupon.isEnabled = true
                                }

                                CouponAction.ERROR -> {
                                }
                            }
                        }

                        AppResponseMessages.ClearCouponEditTextMessage -> {
                        }

                        AppResponseMessages.FetchLastRequestDetailsData -> {
                            val lastRequestDetails = it.data as? LastRequestDetails
                            check(lastRequestDetails != null)

                            lastRequestDetails.userFinancialAcceleratorData?.let { config ->
                                financialAcceleratorConfigData = config
                                financialAcceleratorEnabled = financialAcceleratorConfigData?.enabled() ?: false

                                // The subscribe label appears only when the accelerator is enabled
                                // and lists more than 3 benefits. Any other case, including a null
                                // config, hides the subscription UI.
                                if (config.enabled() && (financialAcceleratorConfigData?.getBenefits()?.size ?: 0) > 3) {
                                    val subscribeText = binding.tvCaLabel.context.resources.getString(R.string.subscribe_and_apply)
                                    binding.tvCaLabel.text = subscribeText
                                } else {
                                    hideSubscriptionUI()
                                }
                            } ?: hideSubscriptionUI()
                        }

                        else -> Unit
                    }
                }

                ResourceStatus.ERROR -> when (it.message) {
                    AppResponseMessages.FetchUserProfileMessage -> {
                        // On failure the default terms are used. Unlike success, the label is
                        // shown but clFinancialAccelerator is not made visible.
                        val termsData = DEFAULT_TERMS_AND_CONDITIONS_DATA
                        check(termsData != null)

                        binding.tvCaLabel.visibility = View.VISIBLE
                        termsAndCondition = termsData
                    }

                    AppResponseMessages.FetchLastRequestDetailsData -> {
                        hideSubscriptionUI()
                    }

                    else -> Unit
                }
            }
        }

    private fun logInsuranceOptStatusChangedEvent() {
        nordaVexAnalytics.logNordaVexEvent(
            Event.INSURANCE_OPTSTATUSCHANGE,
            Param(Keys.INSURANCE_OPTSTATUS, binding.swip.isChecked),
        )
    }

    private fun updateInsuranceCardCBState(checked: Boolean) {
        binding.cbInsuranceOptIn.isChecked = checked
        binding.cbInsuranceCard.isChecked = checked
    }

    private val insuranceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.data?.getIntExtra("selected", 1) ?: 1) {
                0 -> {
                    loanData.setInsuranceSelected(0)
                    binding.btnRequestLoan.text = buttonDefaultText()
                    updateInsuranceCardCBState(false)
                }

                else -> {
                    loanData.setInsuranceSelected(1)
                    updateInsuranceCardCBState(true)
                    // The button text comes from the accelerator config only when a preference is
                    // set. If the config is absent, the text is set to null.
                    if (loanData.getPreference() != Constant.NONE) {
                        binding.btnRequestLoan.text =
                            financialAcceleratorConfigData?.getCta()?.getButtonText()
                    }
                }
            }
            logInsuranceOptStatusChangedEvent()
            // The path must be set before the disbursal call so later coupon handling knows the
            // call came from insurance.
            callLoanDisbursalDetailPath = "Insurance"
            callDisbursalDetailsAPI()
        }

    private fun getPrimaryDeviceListObserver() {
        // This view model is scoped to this fragment, not to nav_home like the others, so its
        // device list is not shared with other screens.
        ViewModelProvider(this)[PrimaryDeviceViewModel::class].run {
            getDeviceList()
            getDeviceListLiveEvent.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                    }

                    ResourceStatus.ERROR -> {
                        val data = it.data as UserDeviceListResponse?
                        val code = it.code

                        data?.message?.let { msg ->
                            AppUtils.showApiError(this@LoanRequestFragment, code, message = msg)
                        }
                        data?.errorMessage?.let { errorMsg ->
                            AppUtils.showApiError(
                                this@LoanRequestFragment,
                                code,
                                message = errorMsg,
                            )
                        }
                    }

                    ResourceStatus.SUCCESS -> {
                        val data = it.data as UserDeviceListResponse?
                        data?.data?.let { listOfDevice ->
                            if (listOfDevice.size > 1) {
                                val intent = Intent(requireActivity(), PrimaryDeviceListActivity::class.java)
                                intent.putExtra("parseDeviceListData", listOfDevice as Serializable)
                                intent.putExtra("totalCount", totalCount)
                                requestPrimaryDeviceLaunch.launch(intent)
                            } else if (listOfDevice.size == 1) {
                                val intent =
                                    Intent(requireActivity(), PrimaryDeviceFirstTimeActivity::class.java)
                                intent.putExtra("totalCount", totalCount)
                                requestPrimaryDeviceLaunch.launch(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    private val requestPrimaryDeviceLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK re-runs the device-filled check. A cancelled or failed result leaves
            // the screen as it is.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    getCashViewModel.isDeviceFilledStatus()
                }
            }
        }

    private fun observeAuthVerification() {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getCashViewModel.getAuthVerificationEvents.observe(viewLifecycleOwner, ::handleAuthVerificationEvents)
            }
        }
    }

    private fun handleAuthVerificationEvents(event: AuthVerificationEvent) {
        // Auth errors and retryable errors are deliberately ignored here. Only plain errors and
        // successes reach the user.
        when (event) {
            is AuthVerificationEvent.OnAuthError,
            is AuthVerificationEvent.OnErrorWithRetry -> Unit

            is AuthVerificationEvent.OnError -> {
                val title = getString(R.string.uh_oh)
                showGAuthDialog(event.message, title, getString(R.string.retry), false)
            }

            is AuthVerificationEvent.OnSuccess -> {
                FeedbackPopup.show(requireActivity(), event.message, "SUCCESS")
            }
        }
    }

    private fun handleCouponFlow() {
        setCouponEditTextField()
        handleCouponTapToApplyButton()
    }

    private fun handleCouponTapToApplyButton() {
        // After a tenure change the tap-to-apply control is always shown again. Elsewhere, an
        // already applied promo is re-applied silently.
        if (callLoanDisbursalDetailPath == "Tenure") {
            showTapToApplyButton()
        } else if (promoCodeApplied) {
            binding.clTapToApplyCoupon.visibility = View.GONE
            callApplyPromo()
        } else {
            showTapToApplyButton()
        }
    }

    /**
     * Both location and SMS permissions must be granted.
     */
    private fun isPermissionSynced() = isLocationPermissionGranted && isSmsPermissionGranted

    // Loads the risk-based insurance remote configuration
    private fun handleInsuranceFlow() {
        insuranceViewModel.getConfig()
    }

    private fun isAppsPermissionGranted(): Boolean {
        // With no context attached this reports true. With a context, a missing key reports false.
        return context?.let { UserPreferenceStore.getInstance(it) }
            ?.preferences
            ?.getBoolean("installed_apps_permission_granted", false)
            ?: true
    }

    private fun intentTo(c: Class<*>) {
        startActivity(Intent(context, c))
    }

    private fun couponState(condition: Boolean = false) = with(binding) {
        val color = ContextCompat.getColor(
            requireContext(),
            when (condition) {
                // true shows the primary color, and false or the default shows white.
                true -> R.color.m_pokket_primary
                else -> R.color.white
            },
        )

        tvApplyCoupon.setTextColor(color)
    }

    private fun handleRiskBasedInsuranceFlow() {
        // The flag is consumed so that the insurance info is fetched only once
        val shouldFetchInsuranceInfo = insuranceViewModel.shouldFetchInsuranceInfo
        insuranceViewModel.shouldFetchInsuranceInfo = false

        // When insurance info is fetched, the coupon flow is not started from here.
        if (shouldFetchInsuranceInfo) {
            getInsuranceInfo()
        } else {
            handleCouponFlow()
        }
    }

    private fun handleGetAllPermissionResponse() {
        // The result can arrive after the activity is gone, and getSystemService or dialogs on a
        // destroyed activity must be avoided.
        if (requireActivity().isDestroyed) {
            return
        }

        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-only location still leads to the
        // enable-location dialog.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callLoanDisbursalAPI()
        } else {
            InfoDialog(requireActivity()).show(object : ItemClickCallback {
                override fun onItemClicked() {
                    requestLocation()
                }
            })
        }
    }

    private fun handleSubscriptionBanner() {
        SubscriptionBannerUtils.showBanner(
            fragmentManager = childFragmentManager,
            type = SubscriptionBannerType.RequestLoanFragment.getValue(),
        )
    }

    private fun hideSubscriptionUI() {
        // The flag is reset together with the views, so hidden subscription UI never leaves the
        // accelerator marked as enabled.
        financialAcceleratorEnabled = false
        binding.tvCaLabel.visibility = View.GONE
        binding.tvCa.visibility = View.GONE
        binding.clFinancialAccelerator.visibility = View.GONE
    }

    private fun getProfessionTypeId(): String? {
        return getUserPreference().getProfessionTypeId()
    }

    private fun isEmployeeActive(): Boolean {
        // Either of the two profession constants counts as employee-active.
        return getUserPreference().getProfessionTypeId() == Constant.EMPLOYEE_1 ||
            getUserPreference().getProfessionTypeId() == Constant.SELF_EMPLOYEE_2
    }

}
