/*
 * Handles a tenure pick from the quick-payment options of LoanRequestFragment. Every pick resets
 * the promo coupon and marks insurance as touched, and a tenure with no value stops there.
 * Otherwise it refreshes bank data and may show a nudge balloon over the tenure row. It then logs
 * the choice, copies insurance settings into loanData and collapses the option lists. Finally it
 * either stores amount and tenure and calls callDisbursalDetailsAPI, or shows an InfoDialog. All
 * state read and written belongs to the fragment and to the product given at construction.
 */
package com.nordavex.app.home.getcash.ui.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.home.getcash.helper.CashTab
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductItem
import com.nordavex.core.network.dto.disbursement.response.QuickPaymentTenure
import com.nordavex.core.util.TypeConverters
import com.skydoves.balloon.showAlignTop

class QuickPaymentTenureHandler(
    private val loanRequestFragment: LoanRequestFragment,
    private val productSelected: DisbursementProductItem
) : QuickPaymentTenureCallback {

    override fun onQuickPaymentTenureSelected(tenure: QuickPaymentTenure) {
        loanRequestFragment.resetPromoCouponState()
        loanRequestFragment.insuranceViewModel.isInsuranceTouched = true
        // A null tenure value skips everything below, so loanData and the labels keep their
        // earlier values.
        if (tenure.tenure != null) {
            loanRequestFragment.getBankData()
            if (productSelected.repaymentType == CashTab.QUICK_PAYMENTS.value) {
                // Without nudge text the balloon is null, so nothing is shown and the root click
                // listener below does nothing.
                val balloon = tenure.nudgeText?.let {
                    AppUtils.createBalloon(
                        loanRequestFragment.requireContext(),
                        loanRequestFragment.requireContext().getColor(ColorRes.materialDarkBlue),
                            it
                    )
                }
                balloon?.let {
                    loanRequestFragment.binding.clTenure.showAlignTop(balloon = it)
                }
                // The root listener is replaced on each pick and holds only this pick's balloon.
                loanRequestFragment.binding.root.setOnClickListener { view ->
                    if (balloon?.isShowing == true) {
                        balloon.dismiss()
                    }
                }
            }
            // The tab label sent is the quick_pay string on the quick-payments tab. On any other
            // tab it is currentTabSelected itself, which must then be non-null because of the !!.
            loanRequestFragment.disbursementAnalyticsUseCase.trackTenureSelected(
                loanRequestFragment.analyticsProfessionType.professionType,
                tenure.displayName.toString(),
                loanRequestFragment.getFtbStatus(loanRequestFragment.isUserFtb),
                (if (loanRequestFragment.currentTabSelected == CashTab.QUICK_PAYMENTS.value)
                    loanRequestFragment.getString(AppResources.quick_pay) else loanRequestFragment.currentTabSelected)!!,
                DisbursementAnalyticsEvent.V1
            )
            // The preference is read from the remote config key insurance_preference on every
            // pick. Storing it and the converted insurance selection here puts them in loanData
            // before any details call below.
            loanRequestFragment.loanData.preference =
                AppConfigProvider.getInstance().firebase.getString("insurance_preference")
            loanRequestFragment.loanData.insuranceSelected =
                TypeConverters.mapToInt(loanRequestFragment.insuranceViewModel.selectedInsurances)
            // Both option lists are collapsed and the arrow icon reset; with no attached activity
            // the drawable passed is null.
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

            // A product with no amount ends the handling here.
            productSelected.amount?.let { amount ->
                if (tenure.tenure == 1 || tenure.tenure == 2 ||
                    productSelected.repaymentType.equals(CashTab.QUICK_PAYMENTS.value, true)
                ) {
                    // Tenures 1 and 2 always take this path, and on a quick-payments product any
                    // tenure does, since repaymentType is matched ignoring case. For example,
                    // tenure 3 on such a product stores amount and tenure 3 here.
                    loanRequestFragment.loanData.amount = amount.toString()
                    tenure.tenure?.let { loanRequestFragment.loanData.tenure = it.toInt() }
                    tenure.displayName?.let { loanRequestFragment.binding.tvTenure.text = it }
                    loanRequestFragment.tenureDisplayTitle = tenure.displayName
                    // Only this path copies productVariantId to the fragment; the path below keeps
                    // the earlier value.
                    loanRequestFragment.productVariantId = tenure.productVariantId
                    loanRequestFragment.callDisbursalDetailsAPI()
                } else {
                    // Reached only for tenures other than 1 or 2 on other products. A threeMonth
                    // of N, in any case, shows the dialog and leaves loanData unchanged. A null
                    // disburseProductData or threeMonth falls through to the else branch and
                    // stores the tenure.
                    if ("N".equals(
                            loanRequestFragment.disburseProductData?.threeMonth,
                            true
                        )
                    ) {
                            InfoDialog(loanRequestFragment.activity).show {}
                    } else {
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
