/*
 * Drives the loan request screen: it turns the product list into EMI, one-payment and
 * quick-payment tabs, lets the user pick an amount, tenure and bank account, fetches the repayment
 * schedule and renders fees, coupon, insurance and accelerator details. Results from its view
 * models are observed in onCreateView and written into shared fields such as loanData,
 * repaymentScheduleData, bankWalletData and couponRequiredLoanDetails, which the click handlers
 * later read. A request must pass validation, the permission dialogs, the primary-device checks
 * and a GPS check before callLoanDisbursalAPI sends it. The answer opens the loan details or a
 * dialog picked by its block reason.
 */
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
import app.analytics2.FirebaseEventLogger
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
import android.Manifest
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.nordavex.app.analytics.disbursement.DisbursementEvents
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.permission.PermissionCallback
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.core.network.dto.disbursement.request.RepaymentLoanRequest
import com.nordavex.core.util.mapToInt
import java.text.NumberFormat
import java.util.Locale
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.nordavex.app.analytics.disbursement.DisbursementEvents.LoanButtonClickedEvent
import com.nordavex.app.analytics.disbursement.DisbursementEvents.McoinDetailsViewedEvent
import com.nordavex.app.core.navigation.NavigationHelper
import com.nordavex.app.home.getcash.helper.CouponAction
import com.nordavex.app.home.getcash.ui.dialog.LoanDetailsDialog
import com.nordavex.app.home.getcash.ui.dialog.McoinDetailsDialog
import com.nordavex.app.insurance.util.InsuranceFlowType
import com.nordavex.app.permission.PermissionUtils
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import android.widget.CompoundButton
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.analytics.quickPayments.QuickPaymentsEvents
import com.nordavex.app.core.utils.collectItem
import com.nordavex.app.home.getcash.ui.dialog.BankSelectionDialog
import com.nordavex.app.home.getcash.ui.fragment.dialog.ApprovedProfileDialog
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.PorterDuff
import com.bumptech.glide.Glide
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.dialogs.DialogHelper
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.home.getcash.ui.dialog.IncomeConsentDialog
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.nordavex.app.autopay.utils.AutoPayFlow
import com.nordavex.app.home.getcash.ui.dialog.InfoBottomSheetDialog
import com.nordavex.app.network.apicall.Constant
import app.core.resource.Resource
import app.core.resource.ResultState as Status
import com.nordavex.app.userconsent.listener.ConsentListener
import com.nordavex.app.home.getcash.model.UserProfileApproved
import com.nordavex.app.utils.DeviceUtils
import kotlinx.coroutines.launch
import androidx.fragment.app.activityViewModels
import com.nordavex.app.disbursement.model.DisbursalRequestData
import com.nordavex.app.home.getcash.helper.PaymentMode
import app.utils.AdvertisingIdProvider
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import com.nordavex.app.auth.presentation.AuthVerificationEvent
import com.nordavex.app.disbursement.model.AlternateNumberResponse
import com.nordavex.app.home.getcash.callbacks.ItemClickCallback
import com.nordavex.app.home.getcash.model.GetCashErrorResponse
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import com.nordavex.app.home.primarydevice.ui.viewmodel.PrimaryDeviceViewModel
import app.core.resource.ResultState as ResourceStatus
import com.nordavex.app.subscription.dorveno.view.FeedbackPopup
import com.nordavex.app.subscription.subscriptionBanner.SubscriptionBannerUtils
import com.nordavex.app.subscription.subscriptionBanner.data.model.SubscriptionBannerType
import java.io.Serializable
import java.net.HttpURLConnection
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.nordavex.app.core.compose.navigation.ComposeNavigation
import com.nordavex.app.databinding.DialogProfileStatusBinding
import com.nordavex.app.disbursement.ui.DisbursementWebActivity
import com.nordavex.app.insurance.ui.activity.InsuranceDetailsActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import android.annotation.SuppressLint
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.accounts.model.AccountStatus
import com.nordavex.app.home.getcash.ui.fragment.adapter.AccordionAdapter
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.nordavex.app.R.dimen as DimenRes
import com.nordavex.core.network.dto.disbursement.response.RepaymentSchedule
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsUseCase
import com.nordavex.app.home.getcash.adapter.ProductAdapter
import com.nordavex.app.home.getcash.adapter.TenureAdapter
import com.nordavex.app.home.getcash.helper.ProductSelectionListener
import com.nordavex.core.network.dto.disbursement.response.DisbursementProduct
import com.nordavex.core.network.dto.disbursement.response.FinancialAccelerator
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductItem
import com.nordavex.app.home.getcash.helper.EvergreenDialogListener
import com.nordavex.app.home.getcash.ui.fragment.dialog.EvergreenAlertDialog
import com.nordavex.app.dialogs.PermissionRequestDialog
import com.nordavex.app.home.getcash.model.InsuranceFeeDialogData
import com.nordavex.app.home.getcash.ui.dialog.GoogleAuthDialog
import com.nordavex.app.home.getcash.ui.dialog.InsuranceFeeDialog
import analytics4.ThirdPartyProvider
import com.nordavex.app.annualfamilyincome.presentation.ui.activity.AnnualFamilyIncomeActivity
import com.nordavex.app.home.getcash.ui.BlockReason
import com.nordavex.app.home.getcash.ui.dialog.CouponDialogListener
import com.nordavex.app.home.getcash.ui.dialog.InvalidCouponDialog
import com.nordavex.app.home.getcash.ui.dialog.NotSufficientCreditLimitDialog
import com.nordavex.app.subscription.adapter.DescriptionBreakUpAdapter
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import com.nordavex.app.insurance.model.InsuranceResponse
import com.nordavex.core.util.TypeConverters
import com.tordaza.TordaZa
import androidx.fragment.app.FragmentActivity
import com.nordavex.app.userdata.UserDataManager

/**
 * Inherits from BaseLocationFragment and overrides its permissionGrantedForSmsContactLocation and
 * smsPermissionGranted hooks, near the end of the class, to record granted permissions and resume
 * a pending request. The companion object holds click and result handlers that take the fragment
 * as an explicit argument and, being nested in this class, can still read and write its private
 * fields.
 */
class LoanRequestFragment : BaseLocationFragment() {

    /**
     * Field-injected by the explicit inject call in onAttach, so these use cases can only be used
     * from attachment on; reading one earlier throws UninitializedPropertyAccessException, as for
     * any unset lateinit property.
     */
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
     * Inflated only on the first onCreateView. Because the root view is kept in mRootView, later
     * view creations reuse this same binding, with the listeners and adapters already set on it.
     */
    lateinit var binding: FragmentLoanRequestBinding
    internal val authViewModel: AuthViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance and its state (profile data, product list,
     * schedule and coupon flows) are shared with the parent and with any sibling that asks the
     * parent the same way.
     */
    private val getCashViewModel: GetCashViewModel by viewModels({ requireParentFragment() })
    /**
     * Also parent-scoped; it holds the disbursal request, the sanctioned-loan flow and the
     * accelerator opt-in, all of which outlive this fragment's views.
     */
    private val disbursementViewModel: DisbursementViewModel by viewModels({ requireParentFragment() })
    /**
     * Scoped to this fragment; it loads the verified bank list that fills bankWalletData and the
     * reverse penny drop config read by addNewBankAccount.
     */
    private val selectBankOptionViewModel: SelectBankOptionViewModel by viewModels()
    private val userConsentViewModel: UserConsentViewModel by viewModels()
    internal val insuranceViewModel: InsuranceViewModel by viewModels()
    /**
     * Created on the first load in onCreateView; while it is null, loadingPopupShow and
     * loadingPopupDismiss do nothing, so early loading states show no popup.
     */
    private var loadingPopup: ActivityHelper? = null
    /**
     * Null until the stored preference or the fetched metadata gives a value; getFtbStatus turns
     * null into "No" for analytics, and setCouponEditTextField treats null like false.
     */
    internal var isUserFtb: Boolean? = null
    /**
     * Latest schedule from getRepaymentDetails. Every amount, tab or product change replaces it
     * with an empty RepaymentDetailResponse so the old fees, charges and deductions are not reused
     * for the new choice; the autopay charge getters and the breakup and deduction dialogs read
     * from it.
     */
    private var repaymentScheduleData: RepaymentDetailResponse? = null
    internal var bankName: String? = null
    private var paymentMode: String? = null
    /**
     * Set once a click passes validateLoanReq; permissionGrantedForSmsContactLocation reads it to
     * continue the request after the permission flow instead of waiting for another click.
     */
    private var isClickedOnLoanRequest: Boolean = false
    private var locationManager: LocationManager? = null
    internal var disburseProductData: DisbursementProductData? = null
    private var bltSelected: Boolean = false
    private var emiSelected: Boolean = false
    /**
     * True only when onCreateView inflated a new binding; it gates the one-time setup there, the
     * tab building in setProductData and the default button text in onViewCreated.
     */
    private var mIsFirstLoad: Boolean = false
    private var mRootView: View? = null
    /**
     * False until a quick-payment or one-payment tab is first selected; tab-selection analytics
     * are sent only while it is true.
     */
    private var initTabSelection: Boolean = false
    private var payTmFeeAvailable: String? = null
    private var discountedGST: String? = null
    private var payTmNumber: String? = null
    /**
     * Both flags are set by the base-class permission callbacks at the end of the class and start
     * false; isPermissionSynced sends their conjunction as the request's state field.
     */
    private var isSmsPermissionGranted: Boolean = false
    private var isLocationPermissionGranted: Boolean = false
    private var promoCode: String? = null
    /**
     * True from a successful coupon response (setCouponFieldUi) until the field is emptied or
     * resetPromoCouponState runs. It decides whether coupon-discounted or plain amounts are shown
     * and whether a new schedule sends the coupon again.
     */
    internal var promoCodeApplied = false
    /**
     * True after a schedule arrives and false after an apiError, so the bank list can enable the
     * request button only when both a verified bank and a current schedule exist.
     */
    private var repaymentScheduleGenerated = false
    private var isAutoPayEnabled: Boolean = false
    /**
     * Set by the autoPayConfig observer. setProductData reads it, so the product list must be
     * rendered after the first config has arrived, or the lateinit read throws.
     */
    private lateinit var autoPayConfig: AutoPayConfig
    /**
     * Parsed from the financial_accelerator_config remote value in onViewCreated and replaced by
     * the user's data from the last-request-details message; its details supply the checked and
     * unchecked button texts, eligibility, the default opt-in and the maximum eligible amount.
     */
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    /**
     * Whether the accelerator section is showing: set by showSubscriptionUI, cleared by
     * hideSubscriptionUI, and used to choose between plain and accelerator coupon amounts and in
     * resetPromoCouponState.
     */
    private var financialAcceleratorEnabled = false
    private var isCouponEnableFromBackend = false
    private var optForBank: String? = null
    internal var selectedBankTitle: String? = null
    private var selectedMoneyValue: String? = null
    internal var tenureDisplayTitle: String? = null
    private var loanRequestResponseData: PaymentChannelResponse? = null
    internal var bankValidationStatus: String? = null
    private var isQuickPaymentDone: Boolean = false
    internal var bankId: String? = null
    var productVariantId: String? = null
    private var totalCount: String? = null
    private var isTenureSelected: Boolean = false
    private var isAmountSelected: Boolean = false
    /**
     * While it equals "Tenure", coupon handling shows the tap-to-apply button instead of sending
     * an applied coupon again for a new schedule.
     */
    var callLoanDisbursalDetailPath = "Tenure"
    private var bankWalletData: List<BankAccount>? = null
    /**
     * Current tab as a CashTab value; it picks the plan version in callApi and
     * getDisbursalRequestData and turns on the quick-payment rules for coupons and discounts. It
     * starts as EMI.
     */
    var currentTabSelected: String = CashTab.EMI.value
    /**
     * Set when the autopay setup is offered for an optional mandate, so the amount rows offer it
     * only once; a mandatory mandate keeps it false and the setup is offered on every click.
     */
    private var blockDisbursalAutoPayFlow = false
    private var isAutoMandateEnable: Boolean? = false
    private var isAutoPayMandateMandatory: Boolean? = false
    private var couponDisbursementAmount: String? = null
    private var financialCouponDisbursementAmount: String? = null
    private var couponUpFrontFee: String? = null
    private var couponTotalFeeDeducted: String? = null
    private var isBenefitsQuickPayment = true
    /**
     * Snapshot of the current schedule filled by setCouponRequiredData; callApplyPromo adds the
     * typed code before sending it, and getDisbursalRequestData copies its fields into the loan
     * request.
     */
    private var couponRequiredLoanDetails = ApplyCouponRequest()
    /**
     * One-shot guard: moveToLoanDetails navigates only while it is true and clears it, and each
     * request click sets it back, so one successful response leads to at most one navigation.
     */
    private var moveToLoanDetails = true
    /**
     * Filled from the primary-device response and compared with this device's id to choose between
     * the intermediate check and the permission step; it is also passed to the change-device
     * screen.
     */
    private var deviceUid: String = ""
    private var deviceName: String = ""
    private lateinit var firebaseAnalytics: FirebaseEventLogger
    /**
     * Amount, tenure, type and insurance choice of the current selection. Product clicks set
     * amount and type and reset tenure to 0; the schedule, insurance and disbursal requests and
     * the analytics all read it.
     */
    var loanData: LoanData = LoanData()
    /**
     * Looked up from the schedule's other deductions on every read; "0" when there is no schedule
     * or the lookup gives null. The maintenance charge below follows the same rule.
     */
    private val autoPaySetupCharge: String
        get() = repaymentScheduleData?.getOtherDeductionByKey("Autopay Setup Charge")
            ?: "0"
    private val autoPayMaintenanceCharge: String
        get() = repaymentScheduleData?.getOtherDeductionByKey("Autopay Maintenance Charge")
            ?: "0"
    /**
     * One observer shared by the profile, coupon-clear, coupon-button and last-request sources
     * registered in handleListeners. The message tells the sources apart, and each check throws
     * IllegalStateException when a source delivers data of an unexpected type.
     */
    private val dataObserver =
        Observer<Resource<Any?>> {
            when (it.status) {
                ResourceStatus.LOADING -> {}
                ResourceStatus.SUCCESS -> {
                    when (it.message) {
                        // A loaded profile shows the accelerator section and its label and keeps
                        // the terms for the accelerator screens.
                        AppResponseMessages.FetchUserProfileMessage -> {
                            val termsData = it.data as? TermsAndConditionsData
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
                                // Apply: while tap-to-apply is still showing on the Tenure path
                                // the button logic runs again; otherwise the field is greyed,
                                // focused and the keyboard raised. Either way the action stays
                                // enabled.
                                CouponAction.APPLY -> {
                                    if (binding.clTapToApplyCoupon.visibility != View.GONE && callLoanDisbursalDetailPath == "Tenure") {
                                        handleCouponTapToApplyButton()
                                    } else {
                                        couponState(false)
                                        binding.etCoupon.requestFocus()
                                        binding.etCoupon.showKeyboard()
                                    }

                                    binding.tvApplyCoupon.isEnabled = true
                                }

                                // Cancel hides the keyboard and tap-to-apply, restores the Apply
                                // text, empties the field and restores the active stroke.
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

                                CouponAction.REMOVE -> Unit
                            }
                        }

                        AppResponseMessages.ClearCouponEditTextMessage -> {
                        }

                        AppResponseMessages.FetchLastRequestDetailsData -> {
                            val lastRequestDetails = it.data as? LastRequestDetails
                            check(lastRequestDetails != null)

                            // The label switches to the subscribe text only when the config is
                            // enabled and lists more than three benefits: four benefits show it,
                            // while three benefits, a disabled config or no config at all hide the
                            // whole section.
                            lastRequestDetails.userFinancialAcceleratorData?.let { config ->
                                financialAcceleratorConfigData = config
                                financialAcceleratorEnabled = financialAcceleratorConfigData?.enabled() ?: false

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

                // A failed profile fetch falls back to the default terms and shows the label, but,
                // unlike success, it does not make the accelerator container visible.
                ResourceStatus.ERROR -> when (it.message) {
                    AppResponseMessages.FetchUserProfileMessage -> {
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
    /**
     * Handlers here work like static functions: each receives the fragment and reaches its state
     * through that argument, so they hold no reference of their own.
     */
    companion object {
        /**
         * Kept equal to the LengthFilter(16) put on the coupon field in initView.
         */
        const val PROMO_CODE_LIMIT = 16
        const val AUTO_PAY_FLOW = "skip_auto_pay_flow"
        const val AUTO_PAY_TRIGGERED = "auto_pay_triggered"
        const val SNACKBAR = "SNACKBAR"
        const val IS_EMI_ENABLED_CONFIG = "1"

        /**
         * Tracks the new opt status, then rewrites p0 and l0. Checked: p0 gets
         * disbursedAmountWithFA, or financialCouponDisbursementAmount while a coupon is applied,
         * and l0 the accelerator charge. Unchecked: p0 gets disburmentAmount or
         * couponDisbursementAmount, and l0 the zero-rupee text. A missing schedule value is
         * interpolated as the text "null".
         */
        private fun onCareerAcceleratorToggled(
            fragment: LoanRequestFragment,
            binding: FragmentLoanRequestBinding,
            view: CompoundButton,
            isChecked: Boolean
        ) {
            val disbursementAnalyticsUseCase = fragment.disbursementAnalyticsUseCase
            val professionType = fragment.analyticsProfessionType.professionType()
            val careerAcceleratorOptStatus = if (isChecked) "Yes" else "No"
            val properties = mapOf(
                "Profession Type" to professionType.label,
                "Career Accelerator opt status" to careerAcceleratorOptStatus
            )
            disbursementAnalyticsUseCase.analyticsManager.track(
                DisbursementEvents.CareerAcceleratorOptStatusChanged(
                    DisbursementEvents.providers,
                    properties,
                    "Career Accelerator Opt Status Changed"
                )
            )
            when (isChecked) {
                true -> {
                    if (fragment.promoCodeApplied.not()) {
                        binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                "${fragment.repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.disbursedAmountWithFA}"
                            )
                    } else {
                        binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                fragment.financialCouponDisbursementAmount
                            )

                    }
                    binding.l0.text =
                        String.format(
                            fragment.getString(R.string.rupees),
                            "${fragment.repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.charge}"
                        )
                }

                false -> {
                    if (fragment.promoCodeApplied.not()) {
                        fragment.binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                "${fragment.repaymentScheduleData?.repaymentSchedule?.disburmentAmount}"
                            )
                    } else {
                        fragment.binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                fragment.couponDisbursementAmount
                            )
                    }
                    fragment.binding.l0.text = fragment.getString(R.string.rupees_0)
                }
            }

            // Stored on the parent-scoped view model so the opt-in survives this fragment's view
            // being recreated.
            fragment.disbursementViewModel.careerAcceleratorOptedIn = isChecked

        }

        /**
         * An empty verified list sends the user to add an account. A null list, which means not
         * yet loaded, is not counted as empty and opens the selection dialog with the current
         * bankId and the null data.
         */
        private fun onBankAccountClick(fragment: LoanRequestFragment, view: View) {
            if(fragment.bankWalletData?.isEmpty() == true){
                fragment.bankAdditionAnalytics.trackAddAccount(
                    professionType = fragment.analyticsProfessionType.professionType(),
                    ftbStatus = fragment.getFtbStatus(fragment.isUserFtb),
                    eventType = DisbursementAnalyticsEvent.V1,
                    fragment.isUserEmailVerified.isVerified()
                )
                fragment.addNewBankAccount()
            }else
            {
                fragment.activity?.supportFragmentManager?.let { supportFragmentManager ->
                    fragment.bankAdditionAnalytics.trackAccountSelection(
                        professionType = fragment.analyticsProfessionType.professionType(),
                        ftbStatus = fragment.getFtbStatus(fragment.isUserFtb),
                        eventType = DisbursementAnalyticsEvent.V1
                    )
                    BankSelectionDialog().newInstance(
                        bankId = fragment.bankId,
                        bankWalletData = fragment.bankWalletData,
                        bankSelectionHandler = BankSelectionHandler(fragment)
                    ).apply { show(supportFragmentManager, LoanRequestFragment::class.java.simpleName) }

                }
            }
        }

        /**
         * Opens the breakup only when the schedule has at least one installment, passing the
         * schedule's totals, fees, discount message and other deductions to LoanDetailsDialog.
         */
        private fun onBreakupClick(fragment: LoanRequestFragment, view: View) {
            if (!fragment.repaymentScheduleData?.repaymentSchedule?.emis?.installments.isNullOrEmpty()) {
                fragment.disbursementAnalyticsUseCase.trackBreakupOpened(fragment.analyticsProfessionType.professionType())
                fragment.activity?.supportFragmentManager?.let { supportFragmentManager ->
                    LoanDetailsDialog().newInstance(false,
                        installments = fragment.repaymentScheduleData?.repaymentSchedule?.emis?.installments,
                        total = fragment.repaymentScheduleData?.repaymentSchedule?.total,
                        totalDeduction = fragment.repaymentScheduleData?.repaymentSchedule?.totalDeduction,
                        insurance = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium,
                        amount = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.amount,
                        tax = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.tax,
                        autoPayCharge = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.autoPayCharge,
                        loanData = fragment.loanData, tabSelected = fragment.currentTabSelected,
                        payableAmount = fragment.repaymentScheduleData?.repaymentSchedule?.totalDiscountedPayableAmount,
                        discountMessageAtBreakup = fragment.repaymentScheduleData?.repaymentSchedule?.discountMessageAtBreakup,
                        promoCodeApplied = fragment.promoCodeApplied,
                        "0", "0", { }, "0",
                        otherDeductions = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.otherDeductions)
                        .apply { show(supportFragmentManager, LoanRequestFragment::class.java.simpleName) }
                }
            }
        }

        private fun onFinancialAcceleratorClick(fragment: LoanRequestFragment, view: View) {
            fragment.openFinancialAcceleratorFlow()
        }

        /**
         * Tracks the click with the profession type and shows the approved-profile data already
         * held by the parent-scoped view model.
         */
        private fun onQuickPaymentsKnowMoreClick(fragment: LoanRequestFragment, view: View) {
            val quickPaymentsAnalyticsUseCase = fragment.quickPaymentsAnalyticsUseCase
            val professionType = fragment.analyticsProfessionType.professionType()
            val properties = mapOf("Profession Type" to professionType.label)
            quickPaymentsAnalyticsUseCase.analyticsManager.track(
                QuickPaymentsEvents.QuickPaymentsEvent(
                    QuickPaymentsEvents.providers,
                    properties,
                    "Know More Clicked"
                )
            )
            val userProfileApprovedData = fragment.getCashViewModel.userProfileApprovedData
            ApprovedProfileDialog(userProfileApprovedData).show(fragment.childFragmentManager, fragment.tag)
        }

        /**
         * Flips isBenefitsQuickPayment: a collapsed section expands with an up arrow and a visible
         * V, an expanded one collapses with a down arrow and a gone V; each direction is tracked
         * as Expanded or Collapsed.
         */
        private fun onQuickPaymentsToggleClick(fragment: LoanRequestFragment, binding: FragmentLoanRequestBinding, view: View) {
            if (fragment.isBenefitsQuickPayment.not()) {
                fragment.quickPaymentsAnalyticsUseCase.trackToggle(fragment.analyticsProfessionType.professionType(), "Expanded")
                binding.M.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_arrow_up
                    )
                )
                binding.V.visibility = View.VISIBLE
                fragment.isBenefitsQuickPayment = true
            } else {
                fragment.quickPaymentsAnalyticsUseCase.trackToggle(fragment.analyticsProfessionType.professionType(), "Collapsed")
                binding.M.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_arrow_down
                    )
                )
                binding.V.visibility = View.GONE
                fragment.isBenefitsQuickPayment = false
            }
        }

        private const val STRING_ZERO = "0"

        /**
         * Custom result code the household income screen answers with; launchAFIResult compares
         * the resultCode with it instead of with RESULT_OK.
         */
        private const val ACTIVITY_AFI = 10001

        // Result of the primary device request
        private fun requestPrimaryDeviceResult(
            fragment: LoanRequestFragment,
            result: ActivityResult
        ) {
            // Only a successful device change restarts the primary-device check; a cancelled
            // change leaves the request stopped until the next click.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.fetchIsPrimaryData()
            }
        }

        // Result for RequestLocation Launcher
        private fun requestLocationResult(fragment: LoanRequestFragment, result: ActivityResult) {
            // Back from location settings the GPS provider is checked again: enabled restarts the
            // primary-device check, otherwise the info dialog offers the settings once more
            // through LocationRequestHandler.
            if (result.resultCode == Activity.RESULT_OK) {
                if (fragment.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    fragment.fetchIsPrimaryData()
                } else {
                    InfoDialog(fragment.requireActivity())
                        .show(
                            LocationRequestHandler(fragment)
                        )
                }
            }
        }

        // AFI result: clicks the request loan button unless the screen was opened from a banner
        private fun launchAFIResult(fragment: LoanRequestFragment, result: ActivityResult) {
            // Runs for every result of the income screen, before launchAFI's own RESULT_OK check.
            // A missing isFromBanner extra reads as false, so the request button is clicked again.
            if (result.resultCode == ACTIVITY_AFI) {
                result.data?.extras?.let {
                    if (!it.getBoolean("isFromBanner")) {
                        fragment.binding.btnRequestLoan.performClick()
                    }
                }
            }
        }

        /**
         * Scrolls until the bottom of the coupon container is in view; callers post it so the
         * layout has run and the bottom position is current.
         */
        private fun scrollToCouponField(fragment: LoanRequestFragment) {
            fragment.binding.let {
                it.nestedScrollView.smoothScrollTo(0, it.cslFPCouponContainer.bottom)
            }
        }
    }

    /**
     * Launchers are registered as property initializers, during construction, as the Activity
     * Result API requires before the fragment is created.
     */
    private val requestPrimaryDeviceLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            requestPrimaryDeviceResult(this, result)
        }
    }

    private val requestLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            requestLocationResult(this, result)
        }
    }

    private var launchAFI = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The household income screen answers with ACTIVITY_AFI (launchAFIResult), then RESULT_OK.
        launchAFIResult(this, it)
        if (it.resultCode == Activity.RESULT_OK) {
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
     * Shared by the document web flow and the autopay setup. A conclude status finishes the host
     * activity and passes the data back; accepted documents open the loan details screen instead;
     * any other answer leaves the screen as it is.
     */
    private var activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val concludeResult = it.data?.getStringExtra("conclude_result_status")
            if (concludeResult != null) {
                // Handing the web screen's data up lets the caller of this activity read the
                // conclude status.
                activity?.setResult(Activity.RESULT_OK, it.data)
                activity?.finish()
            } else {
                val disbursementDocuments = it.data?.getStringExtra("disbursement_documents")
                if (disbursementDocuments == "documents_accepted_successfully") {
                    val bundle = Bundle()
                    bundle.putBoolean("isComingFromSanctionLoan", false)
                    // The !! cannot fail here: reaching this line means the
                    // "disbursement_documents" extra matched, so it.data is non-null. A missing
                    // "Loan Id" extra gives 0L, and the key, including its space, must match the
                    // one the details screen reads.
                    // The web screen hands back the id it was given, a String.
                    bundle.putLong("Loan Id", it.data!!.getStringExtra("Loan Id")?.toLongOrNull() ?: 0L)
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.loanDetailsFragment, bundle)
                }
            }
        }
    }

    /**
     * Starts collectors for the error and config flows of selectBankOptionViewModel; the config,
     * loaded by fetchBankOptions in initView, picks the screen. Reverse penny drop off, or a user
     * not eligible for it, opens the manual add screen; otherwise the option screen opens and is
     * told whether manual adding is allowed.
     */
    internal fun addNewBankAccount() {
        FlowUtils.collectWithLifecycle(this, selectBankOptionViewModel.apiErrorFlow, viewLifecycleOwner) {
            AppUtils.showApiError(this, it.code, it.message)
        }
        FlowUtils.collectWithLifecycle(this, selectBankOptionViewModel.reversePennyDropConfigFlow, viewLifecycleOwner) {
            it.data?.let {
                if (!it.reversePennyDropEnabled || !userPreference.isReversePennyDropEligible()) {
                    startActivity(Intent(activity, AddNewAccountActivity::class.java).apply {
                        putExtra("newFlow", false)
                        putExtra("newFlow", false)
                    })
                } else {
                    startActivity(Intent(requireContext(), AddBankAccountOptionActivity::class.java).apply {
                        putExtra("reversePennyDropEnabled", true)
                        putExtra("manualBankAddingEnabled", it.manualAddingBankEnabled)
                    })
                }
            }
        }
    }

    /**
     * Three parts of the insurance card open the same fee dialog. setOnClickListener replaces any
     * earlier listener, so running this again for each insurance response adds no extra handlers.
     */
    private fun bindInsuranceCardClickListener() {
        binding.insuranceCard.tvFeeDetails.setOnClickListener { showInsuranceFeeDetails() }
        binding.insuranceCard.ivFeeInfo.setOnClickListener { showInsuranceFeeDetails() }
        binding.insuranceCard.tvFeeAmount.setOnClickListener { showInsuranceFeeDetails() }
    }

    private fun onInsuranceDetailsClick(view: View) {
        navigateToInsuranceDetailsActivity()
    }

    /**
     * Records the insurance checkbox on loanData as 1 or 0, sets the submit text from the
     * accelerator config's checked or unchecked text, shows the info icon only when checked, logs
     * the change and fetches a new schedule that includes or drops insurance.
     */
    private fun onInsuranceCardClick(view: View) {
        loanData.isInsuranceSelected = binding.layoutInsuranceCard.cbInsurance.isChecked.mapToInt()
        val buttonText = if (binding.layoutInsuranceCard.cbInsurance.isChecked) {
            financialAcceleratorConfigData?.details?.checkedText
        } else {
            buttonDefaultText()
        }
        binding.btnSubmit.text = buttonText
        binding.layoutInsuranceCard.ivInsuranceInfo.isVisible = binding.layoutInsuranceCard.cbInsurance.isChecked
        logInsuranceOptStatusChangedEvent()
        callDisbursalDetailsAPI()
    }

    private fun buttonDefaultText(): String? {
        return financialAcceleratorConfigData?.details?.uncheckedText
    }

    /**
     * Picks the plan version for the current tab and asks for the schedule. Nothing is sent when
     * the tab has no version (empty string) or productVariantId is null: a quick-payment tab whose
     * VIPLoanVersion is missing fetches no schedule, so the request button stays disabled.
     */
    private fun callApi(insuranceOption: Int) {
        var versionText = ""
        if (currentTabSelected == CashTab.EMI.value) {
            versionText =
                getCashViewModel.userProfileApprovedData.data?.EMIVersion.orEmpty()
        } else if (currentTabSelected == CashTab.ONE_PAYMENT.value) {
            versionText =
                getCashViewModel.userProfileApprovedData.data?.BLTLoanVersion.orEmpty()
        } else if (currentTabSelected == CashTab.QUICK_PAYMENTS.value) {
            versionText =
                getCashViewModel.userProfileApprovedData.data?.VIPLoanVersion.orEmpty()
        }
        if (versionText != "") {
            productVariantId?.let {
                getCashViewModel.getRepaymentLoanData(
                    repaymentLoanRequest = RepaymentLoanRequest(
                        loanData.amount,
                        loanData.type,
                        loanData.tenure,
                        loanData.preference,
                        loanData.isInsuranceSelected,
                        AppConfigProvider.getInstance().insurancePricingVersion,
                        insuranceOption,
                        null,
                        loanData.amount,
                        repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.preference,
                        loanData.type.toString(),
                        versionText,
                        it
                    )
                )
            }
        }
    }

    /**
     * Copies the typed code into the prepared coupon request, whose other fields came from the
     * last schedule, and sends it; the answer arrives on applyCouponData or couponApiError in
     * collectUiStates.
     */
    private fun callApplyPromo() {
        couponRequiredLoanDetails.couponCode = binding.etPromoCode.text.toString()
        getCashViewModel.applyCoupon(couponRequiredLoanDetails)
    }

    /**
     * The insurance option is 1 when the accelerator config marks the user eligible and 0
     * otherwise, including when no config could be parsed.
     */
    internal fun callDisbursalDetailsAPI() {
        val financialEligibility = financialAcceleratorConfigData?.details?.isEligible ?: false
        if (financialEligibility) {
            callApi(1)
        } else {
            callApi(0)
        }
    }

    /**
     * Sends the loan request. The accelerator counts as opted in only when its checkbox is checked
     * and its container visible, so checked but hidden sends 0. Analytics are tracked only when
     * both a bank name and a loan type are known, and the quick-payment version falls back to
     * "v1".
     */
    private fun callLoanDisbursalAPI() {
        val isRepaymentChecked = binding.cbFinancialAccelerator.isChecked

        val isFinancialAccelerator = if (isRepaymentChecked) {
            if (binding.clFinancialAccelerator.visibility == View.VISIBLE) 1 else 0
        } else 0

        var qpVersionCode = "v1" // default version
        val userProfileData = getCashViewModel.userProfileApprovedData.data
        userProfileData?.qpVersion?.let {
            qpVersionCode = it
        }
        // analytics event
        bankName?.let { name ->
            loanData.type?.let { loanType ->
                val parameters = getLoanRequestInitiatedEventsMap(
                    loanType,
                    qpVersionCode,
                    isFinancialAccelerator,
                    autoPaySetupCharge,
                    autoPayMaintenanceCharge
                )
                disbursementAnalyticsUseCase.tracker.track(
                    DisbursementEvents.LoanRequestInitiated(
                        DisbursementEvents.providers,
                        parameters,
                        "Loan Request Initiated"
                    )
                )
            }
        }

        if (!promoCodeApplied) {
            disbursementViewModel.requestDisbursal(
                disbursalRequestData = disbursalRequestData,
                loanData = loanData,
                insurance = AppConfigProvider.getInstance().insurancePricingVersion,
                isInsuranceChecked = if (financialAcceleratorConfigData?.details?.isEligible == true) 1 else 0,
                isFinancialAccelerator = isFinancialAccelerator
            )
        } else {
            disbursementViewModel.requestDisbursal(
                disbursalRequestData = disbursalRequestData,
                loanData = loanData,
                insurance = AppConfigProvider.getInstance().insurancePricingVersion,
                isInsuranceChecked = if (financialAcceleratorConfigData?.details?.isEligible == true) 1 else 0,
                isFinancialAccelerator = isFinancialAccelerator
            )
        }
    }

    /**
     * Only a GradientDrawable background gets the 1-pixel stroke; any other drawable is left
     * untouched.
     */
    private fun changePromoStrokeColor(color: Int, drawable: Drawable?) {
        if (drawable is GradientDrawable) {
            drawable.setStroke(1, color)
        }
    }

    /**
     * True for user type "1" when is_afi_student_enable is on, or for user type "2" with sub type
     * "0" or "1" when is_afi_sib_enable or is_afi_sic_enable respectively is on; the answer is
     * sent as consentAlreadyTaken in the disbursal request.
     */
    private fun checkAFIFlowEligibility(): Boolean {
        return (userPreference.getUserType() == "1" && AppConfigProvider.getInstance().config.getBoolean(
            "is_afi_student_enable"
        )) || (userPreference.getUserType() == "2" && (userPreference.getSubType() == "0") && AppConfigProvider.getInstance().config.getBoolean(
            "is_afi_sib_enable"
        )) || (userPreference.getUserType() == "2" && (userPreference.getSubType() == "1") && AppConfigProvider.getInstance().config.getBoolean(
            "is_afi_sic_enable"
        ))
    }

    /**
     * With coarse location already granted the request goes on to the GPS check; otherwise the
     * permission is asked for, and a denial shows the denied or forever-denied dialog.
     */
    private fun checkAllPermissions(permissionFor: String) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (isPermissionsGranted(requireActivity(), permissions)) {
            handleGetAllPermissionResponse()
        } else {
            askCompactPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionCallback {
                override fun permissionGranted() {

                }

                override fun permissionDenied() {
                    InfoDialog(requireActivity()).showDenied()
                }

                override fun permissionForeverDenied() {
                    InfoDialog(requireActivity()).showForeverDenied()
                }
            })
        }
    }

    /**
     * One-time wiring of listeners, run only on the first load because later views reuse the same
     * binding and keep these listeners.
     */
    private fun clickListener() {
        // One balloon instance serves both the amount hint view and the plus button.
        val balloon = AppUtils.createBalloon(requireContext(), requireContext().getColor(R.color.materialDarkBlue), "Please select Loan amount")
        binding.viewLoanAmountHint.setOnClickListener { balloon.showAlignTop(it) }

        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(amount: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChange(amount)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvApplyPromo.setOnClickListener {
            callApplyPromo()
        }

        binding.ivClearPromo.setOnClickListener {
            binding.clAppliedPromo.visibility = View.GONE
            binding.clPromoInput.visibility = View.VISIBLE
            binding.etPromoCode.setText("")
        }

        // The hint balloon appears only when Utils.getIsEmi() is false.
        binding.ivPlusAmount.setOnClickListener {
            if (!Utils.getIsEmi()) {
                balloon.showAlignTop(it)
            }
        }

        binding.tvMaxEligibleAmount.setOnClickListener {
            val enable = binding.layoutInsuranceCard.cbInsurance.isChecked
            disbursementAnalyticsUseCase.trackEventDynamically(
                event = DisbursementEvents.MAX_ELIGIBLE_AMOUNT_CLICKED,
                values = hashMapOf(
                    KEY_TAB_NAME to loanData.type,
                    KEY_TENURE to loanData.tenure,
                    KEY_LOAN_AMOUNT to loanData.amount,
                    KEY_INSURANCE_OPTION to if (enable) VALUE_INSURANCE_YES else VALUE_INSURANCE_NO,
                    KEY_INSURANCE_AMOUNT to binding.tvInsuranceAmount.getText().toString(),
                    KEY_INSURANCE_INFO to (binding.layoutInsuranceCard.ivInsuranceInfo.visibility == View.VISIBLE)
                )
            )
        }

        // Tab tags hold repaymentType values set in setProductData and are compared with CashTab
        // values to choose the product family. Analytics go out only while initTabSelection is
        // true, which first happens after a quick-payment or one-payment selection, so that first
        // selection and any earlier EMI selections are not tracked.
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.btnSubmit.text = buttonDefaultText()
                if (initTabSelection) {
                    val tabName =
                        if (tab?.text == getString(R.string.quick_payment))
                            getString(R.string.quick_pay)
                        else tab?.text.toString()

                    val isEmiEnabled =
                        if (AppConfigProvider.getInstance().config.getString("is_emi_enabled") == "1") "Yes" else
                            "No"
                    disbursementAnalyticsUseCase.trackTabSelection(
                        profession = analyticsProfessionType.execute(),
                        loanType = tabName,
                        isFTBEnabled = getFtbStatus(isUserFtb),
                        emiEnabled = isEmiEnabled
                    )

                }
                if (tab?.tag == CashTab.EMI.value) {
                    currentTabSelected = CashTab.EMI.value
                    setEmiLoansData()
                } else if (tab?.tag == CashTab.QUICK_PAYMENTS.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.bullet_color_selected, null
                        )
                    )
                    if (!initTabSelection) initTabSelection = true
                    currentTabSelected = CashTab.QUICK_PAYMENTS.value
                    setVIPLoansData()

                } else if (tab?.tag == CashTab.ONE_PAYMENT.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.bullet_color_selected, null
                        )
                    )
                    if (!initTabSelection) initTabSelection = true
                    currentTabSelected = CashTab.ONE_PAYMENT.value
                    setBulletLoansData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.tag == CashTab.QUICK_PAYMENTS.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.gray_505050, null
                        )
                    )
                    binding.clQuickPayInfo.isVisible = false
                } else if (tab?.tag == CashTab.ONE_PAYMENT.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.gray_505050, null
                        )
                    )
                    binding.clQuickPayInfo.isVisible = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener)

        binding.btnSubmit.setOnClickListener { onSubmitButtonClick() }
        // Lowers the field's number by 1000 and writes it back with US grouping: "25,000" becomes
        // 25000, then 24000 and "24,000". Text that is not a whole number once commas are removed
        // leaves the field unchanged.
        binding.ivMinusAmount.setOnClickListener {
            val mLoanAmount: String = binding.etPromoCode.getText().toString()
            val mLoanAmountValue = Utils.removeCommas(mLoanAmount).toIntOrNull() ?: return@setOnClickListener
            val mUpdatedLoanAmount: String =
                NumberFormat.getNumberInstance(Locale.US).format(mLoanAmountValue - 1000)
            binding.etPromoCode.setText(mUpdatedLoanAmount)
        }
        binding.tvInsuranceAmount.setOnClickListener {
            val loanAmount = Utils.removeCommas(loanData.amount.toString())
            val insuranceAmount = loanAmount.toInt() * ((productVariantId?.toDouble() ?:0.0) / (100 + (productVariantId?.toDouble() ?:0.0)))
            InsuranceBottomSheetDialog(
                AppUtils.showTwoDecimalPlaces(insuranceAmount),
                AppConfigProvider.getInstance().insurancePricingVersion
            ).show(childFragmentManager, "insurance_screen")
        }
        // Tracks the toggle in session scope with the insurance checkbox state sent as 1 or 0.
        binding.clInsuranceToggle.setOnClickListener {
            val isInsuranceChecked = if (binding.layoutInsuranceCard.cbInsurance.isChecked) 1 else 0
            getEventHandler().trackEventDynamically(
                event = AlignPayEvents.TOGGLE_CLICKED,
                values = HashMap<String, Any>().apply {
                    put(
                        PARAM_NAME, "Insurance Toggle Click"
                    )
                    put(PARAM_VALUE, isInsuranceChecked)
                },
                scope = TrackingScope.SESSION
            )
        }

        binding.clAppliedPromo.setOnClickListener {
            binding.clAppliedPromo.visibility = View.GONE
            binding.clPromoInput.visibility = View.VISIBLE
            binding.etPromoCode.setText("")
        }

        // Mirrors the accelerator choice onto the insurance checkbox and reruns
        // onInsuranceCardClick, which fetches a new schedule. It also fires for programmatic
        // changes, as from showSubscriptionUI and clAutoPay; the schedule that follows sets the
        // same value again, which fires nothing, so the refetch does not repeat.
        binding.cbFinancialAccelerator.setOnCheckedChangeListener { button, isChecked ->
            binding.layoutInsuranceCard.cbInsurance.isChecked = isChecked
            onInsuranceCardClick(button)

            val loanAmount = loanData.amount.toString()
            val setupCharge = autoPaySetupCharge
            val maintenanceCharge = autoPayMaintenanceCharge

            disbursementAnalyticsUseCase.trackFeatureOptInToggleClicked(
                isChecked, loanAmount, setupCharge, maintenanceCharge
            )
        }

        // Shows the maximum eligible amount from the config, falling back to the loan amount when
        // that value is null or 0.
        binding.ivFinancialAcceleratorInfo.setOnClickListener {
            val maxEligibleAmount = financialAcceleratorConfigData?.maxEligibleAmount
            FinancialAccelerationOverlayDialog(requireContext()).setCancel(true).showOverlay(
                if (maxEligibleAmount != null && maxEligibleAmount != 0) maxEligibleAmount else loanData.amount,
                "FA_ONBOARDED",
                financialAcceleratorConfigData?.faFees?.maintenanceCharge
            )
            disbursementAnalyticsUseCase.trackFeatureInfoClicked(
                eventName = DisbursementEvents.LOAN_EMI_FEATURE_INFO_CLICKED,
                value = VALUE_AUTO_PAY
            )
        }
        // Toggling the checkbox here runs its change listener above, so the schedule request is
        // sent before this click's analytics are tracked.
        binding.clAutoPay.setOnClickListener {
            binding.cbFinancialAccelerator.isChecked = !binding.cbFinancialAccelerator.isChecked
            val checkValue = binding.cbFinancialAccelerator.isChecked
            val loanAmount = loanData.amount.toString()
            val fionaMaxEligibleAmount = financialAcceleratorConfigData?.maxEligibleAmount
            val autopayFlagValue = if (checkValue) VALUE_YES else VALUE_NO

            disbursementAnalyticsUseCase.trackAutoPayOptionSelected(
                loanAmount = loanAmount,
                fionaMaxEligibleAmount = fionaMaxEligibleAmount.toString(),
                autoPayFlag = autopayFlagValue
            )
        }

        // An empty base URL keeps the user in the app's own navigation to the web KYC screen; any
        // other value opens the bank verification deeplink.
        binding.tvVerifyBankAccount.setOnClickListener {
            if (deeplinksBelraBexModulePreference.baseUrl.isEmpty()) {
                sendNavEvent(
                    requireNavDirections(
                        HomeFragmentDirections.actionHomeFragmentToWebViewKycFragment(
                            bankVerificationType = BankAccountVerificationType.AA_VERIFICATION,
                            isBankDetailsVerified = true
                        )
                    )
                )
            } else {
                AppRouter.open(
                    activity = requireActivity(),
                    context = requireContext(),
                    scheme = Uri.parse(
                        deeplinksBelraBexModulePreference.baseUrl_AA_BankVerification
                    ),
                    data = Bundle().apply {
                        putBoolean(IS_FROM_WEBVIEW_KYC_FRAGMENT, true)
                    }
                )
            }
        }
    }

    private fun dismissBalloonOnClick(balloon: Balloon, v: View) {
        if (balloon.isShowing) {
            balloon.dismiss()
        }
    }

    /**
     * When the button shows the Apply text, the code is sent, X disabled and H recoloured; any
     * other text means remove, which is tracked and resets all coupon state through
     * resetPromoCouponState.
     */
    private fun onPromoClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, v: View) {
        fragment.hideKeyboard(v)

        if (viewBinding.h0.text == CouponAction.APPLY.text) {
            viewBinding.H.clearFocus()
            fragment.callApplyPromo()
            viewBinding.X.isEnabled = false
            viewBinding.H.setTextColor(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.black
                )
            )
        } else {
            fragment.rewardsAnalyticsUseCase.trackEvent("Coupon Code Removed", fragment.analyticsProfessionType.getProfessionType())
            resetPromoCouponState()
        }
    }

    /**
     * Hides C, focuses H with the keyboard, sets the active stroke and scrolls to where F's top
     * was at tap time; the scroll is posted so it runs after the layout change caused by hiding C.
     */
    private fun onTapToApplyClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, v: View) {

        fragment.rewardsAnalyticsUseCase.trackEvent(
            "Clicked on \"Tap to apply a coupon\"",
            fragment.analyticsProfessionType.getProfessionType()
        )
        val cdmCouponContainer = viewBinding.C
        cdmCouponContainer.visibility = View.GONE
        val scrollToPos = binding.F.top
        val etPromoCode = viewBinding.H
        etPromoCode.requestFocus()
        fragment.showKeyboard(v, etPromoCode)
        fragment.couponState(true)
        binding.d0.post { scrollToPromoCode(fragment, scrollToPos) }
    }

    private fun scrollToPromoCode(fragment: LoanRequestFragment, scrollToPos: Int) {
        binding.d0.smoothScrollTo(
            0,
            scrollToPos
        )
    }

    /**
     * Collapses the benefits section first. While i0 still shows the amount label, only the hint
     * balloon appears; otherwise the flags mark an EMI-style choice and E toggles between shown
     * and hidden with its arrow.
     */
    private fun onProductClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, balloon: Balloon, v: View) {
        if (fragment.isBenefitsQuickPayment) {
            viewBinding.M.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_down
                )
            )
            viewBinding.V.visibility = View.GONE
            fragment.isBenefitsQuickPayment = false
        }
        if (binding.i0.text == resources.getString(R.string.amount)) {
            viewBinding.A.showAlignTop(balloon)
        } else {
            fragment.bltSelected = false
            fragment.emiSelected = true

            val downArrow = viewBinding.S
            if (viewBinding.E.visibility == View.VISIBLE) {
                viewBinding.E.visibility = View.GONE
                downArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_drop_down_faq_blue
                ))
            } else {
                viewBinding.E.visibility = View.VISIBLE
                downArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_arrow_up_gray
                ))
            }
        }
    }

    /**
     * As the task root, finishing would leave no screen behind, so home is opened instead;
     * otherwise the activity simply finishes.
     */
    private fun onBackClick(fragment: LoanRequestFragment, v : View) {
        activity?.let {
            if (it.isTaskRoot) {
                NavigationHelper.navigateToHome(it)
            } else {
                it.finish()
            }
        }
    }

    /**
     * Permissions are read fresh here; these locals shadow the fields of the same names. After
     * validation, SMS and contacts are asked for first, then location, and only with both granted
     * is the location service enabled. The click event is tracked even when validation fails.
     */
    private fun onLoanRequestClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, v: View) {
        val isLocationPermissionGranted =
            PermissionUtils.hasPermissions(activity, *PermissionUtils.LOCATION_PERMISSIONS)

        val isSmsPermissionGranted =
            PermissionUtils.hasPermissions(activity, *PermissionUtils.SMS_CONTACT_PERMISSION)

        // Re-arms the one-shot navigation guard for this attempt.
        if (!moveToLoanDetails) {
            moveToLoanDetails = true
        }


        // Only a complete selection starts the permission chain; a missing amount, tenure or bank
        // stops at the toast from validateLoanReq.
        if (validateLoanReq()) {
            isClickedOnLoanRequest = true;
            if (!isSmsPermissionGranted) {
                showDialogSmsContactPermission(false)
            } else if (!isLocationPermissionGranted) {
                showDialogSmsContactPermission(true)
            } else {
                requestEnableLocation()
            }
            // Only a visible and checked s counts as opted in for the event; a hidden one reports
            // false even when checked.
            if (viewBinding.s.isChecked && viewBinding.s.visibility == View.VISIBLE) {
                activity?.let { FirebaseEventLogger.getInstance(it)
                    .trackEvent(
                        "login_signup_screen_opened",
                        "Credit_Accelerator_Visible_and_Opted_In",
                        "true"
                    ) };
            } else {
                activity?.let { FirebaseEventLogger.getInstance(it).trackEvent("Request_Loan") };
                activity?.let{ FirebaseEventLogger.getInstance(it)
                    .trackEvent(
                        "login_signup_screen_opened",
                        "Credit_Accelerator_Visible_and_Opted_In",
                        "false"
                    )
                }
            }
        }

        val properties = mapOf(
            "isSmsPermissionGranted" to isSmsPermissionGranted,
            "isLocationPermissionGranted" to isLocationPermissionGranted,
            "moveToLoanDetailsScreen" to moveToLoanDetails,
            "isAmountSelected" to isAmountSelected,
            "isTenureSelected" to isTenureSelected,
            "isLoanRequestButtonClicked" to isClickedOnLoanRequest,
        )
        fragment.disbursementAnalyticsUseCase.eventTracker.track(
            LoanButtonClickedEvent("LoanButtonClicked", properties)
        )
    }

    /**
     * Opens the deductions view only when the schedule has a total; the coupon values and
     * resetPromoCouponState are passed so the dialog can show the discount and remove the coupon.
     */
    private fun onDeductionsClick(fragment: LoanRequestFragment, v: View) {
        val installments = repaymentScheduleData?.repaymentSchedule?.emis?.installments

        if(promoCodeApplied){
            rewardsAnalyticsUseCase.trackEvent(
                "Clicked on Deductions",
                analyticsProfessionType.getProfessionType()
            )
        }
        if (repaymentScheduleData?.repaymentSchedule?.total?.isNotEmpty() == true) {
            activity?.let { activity ->
                activity.supportFragmentManager?.let {
                    disbursementAnalyticsUseCase.trackDeductionsViewed(analyticsProfessionType.getProfessionType())
                    LoanDetailsDialog().newInstance(
                        true,
                        installments,
                        repaymentScheduleData?.repaymentSchedule?.total,
                        repaymentScheduleData?.repaymentSchedule?.totalDeduction,
                        repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium,
                        repaymentScheduleData?.repaymentSchedule?.fees?.amount,
                        repaymentScheduleData?.repaymentSchedule?.fees?.tax,
                        repaymentScheduleData?.repaymentSchedule?.fees?.autoPayCharge,
                        loanData,
                        currentTabSelected,
                        repaymentScheduleData?.repaymentSchedule?.discount?.totalDiscountAmount,
                        repaymentScheduleData?.repaymentSchedule?.discount?.discountMessage,
                        promoCodeApplied,
                        couponUpFrontFee,
                        couponTotalFeeDeducted,
                        fragment::resetPromoCouponState,
                        discountedGST,
                        fragment.insuranceViewModel.insuranceFlowType == InsuranceFlowType.Default && fragment.insuranceViewModel.baseConfig?.displayInfoIconInOldFlow == true,
                        fragment.insuranceViewModel.riskBasedInsuranceConfig?.data?.insuranceFeatureEnabled == true,
                        repaymentScheduleData?.repaymentSchedule?.fees?.otherDeductions
                    ).show(it, "LoanRequestFragment")
                }
            }
        }
    }

    private fun onMcoinDetailsClick(fragment: LoanRequestFragment, v: View) {
        activity?.let { activity ->
            activity.supportFragmentManager
                ?.let {
                    // The dialog needs all three mCoin values and a discount other than "0"; any
                    // missing value or a zero discount leaves the tap without effect.
                    repaymentScheduleData?.repaymentSchedule?.totalMcoins?.let { totalMcoinsEarned ->
                        repaymentScheduleData?.repaymentSchedule?.mcoinDiscount?.let { mCoinsDiscount ->
                            repaymentScheduleData?.repaymentSchedule?.newMcoinBalance?.let { newMCoinBalance ->
                                if (!repaymentScheduleData?.repaymentSchedule?.mcoinDiscount
                                        .equals("0", false)
                                ) {
                                    val professionType = analyticsProfessionType.getProfessionType()
                                    val properties = mapOf("Profession Type" to professionType.label)
                                    val providers = DisbursementEvents.defaultProviders
                                    disbursementAnalyticsUseCase.eventTracker.track(
                                        McoinDetailsViewedEvent(providers, properties, "mCoin Details Viewed")
                                    )
                                    McoinDetailsDialog().newInstance(
                                        totalMcoinsEarned,
                                        mCoinsDiscount,
                                        newMCoinBalance,
                                    ).show(
                                        it,
                                        "LoanRequestFragment"
                                    )
                                }

                            }
                        }
                    }
                }
        }
    }

    /**
     * Called from onCreate, before a view exists; it also mirrors the auth loading state onto the
     * shared popup.
     */
    private fun collectAuthUiState() {
        // A null event runs the lazy message lambda, whose labelled return leaves the collector's
        // block, so the event is skipped instead of throwing.
        collectItem(authViewModel.authEvents) { authVerificationEvent ->
            checkNotNull(authVerificationEvent) { return@collectItem }
            handleAuthVerificationEvents(authVerificationEvent)
        }

        collectItem(authViewModel.loadingState) { showLoader ->
            when (showLoader) {
                true -> loadingPopupShow()
                false -> loadingPopupDismiss()
            }

        }
    }

    private fun collectUiStates() {
        // Every coupon failure with a message is logged; code 400 shows the failure inline on the
        // field, any other code the generic API error.
        FlowUtils.collectFlow(this, getCashViewModel.couponApiError, viewLifecycleOwner) {
            it.message?.let { message ->
                rewardsAnalyticsUseCase.logEvent(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Applied",
                    "Failed",
                    message,
                )
            }
            when (it.code) {
                400 -> {
                    setFailureCouponFieldUi(it.message)
                }

                else -> {
                    AppUtils.showApiError(this, it.code, it.message)

                }
            }
        }

        FlowUtils.collectFlow(this, getCashViewModel.isLoading, viewLifecycleOwner) {
            if (it)
                loadingPopupShow()
            else
                loadingPopupDismiss()
        }

        // Keeps the discounted fees, total deduction and amounts from a successful coupon, leaving
        // earlier amounts in place when the new ones are empty, then shows the amount that matches
        // the accelerator state and updates the field and deduction texts.
        FlowUtils.collectFlow(this, getCashViewModel.applyCouponData, viewLifecycleOwner) {
            it.data?.appliedCouponMessage?.let { message ->
                rewardsAnalyticsUseCase.logEvent(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Applied",
                    "Success",
                    message,
                )
            }
            it.data?.newRepaymentSchedule?.fees?.tax?.also { tax -> discountedGST = tax }
            discountedGST = it.data?.newRepaymentSchedule?.fees?.tax
            it.data?.newRepaymentSchedule?.fees?.total?.also { upfrontFeeDeducted ->
                couponUpFrontFee = upfrontFeeDeducted
            }
            it.data?.newTotalDeduction?.also { totalFeeDeduction ->
                couponTotalFeeDeducted = totalFeeDeduction
            }
            it.data?.discountedDisbursementAmount?.also { discountedAmount ->
                if (discountedAmount.isNotEmpty()) {
                    couponDisbursementAmount = discountedAmount
                }
            }
            it.data?.discountedFaDisbursementAmount?.also { discountedFaAmount ->
                if (discountedFaAmount.isNotEmpty()) {
                    financialCouponDisbursementAmount = discountedFaAmount
                }
            }
            // Accelerator off shows the plain discounted amount; on, it shows the accelerator
            // amount while fadCb is checked and the plain one otherwise.
            if (financialAcceleratorEnabled.not()) {
                it.data?.discountedDisbursementAmount?.also { discountedAmount ->
                    binding.amountEt.setText(discountedAmount)
                }
            } else {
                if (binding.fadCb.isChecked) {
                    it.data?.discountedFaDisbursementAmount?.also { discountedFaAmount ->
                        binding.amountEt.setText(discountedFaAmount)
                    }
                } else {
                    it.data?.discountedDisbursementAmount?.also { discountedAmount ->
                        binding.amountEt.setText(discountedAmount)
                    }
                }
            }
            setCouponFieldUi(it.data?.appliedCouponMessage)
            setCouponUpdatedDetails(it.data?.newTotalDeduction)
        }

        // Any schedule error invalidates the current schedule and disables the request button.
        FlowUtils.collectFlow(this, getCashViewModel.apiError, viewLifecycleOwner) {
            repaymentScheduleGenerated = false
            enableRequestButton(false)

            it.code?.apply {
                // Auth and server codes with an error code (401, 403 or any of 500 to 599, e.g.
                // 503) show the generic error. The product-not-found message shows the first error
                // value in a tenure-block dialog, or a plain dialog when there is none. Other
                // errors only disable the button.
                if (it.errorCode != null && (this == 403 || this == 401 || this in 500..599)) {
                    it.message?.let { message -> AppUtils.showApiError(this@LoanRequestFragment, this, message) }
                } else if (it.message.equals(
                        getString(AppResources.product_with_amount_and_tenure_not_found),
                        false
                    )
                ) {
                    binding.llDiscountOnQuickPayment.visibility = View.GONE
                    val errorsList = it.errorsList
                    if (errorsList != null && errorsList.isNotEmpty()) {
                        errorsList[0]?.let { errorData ->
                            errorData.value?.let { data ->
                                val dialog = AlternateNumberDialog.newInstance(
                                    dialogTitle = "",
                                    isFromErrorResponse = false,
                                    tabToSend = "",
                                    validityErrorAmount = data,
                                    currentTab = "tenureBlock"
                                )
                                dialog.show(
                                    childFragmentManager, SilentAlternateNumberListener()
                                )
                            }
                        }
                    } else {
                        DialogHelper.show(requireActivity(), it.message, "Oops!")
                    }
                }
            }
        }

        FlowUtils.collectFlow(this, getCashViewModel.isLoading, viewLifecycleOwner) {
            if (it)
                loadingPopupShow()
            else
                loadingPopupDismiss()
        }

        // A product list stores the quick-payment status and data, renders the tabs and products,
        // then asks for the risk-based insurance data.
        FlowUtils.collectFlow(this, getCashViewModel.getProductList, viewLifecycleOwner) {
            val data = it.data
            if (data != null) {
                isQuickPaymentDone = data.isQuickPaymentCompleted
                disburseProductData = data
                if (disburseProductData != null) {
                    setProductData(disburseProductData)
                }
                disbursementViewModel.fetchRiskBasedInsuranceData()
            }
        }

        FlowUtils.collectFlow(
            this,
            getCashViewModel.getRepaymentDetails,
            viewLifecycleOwner,
        ) {
            val data = it.data
            if (data != null) {
                // Text "true" or "false" for whether the first product-type entry contains the
                // quick-payment value; with no entry toString gives "null".
                val quickPayEnabled =
                    getCashViewModel.userProfileApprovedData.data?.productVariant?.productTypes?.get(
                        0
                    )?.contains(CashTab.QUICK_PAYMENTS.value)
                val isQuickPayEnableFromBackend = quickPayEnabled.toString()
                val quickPayVersion =
                    getCashViewModel.userProfileApprovedData.data?.qpVersion ?: "v1"
                // Stored before the UI update so handlers and charge getters read this schedule.
                repaymentScheduleData = data
                repaymentScheduleGenerated = true
                context?.also { currentContext ->
                    val color = ContextCompat.getColor(currentContext, ColorRes.bullet_color_selected)
                    binding.step1CheckView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    val totalMcoins = repaymentScheduleData?.repaymentSchedule?.totalMcoins
                    val discountedMcoins = repaymentScheduleData?.repaymentSchedule?.mcoinDiscount
                    val finalMcoins = repaymentScheduleData?.repaymentSchedule?.newMcoinBalance
                    // The mCoin tick is coloured only with all three values present and a discount
                    // other than STRING_ZERO.
                    if (totalMcoins != null && discountedMcoins != null && finalMcoins != null &&
                        discountedMcoins != STRING_ZERO
                    ) {
                        binding.mcoinCheckView.setColorFilter(
                            color,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    binding.bankVerificationCheckView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                binding.clDisbursalDetails.visibility = View.VISIBLE
                // An empty verified list keeps the button disabled; a list not yet loaded (null)
                // is not counted as empty and lets the button be enabled.
                if (bankWalletData?.isEmpty() == true) {
                    enableRequestButton(false)
                } else {
                    if (currentTabSelected == CashTab.QUICK_PAYMENTS.value) {
                        binding.llDiscountOnQuickPayment.visibility = View.VISIBLE
                        data.repaymentSchedule?.discountMessage?.let { message ->
                            binding.discountDetailsTv.text = message
                        }
                        Glide.with(requireContext()).asGif()
                            .load(requireContext().getString(AppResources.best_offer_gif))
                            .into(binding.discountAnimationImageView)
                    }
                    enableRequestButton(true)
                }
                // Fills the coupon snapshot, the summary and the accelerator section from this
                // schedule, then records whether coupons are allowed.
                setCouponRequiredData(data.repaymentSchedule)
                setDisbursalDetails(data.repaymentSchedule)
                setFinancialAcceleratorData(data.repaymentSchedule?.financialAccelerator)
                data.repaymentSchedule?.couponFlag?.let { couponFlag ->
                    isCouponEnableFromBackend = couponFlag
                }

                // Either fetches the insurance info once or goes straight to the coupon flow; the
                // insurance path continues into handleCouponFlow when its answer arrives with data
                // or fails.
                handleRiskBasedInsuranceFlow()
                // Logged only with both type and amount set; mCoins are reported for one-payment
                // loans only, other types send "0".
                loanData.type?.also { type ->
                    loanData.amount?.also { amount ->
                        disbursementAnalyticsUseCase.logLoanRequestDetails(
                            professionType = analyticsProfessionType.getProfessionType(),
                            productType = if (type == CashTab.QUICK_PAYMENTS.value) getString(
                                AppResources.quick_pay
                            ) else type,
                            emiEnabled = if (AppConfigProvider.getInstance().config.getString("is_emi_enabled") == "1") "Yes" else "No",
                            emiProductsVersion = AppConfigProvider.getInstance().config.getString("emi_products_version"),
                            quickPayVersion =
                            if (type == CashTab.QUICK_PAYMENTS.value) quickPayVersion
                            else "",
                            quickPayEnabled = if (type == CashTab.QUICK_PAYMENTS.value) isQuickPayEnableFromBackend else "",
                            amount = amount,
                            tenure = loanData.tenure.toString(),
                            mCoinAvailable = (
                                if (loanData.type.equals(CashTab.ONE_PAYMENT.value, false))
                                    data.repaymentSchedule?.newMcoinBalance
                                else "0"
                                ).toString(),
                            financialAccelerator = if (data.repaymentSchedule?.financialAccelerator?.subscribed == true) "Yes"
                            else "No",
                            isAutopaySelected = if (binding.fadCb.isChecked) "Yes" else "No",
                            autoPayRegistrationFee = getAutoPaySetupCharge(),
                            autoPayRmcCharge = getAutoPayMaintenanceCharge()
                        )
                    }
                }

            }
        }

        // Stores whether a mandate is possible and whether it is mandatory; both amount-row
        // handlers read these to decide on the autopay setup.
        FlowUtils.collectFlow(this, getCashViewModel.autoPayEligibilityResponse, viewLifecycleOwner) {
            isAutoMandateEnable = it.data?.isMandateEligible
            isAutoPayMandateMandatory = it.data?.isMandateMandatory
        }

        FlowUtils.collectFlow(this, disbursementViewModel.userFtbDetails, viewLifecycleOwner) {
            it.data?.isFTB?.also { isFTB ->
                isUserFtb = isFTB
            }
        }

        FlowUtils.collectFlow(this, selectBankOptionViewModel.bankListResponse, viewLifecycleOwner) {
            val data = it.data
            if (data != null) {
                // Keeps only accounts whose status equals the verified string. An empty result
                // disables the button; a non-empty one enables it only once a schedule exists. The
                // first account then becomes the selection in setBankDetails.
                bankWalletData = data.dataSet?.filter { bank -> bank.bankStatus == getString(AppResources.verified) }
                if (bankWalletData?.isEmpty() == true)
                    enableRequestButton(false)
                else {
                    if (bankWalletData?.isNullOrEmpty() == false) {
                        if (repaymentScheduleGenerated) {
                            enableRequestButton(true)
                        } else {
                            enableRequestButton(false)
                        }
                    }
                }
                setBankDetails()
            }
        }
    }

    /**
     * Function to fetch is primary device api
     * */
    private fun fetchIsPrimaryData() {
        FirebasePerformance.startTrace("fetchIsPrimaryApiTrace").apply {
            getCashViewModel.getLoanFetchIsPrimaryDevice()
            stop()
        }
    }

    /**
     * Function to prepare data observers
     * */
    private fun dataObserver() {
        // Each config sets the autopay flow and then asks for the loan prerequisites, so that
        // request always follows a config.
        getCashViewModel.autoPayConfig.observe(viewLifecycleOwner) { config ->
            autoPayConfig = config
            // Null config data gives OFF; flows listing both the disbursal and off titles also
            // give OFF, as does a user type missing from userTypes.
            val details = config.data
            // Autopay runs in the disbursal flow only when it is enabled for the user's type
            getCashViewModel.autoPayFlow =
                if (details != null &&
                    details.flows?.contains(AutoPayFlow.DISBURSAL.title) == true &&
                    details.flows?.contains(AutoPayFlow.OFF.title) == false &&
                    details.userTypes?.contains(getCashViewModel.userPreference.userType) == true
                ) {
                    AutoPayFlow.DISBURSAL
                } else {
                    AutoPayFlow.OFF
                }
            // Uses the first product-type entry of the profile, or "EMI,VIP" when there is none.
            getCashViewModel.getLoanPreRequisiteEligibilityData(
                getCashViewModel.userProfileApprovedData.data
                    ?.productVariant
                    ?.productTypes
                    ?.firstOrNull() ?: "EMI,VIP",
            )
        }

        // Answer to the loan request: success keeps the response and moves on to the loan details,
        // loading shows the popup and disables the button, and errors show toasts or the
        // block-reason dialog.
        disbursementViewModel.applyCouponResponse.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                val response = resource.data
                when (resource.status) {
                    Status.SUCCESS -> {
                        loadingPopupDismiss()
                        if (bankWalletData?.isEmpty() == true) {
                            enableRequestButton(false)
                        } else {
                            enableRequestButton(true)
                        }
                        response?.data?.let { data ->
                            loanRequestResponseData = data
                            showPaymentChannelResponse(data)
                        }
                        // Without a coupon the coupon UI is reset so no earlier discount stays
                        // visible.
                        if (promoCodeApplied) {
                            response?.message?.let { message ->
                                rewardsAnalyticsUseCase.logPromoCodeEvent(
                                    analyticsProfessionType.getProfessionType(),
                                    "Coupon Code Validated",
                                    "Success",
                                    message,
                                )
                            }
                        } else {
                            resetPromoCouponState()
                        }
                    }

                    Status.ERROR -> {
                        loadingPopupDismiss()
                        enableRequestButton(false)
                        val code = resource.code
                        if (code != null && (code == 403 || code == 401 || code in 500..599)) {
                            response?.message?.let { AppUtils.showToast(this, code, it) }
                            response?.errorMessage?.let { AppUtils.showToast(this, code, it) }
                        } else {
                            // The response message carries the block reason
                            // showPaymentChannelInfoError switches on, and the first error's
                            // description is the text shown.
                            val errors = response?.errors
                            if (!errors.isNullOrEmpty()) {
                                errors[0].description?.let {
                                    showPaymentChannelInfoError(response?.message, it)
                                }
                            }
                        }
                    }

                    Status.LOADING -> {
                        loadingPopupShow()
                        enableRequestButton(false)
                    }
                }
            }
        }

        getCashViewModel.fetchIsPrimaryDataLoanRequest.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                val response = resource.data
                when (resource.status) {
                    Status.SUCCESS -> {
                        loadingPopupDismiss()
                        val data = response?.data
                        // No data shows the generic error. Logic version 2 skips the device checks
                        // and goes straight to permissions. Otherwise a total of "0" lists the
                        // user's devices, a stored uid other than this device's id runs the
                        // intermediate check, and a match goes to permissions.
                        if (data == null) {
                            AppUtils.showToast(this, 0, getString(R.string.something_went_wrong))
                        } else if (data.primaryDeviceLogicVersion2 == true) {
                            checkAllPermissions(DeviceUtils.getInstance().deviceId)
                        } else {
                            data.dataset?.let { dataset ->
                                deviceName = dataset.deviceName.toString()
                                deviceUid = dataset.deviceUid.toString()
                            }
                            // A null total becomes "null", which is not "0", so it takes the uid
                            // comparison path.
                            val count = data.totalCount.toString()
                            totalCount = count
                            if (count.equals("0", ignoreCase = true)) {
                                getPrimaryDeviceListObserver()
                            } else if (!deviceUid.equals(DeviceUtils.getInstance().deviceId, ignoreCase = true)) {
                                isPrimaryIntermediateObserver()
                            } else {
                                checkAllPermissions(deviceUid)
                            }
                        }
                    }

                    Status.ERROR -> {
                        loadingPopupDismiss()
                        val code = resource.code
                        // 401, 403 and 500 to 599 show the message and the error message as
                        // toasts; other errors show the first error in a bottom sheet when it has
                        // both title and description.
                        if (code != null && (code == 403 || code == 401 || code in 500..599)) {
                            response?.message?.let { AppUtils.showToast(this, code, it) }
                            response?.errorMessage?.let { AppUtils.showToast(this, code, it) }
                        } else {
                            response?.errors?.firstOrNull()?.let { error ->
                                val description = error.description
                                val title = error.title
                                if (description != null && title != null) {
                                    InfoBottomSheetDialog
                                        .newInstance("", false, title, description, "primary-device")
                                        .show(
                                            childFragmentManager,
                                            object : InfoBottomSheetDialog.OnDialogActionListener {
                                                override fun onAction() {
                                                    // nothing to do on dismiss
                                                }
                                            },
                                        )
                                }
                            }
                        }
                    }

                    Status.LOADING -> loadingPopupShow()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            disbursementViewModel.disbursementEventFlow.collect { }
        }
        // An earlier loan sanctioned but not yet taken shows its dialog (SanctionedLoanCollector).
        viewLifecycleOwner.lifecycleScope.launch {
            disbursementViewModel.sanctionedLoan.collect(SanctionedLoanCollector(this@LoanRequestFragment))
        }
    }

    /**
     * Shows the income consent sheet with the consent data; once consent is given the request
     * button is clicked again, restarting the request. Missing data shows the generic error toast.
     */
    private fun consentSuccessHandle(resource: Resource<UserProfileApproved>) {
        resource.data?.raws?.data
            ?.let {
                IncomeConsentDialog
                    .getInstance(
                        it,
                        Constant.CONSENT_SOURCE_DISBURSAL,
                    ).also { bottomSheet ->
                        bottomSheet.consentListener(
                            object : ConsentListener {
                                override fun consentGiven() {
                                    binding.btnRequestLoan.performClick()
                                }

                                override fun bottomSheetLoaded() {
                                    // do nothing
                                }
                            },
                        )
                    }.show(childFragmentManager, LoanRequestFragment::class.java.simpleName)
            }
            ?: AppUtils.showToast(this, 0, activity?.getString(R.string.something_went_wrong))
    }

    /**
     * Malformed JSON is logged and gives null; Gson also returns null for null or empty input, so
     * a missing remote value leaves the config unset.
     */
    private fun convertConfigDataToJson(json: String?): FinancialAcceleratorConfig? = try {
        Gson().fromJson(json, FinancialAcceleratorConfig::class.java)
    } catch (exception: Exception) {
        AppUtils.logException(exception)
        null
    }

    /**
     * Missing raws show the generic error; otherwise the message and error message each show as a
     * toast. An exception while reading shows the generic error too.
     */
    private fun consentErrorHandle(resource: Resource<UserProfileApproved>) {
        try {
            if (resource.data?.raws == null) {
                AppUtils.showToast(this, 0, activity?.getString(R.string.something_went_wrong))
                return
            }
            resource.data?.raws?.message?.let { AppUtils.showToast(this, resource.code, it) }
            resource.data?.raws?.errorMessage?.let { AppUtils.showToast(this, resource.code, it) }
        } catch (exception: Exception) {
            AppUtils.showToast(
                this,
                0,
                activity?.getString(R.string.something_went_wrong),
            )
        }
    }

    /**
     * The enabled state and the background are always set together so the button never looks
     * active while disabled.
     */
    private fun enableRequestButton(isActive: Boolean) {
        with(binding) {
            btnRequestLoan.isEnabled = isActive
            btnRequestLoan.setBackgroundResource(
                if (isActive) R.drawable.btn_border_get_started else R.drawable.btnborder_getstarted_deselect,
            )
        }
    }

    /**
     * Function to handle edit text state
     */
    private fun couponState(enable: Boolean) {
        // Active: primary hint colour and stroke. Inactive: focus cleared and a grey stroke. The
        // layout's background must not be null, as the !! throws otherwise.
        val background = binding.tilPromoCode.background
        if (enable) {
            binding.edtPromoCode.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.materialPrimary,
                ),
            )
            changePromoStrokeColor(
                ContextCompat.getColor(requireContext(), R.color.materialPrimary),
                background!!,
            )
        } else {
            binding.tilPromoCode.clearFocus()
            changePromoStrokeColor(
                ContextCompat.getColor(requireContext(), R.color.gray_E2E8F0),
                background!!,
            )
        }
    }

    /**
     * Function to enable promo apply text view
     */
    private fun enablePromoApply(enable: Boolean) {
        // Does nothing when the fragment has no context, for example after it has been detached.
        context?.run {
            if (enable) {
                binding.tvApplyPromo.isEnabled = true
                binding.tvApplyPromo.setTextColor(
                    ContextCompat.getColor(this, R.color.materialPrimary),
                )
            } else {
                binding.tvApplyPromo.isEnabled = false
                binding.tvApplyPromo.setTextColor(
                    ContextCompat.getColor(this, R.color.disabled_grey),
                )
            }
        }
    }

    private fun fetchVKycDetails() {
        // Reads the video KYC details onto the shared view model on every view creation.
        disbursementViewModel.vKycDetails = disbursementViewModel.vKycDetailsUseCase.getVKycDetails()
    }

      /**
       * Called from onResume, so coming back from adding an account refreshes the verified list.
       */
      fun getBankData(){
        selectBankOptionViewModel.fetchBankAccounts("verified")
    }

    private fun getDisbursementMetaData() {
        // A stored FTB status is used directly; otherwise the metadata is fetched and the
        // userFtbDetails collector fills isUserFtb later.
        if (userPreference.hasFtbStatus()) {
            isUserFtb = userPreference.isFtbUser()
        } else  {
            disbursementViewModel.fetchMetaData()
        }
    }

    fun getFtbStatus(ftbValue: Boolean?): String {
        return when (ftbValue) {
            true -> {
                "Yes"
            }
            else -> {
                "No"
            }
        }
    }

    /**
     * Builds the loan request from the current selection. The plan version follows the tab (empty
     * for an unknown tab); payment mode is always bank, so paymentType is "1" and optForBank "N";
     * coupon fields come from couponRequiredLoanDetails as last filled. It also writes optForBank,
     * paymentMode and payTmNumber.
     */
    private fun getDisbursalRequestData(): DisbursalRequestData {
        val emiPlanId=when(currentTabSelected){
            CashTab.EMI.value -> {
                getCashViewModel.userProfileApprovedData.data?.eMIVersion ?: ""
            }
            CashTab.ONE_PAYMENT.value -> {
                getCashViewModel.userProfileApprovedData.data?.bLTLoanVersion ?: ""
            }
            CashTab.QUICK_PAYMENTS.value->{
                getCashViewModel.userProfileApprovedData.data?.vIPLoanVersion ?: ""
            }else->{
               ""
            }
        }

        optForBank = "N"
        paymentMode = PaymentMode.Bank.value
        val paymentID = if (paymentMode.equals(PaymentMode.Paytm.value, ignoreCase = false)) "2" else "1"
        if (payTmNumber == null) {
            payTmNumber = ""
        }

        val latLong = latitude + "," + longitude

        val advertisingId = AdvertisingIdProvider.getInstance().getAdvertisingId()

        val loanAmount = loanData.amount

        val tenure = loanData.tenure


        return DisbursalRequestData(
            selectedBankId = bankId,
            bankValidationStatus = bankValidationStatus,
            secondaryPhoneNumber = payTmNumber,
            areaCodeId = "1",
            cityId = "1",
            loanType = emiPlanId,
            latLong = latLong,
            optForBank = optForBank,
            paymentType = paymentID,
            seedLinkId = payTmFeeAvailable,
            seedCode = selectedMoneyValue,
            imei = disbursementViewModel.deviceInfo.getImei(),
            commonGuid = disbursementViewModel.deviceInfo.getCommonGuid(),
            advertisingId = advertisingId,
            loanAmount = loanAmount,
            numberOfInstallment = tenure,
            state = isPermissionSynced(),
            consentAlreadyTaken = checkAFIFlowEligibility(),
            consentAvailable = isAlternateNumberActive(),
            productVariantId = productVariantId,
            couponCode = couponRequiredLoanDetails.couponCode ?: "",
            couponApplied = couponRequiredLoanDetails.type,
            couponFlag = couponRequiredLoanDetails.totalDeduction,
            mcoinConsumed = couponRequiredLoanDetails.insurance,
            oneTimeFee = couponRequiredLoanDetails.upfrontFee,
            gst = couponRequiredLoanDetails.gstInPercentage,
            finalPrincipal = couponRequiredLoanDetails.disbursementAmount,
            finalInterestRate = couponRequiredLoanDetails.interest,
            finalRoi = couponRequiredLoanDetails.roi,
            finalRepayment = couponRequiredLoanDetails.totalAmountPayable,
            couponTotalFee = couponRequiredLoanDetails.totalFee,
            Segment_id = repaymentScheduleData?.repaymentSchedule?.segmentId,
            Segment_name= repaymentScheduleData?.repaymentSchedule?.segmentName
        )
    }

    /**
     * Asks for the insurance info when a loan type is set and, on every call, registers collectors
     * and an observer for its loading, failure and result.
     */
    private fun getInsuranceInfo() {
       val loanType = loanData.type
        if (loanType != null) {
            insuranceViewModel.fetchInsuranceInfo(
                loanAmount =  loanData.amount,
                promoFlag =  repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.preference,
                appVersion = AppConfigProvider.getInstance().insurancePricingVersion,
                tenure = loanData.tenure.toString(),
                loanType = loanType
            )
        }

        // Observe loader state
        FlowUtils.collectFlow(this, insuranceViewModel.isLoading, viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingPopupShow()
            } else {
                loadingPopupDismiss()
            }
        }

        FlowUtils.collectFlow(this,insuranceViewModel.apiFailure, viewLifecycleOwner) { error ->

            AppUtils.showApiError(
                this@LoanRequestFragment,
                error.code,
                error.message
            )
        }


        // Observe insurance info response
        insuranceViewModel.insuranceInfoResult.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                // Branches on the status ordinal, so they rely on the enum declaring success,
                // error and loading in that order; the coupon flow continues on success with data
                // or on error.
                when (resource.status.ordinal) {
                    // success
                    0 -> {
                        loadingPopupDismiss()
                        val insuranceInfo = resource.data
                        if (insuranceInfo != null) {
                            updateInsuranceUI(insuranceInfo)
                            toggleInsuranceCardVisibility()
                            insuranceViewModel.insuranceInfoResponse = insuranceInfo
                            handleCouponFlow()
                        }

                    }

                    // error
                    1 -> {
                        loadingPopupDismiss()
                        handleCouponFlow()
                        AppUtils.showApiError(
                            this@LoanRequestFragment,
                            resource.data?.code,
                            resource.data?.message
                        )
                    }

                    // loading
                    2 -> {
                        loadingPopupShow()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Builds the Loan Request Initiated properties. The emiVersion argument is reported as the
     * quick-payment version and only for quick-payment loans, acceleratorCount 1 reports opted in,
     * and mCoins cashback is reported for one-payment loans only.
     */
    private fun getLoanRequestInitiatedEventsMap(
        loanType: String?,
        emiVersion: String?,
        acceleratorCount: Int,
        autopaySetupCharge: String,
        autopayMaintenanceCharge: String
    ): Map<String, Any?> {
        val professionType=analyticsProfessionType.getProfessionType().label
        return mapOf(
            Pair("Profession Type", professionType),
            Pair(
                "Loan Type",
                if (loanType == CashTab.QUICK_PAYMENTS.value)getString(AppResources.quick_pay) else loanType),
            Pair("EMI Version", AppConfigProvider.getInstance().remoteConfig.getString("emi_products_version")),
            Pair("Quick Payment Version", if (loanType == CashTab.QUICK_PAYMENTS.value)emiVersion else ""),
            Pair("Loan Amount", loanData.amount.toString()),
            Pair("Loan Tenure", loanData.tenure.toString()),
            Pair("Insurance Opt Status",if (loanData.isInsuranceSelected==1) "Yes" else "No"),
            Pair(
                "Career Accelerator Activated status",
                if (financialAcceleratorConfigData?.data?.activated ?: false) "Yes" else "No"
            ),
            Pair(
                "Career Accelerator opt status",
                if (acceleratorCount == 1) "Yes" else "No"
            ),
            Pair("mCoins Cashback", repaymentScheduleData?.repaymentSchedule?.newMcoinBalance?.let {
                if(loanData.type.equals(CashTab.ONE_PAYMENT.value, ignoreCase = false))it else "0"
            }.toString()),
            Pair("Bank Name", bankName),
            Pair("Source Selection", insuranceViewModel.sourceSelection),
            Pair("Insurance Premium Amount", insuranceViewModel.insuranceInfoResponse?.data?.insurancePremium.toString()),
            Pair("Insurance Tenure", insuranceViewModel.insuranceInfoResponse?.data?.policyPeriod ?: ""),
            Pair("User Risk Type", insuranceViewModel.userRiskType ?: ""),
            Pair("Autopay Setup Charge", autopaySetupCharge),
            Pair("Autopay Maintenance Charge", autopayMaintenanceCharge),
        )
    }

    /**
     * Runs on every onCreateView, so its requests are sent and its observers registered again for
     * each new view lifecycle.
     */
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


        // After the device-filled check succeeds, the financial-info flag is updated from
        // isEmployeeActive. An employed user with missing financial info whose employment info is
        // marked updated goes to the employment form; otherwise a stored primary uid other than
        // NONE goes to permissions, and NONE to the primary-device setup.
        getCashViewModel.isFilledDevice.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()
                    getCashViewModel.getUserPreference.updateFinancialInfoFlag(
                        isFinancialInfoFlag = isEmployeeActive()
                    )
                    val isFinancialInfoMissing = !userPreference.isFinancialInfoFlag()
                    if (isEmployeeActive()) {
                        if (isFinancialInfoMissing && userPreference.isFullEmploymentInfoUpdated != false) {
                            openEmploymentInformationActivity()
                        } else {
                            if (userPreference.getPrimaryDeviceUid() != Constant.NONE) {
                                checkAllPermissions(userPreference.getPrimaryDeviceUid())
                            } else {
                                openGetPrimaryDevice()
                            }
                        }
                    } else if (userPreference.getPrimaryDeviceUid() != Constant.NONE) {
                        checkAllPermissions(userPreference.getPrimaryDeviceUid())
                    } else {
                        openGetPrimaryDevice()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingPopupDismiss()
                    // On error an employed user without full employment info goes to the form;
                    // otherwise a code between SUCCESS_LOW and SUCCESS_HIGH opens the
                    // primary-device setup, and other codes stop here.
                    if (isEmployeeActive() && !userPreference.isFullEmploymentInfoUpdated) {
                        openEmploymentInformationActivity()
                    } else {
                        if (it.code in Constant.SUCCESS_LOW..Constant.SUCCESS_HIGH) {
                            openGetPrimaryDevice()
                        }
                    }
                }

                ResourceStatus.LOADING -> loadingPopupShow()
            }
        }

        getCashViewModel.getQuickPayTermsAndConditions()

        // Each terms response first marks the bottom-sheet data loading, then publishes it as
        // success when data is present; any other status leaves it loading.
        getCashViewModel.quickPayTermsAndConditionsData.observe(viewLifecycleOwner) {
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
            if (!it.message.isNullOrBlank()) {
                FeedbackPopup.show(requireActivity(), it.message, "FAILED")
            }
        }

        // A confirmed primary device continues with the GPS check. Code 402 shows the cooling
        // period dialog, 409 the conflict message, 304 the no-logical-data error, and any other
        // code the given message or the no-internet text.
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

        observeAuthVerification()

        // All four sources feed dataObserver, which tells them apart by message.
        getCashViewModel.isFetchUserProfileData().observe(viewLifecycleOwner, dataObserver)
        getCashViewModel._clearCouponEditText.observe(viewLifecycleOwner, dataObserver)
        getCashViewModel._checkCouponButtonFlow.observe(viewLifecycleOwner, dataObserver)
        getCashViewModel._lastRequestDetailsData.observe(
            viewLifecycleOwner,
            dataObserver,
        )
    }

    /**
     * One-time setup of the coupon field and the first requests for profile config, autopay
     * config, accordion data and bank options.
     */
    private fun initView() {
        binding.let { binding ->

            binding.etCoupon.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focus colours change only while the button still says Apply, so an applied
                    // or rejected coupon keeps its colours.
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
                // An InputFilter's source is never null. Each inserted chunk is replaced by its
                // letters and digits in upper case, so pasting "ab-12 c" inserts "AB12C".
                for (element in source!!.toList()) {
                    if (element.isLetterOrDigit()) {
                        sb.append(element)
                    }
                }

                sb.toString().toList().map {
                    if (it.isLowerCase()) it.uppercaseChar() else it
                }.joinToString("")
            }

            // The cleaning filter runs before the 16-character limit, so the limit counts cleaned
            // characters.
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

    /**
     * Parses the alternate number config from remote config; a parse failure is logged and treated
     * as missing. Otherwise the user must match a listed profession id: profession 1 with 1,
     * profession 2 with 2 when employment type is "0" or with 3 when it is "1", profession 4 with
     * 4. No match returns false.
     */
    private fun isAlternateNumberActive(): Boolean {
        val alternateNumber = try {
            Gson().fromJson(
                AppConfigProvider.getInstance().remoteConfig.getString("alternate_number_verification_data"),
                AlternateNumberResponse::class.java,
            )
        } catch (exception: Exception) {
            AppUtils.logException(exception)
            null
        }

        // An explicit disabled flag ends the check; a missing config or data falls through to the
        // loop, which then has nothing to iterate and returns false.
        if (alternateNumber?.data?.isAlternateActiveInDisbursal() == false) {
            return false
        }

        alternateNumber?.data?.professionId?.forEach {
            val currentUserProfessionType = userPreference.getProfessionTypeId()?.toIntOrNull()

            if (currentUserProfessionType == 1 && it == 1) {
                return true
            }

            if (currentUserProfessionType == 2 && currentUserProfessionType == it && userPreference.getEmploymentType() == "0") {
                return true
            }

            if (currentUserProfessionType == 2 && it == 3 && userPreference.getEmploymentType() == "1") {
                return true
            }

            if (currentUserProfessionType == 4 && currentUserProfessionType == it) {
                return true
            }
        }

        return false
    }

    /**
     * Removes earlier observers before observing again, so repeated calls do not stack handlers;
     * the trace covers only setting this up.
     */
    private fun isPrimaryIntermediateObserver() {
        val trace = FirebasePerformance.startTrace("isPrimaryIntermediateApiTrace")

        getCashViewModel.isPrimaryIntermediate()

        getCashViewModel.isPrimaryIntermediateData().removeObservers(viewLifecycleOwner)
        getCashViewModel.isPrimaryIntermediateData()
            .observe(viewLifecycleOwner) { dataObserver ->
                dataObserver?.run {
                    when (status) {
                        ResourceStatus.LOADING -> {
                            loadingPopupShow()
                        }

                        ResourceStatus.SUCCESS -> {
                            loadingPopupDismiss()
                            checkAllPermissions(deviceUid)
                        }

                        ResourceStatus.ERROR -> {
                            loadingPopupDismiss()

                            when (code) {
                                // 401, 403 and 500 to 599 show the API errors; any other error
                                // asks the user to change the primary device, and a successful
                                // change restarts the check.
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

    /**
     * Users for whom alternate numbers are active go to the alternate number onboarding first.
     * Otherwise a stored primary uid opens the change screen and NONE lists the devices.
     */
    private fun openGetPrimaryDevice() {

        if (isAlternateNumberActive()){
            AppUtils.navigateSafe(
                binding.root,
                R.id.action_loan_request_fragment_to_action_alternate_number_onboarding,
            )
        } else {
            if (userPreference.getPrimaryDeviceUid() != Constant.NONE) {
                requestPrimaryDeviceLaunch.launch(
                    Intent(
                        getContext(),
                        PrimaryDeviceChangeActivity::class.java,
                    ).apply {
                        putExtra("deviceUid", userPreference.getPrimaryDeviceUid())
                        putExtra("deviceName", deviceName)
                        putExtra("totalCount", totalCount)
                    },
                )
            } else {
                getPrimaryDeviceListLiveData(Constant.PRIMARY_DEVICE_LIST_FIRST_TIME)
            }
        }
    }

    private fun getPrimaryDeviceListObserver() {
        // Scoped to this fragment. More than one device opens the list screen, exactly one the
        // first-time screen, and an empty list does nothing.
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

    private fun observeAuthVerification() {
        getCashViewModel.getAuthVerificationEvents.observe(viewLifecycleOwner, ::handleAuthVerificationEvents)
    }

    private fun handleAuthVerificationEvents(event: AuthVerificationEvent) {
        // Auth errors and retryable errors are ignored here; plain errors offer a retry in the
        // Google auth dialog, and success shows a feedback popup.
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

    /**
     * On the Tenure path the tap-to-apply button is shown; elsewhere an applied coupon is sent
     * again for the new schedule, and without one the button is shown.
     */
    private fun handleCouponTapToApplyButton() {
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
     * Both flags start false and are set only by the base-class permission callbacks, so a request
     * before those callbacks reports false.
     */
    private fun isPermissionSynced() = isLocationPermissionGranted && isSmsPermissionGranted

    // Loads the risk-based insurance remote configuration
    private fun handleInsuranceFlow() {
        insuranceViewModel.getConfig()
    }

    /**
     * Reads the flag stored when the permission dialog's Allow is tapped; with no context it
     * answers true.
     */
    private fun isAppsPermissionGranted(): Boolean {
        return context?.let { UserPreferenceStore.getInstance(it) }
            ?.preferences
            ?.getBoolean("installed_apps_permission_granted", false)
            ?: true
    }

    private fun intentTo(c: Class<*>) {
        startActivity(Intent(context, c))
    }

    private fun handleRiskBasedInsuranceFlow() {
        // The flag is consumed so that the insurance info is fetched only once
        val shouldFetchInsuranceInfo = insuranceViewModel.shouldFetchInsuranceInfo
        insuranceViewModel.shouldFetchInsuranceInfo = false

        if (shouldFetchInsuranceInfo) {
            getInsuranceInfo()
        } else {
            handleCouponFlow()
        }
    }

    /**
     * Leaves when the activity is already destroyed. With GPS enabled the loan request goes out;
     * otherwise the dialog opens location settings, and the result handler checks GPS again and
     * restarts the device checks.
     */
    private fun handleGetAllPermissionResponse() {
        if (requireActivity().isDestroyed) {
            return
        }

        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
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

    /**
     * Also clears financialAcceleratorEnabled, so coupon amounts go back to the plain discounted
     * value.
     */
    private fun hideSubscriptionUI() {
        financialAcceleratorEnabled = false
        binding.tvCaLabel.visibility = View.GONE
        binding.tvCa.visibility = View.GONE
        binding.clFinancialAccelerator.visibility = View.GONE
    }

    private fun getProfessionTypeId(): String? {
        return userPreference.getProfessionTypeId()
    }

    /**
     * True only for the EMPLOYEE_1 and SELF_EMPLOYEE_2 profession ids.
     */
    private fun isEmployeeActive(): Boolean {
        return userPreference.getProfessionTypeId() == Constant.EMPLOYEE_1 ||
            userPreference.getProfessionTypeId() == Constant.SELF_EMPLOYEE_2
    }

    // Returns true when the view is visible but not shown at its full height on screen
    private fun isViewVisibleInScrollView(view: View): Boolean {
        // A 200-pixel view with 120 visible pixels, or one fully off screen, counts as clipped; a
        // gone or invisible view never does.
        var isClipped = false
        if (view.visibility == View.VISIBLE) {
            val rect = Rect()
            if (!view.getGlobalVisibleRect(rect) || view.height != rect.height()) {
                isClipped = true
            }
        }
        return isClipped
    }

    private fun launchProfileCompletionFlow() {
        ComposeNavigation.navigateToModule(this, "on_boarding_module")
    }

    /**
     * Reloads the disbursement config and opens the documents once per request click. With the
     * document flow flag on, the web activity gets the loan id and a URL built from the web link
     * plus document-view; otherwise the loan details screen opens. A non-numeric loan id throws in
     * toLong.
     */
    private fun moveToLoanDetails(loanId: String?) {

        disbursementViewModel.disbursementConfig = disbursementViewModel.loadDisbursementConfig()

        val bundle = Bundle()
        bundle.putBoolean("isComingFromSanctionLoan", false)
        loanId?.let {
            bundle.putLong("Loan Id", it.toLong())
        }

        if (moveToLoanDetails) {
            moveToLoanDetails = false

            if (disbursementViewModel.disbursementConfig?.documentFlowData?.featureFlag == true) {
                activityResultLauncher.launch(
                    Intent(requireContext(), DisbursementWebActivity::class.java)
                        .putExtra("isComingFromSanctionLoan", false)
                        .putExtra(
                            "disbursementWebFlow",
                            "LoanDocNewFlow"
                        )
                        .putExtra(
                            "documents_flow_type",
                            "loan_request"
                        )
                        .putExtra("Loan Id", loanId)
                        .putExtra(
                            "loanDocumentBaseUrl",
                            disbursementViewModel.disbursementConfig?.documentFlowData?.webLink
                        )
                        .putExtra(
                            "isNewFlow",
                            true
                        )
                        .putExtra(
                            "url", disbursementViewModel.disbursementConfig?.documentFlowData?.webLink?.let {
                                // languageId is the user's language only when second-language
                                // support is on, otherwise empty; kfs, contract and sanction are
                                // false on this path.
                                AppUtils.addQueryParams(
                                    "$it/document-view",
                                    mapOf(
                                        "languageId" to
                                                if (disbursementViewModel.disbursementConfig?.documentFlowData?.secondLanguageEnable == true) userPreference.getLanguageId() else "",
                                        "loanId" to loanId,
                                        "kfs" to false,
                                        "contract" to false,
                                        "sanction" to false
                                    )
                                )
                            }
                        )
                )
            } else {
                Navigation.findNavController(binding.root).navigate(
                    R.id.loanDetailsFragment,
                    bundle
                )
            }
        }
    }

    /**
     * leadId receives the text onCreateView passes: "Success" on a fresh inflation and "Failed" on
     * reuse.
     */
    private fun requestLoanPageLoaded(loanId: String?) {
        disbursementAnalyticsUseCase.trackLoanRequestPageLoaded(
            professionType = analyticsProfessionType.get(),
            leadId = loanId,
            isEmailVerified = isUserEmailVerified.get(),
            ftb = getFtbStatus(isUserFtb)
        )
    }

    /**
     * Tracks Insurance Details Viewed Event
     */
    private fun logInsuranceDetailsViewedEvent() {
        getCashViewModel.userPreference.getExternalUserId()?.let { extId ->
            disbursementAnalyticsUseCase.trackInsuranceDetailsViewed(
                professionType = analyticsProfessionType.get(),
                extId = extId,
                sourceSelection = insuranceViewModel.sourceSelection ?: "",
                insuranceOptedStatus = if (loanData.isInsuranceSelected == 1) "Yes" else "No",
                ftb = getFtbStatus(isUserFtb),
                productType = ""
            )
        }
    }

    /**
     * Reads provider, premium and period from the insurance view model; missing values are sent as
     * empty strings.
     */
    private fun logInsuranceOptStatusChangedEvent() {
        disbursementAnalyticsUseCase.trackInsuranceOptStatusChanged(
            professionType = analyticsProfessionType.get(),
            insuranceOptedStatus = if (loanData.isInsuranceSelected == 1) "Yes" else "No",
            insuranceProvider = insuranceViewModel.sourceType.name,
            insurancePremiumAmount = insuranceViewModel.insuranceDetails?.data?.insurancePremium ?: "",
            policyPeriod = insuranceViewModel.insuranceDetails?.data?.policyPeriod ?: "",
            sourceSelection = insuranceViewModel.sourceSelection ?: "",
            ftb = getFtbStatus(isUserFtb)
        )
    }

    /**
     * Navigation to the Insurance Details Activity
     */
    internal fun navigateToInsuranceDetailsActivity() {
        // Passes the amount, insurance preference, current selection, tenure, type and source to
        // the details screen.
        logInsuranceDetailsViewedEvent()
        Intent(requireActivity(), InsuranceDetailsActivity::class.java).also {
            it.putExtra("product", loanData.amount)
            it.putExtra(
                "preference",
                repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.preference
            )
            it.putExtra("isInsuranceSelected", loanData.isInsuranceSelected)
            it.putExtra("tenure", loanData.tenure.toString())
            it.putExtra("type", loanData.type)
            it.putExtra("Source Selection", insuranceViewModel.sourceType.name)
        }.let {
            insuranceLauncher.launch(it)
        }
    }

    /**
     * Two or more characters store the code and enable Apply; one character disables it; an empty
     * field restores the Apply text and, if a coupon was applied, clears it and shows the
     * schedule's own deduction again.
     */
    private fun onTextChange(s: CharSequence?) {
        // While the button says Remove, any edit greys the field.
        if (binding.tvApplyCoupon.text == CouponAction.REMOVE.text) {
            couponState(false)
        }

        if (s?.length ?: 0 >= 2) {
            promoCode = s.toString()
            enablePromoApply(true)
        } else if (s?.length ?: 0 == 0) {
            binding.tvApplyCoupon.text = CouponAction.APPLY.text
            if (promoCodeApplied) {
                promoCodeApplied = false
                binding.tvTotalDeduction.text = repaymentScheduleData?.repaymentSchedule?.totalDeduction
            }
        } else {
            enablePromoApply(false)
        }
    }

    /**
     * Tracks the view when an external user id exists, then opens the career accelerator screen
     * with the schedule's accelerator data, which is null when there is no schedule.
     */
    private fun openFinancialAcceleratorFlow() {
        getCashViewModel.userPreference.getExternalUserId()?.let {
            disbursementAnalyticsUseCase.analytics.track(
                DisbursementEvents.CareerAcceleratorEvent(
                    DisbursementEvents.providers,
                    mapOf(
                        "Profession Type" to analyticsProfessionType.get().label,
                        "External User ID" to it
                    ),
                    "Career Accelerator Details Viewed"
                )
            )
        }
        val bundle = Bundle()
        bundle.putParcelable("data", repaymentScheduleData?.repaymentSchedule?.financialAccelerator)
        Navigation.findNavController(binding.root).navigate(R.id.careerAcceleratorInfoFragment, bundle)
    }

    private fun openUpdateAlternateFlow(alternateMobile: String?) {
        disbursementAnalyticsUseCase.trackUpdateAlternateNumber(
            professionType = analyticsProfessionType.get(),
            source = "Disbursement Flow"
        )
        val intent =
            Intent(context, UpdateVerifyAlternateNumberActivity::class.java)
        intent.putExtra("alternate_mobile", alternateMobile)
        intent.putExtra("isVerify", false)
        intent.putExtra("Source", "Disbursement Flow")
        startActivity(intent)
    }

    /**
     * Checks the selection again, then continues with the primary-device check for a complete
     * profile; otherwise a hand-built dialog offers the profile completion module.
     */
    private fun requestLoanAPICall() {
        if (!validateLoanReq()) return

        if (userPreference.isProfileCompleted()) {
            fetchIsPrimaryData()
        } else {
            val context: Context? = requireActivity()
            val listener = object : ItemClickCallback {
                override fun onItemClicked() {
                    launchProfileCompletionFlow()
                }
            }
            val dialog = context?.let { Dialog(it) }
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val binding: DialogProfileStatusBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_profile_status,
                    null,
                    false
                )

            dialog?.setContentView(binding.root)
            binding.tvTitle.text = context?.getString(R.string.profile_approval_pending)
            binding.btnUpdateProfile.text = context?.getString(R.string.update_profile)
            binding.tvDescription.text = context?.getString(R.string.tv_profile_approval)

            binding.btnUpdateProfile.setOnClickListener {
                dialog?.dismiss()
                listener.onItemClicked()
            }
            dialog?.show()
        }
    }

    fun requestLocation() {
        requestLocationLauncher.launch(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Undoes a coupon: enables X, clears the flag, code and field, greys the field, restores the
     * schedule's total deduction, and puts p0 back to the undiscounted amount for the accelerator
     * state.
     */
    internal fun resetPromoCouponState() {
        binding.X.isEnabled = true
        promoCodeApplied = false
        couponState(promoCodeApplied)
        enablePromoApply(promoCodeApplied)
        binding.G.visibility = View.GONE
        couponRequiredLoanDetails.couponCode = ""
        binding.h0.text = getString(AppResources.apply)
        binding.H.text?.clear()

        binding.y0.text = repaymentScheduleData?.repaymentSchedule?.totalDeduction
        when {
            !financialAcceleratorEnabled -> {
                binding.p0.text = repaymentScheduleData?.repaymentSchedule?.disburmentAmount
            }
            !binding.s.isChecked -> {
                binding.p0.text = repaymentScheduleData?.repaymentSchedule?.disburmentAmount
            }
            else -> {
                // The shown amount is left untouched when no accelerated amount is available
                repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.disbursedAmountWithFA?.toInt()
                    ?.let { binding.p0.text = it.toString() }
            }
        }

    }

    /**
     * Only with product data: shows the bank views and, when the first account is verified, makes
     * it the selection. Bank "Sample Bank" with account "1234567890" becomes "Sample Bank 7890".
     */
    private fun setBankDetails() {
        when {
            disburseProductData != null -> {

                binding.K.visibility = View.VISIBLE
                binding.j0.visibility = View.VISIBLE
                binding.B0.visibility = View.VISIBLE
                binding.I.visibility = View.VISIBLE

                bankWalletData.let {
                    if (!it.isNullOrEmpty() && it.first().bankStatus.equals(AccountStatus.VERIFIED.value)) {
                        bankId = it.first().id
                        bankName = it.first().bankName
                        bankValidationStatus = it.first().bankValidationStatus

                        selectedBankTitle = "%s %s".format(
                            it.first().bankName,
                            it.first().accountNumber?.takeLast(4)
                        )
                        binding.j0.text = selectedBankTitle
                        binding.I.setImageResource(DrawableRes.ic_arrow_up)
                    }
                }
            }
        }
    }

    /**
     * Resets the screen for one-payment products: clears the schedule, greys the step icons, hides
     * bank, coupon and result views, zeros the amounts and renders the product list. With no
     * products only the texts are reset.
     */
    private fun setBulletLoansData() {
        bltSelected = true
        emiSelected = false
        when {
            disburseProductData != null && disburseProductData?.products != null && (disburseProductData?.products?.isNotEmpty() == true) -> {
                isBenefitsQuickPayment = false
                repaymentScheduleData = RepaymentDetailResponse()

                if (context != null) {
                    val greyColor =
                        ContextCompat.getColor(requireContext(), ColorRes.disabled_grey)
                    binding.O.setColorFilter(
                        greyColor,
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.P.setColorFilter(
                        greyColor,
                        PorterDuff.Mode.SRC_IN
                    )

                    binding.T.setColorFilter(
                        greyColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.F.visibility = View.GONE
                binding.C.visibility = View.GONE
                enableRequestButton(false)


                binding.K.visibility = View.GONE
                binding.j0.visibility = View.GONE
                binding.B0.visibility = View.GONE
                binding.I.visibility = View.GONE
                binding.E.visibility = View.GONE
                binding.t.visibility = View.GONE
                binding.U.root.visibility = View.GONE
                binding.i0.text = getString(AppResources.amount)
                binding.F0.text = getString(AppResources.tenure_text)
                binding.x0.text = getString(AppResources.rupees_0)
                binding.y0.text = getString(AppResources.rupees_0)
                binding.C0.text = getString(AppResources.rupees_0)
                binding.p0.text = getString(AppResources.rupees_0)
                binding.u0.text = getString(AppResources.rupees_0)
                binding.z0.text = getString(AppResources.rupees_0)
                binding.l0.text = getString(AppResources.rupees_0)
                binding.v0.text = ""
                AppUtils.setViewsVisible(
                    isVisible = false,
                    binding.y,
                    binding.m0,
                    binding.l0,
                    binding.g0,
                    binding.f0,
                    binding.r0, binding.q0
                )
                disburseProductData?.products?.let { setProduct(it) }

            }
            else -> {
                binding.E.visibility = View.GONE
                binding.t.visibility = View.GONE
                binding.i0.text = getString(AppResources.amount)
                binding.F0.text = getString(AppResources.tenure_text)
                binding.x0.text = getString(AppResources.rupees_0)
                binding.y0.text = getString(AppResources.rupees_0)
                binding.C0.text = getString(AppResources.rupees_0)
                binding.p0.text = getString(AppResources.rupees_0)
                binding.u0.text = getString(AppResources.rupees_0)
                binding.z0.text = getString(AppResources.rupees_0)
                binding.l0.text = getString(AppResources.rupees_0)
                binding.y.visibility = View.GONE
                binding.m0.visibility = View.GONE
                binding.l0.visibility = View.GONE
                binding.g0.visibility = View.GONE
                binding.f0.visibility = View.GONE
                binding.U.root.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the quick-payment benefits accordion, expanded by default, only when quick payment is
     * not yet done and the profile enables the GIF.
     */
    private fun setConfigData() {
        FlowUtils.collectWithLifecycle(this, getCashViewModel.getAccordionData, viewLifecycleOwner, {
            val isQuickPaymentLoan = isQuickPaymentDone.not()
            val userProfileData = getCashViewModel.userProfileApprovedData.data
            val qpData = userProfileData?.qp
            val isGifEnabled = qpData?.isGifEnabled == true
            if (isQuickPaymentLoan && isGifEnabled) {

                val adapter = it?.data?.accordionContent?.let { accordionContent -> AccordionAdapter(configData = accordionContent) }
                binding.u.visibility = View.VISIBLE
                binding.V.visibility = View.VISIBLE
                isBenefitsQuickPayment = true

                AppCompatResources.getDrawable(requireContext(), DrawableRes.ic_arrow_up)
                    .also {
                        binding.M.setImageDrawable(it)
                    }
                binding.Y.layoutManager = NonScrollingLayoutManager(requireContext())
                binding.Y.adapter = adapter
                it?.data?.accordionCTAText?.let { text ->
                    binding.D0.text = text
                }
                it?.data?.accordionHeading?.let { text ->
                    binding.k0.text = text
                }

            } else {
                binding.u.visibility = View.GONE
            }
        })
    }

    /**
     * Coupons need the profile flag and either the schedule's coupon flag or an FTB user. On the
     * quick-payment tab a non-null isCouponEnabledForQuickPay replaces that answer: profile on,
     * FTB user and quick-pay flag false hide the coupon views.
     */
    private fun setCouponEditTextField() {
        var isCouponAllowed =
            getCashViewModel.userProfileApprovedData.data?.couponEnabled == true && (isCouponEnableFromBackend || isUserFtb == true)

        if (currentTabSelected == CashTab.QUICK_PAYMENTS.value && isCouponAllowed) {
            isCouponAllowed =
                getCashViewModel.userProfileApprovedData.data?.isCouponEnabledForQuickPay
                    ?: isCouponAllowed
        }

        binding.let {
            it.clTapToApplyCoupon.isVisible = isCouponAllowed
            it.cslFPCouponContainer.isVisible = isCouponAllowed
            if (isCouponAllowed) {
                setScrollViewMargin(resources.getDimensionPixelSize(DimenRes.mp_16))
                RewardsAnalyticsUseCase.trackEvent(
                    rewardsAnalyticsUseCase,
                    "Coupon Section Viewed",
                    analyticsProfessionType.typeName()
                )
            } else {
                setScrollViewMargin(resources.getDimensionPixelSize(DimenRes.mp_16))
                (it.layoutInstallmentDetails.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    resources.getDimensionPixelSize(DimenRes.mp_16)
            }
        }
    }

    /**
     * Marks the coupon applied, stores the code for the loan request, shows the success result and
     * scrolls it into view.
     */
    private fun setCouponFieldUi(message: String?) {
        promoCodeApplied = true
        couponRequiredLoanDetails.couponCode = binding.edtCouponCodeField.text.toString()

        binding.let {
            it.cslResultContainer.isVisible = true
            val buttonText = resources.getString(AppResources.remove)
            it.tvCouponButtonText.text = buttonText
            val drawable = context?.let { ctx ->
                ContextCompat.getDrawable(ctx, com.nordavex.app.R.drawable.jp_success_green)
            }
            it.ivCouponButtonIcon.setImageDrawable(drawable)
            message?.let { msg -> it.tvCouponText.text = msg }
            context?.let { ctx ->
                it.tvCouponText.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        ColorRes.materialGreen
                    )
                )
            }
            it.nestedScrollView.post { scrollToCouponField(this) }
        }

    }

    /**
     * Copies the selection and the schedule's deductions, fees, amounts, interest and payable
     * total into the coupon request; a null schedule leaves the old values in place.
     */
    private fun setCouponRequiredData(repaymentSchedule: RepaymentSchedule?) {
        repaymentSchedule?.let {
            couponRequiredLoanDetails.amount = loanData.amount
            couponRequiredLoanDetails.type = loanData.type
            couponRequiredLoanDetails.tenure = loanData.tenure.toString()
            couponRequiredLoanDetails.totalDeduction = repaymentSchedule.totalDeduction
            couponRequiredLoanDetails.insurance = repaymentSchedule.fees?.insurance?.total
            couponRequiredLoanDetails.upfrontFee = repaymentSchedule.fees?.amount
            couponRequiredLoanDetails.gstInPercentage = repaymentSchedule.fees?.tax
            couponRequiredLoanDetails.disbursementAmount = repaymentSchedule.disburmentAmount
            couponRequiredLoanDetails.interest = repaymentSchedule.interest
            couponRequiredLoanDetails.roi = repaymentSchedule.roi
            couponRequiredLoanDetails.totalAmountPayable =
                repaymentSchedule.totalAmountPayable.toString()
            couponRequiredLoanDetails.totalFee = repaymentSchedule.fees?.total
        }
    }

    /**
     * Shows the original and discounted deduction side by side. With a rupee format of ₹ then the
     * value, "₹500 ₹400" finds the second ₹ at index 5, so characters 0 to 3 ("₹500") are struck
     * through and 5 to the end turn green. A missing second ₹ makes indexOf give -1 and setSpan
     * throw.
     */
    private fun setCouponUpdatedDetails(apiProvidedDiscountedDeduction: String?) {
        binding.let {
            val totalDeductionvalue =
                "${String.format(getString(AppResources.rupees), repaymentScheduleData?.repaymentSchedule?.totalDeduction ?: "0")} ${
                    String.format(
                        getString(AppResources.rupees),
                        apiProvidedDiscountedDeduction ?: "0"
                    )
                }"
            it.tvTotalDeductionAmount.setText(
                totalDeductionvalue,
                TextView.BufferType.SPANNABLE
            )
            // Strike through the original deduction and colour the discounted one after the second rupee sign
            val spannable: Spannable =
                it.tvTotalDeductionAmount.text as Spannable
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                it.tvTotalDeductionAmount.text.indexOf("\u20B9", 2) - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = context?.let { ctx ->
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        ctx,
                        ColorRes.green_10B981
                    )
                )
            }
            spannable.setSpan(
                color,
                it.tvTotalDeductionAmount.text.indexOf("\u20B9", 2),
                it.tvTotalDeductionAmount.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Fills the summary. The insurance title is set only for a numeric premium above 0. A discount
     * above 0 shows as "-" plus the value, e.g. "50" becomes "-50", while "0" is shown formatted;
     * a null discount hides the mCoin row.
     */
    private fun setDisbursalDetails(repaymentSchedule: RepaymentSchedule?) {
        repaymentSchedule?.let {
            val loanDetails = binding
            val insuranceText = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium
            if (insuranceText != null && insuranceText.toDouble() > 0.0) {
                loanDetails.tvMpInsuranceText.text =
                    financialAcceleratorConfigData?.details()?.title()
            }

            loanDetails.tvBalanceAmountText.text =
                String.format(
                    getString(AppResources.rupees),
                    repaymentSchedule.totalAmountPayable.toString()
                )

            repaymentSchedule.emis?.installments?.firstOrNull()?.let { installment ->
                installment.dueDate?.let { dueDate ->
                    loanDetails.tv1stRepaymentDateLabel.isVisible = true
                    loanDetails.tv1stRepaymentDate.isVisible = true
                    loanDetails.tv1stRepaymentDate.text = dueDate
                }
            }

            repaymentSchedule.emis?.installments?.firstOrNull()?.emi?.let { emi ->
                loanDetails.tvNextEmiAmountText.text =
                    String.format(getString(AppResources.rupees), AppUtils.formatAmount(emi))
            }
            loanDetails.tvLoanAmountText.text =
                String.format(getString(AppResources.rupees), repaymentSchedule.disburmentAmount)
            loanDetails.tvTotalDeductionAmount.text =
                String.format(getString(AppResources.rupees), repaymentSchedule.totalDeduction)
            loanDetails.tvMcoins.text =
                resources.getString(
                    AppResources.rupees,
                    repaymentSchedule.newMcoinBalance.toString()
                )
            loanDetails.tvInterestAmountText.text =
                String.format(getString(AppResources.rupees), repaymentSchedule.interest)
            loanDetails.tvInterestValueLabel.isVisible =
                getCashViewModel.userProfileApprovedData.data?.isAnnualInterestRateEnable == true

            if (loanDetails.tvInterestValueLabel.isVisible)
                loanDetails.tvInterestValueLabel.text =
                    repaymentSchedule.annualInterestRate ?: ""

            val discount = repaymentSchedule.mcoinDiscount
            if (discount != null) {
                loanDetails.tvMcoins.isVisible = true
                loanDetails.ivMcoins.isVisible = true
                loanDetails.tvMcoinsLabel.isVisible = true
                loanDetails.separator1.isVisible = true
                if (discount.toDouble() > 0) {
                    loanDetails.tvMcoins.text = "-" + discount
                } else {
                    loanDetails.tvMcoins.text =
                        String.format(getString(AppResources.rupees), discount)
                }
            } else {
                loanDetails.tvMcoins.isVisible = false
                loanDetails.ivMcoins.isVisible = false
                loanDetails.tvMcoinsLabel.isVisible = false
            }
        }
    }

    /**
     * Stores the accelerator fee in the coupon request, empty when there is none. subscribed false
     * hides the section; otherwise an enabled config shows it for each configured profession the
     * user matches, and a disabled one hides it. Profession 2, employment status "1" and a listed
     * "3" match; professions other than 1, 2 and 4 never do.
     */
    private fun setFinancialAcceleratorData(
        financialAcceleratorData: FinancialAccelerator?
    ) {
        val financialAcceleratorFees = financialAcceleratorData?.charge ?: ""
        couponRequiredLoanDetails.financialAcceleratorFees = financialAcceleratorFees.toString()
        if (financialAcceleratorData != null) {
            if (financialAcceleratorData.subscribed == false) {
                hideSubscriptionUI()
            } else {
                activity?.let {
                    FirebaseEventLogger.getInstance(it).trackScreen(
                        "Tenure"
                    )
                }

                financialAcceleratorConfigData?.let { financialAcceleratorConfig ->
                val fa = financialAcceleratorConfig.config
                    if (fa!=null) {
                        if (fa.enabled == true) {
                            val professionType = userPreference.getProfessionType()
                            val professionTypeInt = professionType?.toIntOrNull()
                            // Show the subscription UI for every configured profession type the user matches
                            fa.professionTypes?.let {
                                for (i in it) {
                                    if ((professionTypeInt == 1 && i.toInt() == professionTypeInt) ||
                                        (professionTypeInt == 2 && (i.toInt() == 2 || i.toInt() == 3) && userPreference.getEmploymentStatus() == (if (i.toInt() == 2) "0" else "1")) ||
                                        (professionTypeInt == 4 && i.toInt() == 4)
                                    ) {
                                        showSubscriptionUI(financialAcceleratorData)
                                    }
                                }
                            }
                        }else{
                            hideSubscriptionUI()
                        }

                    }
                }
            }
        }

    }

    /**
     * Shows a rejected coupon: clears the stored code, paints stroke and hint red, switches the
     * action to Remove, shows the message with a failure icon and scrolls to it. The field's
     * background must not be null.
     */
    private fun setFailureCouponFieldUi(failureMessage: String?) {

        binding.apply {
            var drawable = etCoupon.background
            couponRequiredLoanDetails.couponCode = ""
            changePromoStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.red_EF4444
                ),
                drawable!!
            )
            tvCouponAction.text = CouponAction.REMOVE.text

            etCoupon.requestFocus()
            val failColorTextInputLayout = ContextCompat.getColorStateList(
                requireContext(),
                ColorRes.red_EF4444
            )
            tilCoupon.setHintTextColor(failColorTextInputLayout)
            cslResultContainer.visibility = View.VISIBLE
            drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.jp_failure_red) }
            ivCouponStatus.setImageDrawable(drawable)
            tvCouponMessage.text = failureMessage
            context?.let { binding.tvCouponMessage.setTextColor(ContextCompat.getColor(it, ColorRes.red_EF4444)) }
            binding.scrollView.post {
                // To ensure that the failure message gets visible by scrolling down.
                binding.apply {
                    val y = cslFPCouponContainer.bottom
                    scrollView.smoothScrollTo(0, y)
                }
            }
        }
    }

    /**
     * Binds the product list. Selecting a product with an amount resets the schedule, ticks, bank
     * and result views, opens its tenure list and sets loanData to that amount, tenure 0 and its
     * repayment type; a product without an amount does nothing.
     */
    private fun setProduct(product: List<DisbursementProduct>) {
        binding.apply {
            rvProducts.S()
            val items = product
            val mAdapter = ProductAdapter(items, object : ProductSelectionListener {
                override fun onProductSelected(products: DisbursementProduct) {

                    if(products.amount != null) {
                        products.amount?.let {
                            binding.apply {
                                if (clSelectLoanAmount.visibility == View.VISIBLE) clSelectLoanAmount.visibility = View.GONE
                                repaymentScheduleData = RepaymentDetailResponse()
                                context?.let { ctx ->
                                    val iconColor = ContextCompat.getColor(ctx, ColorRes.disabled_grey)
                                    binding.ivAmountTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                    binding.ivTenureTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                    binding.ivBankTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                }

                                // Set the month in the tenure adapter
                                setMonthPopup(products)
                                enableRequestButton(false)
                                ivBank.visibility = View.GONE
                                tvBankTitle.visibility = View.GONE
                                tvMoneyTransfer.visibility = View.GONE
                                ivArrowBank.visibility = View.GONE
                                tvLoanAmount.text = getString(AppResources.rupees_0)
                                tvLoanFee.text = getString(AppResources.rupees_0)
                                tv1stRepaymentDateLabel.visibility = View.GONE
                                tv1stRepaymentDate.visibility = View.GONE
                                tvProcessingFee.text = getString(AppResources.rupees_0)
                                tvDisbursalAmount.text = getString(AppResources.rupees_0)
                                tvInterestAmount.text = getString(AppResources.rupees_0)
                                tvNetAmount.text = getString(AppResources.rupees_0)
                                tvCa.text = getString(AppResources.rupees_0)
                                clFinancialAccelerator.visibility = View.GONE
                                binding.tvCaLabel.visibility = View.GONE
                                binding.tvCa.visibility = View.GONE
                                tvTenureTitle.text =
                                    resources.getString(AppResources.tenure_text)
                                tvAmountTitle.text = resources.getString(
                                    AppResources.rupees,
                                    it.toString()
                                )
                                tvLoanAmount.text = resources.getString(
                                    AppResources.rupees,
                                    it.toString()
                                )
                                ivTenureDropDown.setImageDrawable(
                                    activity?.let { activity ->
                                        ContextCompat.getDrawable(activity, DrawableRes.ic_drop_down_faq_blue)
                                    }
                                )
                                clTenureList.visibility = View.VISIBLE
                                clAmountList.visibility = View.GONE
                                layoutLoanSummary.root.visibility = View.GONE
                                disbursementAnalyticsUseCase.trackLoanAmountSelected(
                                    analyticsProfessionType.invoke(),
                                    it.toString(),
                                    getFtbStatus(isUserFtb),
                                    if (currentTabSelected == CashTab.QUICK_PAYMENTS.value)
                                        getString(AppResources.quick_pay) else currentTabSelected,
                                    DisbursementAnalyticsEvent.V1
                                )
                                loanData.amount = it.toString()
                                loanData.tenure = 0
                                loanData.type = products.repaymentType
                            }
                        }
                    }
                }
            })
            rvProducts.adapter = mAdapter
            clLoanFaq.setOnClickListener { navigateToFAQScreen() }
        }
    }

    /**
     * Picks the FAQ action that exists from the current destination: the BNPL one inside
     * BNPLFragment, the loan request one otherwise.
     */
    private fun navigateToFAQScreen() {
        val currentDestination = findNavController().currentDestination
        val action = currentDestination.takeIf { it?.id == R.id.BNPLFragment} ?.let {
            BNPLFragmentDirections.actionBNPLFragment2ToBNPLFaqFragment(null)
        } ?: LoanRequestFragmentDirections.actionLoanRequestFragmentToBNPLFaqFragment(null)
        findNavController().navigate(action)
    }

    /**
     * An empty tenure list shows a notice but still binds the empty adapter;
     * TenureSelectionHandler receives each choice together with its product.
     */
    private fun setMonthPopup(product: DisbursementProduct) {

        if(product.tenure.isEmpty()){
            activity?.let { activity ->
                AlertDialog.Builder(activity)
                    .setMessage(AppResources.str_no_tenure_error)
                    .setPositiveButton(getString(AppResources.okay)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create().show()
            }
        }

        binding.apply {
            val tenureAdapter = TenureAdapter(
                product.tenure,
                TenureSelectionHandler(this@LoanRequestFragment,product),
                product.productName.equals(CashTab.QUICK_PAYMENTS.value)
            )
            rvTenure.adapter = tenureAdapter
        }
    }

    /**
     * Resets the screen for EMI products when there are any: clears the schedule and ticks, hides
     * bank, coupon and summary views, zeros the amounts and renders the EMI list.
     */
    private fun setEmiLoansData() {
        disburseProductData?.let { products ->
            if (!products.emiProducts.isNullOrEmpty()) {
                repaymentScheduleData = RepaymentDetailResponse()
                context?.let { ctx ->
                    val iconColor = ContextCompat.getColor(ctx, ColorRes.disabled_grey)
                    binding.ivAmountTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    binding.ivTenureTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    binding.ivBankTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                }
                binding.apply {
                    enableRequestButton(false)
                    ivBank.visibility = View.GONE
                    tvBankTitle.visibility = View.GONE
                    tvMoneyTransfer.visibility = View.GONE
                    ivArrowBank.visibility = View.GONE
                    tv1stRepaymentDateLabel.visibility = View.GONE
                    tv1stRepaymentDate.visibility = View.GONE
                    tvEmiLabel.visibility = View.VISIBLE
                    tvEmiAmt.visibility = View.VISIBLE
                    tvEmiAmt.text = getString(AppResources.rupees_0)
                    tvAmountTitle.text = resources.getString(AppResources.amount)
                    tvTenureTitle.text = resources.getString(AppResources.tenure_text)
                    tvLoanAmount.text = getString(AppResources.rupees_0)
                    clTenureList.visibility = View.GONE
                    clAmountList.visibility = View.GONE
                    llDiscountOnQuickPayment.visibility = View.GONE
                    cslFPCouponContainer.visibility = View.GONE
                    clTapToApplyCoupon.visibility = View.GONE
                    layoutLoanSummary.root.visibility = View.GONE
                    tvLoanInfo.text = ""
                    ivAmountDropDown.setImageDrawable(
                        activity?.let { activity ->
                            ContextCompat.getDrawable(
                                activity,
                                DrawableRes.ic_drop_down_faq_blue
                            )
                        }
                    )
                    ivTenureDropDown.setImageDrawable(
                        activity?.let { activity ->
                            ContextCompat.getDrawable(
                                activity,
                                DrawableRes.ic_drop_down_faq_blue
                            )
                        }
                    )
                    tvLoanFee.text = getString(AppResources.rupees_0)
                    tvProcessingFee.text = getString(AppResources.rupees_0)
                    tvDisbursalAmount.text = getString(AppResources.rupees_0)
                    tvCa.text = getString(AppResources.rupees_0)
                    tvInterestAmount.text = getString(AppResources.rupees_0)
                    tvNetAmount.text = getString(AppResources.rupees_0)
                    clFinancialAccelerator.visibility = View.GONE
                    tvCaLabel.visibility = View.GONE
                    tvCa.visibility = View.GONE
                    bltSelected = false
                    emiSelected = true
                    disburseProductData?.let {
                        it.emiProducts?.let(::setProduct)
                    }
                }
            }
        }
    }

    // Opens the AutoPay setup when a mandate is pending, otherwise toggles the amount list.
    private fun onSelectLoanAmountClick() {
        // An eligible but optional mandate blocks the setup after this first offer; an eligible,
        // mandatory one leaves the block false, so each click opens the setup again.
        if (isAutoMandateEnable == true && !blockDisbursalAutoPayFlow) {
            blockDisbursalAutoPayFlow = isAutoMandateEnable != true || isAutoPayMandateMandatory != true
            autoPayAnalyticsUseCase.trackAutoPaySetup(
                analyticsProfessionType.getProfessionType(),
                if (isAutoPayMandateMandatory == true) {
                    resources.getString(AppResources.yes)
                } else {
                    resources.getString(AppResources.no)
                },
            )
            activityResultLauncher.launch(
                Intent(activity, AutoPaySetupActivity::class.java)
                    .putExtra("skip_auto_pay_flow", AutoPayFlow.DISBURSAL.title)
                    .putExtra("isMandateMandatory", isAutoPayMandateMandatory),
            )
        } else {
            if (isBenefitsQuickPayment) {
                binding.ivBenefitsArrow.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), DrawableRes.ic_arrow_down),
                )
                binding.clBenefits.visibility = View.GONE
                isBenefitsQuickPayment = false
            }
            if (binding.clAmountList.isVisible) {
                binding.clAmountList.isVisible = false
                binding.ivAmountListArrow.setImageDrawable(
                    activity?.let { ContextCompat.getDrawable(it, DrawableRes.ic_drop_down_faq_blue) },
                )
            } else {
                binding.clAmountList.isVisible = true
                binding.ivAmountListArrow.setImageDrawable(
                    activity?.let { ContextCompat.getDrawable(it, DrawableRes.ic_arrow_up_gray) },
                )
            }
            binding.clSelectLoanAmount.isVisible = false
        }
    }

    /**
     * Shows the credit limits, works out autopay eligibility and, on the first load only, builds
     * one tab per non-empty product family. Exactly two tabs show the tab bar; any other count
     * renders the first family present, EMI before quick-payment before one-payment.
     */
    private fun setProductData(data: DisbursementProductData?) {
        binding.tvAvailableCreditLimit.text = String.format(
            getString(AppResources.rupees),
            data?.availableCreditLimit.toString(),
        ) + "/"
        binding.tvTotalCreditLimit.text = String.format(
            getString(AppResources.rupees),
            data?.totalCreditLimit,
        )
        // All four must hold: product autopay eligible, disbursal among the config's flows, and
        // the user's group and profession listed. professionTypeId must be numeric, as toInt
        // throws otherwise.
        isAutoPayEnabled =
            data?.autoPay?.config?.eligible == true &&
            autoPayConfig.eligibility?.flows?.contains(AutoPayFlow.DISBURSAL.title) == true &&
            autoPayConfig.eligibility?.userGroups?.contains(
                getCashViewModel.userPreference.userGroup,
            ) == true &&
            autoPayConfig.eligibility?.professionTypeIds?.contains(professionTypeId?.toInt()) == true
        if (mIsFirstLoad) {
            data?.emiProducts?.let {
                if (it.isNotEmpty()) {
                    val tab = binding.tabLayout.newTab()
                    tab.setText(it[0]?.productName)
                    binding.tabLayout.addTab(tab)
                    // A specificTab argument wins; otherwise the profile's tabToBeSelected picks
                    // the tab.
                    if (arguments?.getString("specificTab") == CashTab.EMI.value) {
                        tab.select()
                    } else if (getCashViewModel.userProfileApprovedData.data?.tabToBeSelected == CashTab.EMI.value) {
                        tab.select()
                    }
                    tab.tag = it[0]?.repaymentType
                    setProduct(it)
                }
            }
            data?.products?.let {
                if (it.isNotEmpty()) {
                    val tab = binding.tabLayout.newTab()
                    tab.setText(it[0].productName)
                    tab.tag = it[0].repaymentType
                    binding.tabLayout.addTab(tab)
                    if (arguments?.getString("specificTab") == CashTab.ONE_PAYMENT.value) {
                        tab.select()
                    } else if (getCashViewModel.userProfileApprovedData.data?.tabToBeSelected == CashTab.ONE_PAYMENT.value) {
                        tab.select()
                    }
                }
            }
            data?.vipProducts?.let {
                if (it.isNotEmpty()) {
                    val listData = it.get(0)
                    if (listData != null) {
                        val tab = binding.tabLayout.newTab()
                        tab.setText(listData.productName)
                        tab.tag = listData.repaymentType
                        binding.tabLayout.addTab(tab)
                        // The profile's quick-payment choice is ignored when the argument names
                        // the EMI or one-payment tab.
                        if (arguments?.getString("specificTab") == CashTab.QUICK_PAYMENTS.value) {
                            tab.select()
                        } else if (getCashViewModel.userProfileApprovedData.data?.tabToBeSelected == CashTab.QUICK_PAYMENTS.value) {
                            if (arguments?.getString("specificTab") == CashTab.EMI.value) {
                            } else if (arguments?.getString("specificTab") == CashTab.ONE_PAYMENT.value) {
                            } else {
                                tab.select()
                            }
                        }
                    }
                }
            }

            binding.clDisbursalDetails.visibility = View.VISIBLE
            if (binding.tabLayout.tabCount == 2) {
                binding.tabLayout.visibility = View.VISIBLE
                binding.clChooseLoanAmount.visibility = View.GONE
            } else {
                if (data?.emiProducts?.size ?: 0 > 0) {
                    setEmiLoansData()
                } else if (data?.vipProducts?.size ?: 0 > 0) {
                    data?.vipProducts?.let { setQuickPaymentProduct(it) }
                } else if (data?.products?.size ?: 0 > 0) {
                    setBulletLoansData()
                }
            }
        }
    }

    /**
     * Warns on an empty tenure list like setMonthPopup and still binds the tenure adapter, with
     * QuickPaymentTenureHandler receiving the choice.
     */
    private fun setQuickPaymentMonths(
        quickPaymentResponse: DisbursementProductItem,
    ) {
        if (quickPaymentResponse.tenure.isEmpty()) {
            activity?.let {
                AlertDialog.Builder(it).apply {
                    setMessage(AppResources.str_no_tenure_error)

                    setPositiveButton(getString(AppResources.okay)) { dialog1, _ ->
                        dialog1.dismiss()
                    }
                }.create()
                    .show()
            }
        }

        binding.rvTenure.adapter = TenureAdapter(
            quickPaymentResponse.tenure,
            QuickPaymentTenureHandler(this, quickPaymentResponse, ),
            quickPaymentResponse.productName == CashTab.QUICK_PAYMENTS.value,
        )
    }

    /**
     * Same decision as onSelectLoanAmountClick, reached from the quick-payment amount row, with
     * the choice tracked through trackAutoPayChoice.
     */
    private fun onAmountToggleClick(fragment: LoanRequestFragment, view: View) {
        if (isAutoMandateEnable == true && !blockDisbursalAutoPayFlow) {
            // An optional mandate is offered only once; a mandatory one on every click
            blockDisbursalAutoPayFlow =
                !(isAutoMandateEnable == true && isAutoPayMandateMandatory == true)

            autoPayAnalyticsUseCase.trackAutoPayChoice(
                profession = analyticsProfessionType.execute(),
                mandateType = if (isAutoPayMandateMandatory == true) getString(AppResources.yes) else getString(
                    AppResources.no
                )
            )
            activityResultLauncher.launch(
                Intent(
                    activity,
                    AutoPaySetupActivity::class.java
                ).putExtra(
                    "skip_auto_pay_flow",
                    AutoPayFlow.DISBURSAL.title
                )
                    .putExtra(
                        "isMandateMandatory",
                        isAutoPayMandateMandatory
                    )
            )
        } else {
            if (isBenefitsQuickPayment) {
                binding.ivBenefitsArrow.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        DrawableRes.ic_arrow_down
                    )
                )
                binding.benefitsQuickPaymentView.visibility = View.GONE
                isBenefitsQuickPayment = false
            }
            if (binding.clAmountList.visibility == View.VISIBLE) {
                binding.clAmountList.visibility = View.GONE
                binding.ivLoanAmountArrow.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            DrawableRes.ic_drop_down_faq_blue
                        )
                    }
                )
            } else {
                binding.clAmountList.visibility = View.VISIBLE
                binding.ivLoanAmountArrow.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            DrawableRes.ic_arrow_up_gray
                        )
                    }
                )
            }
            binding.clSelectLoanAmount.visibility = View.GONE
        }
    }

    /**
     * Binds the quick-payment list; a selection with an amount resets the schedule and result
     * views, opens the tenure list and sets loanData. It also points the amount row at
     * onAmountToggleClick, replacing the listener set in bindClickHandlers.
     */
    private fun setQuickPaymentProduct(products: List<DisbursementProductItem>) {
        binding.rvQuickPayment.S()

        val quickPaymentAdapter =
            QuickPaymentAdapter(products, object : QuickPaymentProductListener {
                override fun onQuickPaymentProductSelected(product: DisbursementProductItem) {
                    if (product.amount != null) {
                        if (binding.clSelectLoanAmount.visibility == View.VISIBLE) {
                            binding.clSelectLoanAmount.visibility = View.GONE
                        }
                        repaymentScheduleData = RepaymentDetailResponse()

                        context?.let {
                            val color: Int =
                                ContextCompat.getColor(it, ColorRes.disabled_grey)
                            binding.ivStatusIconFirst.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            binding.ivStatusIconSecond.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            binding.ivStatusIconThird.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }

                        setQuickPaymentMonths(product)
                        enableRequestButton(false)

                        binding.ivBank.visibility = View.GONE
                        binding.tvBankTitle.visibility = View.GONE
                        binding.tvMoneyTransfer.visibility = View.GONE
                        binding.ivArrowBank.visibility = View.GONE

                        binding.tv1stRepaymentDateLabel.visibility = View.GONE
                        binding.tv1stRepaymentDate.visibility = View.GONE
                        binding.tvLoanAmount.text = getString(AppResources.rupees_0)
                        binding.tvLoanAmountTotal.text = getString(AppResources.rupees_0)
                        binding.tvPayableAmount.text = getString(AppResources.rupees_0)
                        binding.tvFeeAmount.text = getString(AppResources.rupees_0)
                        binding.tvInterestAmount.text = getString(AppResources.rupees_0)
                        binding.tvNetAmount.text = getString(AppResources.rupees_0)
                        binding.tvCa.text = getString(AppResources.rupees_0)

                        binding.clFinancialAccelerator.visibility = View.GONE
                        binding.tvCaLabel.visibility = View.GONE
                        binding.tvCa.visibility = View.GONE
                        binding.cslFPCouponContainer.visibility = View.GONE
                        binding.includeCouponInfo.root.visibility = View.GONE
                        binding.tvTenure.text = resources.getString(AppResources.tenure_text)
                        binding.tvAmount.text =resources.getString(AppResources.rupees,product.amount.toString())
                        binding.tvLoanAmount.text = resources.getString(AppResources.rupees,product.amount.toString())

                        binding.ivLoanAmountArrow.setImageDrawable(
                            activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    DrawableRes.ic_drop_down_faq_blue
                                )
                            }
                        )
                        binding.clTenureList.visibility = View.VISIBLE
                        binding.clAmountList.visibility = View.GONE

                        val amount = product.amount

                        disbursementAnalyticsUseCase.trackEvent(
                            profession = analyticsProfessionType.execute(),
                            amountSelected = product.amount.toString(),
                            ftbNtb = getFtbStatus(isUserFtb),
                            topic = if (currentTabSelected == CashTab.QUICK_PAYMENTS.value)
                                getString(AppResources.quick_pay)
                            else
                                currentTabSelected,
                            event = DisbursementAnalyticsEvent.V1
                        )

                        loanData.amount = amount.toString()
                        loanData.tenure = 0
                        loanData.type = product.repaymentType
                    }
                }
            })

        binding.rvQuickPayment.adapter = quickPaymentAdapter

        binding.clLoanAmount.setOnClickListener { view ->
            onAmountToggleClick(this, view)
        }
    }

    private fun setScrollViewMargin(margin: Int) {
        val scrollViewLayoutParams = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        scrollViewLayoutParams.bottomMargin = margin
        binding.scrollView.layoutParams = scrollViewLayoutParams
    }

    /**
     * Blocking dialog for a due loan: it cannot be cancelled, and its action returns home,
     * finishes this activity and tracks a failure status.
     */
    private fun setUpEvergreenAlertDialog(message: String) {
        val dialog = EvergreenAlertDialog(object : EvergreenDialogListener {
            override fun onPrimaryClick() {
                activity?.let {
                    NavigationHelper.navigateToHome(
                        it,
                        isDeeplink = null,
                        deeplinkProperties = null,
                        isRepaymentModernisation = getCashViewModel.isRepaymentModernisationEnable(),
                        deeplinkAction = null
                    )
                    it.finish()
                }
                disbursementAnalyticsUseCase.trackStatus(
                    profession = analyticsProfessionType.execute(),
                    status = "Failure"
                )
            }
        }, message)
        dialog.isCancelable = false
        dialog.show(childFragmentManager, tag)
    }

    // Resets the loan screen to the VIP quick payment layout when VIP products are available.
    private fun setVIPLoansData() {
        // Clears the schedule, greys the benefit icons, hides bank, coupon and summary views,
        // zeros the amounts, loads the accordion and renders the quick-payment list.
        disburseProductData?.vipProducts?.let { it ->
            if (it.isNotEmpty()) {
                binding.clBenefitsOfQuickPayment.visibility = View.VISIBLE
                binding.llBenefitsOfQuickPayment.visibility = View.VISIBLE
                repaymentScheduleData = RepaymentDetailResponse()
                context?.let {
                    binding.run {
                        val color = ContextCompat.getColor(it, ColorRes.disabled_grey)
                        val mode = PorterDuff.Mode.SRC_IN
                        ivBenefitOne.setColorFilter(color, mode)
                        ivBenefitTwo.setColorFilter(color, mode)
                        ivBenefitThree.setColorFilter(color, mode)
                    }
                }

                binding.run {

                    clBenefitsOfQuickPayment.visibility = View.VISIBLE
                    llDiscountOnQuickPayment.visibility = View.VISIBLE

                    ivBank.visibility = View.GONE
                    tvBankTitle.visibility = View.GONE

                    tvMoneyTransfer.visibility = View.GONE
                    ivArrowBank.visibility = View.GONE
                    tv1stRepaymentDateLabel.visibility = View.GONE
                    tvRepaymentInfo.text = ""
                    tv1stRepaymentDate.visibility = View.GONE
                    llDiscountOnQuickPayment.visibility = View.GONE


                    tvEmiLabel.visibility = View.GONE
                    tvEmiAmt.visibility = View.GONE

                    enableRequestButton(false)
                    binding.tvAmountTitle.text = resources.getString(AppResources.amount)
                    binding.tvTenureTitle.text = resources.getString(AppResources.tenure_text)

                    binding.tvLoanAmount.text = getString(AppResources.rupees_0)
                    binding.run {
                        clTenureList.visibility = View.GONE
                        clAmountList.visibility = View.GONE
                        cslFPCouponContainer.visibility = View.GONE
                        clTapToApplyCoupon.visibility = View.GONE
                        layoutAppliedCoupon.root.visibility = View.GONE
                    }
                }


                binding.ivTenureDropDown.setImageDrawable(
                    activity?.let { context ->
                        ContextCompat.getDrawable(
                            context,
                            DrawableRes.ic_drop_down_faq_blue
                        )
                    }
                )

                binding.ivAmountDropDown.setImageDrawable(
                    activity?.let { context ->
                        ContextCompat.getDrawable(
                            context,
                            DrawableRes.ic_drop_down_faq_blue
                        )
                    }
                )

                binding.run {

                    tvInterestAmount.text = getString(AppResources.rupees_0)
                    tvNetDisbursal.text = getString(AppResources.rupees_0)
                    tvCharges.text = getString(AppResources.rupees_0)
                    tvCa.text = getString(AppResources.rupees_0)
                    tvGst.text = getString(AppResources.rupees_0)
                    tvTotalAmount.text = getString(AppResources.rupees_0)
                }

                binding.clFinancialAccelerator.visibility = View.GONE
                binding.tvCaLabel.visibility = View.GONE
                binding.tvCa.visibility = View.GONE


                bltSelected = false
                emiSelected = true

                setConfigData()

                disburseProductData?.vipProducts?.let {
                    setQuickPaymentProduct(it)
                }
            }
        }
    }

    /**
     * Shows the permission dialog for SMS and contacts, or for location when asked. Both Allow
     * paths store the apps-permission flag and ask for permissions only while the fragment is
     * still added.
     */
    private fun showDialogSmsContactPermission(isLocationPermission: Boolean = false) {

        val bundle = Bundle()
        bundle.putBoolean("isLocationPermission", isLocationPermission)
        val f = PermissionRequestDialog()
        f.arguments = bundle
        val fragmentManager = activity?.supportFragmentManager
        f.listener = object : PermissionRequestDialog.Listener {

            override fun onAllow() {
                context?.let {
                    UserPreferenceStore.getInstance(it)?.preferences?.putBoolean(
                        "installed_apps_permission_granted",
                        true
                    )
                }
                if (this@LoanRequestFragment.isAdded)
                    requestSmsContactPermission()

            }

            override fun onAllowLocationPermission() {
                context?.let {
                    UserPreferenceStore.getInstance(it)?.preferences?.putBoolean(
                        "installed_apps_permission_granted",
                        true
                    )
                }
                if (this@LoanRequestFragment.isAdded)
                    requestLocationPermission()
            }

            override fun onDismiss() {
            }
        }
        fragmentManager?.let { f.show(it, PermissionRequestDialog::class.java.name) }
    }

    /**
     * newInstance receives the secondary text before the primary one; Next runs
     * DisbursementGoogleSignIn's signIn in the fragment's lifecycle scope.
     */
    private fun showGAuthDialog(
        primaryText: String? = null,
        secondaryText: String? = null,
        actionText: String? = null,
        isDismissible: Boolean = true
    ) {
        val dialog = GoogleAuthDialog.newInstance(
            true,
            secondaryText,
            primaryText,
            actionText,
            isDismissible
        )
        dialog.show(childFragmentManager, object : GoogleAuthDialog.Listener {
            override fun onClickNext() {
                lifecycleScope.launch {
                    DisbursementGoogleSignIn(this@LoanRequestFragment).signIn()
                }
            }

            override fun dialogClosed() {
            }
        })
    }

    /**
     * Fetches the consent and replaces any earlier observer before observing, so repeated
     * income-consent blocks do not stack handlers.
     */
    private fun showIncomeConsentBottomSheet() {
        getUserConsentViewModel().fetchUserConsent()
        getUserConsentViewModel().userConsentResponse.removeObservers(viewLifecycleOwner)
        getUserConsentViewModel().userConsentResponse.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    Status.ERROR -> {
                        consentErrorHandle(it)
                    }
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        consentSuccessHandle(it)
                    }
                }
            }
        }
    }

    /**
     * Missing premium, GST or total are shown as "0".
     */
    private fun showInsuranceFeeDetails() {
        val dailog = InsuranceFeeDialog.newInstance(
            InsuranceFeeDialogData(
                upfrontFee = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium ?: "0",
                totalGST = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.gst ?: "0",
                total = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.total ?: "0"
            )
        )
        dailog.show(childFragmentManager)
    }

    /**
     * code is the block reason from the response's message. Overdue and pending-payment dialogs
     * open repayment, alternate-number dialogs open the update flow, income consent opens the
     * sheet or the income screen, and an invalid coupon lets the user drop the code and send
     * again. Unknown reasons show an error dialog.
     */
    private fun showPaymentChannelInfoError(code: String?, message: String) {
        when(code){
            BlockReason.EMAIL_VERIFICATION_BLOCKED.value -> {
                showGAuthDialog(message)
            }
            BlockReason.VKYC_BLOCKED.value -> {
                // A VKYC block clears the pending state and marks it blocked before offering video
                // KYC.
                disbursementViewModel.clearPendingState()
                disbursementViewModel.markVkycBlocked()
                showVKYCPendingDialog(message)
            }
            BlockReason.NOT_SUFFICIENT_CREDIT_LIMIT.value -> {
                val dialog = NotSufficientCreditLimitDialog()
                dialog.show(
                    childFragmentManager,
                    LoanDetailsFragment::class.simpleName
                )
            }
            BlockReason.PENDING_OVERDUE_PAYMENT.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "od")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {
                             activity?.let{
                                 NavigationHelper.openRepaymentScreen(it, null, null, getCashViewModel.isRepaymentModernisationEnable(), null)
                             }
                        }
                    })
            }
            BlockReason.LOAN_FILTER_BLOCK.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "lf")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {

                        }
                    })
            }
            BlockReason.PENDING_LE_PAYMENT.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "le")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {
                            activity?.let{
                                NavigationHelper.openRepaymentScreen(it, null, null, getCashViewModel.isRepaymentModernisationEnable(), null)
                            }
                        }

                    })
            }
            BlockReason.IS_TENURE_BLOCKED.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "tenureBlock")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {

                        }
                    })
            }
            BlockReason.INCOME_CONSENT.value -> {
                showIncomeConsentBottomSheet()
            }
            BlockReason.INCOME_CONSENT_LONG_TERM.value -> {
                getCashViewModel.logFirebaseEvent("Household_Income_Required")
                getCashViewModel.logAFIStartFirebaseEvent()
                val intent = Intent(activity, AnnualFamilyIncomeActivity::class.java)
                intent.putExtra("isFromBanner", false)
                launchAFI.launch(intent)
            }
            BlockReason.ALTERNATE_NUMBER.value -> {
                getCashViewModel.logFirebaseEvent("anv_required")
                disbursementAnalyticsUseCase.trackAlternateNumberPrompt(
                    analyticsProfessionType.getProfessionType(),
                    "Disbursement Flow"
                )
                firebaseAnalytics?.trackEvent(
                    "alternate_number_initiated_disbursal",
                    "isAlternateFlowEnabled",
                    "true"
                )
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance(message, true, "", message, "alt")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {
                            disbursementAnalyticsUseCase.trackAlternateNumberDismissed(
                                analyticsProfessionType.getProfessionType(),
                                "Disbursement Flow"
                            )
                        }

                        override fun onAllow(alternateNumber: String) {
                            openUpdateAlternateFlow(alternateNumber)
                        }

                    })
            }
            BlockReason.ALTERNATE_NUMBER_STRICT.value -> {
                getCashViewModel.logFirebaseEvent("anv_required")
                disbursementAnalyticsUseCase.trackAlternateNumberPrompt(
                    analyticsProfessionType.getProfessionType(),
                    "Disbursement Flow"
                )
                firebaseAnalytics?.trackEvent(
                    "alternate_number_initiated_disbursal",
                    "isAlternateFlowEnabled",
                    "true"
                )
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance(message, false, "", message, "alt")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {
                            disbursementAnalyticsUseCase.trackAlternateNumberDismissed(
                                analyticsProfessionType.getProfessionType(),
                                "Disbursement Flow"
                            )
                        }

                        override fun onAllow(alternateNumber: String) {
                            openUpdateAlternateFlow(alternateNumber)
                        }

                    })
            }
            BlockReason.INVALID_COUPON.value -> {
                rewardsAnalyticsUseCase.trackCouponValidation(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Validated", "Failed",message )
                val invalidCouponDialog = InvalidCouponDialog(object :
                    CouponDialogListener {
                    // Sending again builds a fresh request from the current selection, now with an
                    // empty coupon code.
                    override fun onContinueBorrowingClick() {
                        rewardsAnalyticsUseCase.logCouponAction(
                            "Clicked on Continue Borrowing",
                            analyticsProfessionType.getProfessionType()
                        )
                        couponRequiredLoanDetails.couponCode = ""
                        callLoanDisbursalAPI()
                    }

                    override fun onGoBackClick() {
                        rewardsAnalyticsUseCase.logCouponAction(
                            "Clicked on Go Back",
                            analyticsProfessionType.getProfessionType()
                        )
                    }
                },message)
                invalidCouponDialog.show(childFragmentManager,tag)
            }
            BlockReason.LOAN_DUE_BLOCKED.value -> {
                setUpEvergreenAlertDialog(message)
            }
            else -> {
                DialogHelper.showErrorDialog(requireActivity(), code, "Oops!")
            }

        }
        // Re-enabled after every block reason so the user can try again once the dialog is
        // handled.
        enableRequestButton(true)
    }

    /**
     * On a response: logs the alternate-number state, moves to the loan details with the loan id
     * and tracks the loan as requested.
     */
    private fun showPaymentChannelResponse(paymentChannelRes: PaymentChannelResponse?) {
        if (paymentChannelRes != null) {
            firebaseAnalytics?.trackEvent(
                "alternate_number_initiated_disbursal",
                "isAlternateFlowEnabled",
                "false"
            )

            if (isAlternateNumberActive()){
                firebaseAnalytics?.trackEvent(
                    "receive_money_popup_visible",
                    "isAlternateFlowEnabled",
                    "true"
                )
            }
            else {
                firebaseAnalytics?.trackEvent(
                    "receive_money_popup_visible",
                    "isAlternateFlowEnabled",
                    "false"
                )
            }
            getCashViewModel.logAFICrossedFirebaseEvent()
            moveToLoanDetails(paymentChannelRes.loanId)
            val event = DisbursementEvents.LoanRequestedEvent(
                "loan_requested",
                providers = listOf(ThirdPartyProvider.FIREBASE)
            )
            disbursementAnalyticsUseCase.tracker.track(event)
            getCashViewModel.logFirebaseEvent("post_anv_check_performed")
        }
    }

    /**
     * Shows the accelerator section. A stored override wins over the config's enabledByDefault: no
     * override and default true check the box. Setting isChecked can fire its listener and refetch
     * the schedule. Amounts then follow the box and coupon state as in onCareerAcceleratorToggled.
     */
    private fun showSubscriptionUI(financialAccelerator: FinancialAccelerator?) {
        financialAcceleratorEnabled = true
        with(binding) {
            val descriptionAdapter by lazy { DescriptionBreakUpAdapter() }
            tvCaLabel.visibility = View.VISIBLE
            tvCa.visibility = View.VISIBLE
            clFinancialAccelerator.visibility = View.VISIBLE

            tvCaLabel.text = financialAccelerator?.label

            val overrideEnabled = disbursementViewModel.financialAcceleratorOverride
            val isEnabled = overrideEnabled
                ?: financialAcceleratorConfigData?.details?.enabledByDefault
            val switch2 = isEnabled == true
            cbFinancialAccelerator.isChecked = switch2
            tvDescription.text = financialAccelerator?.description
            tvKnowMore.text = financialAccelerator?.knowMoreKey
            tvCharge.text = getString(AppResources.rupees).format(financialAccelerator?.charge.toString())
            // The config's button text shows only with insurance selected and a preference other
            // than Constant.J.
            if (loanData.isInsuranceSelected == 1 && loanData.preference != Constant.J) {
                tvActionButton.text = financialAcceleratorConfigData?.details?.buttonText
            } else {
                tvActionButton.text = buttonDefaultText()
            }

            //on switch values updation
            if(cbFinancialAccelerator.isChecked){
                if(!promoCodeApplied){
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.disbursedAmountWithFA.toString())
                }
                else{
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(financialCouponDisbursementAmount)
                }
                tvCa.text =  getString(AppResources.rupees).format(repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.charge.toString())
            }
            else {
                if(!promoCodeApplied){
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(repaymentScheduleData?.repaymentSchedule?.disburmentAmount)
                }
                else{
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(couponDisbursementAmount)
                }
                tvCa.text =  getString(AppResources.rupees_0)
            }

            rvDescriptionBreakUp.adapter = descriptionAdapter
            descriptionAdapter.submitList(financialAccelerator?.descriptionBreakUp)
        }
    }

    /**
     * Kept as one instance so showTapToApplyButton can remove it before adding it again.
     */
    private val tapToApplyScrollListener = ViewTreeObserver.OnScrollChangedListener {
        hideTapToApplyOnScrollEnd()
    }

    /**
     * Removes then adds the scroll listener so it is registered once, and posts the visibility
     * check so it runs after layout.
     */
    private fun showTapToApplyButton() {
        with(binding) {
            scrollView.viewTreeObserver.removeOnScrollChangedListener(tapToApplyScrollListener)
            scrollView.viewTreeObserver.addOnScrollChangedListener(tapToApplyScrollListener)
            scrollView.post {
                updateTapToApplyVisibility()
            }
        }
    }

    /**
     * Starts the auth collectors once per fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectAuthUiState()
    }

    /**
     * The root view is kept across view recreations. A fresh inflation runs the one-time setup,
     * while every call registers observers again for the new viewLifecycleOwner, since LiveData
     * observers tied to it are removed when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (mRootView == null) {
            binding =
                FragmentLoanRequestBinding.inflate(inflater,
                                                         container,
                                                         false)
            mRootView = binding.root
            mIsFirstLoad = true
            requestLoanPageLoaded("Success")
        } else {
            mIsFirstLoad = false
            requestLoanPageLoaded("Failed")
        }
        if (mIsFirstLoad) {
            val divider = DividerItemDecoration(requireContext(),
                                                DividerItemDecoration.VERTICAL)
            context?.let {
                ContextCompat.getDrawable(it,
                                          R.drawable.divider_custom_drawable)?.let { drawable -> divider.setDrawable(drawable) }
            }
            binding.rvLoanAmount.addItemDecoration(divider)
            binding.rvLoanTenure.addItemDecoration(divider)
            loadingPopup = ActivityHelper(activity)
            firebaseAnalytics = FirebaseEventLogger.getInstance(requireContext())
            initView()
            getDisbursementMetaData()
            clickListener()
            bindClickHandlers()

        }
        if (!TordaZa.isRecording()) TordaZa.resumeRecording()

        fetchVKycDetails()
        dataObserver()
        collectUiStates()
        // The user's approved profile and the products, and the observers of the request's device checks.
        handleListeners()
        handleSubscriptionBanner()
        handleInsuranceFlow()
        // Back finishes the host activity directly instead of popping the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                                                              object :
                                                                  OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        return mRootView!!
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as
            InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Both popup helpers check isShowing, so a second show or dismiss does nothing.
     */
    fun loadingPopupDismiss() {
        loadingPopup?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    fun loadingPopupShow() {
        loadingPopup?.let {
            if (!it.isShowing) it.show()
        }
    }

    // Hides the tap-to-apply button once the scroll view has reached its end
    private fun hideTapToApplyOnScrollEnd() {
        val scrollView = binding.scrollView
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1) as View
        // With last child bottom 1800, scrollY 1000 and height 800 the difference is 0, the end of
        // the content, and the button is hidden.
        val bottomDiff = lastChild.bottom - (scrollView.scrollY + scrollView.height)
        if (bottomDiff == 0) {
            binding.clTapToApplyCoupon.visibility = View.GONE
        }
    }

    /**
     * A coupon container not fully on screen keeps the tap-to-apply shortcut visible; once it is
     * fully visible the shortcut is hidden.
     */
    private fun updateTapToApplyVisibility() {
        binding.clTapToApplyCoupon.visibility =
            if (isViewVisibleInScrollView(binding.cslFPCouponContainer)) View.VISIBLE else View.GONE
    }

    /**
     * Offers video KYC; the second argument is true when the user has no alternate number.
     * Choosing it tracks the choice and opens the KYC flow.
     */
    private fun showVKYCPendingDialog(message: String?) {
        AlternateNumberDialog.newInstance("",
                !disbursementViewModel.hasAlternateNumber(),
                getString(com.nordavex.app.R.string.vkyc_redirection_title),
                message,
                "Video KYC",
                disbursementViewModel.vkycButtonColor())
            .show(childFragmentManager,
                object :
                    AlternateNumberDialog.AlternateNumberCallback {
                    override fun onAllow(alternateNumber: String) {
                        disbursementViewModel.onVideoKycSelected()
                        val viewModel = disbursementViewModel
                        viewModel.onboardingAnalytics.trackVideoKycSelected(viewModel.professionTypeUseCase.getProfessionType())
                        startVideoKYCProcess()
                    }

                    override fun dialogClosed() {

                    }

                })
    }

    /**
     * Opens the video KYC screen in a new task that clears the current one, so this screen is not
     * kept behind it.
     */
    private fun startVideoKYCProcess() {
        val bundle = Bundle()
        bundle.putString("kycModeSelected", "Video KYC")
        bundle.putString("initiationPoint", "Disbursal Nudge")
        bundle.putString("journey", "ReKYC")
        ComposeNavigation.navigateToModule(this,
                             "on_boarding_module",
                             bundle,
                             Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                             "vkyc_details_screen/{initiationPoint}/{journey}/{kycModeSelected}")
    }

    /**
     * The card shows only for the LoanRequestPage insurance flow.
     */
    private fun toggleInsuranceCardVisibility() {
        binding.layoutInsuranceCard
            .apply {
                root.visibility = if (insuranceViewModel.flowType
                    == InsuranceFlowType.LoanRequestPage
                )
                    View.VISIBLE else View.GONE
            }
    }

    /**
     * Stores the insurance choice as 0 or 1, shows its checkbox only when the base config asks for
     * it, and syncs the checkbox and info icon.
     */
    private fun toggleItemVisibilityInInsuranceCard() {
        loanData.insuranceSelected = TypeConverters.mapToInt(insuranceViewModel.isInsuranceSelected())

        binding.layoutInsuranceCard
            .apply {
                cbInsuranceOpted.visibility =
                    if (insuranceViewModel.baseConfig
                            ?.insuranceCheckboxVisibleInNewCard
                        == true) View.VISIBLE
                    else View.GONE
            }
        updateInsuranceCardCBState(insuranceViewModel.isInsuranceSelected())
    }

    private fun updateInsuranceCardCBState(isSelected: Boolean) {

        binding.layoutInsuranceCard
            .apply {
                cbInsuranceOpted.isChecked = isSelected
                ivInsuranceInfo.visibility =
                    if (cbInsuranceOpted.isChecked) View.VISIBLE else View.GONE
            }
    }

    /**
     * Covered scenarios are joined by ", " with missing headings left empty, e.g. "Death, Job
     * loss".
     */
    private fun updateInsuranceCardValues(insuranceData : InsuranceResponse) {
        val coveredScenarios = insuranceData.data?.coveredScenario
            ?.joinToString(", ") { it.heading ?: "" } ?: ""
        binding.layoutInsuranceCard
            .apply {
                tvCoveredScenarios.text = coveredScenarios
                tvPolicyCoverage.text = insuranceData.data?.policyCoverage
                tvPolicyPeriod.text = insuranceData.data?.policyPeriod
                tvInsurerName.text = insuranceData.data?.insurerName
                tvInsurancePremium.text =
                    String.format(getString(R.string.rupees), insuranceData.data?.insurancePremium)
            }
    }

    private fun updateInsuranceUI(insuranceData : InsuranceResponse) {
        updateInsuranceCardValues(insuranceData)
        toggleItemVisibilityInInsuranceCard()
        bindInsuranceCardClickListener()
    }

    private fun userExteriorRecording() {
        TordaZa.startScreen("new_disbursement_screen")
    }

    /**
     * Checks amount, tenure, then bank, showing a toast and stopping at the first missing one. An
     * amount equal to the amount label, a tenure equal to the tenure label, or bankId null or "0"
     * counts as missing. Passed steps set the flags sent with the click analytics.
     */
    private fun validateLoanReq(): Boolean {
        if (binding.tvLoanAmount.text.isEmpty() || binding.tvLoanAmount.text == getString(R.string.amount)) {
            Toast.makeText(activity,
                           activity?.resources?.getString(R.string.select_loan_amount),
                           Toast.LENGTH_SHORT).show()
            return false
        }
        isAmountSelected = true
        // The tenure picked is shown in tvTenure (TenureSelectionHandler).
        if (binding.tvTenure.text.isEmpty() || binding.tvTenure.text == getString(R.string.tenure_text)) {
            Toast.makeText(activity,
                           activity?.resources?.getString(R.string.select_loan_tenure),
                           Toast.LENGTH_SHORT).show()
            return false
        }
        isTenureSelected = true
        if (bankId == null || bankId == "0") {
            Toast.makeText(activity, getString(R.string.select_bank_account), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return true
    }

    /**
     * Refreshes the bank list each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        getBankData()
        userExteriorRecording()
    }

    /**
     * Parses the accelerator config on every view creation, before the view's data arrives; the
     * default button text is set only on a fresh inflation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        financialAcceleratorConfigData =
            convertConfigDataToJson(AppConfigProvider.getInstance().remoteConfig
                .getString("financial_accelerator_config"))

        if (mIsFirstLoad) {
            binding.btnRequestLoan.text = buttonDefaultText()
        }
    }

    /**
     * Marks location granted, schedules the one-time location request and continues a request the
     * user already clicked.
     */
    override fun permissionGrantedForSmsContactLocation() {
        isLocationPermissionGranted = true
        val activity: FragmentActivity = requireActivity()
        UserDataManager.setLocationOneTimeRequest(activity)
        // Continue the pending loan request once permissions are in place
        if (isClickedOnLoanRequest) {
            requestLoanAPICall()
        }
    }

    override fun smsPermissionGranted() {
        isSmsPermissionGranted = true
    }

    fun View.showKeyboard(editText: View) {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    // ---- Members the screen's code calls that its pieces left out ----

    /** The career accelerator's terms (AppResponseMessages.FetchUserProfileMessage). */
    private var termsAndCondition: TermsAndConditionsData? = null

    /**
     * Created on first use with the context at that moment.
     */
    private val nordaVexAnalytics by lazy { NordaVexAnalytics(context) }

    private val deeplinksBelraBexModulePreference = DeeplinksBelraBexModulePreference

    private val professionTypeId: String?
        @JvmName("professionTypeIdValue") get() = getProfessionTypeId()

    /** The request callLoanDisbursalAPI sends: the bank, location, device and coupon of this loan. */
    private val disbursalRequestData: DisbursalRequestData
        /**
         * Rebuilt on each read through getDisbursalRequestData, which also writes optForBank,
         * paymentMode and payTmNumber.
         */
        @JvmName("disbursalRequestDataValue") get() = getDisbursalRequestData()

    /** The coupon field emptied (AppResponseMessages.CouponActionClearedMessage). */
    private fun clearCouponEditTextData() {
        binding.etCoupon.text?.clear()
    }

    @JvmName("autoPaySetupChargeValue")
    private fun getAutoPaySetupCharge(): String = autoPaySetupCharge

    @JvmName("autoPayMaintenanceChargeValue")
    private fun getAutoPayMaintenanceCharge(): String = autoPayMaintenanceCharge

    @JvmName("userConsentViewModelValue")
    private fun getUserConsentViewModel(): UserConsentViewModel = userConsentViewModel

    private fun getEventHandler(): NordaVexAnalytics = nordaVexAnalytics

    /**
     * Returns its argument unchanged.
     */
    private fun requireNavDirections(directions: androidx.navigation.NavDirections) = directions

    private fun sendNavEvent(directions: androidx.navigation.NavDirections) = findNavController().navigate(directions)

    @JvmName("hideKeyboardOf")
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmName("showKeyboardOf")
    fun showKeyboard(view: View, editText: View) = view.showKeyboard(editText)

    /**
     * Shows the keyboard for this view itself.
     */
    fun View.showKeyboard() = showKeyboard(this)

    /** The user's devices: one or more open the screens that make one primary (getPrimaryDeviceListObserver). */
    private fun getPrimaryDeviceListLiveData(source: String) {
        getPrimaryDeviceListObserver()
    }

    /** An employed user without financial details fills them in first, on the salaried employment form. */
    private fun openEmploymentInformationActivity() {
        startActivity(Intent(requireContext(), com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity::class.java))
    }

    /** The household income was taken (ACTIVITY_AFI answered "proceed"). */
    private fun showAFISuccessSnackbar() {
        Toast.makeText(requireContext(), getString(R.string.household_income_success), Toast.LENGTH_SHORT).show()
    }

    /** The SMS and contacts permissions the permission dialog's Allow asks for; once granted, the location comes next. */
    private fun requestSmsContactPermission() {
        askCompactPermissions(PermissionUtils.SMS_CONTACT_PERMISSION, object : PermissionCallback {
            override fun permissionGranted() {
                smsPermissionGranted()
                // With location already granted the location service is enabled next; otherwise
                // the location dialog follows.
                if (PermissionUtils.hasPermissions(activity, *PermissionUtils.LOCATION_PERMISSIONS)) requestEnableLocation()
                else showDialogSmsContactPermission(true)
            }

            override fun permissionDenied() {
                InfoDialog(requireActivity()).showDenied()
            }

            override fun permissionForeverDenied() {
                InfoDialog(requireActivity()).showForeverDenied()
            }
        })
    }

    /** The location permission the dialog's Allow asks for; once granted, the location service is asked to be on. */
    private fun requestLocationPermission() {
        askCompactPermissions(PermissionUtils.LOCATION_PERMISSIONS, object : PermissionCallback {
            override fun permissionGranted() {
                requestEnableLocation()
            }

            override fun permissionDenied() {
                InfoDialog(requireActivity()).showDenied()
            }

            override fun permissionForeverDenied() {
                InfoDialog(requireActivity()).showForeverDenied()
            }
        })
    }

    /** The request button, and the submit button that stands for it, start the loan request (onLoanRequestClick). */
    private fun onSubmitButtonClick() = onLoanRequestClick(this, binding, binding.btnSubmit)

    /** The screen's click targets and the handlers they start (the layout names none). */
    private fun bindClickHandlers() {
        binding.btnRequestLoan.setOnClickListener { onLoanRequestClick(this, binding, it) }
        // setQuickPaymentProduct later replaces this listener with onAmountToggleClick.
        binding.clLoanAmount.setOnClickListener { onSelectLoanAmountClick() }
        binding.K.setOnClickListener { onBankAccountClick(this, it) }
        binding.tvTotalDeduction.setOnClickListener { onDeductionsClick(this, it) }
        binding.tvRepaymentInfo.setOnClickListener { onBreakupClick(this, it) }
        binding.tvMcoins.setOnClickListener { onMcoinDetailsClick(this, it) }
        binding.h0.setOnClickListener { onPromoClick(this, binding, it) }
        binding.clTapToApplyCoupon.setOnClickListener { onTapToApplyClick(this, binding, it) }
        binding.clBenefitsOfQuickPayment.setOnClickListener { onQuickPaymentsToggleClick(this, binding, it) }
        binding.clQuickPayInfo.setOnClickListener { onQuickPaymentsKnowMoreClick(this, it) }
        binding.tvKnowMore.setOnClickListener { onFinancialAcceleratorClick(this, it) }
        binding.s.setOnCheckedChangeListener { view, isChecked -> onCareerAcceleratorToggled(this, binding, view, isChecked) }
        binding.layoutInsuranceCard.root.setOnClickListener { onInsuranceCardClick(it) }
        binding.insuranceCard.root.setOnClickListener { onInsuranceDetailsClick(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as LoanRequestFragmentInjector).injectLoanRequestFragment(this)
    }
}
