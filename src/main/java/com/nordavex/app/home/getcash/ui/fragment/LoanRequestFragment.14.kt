package com.nordavex.app.home.getcash.ui.fragment

import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.analytics.autopay.AutoPayAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.app.autopay.utils.AutoPayFlow
import com.nordavex.app.core.navigation.NavigationHelper
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.helper.EvergreenDialogListener
import com.nordavex.app.home.getcash.ui.fragment.dialog.EvergreenAlertDialog
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductItem
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import javax.inject.Inject

class LoanRequestFragment : BaseFragment2() {
    /**
     * Once true, amount clicks only toggle the list and no longer open AutoPay setup.
     */
    private var blockDisbursalAutoPayFlow = false
    private var repaymentScheduleData: RepaymentDetailResponse? = null


    lateinit var binding: FragmentLoanRequestBinding

    @Inject
    lateinit var autoPayAnalyticsUseCase: AutoPayAnalytics

    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    lateinit var currentTabSelected: String

    private lateinit var loanData: LoanData


    /**
     * Null means the value is unknown. Every check compares with true, so null behaves like false.
     */
    private var isAutoMandateEnable: Boolean? = null
    private var isAutoPayMandateMandatory: Boolean? = null

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>



    private var isUserFtb: Boolean? = null
    private var isBenefitsQuickPayment = false

    private fun onAmountToggleClick(fragment: LoanRequestFragment, view: View) {
        // The AutoPay setup screen opens in place of the amount list whenever the mandate is
        // enabled and the flow isn't blocked. A null flag counts as disabled, because only an
        // explicit true passes.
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
            // The benefits panel is collapsed before the amount list is toggled, so the two never
            // stay open together.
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
            // Hidden on both paths, whether the list opens or closes.
            binding.clSelectLoanAmount.visibility = View.GONE
        }
    }

    private fun setQuickPaymentProduct(products: List<DisbursementProductItem>) {
        binding.rvQuickPayment.S()

        val quickPaymentAdapter =
            QuickPaymentAdapter(products, object : QuickPaymentProductListener {
                override fun onQuickPaymentProductSelected(product: DisbursementProductItem) {
                    // A product with no amount is ignored completely. Nothing on screen, in the
                    // analytics or in loanData changes.
                    if (product.amount != null) {
                        if (binding.clSelectLoanAmount.visibility == View.VISIBLE) {
                            binding.clSelectLoanAmount.visibility = View.GONE
                        }
                        // Replaced with an empty response so a schedule from an earlier selection
                        // can't be shown or reused for this product.
                        repaymentScheduleData = RepaymentDetailResponse()

                        // Without a context the status icons keep their previous tint. The rest of
                        // the reset still runs.
                        context?.let {
                            val color: Int =
                                ContextCompat.getColor(it, ColorRes.disabled_grey)
                            binding.ivStatusIconFirst.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            binding.ivStatusIconSecond.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            binding.ivStatusIconThird.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }

                        setQuickPaymentMonths(product)
                        // The request button is disabled after every quick-payment selection.
                        enableRequestButton(false)

                        binding.ivBank.visibility = View.GONE
                        binding.tvBankTitle.visibility = View.GONE
                        binding.tvMoneyTransfer.visibility = View.GONE
                        binding.ivArrowBank.visibility = View.GONE

                        binding.tv1stRepaymentDateLabel.visibility = View.GONE
                        binding.tv1stRepaymentDate.visibility = View.GONE
                        // Every summary amount is reset to zero first. tvLoanAmount is then
                        // overwritten below with the product amount, so this line only matters if
                        // that later write is removed.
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
                        // Tenure is set to 0 so a tenure picked for an earlier product isn't
                        // carried over.
                        loanData.tenure = 0
                        loanData.type = product.repaymentType
                    }
                }
            })

        binding.rvQuickPayment.adapter = quickPaymentAdapter

        // setOnClickListener replaces any earlier listener, so calling this method again doesn't
        // stack click handlers.
        binding.clLoanAmount.setOnClickListener { view ->
            onAmountToggleClick(this, view)
        }
    }

    /**
     * The cast throws if the scroll view's parent doesn't supply margin layout params.
     */
    private fun setScrollViewMargin(margin: Int) {
        val scrollViewLayoutParams = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        scrollViewLayoutParams.bottomMargin = margin
        // The params are assigned back because the view only requests a new layout when they are
        // set, not when they are mutated in place.
        binding.scrollView.layoutParams = scrollViewLayoutParams
    }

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
                    // Finishing removes this screen, so Back from home doesn't return to it.
                    it.finish()
                }
                // The failure status is logged even if the fragment has no activity and no
                // navigation took place.
                disbursementAnalyticsUseCase.trackStatus(
                    profession = analyticsProfessionType.execute(),
                    status = "Failure"
                )
            }
        }, message)
        // The dialog can't be cancelled, so the primary button is the only way out of it.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, tag)
    }

    companion object

}
