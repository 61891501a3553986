package com.nordavex.app.home.getcash.ui.fragment

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import app.analytics2.AnalyticsTracker2
import com.nordavex.app.analytics.autopay.AutoPayAnalytics
import com.nordavex.app.analytics.bankaddition.BankAdditionAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.onboarding.kyc.KycAnalytics
import com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase
import com.nordavex.app.analytics.rewards.RewardsAnalyticsUseCase
import com.nordavex.app.auth.presentation.viewmodel.AuthViewModel
import com.nordavex.app.autopay.model.AutoPayConfig
import com.nordavex.app.core.utils.FlowUtils
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.model.PaymentChannelResponse
import com.nordavex.app.disbursement.ui.viewmodel.DisbursementViewModel
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import com.nordavex.app.insurance.ui.viewmodel.InsuranceViewModel
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.reversePennyDrop.ui.activity.AddBankAccountOptionActivity
import com.nordavex.app.reversePennyDrop.ui.viewModel.SelectBankOptionViewModel
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.userconsent.ui.viewmodel.UserConsentViewModel
import com.nordavex.app.utils.ActivityHelper
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccount
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import com.nordavex.preference.usecase.EmailVerificationUseCase
import com.nordavex.preference.user.UserPreferenceStore
import javax.inject.Inject

class LoanRequestFragment : BaseFragment2() {

    @Inject
    lateinit var isUserEmailVerified: EmailVerificationUseCase

    @Inject
    lateinit var autoPayAnalyticsUseCase: AutoPayAnalytics

    @Inject
    lateinit var userPreference: UserPreferenceStore

    @Inject
    lateinit var kycAnalyticsUseCase: KycAnalytics

    @Inject
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    @Inject
    lateinit var quickPaymentsAnalyticsUseCase: QuickPaymentsAnalyticsUseCase

    @Inject
    lateinit var rewardsAnalyticsUseCase: RewardsAnalyticsUseCase

    @Inject
    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase

    @Inject
    lateinit var bankAdditionAnalytics: BankAdditionAnalytics

    /**
     * Set before any binding use. Reading it earlier throws UninitializedPropertyAccessException,
     * which includes the navigation from the activity result above.
     */
    lateinit var binding: FragmentLoanRequestBinding
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this state is shared with the parent and any sibling
     * fragments that also use its scope. requireParentFragment() throws if this fragment is not
     * nested in another fragment.
     */
    private val getCashViewModel: GetCashViewModel by viewModels({ requireParentFragment() })
    /**
     * Scoped to the parent fragment like getCashViewModel, so disbursement state outlives this
     * fragment while the parent exists.
     */
    private val disbursementViewModel: DisbursementViewModel by viewModels({ requireParentFragment() })
    private val selectBankOptionViewModel: SelectBankOptionViewModel by viewModels()
    private val userConsentViewModel: UserConsentViewModel by viewModels()
    private val insuranceViewModel: InsuranceViewModel by viewModels()
    private var loadingPopup: ActivityHelper? = null
    private var isUserFtb: Boolean? = null
    private var repaymentScheduleData: RepaymentDetailResponse? = null
    private var bankName: String? = null
    private var paymentMode: String? = null
    private var isClickedOnLoanRequest: Boolean = false
    private var locationManager: LocationManager? = null
    private var disburseProductData: DisbursementProductData? = null
    private var bltSelected: Boolean = false
    private var emiSelected: Boolean = false
    private var mIsFirstLoad: Boolean = false
    private var mRootView: View? = null
    private var initTabSelection: Boolean = false
    private var payTmFeeAvailable: String? = null
    private var discountedGST: String? = null
    private var payTmNumber: String? = null
    private var isSmsPermissionGranted: Boolean = false
    private var isLocationPermissionGranted: Boolean = false
    private var promoCode: String? = null
    private var promoCodeApplied = false
    private var repaymentScheduleGenerated = false
    private var isAutoPayEnabled: Boolean = false
    private var autoPayConfig: AutoPayConfig? = null
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    private var financialAcceleratorEnabled = false
    private var isCouponEnableFromBackend = false
    private var optForBank: String? = null
    private var selectedBankTitle: String? = null
    private var selectedMoneyValue: String? = null
    private var tenureDisplayTitle: String? = null
    private var loanRequestResponseData: PaymentChannelResponse? = null
    private var bankValidationStatus: String? = null
    private var isQuickPaymentDone: Boolean = false
    private var bankId: String? = null
    var productVariantId: String? = null
    private var totalCount: String? = null
    private var isTenureSelected: Boolean = false
    private var isAmountSelected: Boolean = false
    var callLoanDisbursalDetailPath = "Tenure"
    private var bankWalletData: List<BankAccount>? = null
    /**
     * The EMI tab is the default until a selection changes it.
     */
    var currentTabSelected: String = CashTab.EMI.value
    private var blockDisbursalAutoPayFlow = false
    private var isAutoMandateEnable: Boolean? = false
    private var isAutoPayMandateMandatory: Boolean? = false
    private var couponDisbursementAmount: String? = null
    private var financialCouponDisbursementAmount: String? = null
    private var couponUpFrontFee: String? = null
    private var couponTotalFeeDeducted: String? = null
    private var isBenefitsQuickPayment = true
    private var couponRequiredLoanDetails = ApplyCouponRequest()
    private var moveToLoanDetails = true
    private var deviceUid: String = ""
    private var deviceName: String = ""
    private lateinit var firebaseAnalytics: AnalyticsTracker2
    var loanData: LoanData = LoanData()
    companion object {
        const val PROMO_CODE_LIMIT = 16
        const val AUTO_PAY_FLOW = "skip_auto_pay_flow"
        const val AUTO_PAY_TRIGGERED = "auto_pay_triggered"
        const val SNACKBAR = "SNACKBAR"
        const val IS_EMI_ENABLED_CONFIG = "1"
    }

    /**
     * Result launchers must be registered before the fragment reaches CREATED. Initialising them
     * as properties meets that rule.
     */
    private val requestPrimaryDeviceLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            //resume tasks needing this permission
        }
    }

    private val requestLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            //resume tasks needing this permission
        }
    }

    private var launchAFI = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Only the exact "proceed" result shows the success snackbar. Any other value, or
            // none, is ignored.
            val data = it.data?.getStringExtra("validation_result")
            if (data == "proceed") {
                showAFISuccessSnackbar()
            }
        }
    }

    private val insuranceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
        }
    }

    /**
     * Results other than RESULT_OK are ignored, including a cancelled screen.
     */
    private var activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val concludeResult = it.data?.getStringExtra("conclude_result_status")
            // Any non-null conclude status ends the flow: the whole result intent goes to the host
            // activity unchanged, so its caller receives the same extras.
            if (concludeResult != null) {
                activity?.setResult(Activity.RESULT_OK, it.data)
                activity?.finish()
            } else {
                val disbursementDocuments = it.data?.getStringExtra("disbursement_documents")
                // Only this exact value opens loan details. Any other value, or no extra at all,
                // leaves the user on this screen.
                if (disbursementDocuments == "documents_accepted_successfully") {
                    val bundle = Bundle()
                    bundle.putBoolean("isComingFromSanctionLoan", false)
                    // The !! cannot fail here: reaching this line means the
                    // "disbursement_documents" extra matched, so it.data is non-null. A missing
                    // "Loan Id" extra gives 0L, and the key, including its space, must match the
                    // one the details screen reads.
                    bundle.putLong("Loan Id", it.data!!.getLongExtra("Loan Id", 0L))
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.loanDetailsFragment, bundle)
                }
            }
        }
    }

    internal fun addNewBankAccount() {
        // Both collectors are tied to viewLifecycleOwner. They stop when the view is destroyed,
        // and calling this before the view exists throws.
        FlowUtils.collectWithLifecycle(this, selectBankOptionViewModel.apiErrorFlow, viewLifecycleOwner) {
            AppUtils.showApiError(this, it.code, it.message)
        }
        FlowUtils.collectWithLifecycle(this, selectBankOptionViewModel.reversePennyDropConfigFlow, viewLifecycleOwner) {
            // A config emission without data starts no screen.
            it.data?.let {
                // The bank option screen opens only when the remote config enables reverse penny
                // drop and the stored preference marks the user eligible. Otherwise the manual
                // add-account screen is used.
                if (!it.reversePennyDropEnabled || !userPreference.isReversePennyDropEligible()) {
                    startActivity(Intent(activity, AddNewAccountActivity::class.java).apply {
                        putExtra("newFlow", false)
                        putExtra("newFlow", false)
                    })
                } else {
                    startActivity(Intent(requireContext(), AddBankAccountOptionActivity::class.java).apply {
                        putExtra("reversePennyDropEnabled", true)
                        // The bank option screen gets the manual-add switch from the same config
                        // emission that enabled reverse penny drop.
                        putExtra("manualBankAddingEnabled", it.manualAddingBankEnabled)
                    })
                }
            }
        }
    }

    /**
     * All three insurance fee views open the same details, so every tap target behaves the same.
     */
    private fun bindInsuranceCardClickListener() {
        binding.insuranceCard.tvFeeDetails.setOnClickListener { showInsuranceFeeDetails() }
        binding.insuranceCard.ivFeeInfo.setOnClickListener { showInsuranceFeeDetails() }
        binding.insuranceCard.tvFeeAmount.setOnClickListener { showInsuranceFeeDetails() }
    }

}
