package com.nordavex.app.home.getcash.ui.fragment

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.accounts.model.AccountStatus
import com.nordavex.app.core.utils.FlowUtils
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.home.getcash.ui.fragment.adapter.AccordionAdapter
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccount
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class LoanRequestFragment : BaseFragment2() {
    private val getCashViewModel by activityViewModels<GetCashViewModel>()
    internal lateinit var binding: FragmentLoanRequestBinding

    private var repaymentScheduleData: RepaymentDetailResponse? = null
    private var bankWalletData: List<BankAccount>? = null

    private var financialAcceleratorEnabled: Boolean = false


    private var isQuickPaymentDone: Boolean = false

    internal var disburseProductData: DisbursementProductData? = null
    private var emiSelected: Boolean = false
    private var bltSelected: Boolean = false
    internal var promoCodeApplied: Boolean = false

    internal var bankId: String? = null
    internal var bankName: String? = null
    internal var bankValidationStatus: String? = null

    internal var selectedBankTitle: String? = null
    private lateinit var couponRequiredLoanDetails: ApplyCouponRequest
    private var isBenefitsQuickPayment = false

    internal fun resetPromoCouponState() {
        binding.X.isEnabled = true
        promoCodeApplied = false
        couponState(promoCodeApplied)
        enablePromoApply(promoCodeApplied)
        binding.G.visibility = View.GONE
        // couponRequiredLoanDetails is lateinit, so calling this before it has been assigned
        // throws UninitializedPropertyAccessException.
        couponRequiredLoanDetails.couponCode = ""
        binding.h0.text = getString(AppResources.apply)
        binding.H.text?.clear()

        // Puts the schedule's own figures back after a coupon is removed. When the accelerator is
        // enabled and switch s is checked, the accelerated amount is shown instead.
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

    private fun setBankDetails() {
        when {
            disburseProductData != null -> {

                binding.K.visibility = View.VISIBLE
                binding.j0.visibility = View.VISIBLE
                binding.B0.visibility = View.VISIBLE
                binding.I.visibility = View.VISIBLE

                // Only the first account is used, and only if it is verified. Otherwise the bank
                // fields and the title keep their earlier values.
                bankWalletData.let {
                    if (!it.isNullOrEmpty() && it.first().bankStatus.equals(AccountStatus.VERIFIED.value)) {
                        bankId = it.first().id
                        bankName = it.first().bankName
                        bankValidationStatus = it.first().bankValidationStatus

                        // The title is the bank name plus the last four digits of the account
                        // number, so "Bank" with account "12345678" gives "Bank 5678".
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
     * This switches to bullet-loan mode. It clears the current schedule, greys the icons, disables
     * the request button and zeroes every amount before loading the products.
     */
    private fun setBulletLoansData() {
        bltSelected = true
        emiSelected = false
        when {
            // This amounts to checking that the product list is non-empty.
            disburseProductData != null && disburseProductData?.products != null && (disburseProductData?.products?.isNotEmpty() == true) -> {
                isBenefitsQuickPayment = false
                // The schedule is replaced with an empty response, so a later coupon reset reads
                // no figures from the previous selection.
                repaymentScheduleData = RepaymentDetailResponse()

                // The check skips tinting when the fragment has no context, because requireContext
                // would throw there.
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
                // The request button stays disabled until a product selection enables it again.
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
                // This runs last, so the product data fills views that have already been reset.
                disburseProductData?.products?.let { setProduct(it) }

            }
            else -> {
                // With no products, only the amounts and summary views are cleared. The bank
                // views, the schedule and isBenefitsQuickPayment are left unchanged.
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

    private fun setConfigData() {
        FlowUtils.collectWithLifecycle(this, getCashViewModel.getAccordionData, viewLifecycleOwner, {
            // This is true while no quick payment has been made.
            val isQuickPaymentLoan = isQuickPaymentDone.not()
            val userProfileData = getCashViewModel.userProfileApprovedData.data
            val qpData = userProfileData?.qp
            val isGifEnabled = qpData?.isGifEnabled == true
            // The accordion is shown only when both conditions hold. Otherwise only u is hidden,
            // and V keeps whatever visibility it already had.
            if (isQuickPaymentLoan && isGifEnabled) {

                // The adapter is null when accordionContent is missing, and Y then gets no
                // adapter.
                val adapter = it?.data?.accordionContent?.let { it1 -> AccordionAdapter(configData = it1) }
                binding.u.visibility = View.VISIBLE
                binding.V.visibility = View.VISIBLE
                // setBulletLoansData sets this back to false when products exist.
                isBenefitsQuickPayment = true

                AppCompatResources.getDrawable(requireContext(), DrawableRes.ic_arrow_up)
                    .also {
                        binding.M.setImageDrawable(it)
                    }
                binding.Y.layoutManager = SetConfigLayoutManager(context)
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

    companion object
}
