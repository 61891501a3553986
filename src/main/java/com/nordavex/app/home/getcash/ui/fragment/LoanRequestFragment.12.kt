package com.nordavex.app.home.getcash.ui.fragment

import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.R
import app.analytics2.AnalyticsTracker2
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsUseCase
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.adapter.ProductAdapter
import com.nordavex.app.home.getcash.adapter.TenureAdapter
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.helper.CouponAction
import com.nordavex.app.home.getcash.helper.ProductSelectionListener
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.core.network.dto.disbursement.response.DisbursementProduct
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.FinancialAccelerator
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest

class LoanRequestFragment : BaseFragment2() {

    private lateinit var binding: FragmentLoanRequestBinding
    private var bltSelected = false
    private var disburseProductData: DisbursementProductData? = null
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalyticsUseCase
    private var emiSelected = false
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    private var isUserFtb: Boolean?= null
    private var repaymentScheduleData: RepaymentDetailResponse ?= null
    private var loanData: LoanData = LoanData()
    private var couponRequiredLoanDetails: ApplyCouponRequest = ApplyCouponRequest()
    private var currentTabSelected: String = ""

    private fun setFinancialAcceleratorData(
        financialAcceleratorData: FinancialAccelerator?
    ) {
        // A null accelerator or null charge stores an empty string as the fee in the coupon
        // request.
        val financialAcceleratorFees = financialAcceleratorData?.charge ?: ""
        couponRequiredLoanDetails.financialAcceleratorFees = financialAcceleratorFees.toString()
        if (financialAcceleratorData != null) {
            // Only an explicit false hides the subscription UI. A null subscribed flag falls
            // through to the else branch, like true.
            if (financialAcceleratorData.subscribed == false) {
                hideSubscriptionUI()
            } else {
                activity?.let {
                    AnalyticsTracker2.getInstance(it).trackScreen(
                        "Tenure"
                    )
                }

                // With no config loaded, nothing is shown or hidden, so the previous visibility
                // stays.
                financialAcceleratorConfigData?.let { financialAcceleratorConfig ->
                val fa = financialAcceleratorConfig.config
                    if (fa!=null) {
                        if (fa.enabled == true) {
                            val professionType = userPreference.getProfessionType()
                            val professionTypeInt = professionType?.toIntOrNull()
                            // Show the subscription UI for every configured profession type the user matches
                            fa.professionTypes?.let {
                                for (i in it) {
                                    // A profession type that is missing or not numeric becomes
                                    // null here and never matches any entry. For type 2, config
                                    // entry 2 matches only when employment status is "0", and
                                    // entry 3 only when it is "1". For example, profession "2"
                                    // with status "1" and configured types [2, 3] matches only
                                    // entry 3.
                                    if ((professionTypeInt == 1 && i.toInt() == professionTypeInt) ||
                                        (professionTypeInt == 2 && (i.toInt() == 2 || i.toInt() == 3) && userPreference.getEmploymentStatus() == (if (i.toInt() == 2) "0" else "1")) ||
                                        (professionTypeInt == 4 && i.toInt() == 4)
                                    ) {
                                        showSubscriptionUI(financialAcceleratorData)
                                    }
                                }
                            }
                        }else{
                            // An enabled flag of false or null hides the UI. A null config object
                            // skips both paths.
                            hideSubscriptionUI()
                        }

                    }
                }
            }
        }

    }

    companion object

    private fun setFailureCouponFieldUi(failureMessage: String) {

        binding.apply {
            var drawable = etCoupon.background
            // Clearing the code stops any coupon request built later from this object from
            // carrying the rejected code.
            couponRequiredLoanDetails.couponCode = ""
            changePromoStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.red_EF4444
                ),
                drawable!!
            )
            // The action switches to REMOVE even on failure, so the user can clear the rejected
            // entry.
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
            // Posting defers the scroll until after layout. Only then does
            // cslFPCouponContainer.bottom include the newly visible result container.
            binding.scrollView.post {
                // To ensure that the failure message gets visible by scrolling down.
                binding.apply {
                    val y = cslFPCouponContainer.bottom
                    scrollView.smoothScrollTo(0, y)
                }
            }
        }
    }

    private fun setProduct(product: List<DisbursementProduct>) {
        binding.apply {
            rvProducts.S()
            val items = product
            val mAdapter = ProductAdapter(items, object : ProductSelectionListener {
                override fun onProductSelected(products: DisbursementProduct) {

                    // A product without an amount is ignored: the screen, analytics and loanData
                    // stay as they were.
                    if(products.amount != null) {
                        products.amount?.let {
                            binding.apply {
                                if (clSelectLoanAmount.visibility == View.VISIBLE) clSelectLoanAmount.visibility = View.GONE
                                // A new amount invalidates the previous schedule, so it is
                                // replaced with an empty one. The step ticks go grey again.
                                repaymentScheduleData = RepaymentDetailResponse()
                                context?.let { ctx ->
                                    val iconColor = ContextCompat.getColor(ctx, ColorRes.disabled_grey)
                                    binding.ivAmountTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                    binding.ivTenureTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                    binding.ivBankTick.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                }

                                // Set the month in the tenure adapter
                                setMonthPopup(products)
                                // Selecting an amount alone never enables the request button. The
                                // summary figures below are reset to zero until a tenure is
                                // chosen.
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
                                // Any tenure from the previous product is dropped, so loanData
                                // never pairs the new amount with an old tenure.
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

    private fun navigateToFAQScreen() {
        val currentDestination = findNavController().currentDestination
        // The action must start from the current destination, or the navigation controller rejects
        // it. When hosted at BNPLFragment, its own directions are used.
        val action = currentDestination.takeIf { it?.id == R.id.BNPLFragment} ?.let {
            BNPLFragmentDirections.actionBNPLFragment2ToBNPLFaqFragment(null)
        } ?: LoanRequestFragmentDirections.actionLoanRequestFragmentToBNPLFaqFragment(null)
        findNavController().navigate(action)
    }

    private fun setMonthPopup(product: DisbursementProduct) {

        // An empty tenure list still builds the adapter below, so the dialog appears over an empty
        // tenure list.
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
     * This does nothing unless emiProducts has at least one entry. In that case it resets every
     * amount, tenure, bank, coupon and fee field before listing the EMI products.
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
                    // Any earlier loan info text is cleared so it does not describe a product from
                    // the other mode.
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
                    // These flags mark the screen as being in EMI mode for the rest of the
                    // fragment.
                    bltSelected = false
                    emiSelected = true
                    disburseProductData?.let {
                        // The product list is rebuilt from the EMI products, so a later selection
                        // goes through the same onProductSelected path as the other products.
                        it.emiProducts?.let(::setProduct)
                    }
                }
            }
        }
    }
}
