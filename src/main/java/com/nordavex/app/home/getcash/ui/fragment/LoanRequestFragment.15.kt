package com.nordavex.app.home.getcash.ui.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.dialogs.PermissionRequestDialog
import com.nordavex.app.home.getcash.model.InsuranceFeeDialogData
import com.nordavex.app.home.getcash.ui.dialog.GoogleAuthDialog
import com.nordavex.app.home.getcash.ui.dialog.InsuranceFeeDialog
import com.nordavex.app.network.utils.Status
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.preference.user.UserPreferenceStore
import kotlinx.coroutines.launch

class LoanRequestFragment : BaseFragment2() {

    lateinit var binding: FragmentLoanRequestBinding
    var disburseProductData: DisbursementProductData? = null

    private var bltSelected = false
    private var emiSelected = false
    private var repaymentScheduleData: RepaymentDetailResponse? = null

    // Resets the loan screen to the VIP quick payment layout when VIP products are available.
    private fun setVIPLoansData() {
        // Runs only when vipProducts is non-null and non-empty. Otherwise the screen is left
        // exactly as it was.
        disburseProductData?.vipProducts?.let { it ->
            if (it.isNotEmpty()) {
                binding.clBenefitsOfQuickPayment.visibility = View.VISIBLE
                binding.llBenefitsOfQuickPayment.visibility = View.VISIBLE
                // Swaps in a fresh RepaymentDetailResponse so that schedule and fee values from an
                // earlier selection are not reused in VIP mode.
                repaymentScheduleData = RepaymentDetailResponse()
                // The grey tint is applied only while a context is attached. If the fragment is
                // detached, this step is skipped and the rest of the reset still runs.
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

                    // The request button stays disabled in this reset state, and every amount
                    // below is reset to the zero-rupee text.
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
                    activity?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            DrawableRes.ic_drop_down_faq_blue
                        )
                    }
                )

                binding.ivAmountDropDown.setImageDrawable(
                    activity?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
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


                // VIP mode starts with EMI selected and BLT cleared. The flags are set before
                // setConfigData and setQuickPaymentProduct run.
                bltSelected = false
                emiSelected = true

                setConfigData()

                // Reads vipProducts again from the property, because the lambda parameter above is
                // shadowed by the context lambda.
                disburseProductData?.vipProducts?.let {
                    setQuickPaymentProduct(it)
                }
            }
        }
    }

    private fun showDialogSmsContactPermission(isLocationPermission: Boolean = false) {

        val bundle = Bundle()
        bundle.putBoolean("isLocationPermission", isLocationPermission)
        val f = PermissionRequestDialog()
        f.arguments = bundle
        val fragmentManager = activity?.supportFragmentManager
        // Both allow paths record the same preference flag before requesting their permission.
        f.listener = object : PermissionRequestDialog.Listener {

            override fun onAllow() {
                context?.let {
                    UserPreferenceStore.getInstance(it)?.preferences?.putBoolean(
                        "installed_apps_permission_granted",
                        true
                    )
                }
                // The callback can arrive after this fragment has been removed. The request is
                // made only while it is still added.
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
        // fragmentManager is null when no activity is attached.
        f.show(fragmentManager, PermissionRequestDialog::class.java.name);
    }

    private fun showGAuthDialog(
        primaryText: String? = null,
        secondaryText: String? = null,
        actionText: String? = null,
        isDismissible: Boolean = true
    ) {
        // secondaryText is passed before primaryText, which is the reverse of this method's
        // parameter order. Keep the positions in step with newInstance.
        val dialog = GoogleAuthDialog.newInstance(
            true,
            secondaryText,
            primaryText,
            actionText,
            isDismissible
        )
        dialog.show(childFragmentManager, object : GoogleAuthDialog.Listener {
            override fun onClickNext() {
                // The launch uses the fragment's lifecycleScope, so the work is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    GoogleAuthDisbursementCoroutine()
                }
            }

            override fun dialogClosed() {
            }
        })
    }

    private fun showIncomeConsentBottomSheet() {
        getUserConsentViewModel().fetchUserConsent()
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Results that arrive after that are not delivered.
        getUserConsentViewModel().userConsentResponse.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    Status.ERROR -> {
                        consentErrorHandle(it)
                    }
                    // While loading, nothing is shown or changed.
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        consentSuccessHandle(it)
                    }
                }
            }
        }
    }

    private fun showInsuranceFeeDetails() {
        // When the schedule or any insurance field is missing, the dialog shows "0" for that
        // field.
        val dailog = InsuranceFeeDialog.newInstance(
            InsuranceFeeDialogData(
                premium = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium ?: "0",
                gst = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.gst ?: "0",
                total = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.total ?: "0"
            )
        )
        dailog.show(childFragmentManager)
    }

    companion object
}
