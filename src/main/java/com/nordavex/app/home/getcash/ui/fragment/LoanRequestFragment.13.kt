package com.nordavex.app.home.getcash.ui.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.analytics.autopay.AutoPayAnalytics
import com.nordavex.app.autopay.model.AutoPayConfig
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.app.autopay.utils.AutoPayFlow
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductItem
import javax.inject.Inject

class LoanRequestFragment : BaseFragment2() {
    lateinit var binding: FragmentLoanRequestBinding

    /**
     * Null means not yet known; every check uses == true, so null behaves as false.
     */
    private var isAutoMandateEnable: Boolean? = null
    private var isAutoPayMandateMandatory: Boolean? = null
    private var isAutoPayEnabled = false
    private var mIsFirstLoad = false
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var autoPayConfig: AutoPayConfig
    private var blockDisbursalAutoPayFlow = false
    private var isBenefitsQuickPayment = false

    @Inject
    lateinit var autoPayAnalyticsUseCase: AutoPayAnalytics

    // Opens the AutoPay setup when a mandate is pending, otherwise toggles the amount list.
    private fun onSelectLoanAmountClick() {
        if (isAutoMandateEnable == true && !blockDisbursalAutoPayFlow) {
            // Inside this branch isAutoMandateEnable is true, so this reduces to "mandate not
            // mandatory". An optional mandate is offered once and later clicks toggle the list; a
            // mandatory one relaunches setup on every click.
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
            // The benefits panel is collapsed first so it and the amount list are never expanded
            // together.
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

    private fun setProductData(data: DisbursementProductData?) {
        binding.tvAvailableCreditLimit.text = String.format(
            getString(AppResources.rupees),
            data?.availableCreditLimit.toString(),
        ) + "/"
        binding.tvTotalCreditLimit.text = String.format(
            getString(AppResources.rupees),
            data?.totalCreditLimit,
        )
        // Every condition must hold and a null list counts as false. The && order keeps
        // autoPayConfig from being read unless the product reports eligible, but otherwise it must
        // be initialised before this runs.
        isAutoPayEnabled =
            data?.autoPay?.config?.eligible == true &&
            autoPayConfig.eligibility?.flows?.contains(AutoPayFlow.DISBURSAL.title) == true &&
            autoPayConfig.eligibility?.userGroups?.contains(
                getCashViewModel.userPreference.userGroup,
            ) == true &&
            autoPayConfig.eligibility?.professionTypeIds?.contains(professionTypeId?.toInt()) == true
        // Tabs are built only on the first load. Without this guard each call would add another
        // set of tabs, while the limits and the AutoPay flag refresh every time.
        if (mIsFirstLoad) {
            data?.emiProducts?.let {
                if (it.isNotEmpty()) {
                    val tab = binding.tabLayout.newTab()
                    tab.setText(it[0]?.productName)
                    binding.tabLayout.addTab(tab)
                    // The specificTab argument wins over the profile's tabToBeSelected. Tabs are
                    // added EMI, one payment, then quick payments, so a later select() overrides
                    // an earlier one.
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
                        if (arguments?.getString("specificTab") == CashTab.QUICK_PAYMENTS.value) {
                            tab.select()
                        } else if (getCashViewModel.userProfileApprovedData.data?.tabToBeSelected == CashTab.QUICK_PAYMENTS.value) {
                            // The empty branches keep a tab already picked by the specificTab
                            // argument from being overridden by tabToBeSelected.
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
            // Only exactly two tabs show the tab bar. Any other count loads a single product type,
            // with EMI taking precedence over quick payments, then bullet loans.
            if (binding.tabLayout.tabCount == 2) {
                binding.tabLayout.visibility = View.VISIBLE
                binding.clChooseLoanAmount.visibility = View.GONE
            } else {
                // Elvis binds tighter than >, so a null list counts as size 0.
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

    private fun setQuickPaymentMonths(
        quickPaymentResponse: DisbursementProductItem,
    ) {
        // The dialog does not stop the method, so the adapter below is still set with the empty
        // tenure list.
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

    companion object
}
