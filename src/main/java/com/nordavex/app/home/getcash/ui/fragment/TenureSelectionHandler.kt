/*
 * Handles a tenure pick for a DisbursementProduct on LoanRequestFragment. The order is the same as
 * for quick-payment tenures, but without the nudge balloon. It resets the promo coupon, marks
 * insurance touched and stops if the tenure has no value. Otherwise it refreshes bank data, logs
 * the choice, copies insurance settings into loanData and collapses the option lists. It then
 * either stores amount and tenure and requests disbursal details, or shows an InfoDialog.
 */
package com.nordavex.app.home.getcash.ui.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.helper.TenureSelectionCallback
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.core.network.dto.disbursement.response.DisbursementProduct
import com.nordavex.core.network.dto.disbursement.response.TenureOption
import com.nordavex.core.util.TypeConverters

class TenureSelectionHandler(
    private val loanRequestFragment: LoanRequestFragment,
    private val productSelected: DisbursementProduct
) : TenureSelectionCallback {

    override fun onTenureSelected(tenure: TenureOption) {
        loanRequestFragment.resetPromoCouponState()
        loanRequestFragment.insuranceViewModel.isInsuranceTouched = true
        // A null tenure value ends the handling after the two reset steps.
        if (tenure.tenure != null) {
            loanRequestFragment.getBankData()
            // currentTabSelected must be non-null on any tab other than quick payments, where the
            // quick_pay string is sent instead, because of the !!.
            loanRequestFragment.disbursementAnalyticsUseCase.trackTenureSelected(
                loanRequestFragment.analyticsProfessionType.professionType,
                tenure.displayName.toString(),
                loanRequestFragment.getFtbStatus(loanRequestFragment.isUserFtb),
                (if (loanRequestFragment.currentTabSelected == CashTab.QUICK_PAYMENTS.value)
                    loanRequestFragment.getString(AppResources.quick_pay) else loanRequestFragment.currentTabSelected)!!,
                DisbursementAnalyticsEvent.V1
            )
            // The remote config key insurance_preference is read on every pick, so loanData
            // carries the latest value before any details call.
            loanRequestFragment.loanData.preference =
                AppConfigProvider.getInstance().firebase.getString("insurance_preference")
            loanRequestFragment.loanData.insuranceSelected =
                TypeConverters.mapToInt(loanRequestFragment.insuranceViewModel.selectedInsurances)
            // Both option lists are collapsed and the arrow reset; with no attached activity the
            // drawable passed is null.
            if (loanRequestFragment.binding.clAmountList.visibility == View.VISIBLE) {
                loanRequestFragment.binding.clAmountList.visibility = View.GONE
            }
            loanRequestFragment.binding.clTenureList.visibility = View.GONE
            loanRequestFragment.binding.ivDropDown.setImageDrawable(
                loanRequestFragment.activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        DrawableRes.ic_drop_down_faq_blue
                    )
                }
            )

            // With no product amount, nothing below runs, including the path and variant updates.
            productSelected.amount?.let { amount ->
                loanRequestFragment.callLoanDisbursalDetailPath = "Tenure"
                // The path marker and productVariantId are set before branching, so they change
                // even when the dialog is shown instead of a details call.
                loanRequestFragment.productVariantId = tenure.productVariantId
                if (tenure.tenure == 1 || tenure.tenure == 2 ||
                    productSelected.repaymentType.equals(CashTab.EMI.value, true)
                ) {
                    // Tenures 1 and 2 always land here, and on an EMI product any tenure does, EMI
                    // being matched ignoring case. For example, tenure 6 on an EMI product stores
                    // 6.
                    loanRequestFragment.loanData.amount = amount.toString()
                    tenure.tenure?.let { loanRequestFragment.loanData.tenure = it.toInt() }
                    loanRequestFragment.binding.tvTenure.text = tenure.displayName
                    loanRequestFragment.tenureDisplayTitle = tenure.displayName
                    loanRequestFragment.callDisbursalDetailsAPI()
                } else {
                    // A threeMonth of N, in any case, blocks tenures other than 1 or 2 on non-EMI
                    // products with the dialog. Null data or a null flag lets them through.
                    if ("N".equals(
                            loanRequestFragment.disburseProductData?.threeMonth,
                            true
                        )
                    ) {
                        InfoDialog(loanRequestFragment.activity).show {}
                    } else {
                        // This branch writes the same loan fields and labels as the first one.
                        loanRequestFragment.loanData.amount = amount.toString()
                        tenure.tenure?.let { loanRequestFragment.loanData.tenure = it.toInt() }
                        loanRequestFragment.binding.tvTenure.text = tenure.displayName
                        loanRequestFragment.tenureDisplayTitle = tenure.displayName
                        loanRequestFragment.callDisbursalDetailsAPI()
                    }
                }
            }
        }
    }
}
