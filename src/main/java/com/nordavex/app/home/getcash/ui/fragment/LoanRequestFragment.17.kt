package com.nordavex.app.home.getcash.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.nordavex.app.R
import com.nordavex.app.analytics.autopay.AutoPayAnalytics
import com.nordavex.app.analytics.bankaddition.BankAdditionAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.onboarding.kyc.KycAnalytics
import com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase
import com.nordavex.app.analytics.rewards.RewardsAnalyticsUseCase
import com.nordavex.app.core.compose.navigation.ComposeNavigation
import com.nordavex.app.databinding.LayoutLoanRequestFragmentBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.insurance.model.InsuranceResponse
import com.nordavex.app.insurance.util.InsuranceFlowType
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.utils.ActivityHelper
import com.nordavex.app.utils.AppConfigProvider
import com.nordavex.core.util.TypeConverters
import com.nordavex.preference.usecase.EmailVerificationUseCase
import com.nordavex.preference.user.UserPreferenceStore
import com.tordaza.TordaZa

class LoanRequestFragment : BaseFragment2() {

    companion object

    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase
    lateinit var autoPayAnalyticsUseCase: AutoPayAnalytics
    lateinit var bankAdditionAnalytics: BankAdditionAnalytics
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics
    lateinit var isUserEmailVerified: EmailVerificationUseCase
    lateinit var kycAnalyticsUseCase: KycAnalytics
    lateinit var quickPaymentsAnalyticsUseCase: QuickPaymentsAnalyticsUseCase
    lateinit var rewardsAnalyticsUseCase: RewardsAnalyticsUseCase
    lateinit var userPreference: UserPreferenceStore

    private var loadingPopup: ActivityHelper? = null
    private var isAmountSelected: Boolean = false
    private var isTenureSelected: Boolean = false
    private var bankId: String? = null
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    private lateinit var binding: LayoutLoanRequestFragmentBinding
    private lateinit var loanData: LoanData
    private lateinit var mRootView: View
    private var mIsFirstLoad: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectAuthUiState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root view is cached, so the binding is inflated only once; when the fragment returns
        // from the back stack, the existing view and its state are handed back.
        if (!::mRootView.isInitialized) {
            binding =
                LayoutLoanRequestFragmentBinding.inflate(inflater,
                                                         container,
                                                         false)
            mRootView = binding.root
            mIsFirstLoad = true
            // "Success" is reported only on a fresh inflation and "Failed" when the cached view is
            // reused.
            requestLoanPageLoaded("Success")
        } else {
            mIsFirstLoad = false
            requestLoanPageLoaded("Failed")
        }
        // One-time setup runs only on the first load. Adding the item decorations again would
        // stack a second divider under every row.
        if (mIsFirstLoad) {
            val divider = DividerItemDecoration(requireContext(),
                                                DividerItemDecoration.VERTICAL)
            // If the custom drawable cannot be loaded, the decoration keeps its default divider.
            context?.let {
                ContextCompat.getDrawable(it,
                                          R.drawable.divider_custom_drawable)?.let { drawable -> divider.setDrawable(drawable) }
            }
            binding.rvLoanAmount.addItemDecoration(divider)
            binding.rvLoanTenure.addItemDecoration(divider)
            loadingPopup = ActivityHelper(activity)
            initView()
            getDisbursementMetaData()
            clickListener()

        }
        if (!TordaZa.isRecording()) TordaZa.resumeRecording()

        // These calls run on every view creation, including when the cached view is reused.
        fetchVKycDetails()
        dataObserver()
        collectUiStates()
        handleSubscriptionBanner()
        handleInsuranceFlow()
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Back closes
        // the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                                                              object :
                                                                  OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        return mRootView
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as
            InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * This does nothing if the popup is null or already hidden.
     */
    fun loadingPopupDismiss() {
        loadingPopup?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * This does nothing if the popup is null or already showing.
     */
    fun loadingPopupShow() {
        loadingPopup?.let {
            if (!it.isShowing) it.show()
        }
    }

    // Hides the tap-to-apply button once the scroll view has reached its end
    private fun hideTapToApplyOnScrollEnd() {
        val scrollView = binding.scrollView
        // The scroll view must have at least one child, or the cast of the null result throws.
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1) as View
        // For example, a child bottom of 2000, scrollY of 1200 and height of 800 give 0, which
        // counts as the end. Only an exact 0 hides the button, and it is never shown again here.
        val bottomDiff = lastChild.bottom - (scrollView.scrollY + scrollView.height)
        if (bottomDiff == 0) {
            binding.clTapToApplyCoupon.visibility = View.GONE
        }
    }

    private fun updateTapToApplyVisibility() {
        binding.clTapToApplyCoupon.visibility =
            if (isViewVisibleInScrollView(binding.cslFPCouponContainer)) View.VISIBLE else View.GONE
    }

    private fun showVKYCPendingDialog(message: String?) {
        // The second argument is the inverse of whether an alternate number already exists.
        AlternateNumberDialog.newInstance("",
                !getDisbursementViewModel().hasAlternateNumber(),
                getString(com.nordavex.app.R.string.vkyc_redirection_title),
                message,
                "Video KYC",
                getDisbursementViewModel().vkycButtonColor())
            .show(childFragmentManager,
                object :
                    AlternateNumberDialog.AlternateNumberCallback {
                    override fun onAllow(alternateNumber: String) {
                        getDisbursementViewModel().onVideoKycSelected()
                        val viewModel = getDisbursementViewModel()
                        viewModel.onboardingAnalytics.trackVideoKycSelected(viewModel.professionTypeUseCase.getProfessionType())
                        startVideoKYCProcess()
                    }

                    override fun dialogClosed() {

                    }

                })
    }

    private fun startVideoKYCProcess() {
        // The bundle keys must match the placeholders in the route string passed below.
        val bundle = Bundle()
        bundle.putString("kycModeSelected", "Video KYC")
        bundle.putString("initiationPoint", "Disbursal Nudge")
        bundle.putString("journey", "ReKYC")
        // These flags clear the current task, so back from the KYC screen does not return here.
        ComposeNavigation.navigateToModule(this,
                             "on_boarding_module",
                             bundle,
                             Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                             "vkyc_details_screen/{initiationPoint}/{journey}/{kycModeSelected}")
    }


    private fun toggleInsuranceCardVisibility() {
        binding.layoutInsuranceCard
            .apply {
                root.visibility = if (getInsuranceViewModel().flowType
                    == InsuranceFlowType.LoanRequestPage
                )
                    View.VISIBLE else View.GONE
            }
    }

    private fun toggleItemVisibilityInInsuranceCard() {
        // The selection is stored on loanData as an Int before the checkbox is synced. loanData
        // must already be initialized.
        loanData.insuranceSelected = TypeConverters.mapToInt(getInsuranceViewModel().isInsuranceSelected())

        binding.layoutInsuranceCard
            .apply {
                // The checkbox shows only when the config flag is exactly true. A null config
                // hides it.
                cbInsuranceOpted.visibility =
                    if (getInsuranceViewModel().baseConfig
                            ?.insuranceCheckboxVisibleInNewCard
                        == true) View.VISIBLE
                    else View.GONE
            }
        updateInsuranceCardCBState(getInsuranceViewModel().isInsuranceSelected())
    }


    private fun updateInsuranceCardCBState(isSelected: Boolean) {

        binding.layoutInsuranceCard
            .apply {
                cbInsuranceOpted.isChecked = isSelected
                ivInsuranceInfo.visibility =
                    if (cbInsuranceOpted.isChecked) View.VISIBLE else View.GONE
            }
    }

    private fun updateInsuranceCardValues(insuranceData : InsuranceResponse) {
        // Null headings become empty entries, so ["A", null, "B"] gives "A, , B". Null data or
        // null scenarios give "".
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
        // Values are filled first, then visibility. Visibility also writes the selection into
        // loanData.
        updateInsuranceCardValues(insuranceData)
        toggleItemVisibilityInInsuranceCard()
        bindInsuranceCardClickListener()
    }

    private fun userExteriorRecording() {
        TordaZa.startScreen("new_disbursement_screen")
    }

    /**
     * Checks run in order: amount, then tenure, then bank. The first failure shows a toast and
     * returns false. Flags set by earlier checks are not reset when a later check fails.
     */
    private fun validateLoanReq(): Boolean {
        // Text equal to the placeholder string counts as no selection.
        if (binding.tvLoanAmount.text.isEmpty() || binding.tvLoanAmount.text == getString(R.string.amount)) {
            Toast.makeText(activity,
                           activity?.resources?.getString(R.string.select_loan_amount),
                           Toast.LENGTH_SHORT).show()
            return false
        }
        isAmountSelected = true
        if (binding.tvLoanTenure.text.isEmpty() || binding.tvLoanTenure.text == getString(R.string.tenure_text)) {
            Toast.makeText(activity,
                           activity?.resources?.getString(R.string.select_loan_tenure),
                           Toast.LENGTH_SHORT).show()
            return false
        }
        isTenureSelected = true
        // A bankId of "0" is treated the same as no bank.
        if (bankId == null || bankId == "0") {
            Toast.makeText(activity, getString(R.string.select_bank_account), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Bank data is fetched again on every resume, not only on first load.
        getBankData()
        userExteriorRecording()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The remote config is re-read each time a view is created, including reuse of the cached
        // view.
        financialAcceleratorConfigData =
            convertConfigDataToJson(AppConfigProvider.getInstance().remoteConfig
                .getString("financial_accelerator_config"))

        // The default button text is set only on first load, so a reused view keeps its current
        // label.
        if (mIsFirstLoad) {
            binding.btnRequestLoan.text = buttonDefaultText()
        }
    }

}
