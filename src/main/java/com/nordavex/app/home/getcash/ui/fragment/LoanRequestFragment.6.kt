package com.nordavex.app.home.getcash.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.autopay.model.AutoPayConfig
import com.nordavex.app.autopay.utils.AutoPayFlow
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.PaymentChannelResponse
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.home.getcash.ui.dialog.InfoBottomSheetDialog
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.utils.Resource
import com.nordavex.app.network.utils.Status
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.userconsent.listener.ConsentListener
import com.nordavex.app.home.getcash.model.UserProfileApproved
import com.nordavex.app.utils.AppUtils
import com.nordavex.app.utils.DeviceUtils
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccount
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoanRequestFragment : BaseFragment2() {

    private lateinit var binding: FragmentLoanRequestBinding
    private var bankWalletData: List<BankAccount>? = null
    private var loanRequestResponseData: PaymentChannelResponse? = null
    private var totalCount: String? = null
    private var deviceUid: String = ""
    private var autoPayConfig: AutoPayConfig? = null
    private var deviceName: String = ""
    private var promoCodeApplied = false

    /**
     * Function to fetch is primary device api
     * */
    private fun fetchIsPrimaryData() {
        // stop() runs as soon as the call returns, so the trace times only that call.
        FirebasePerformance.startTrace("fetchIsPrimaryApiTrace").apply {
            getCashViewModel.getLoanFetchIsPrimaryDevice()
            stop()
        }
    }

    /**
     * Function to prepare data observers
     * */
    private fun dataObserver() {
        getCashViewModel.autoPayConfig.observe(viewLifecycleOwner) { config ->
            autoPayConfig = config
            // Autopay is DISBURSAL only when the config has data, its flows list contains
            // DISBURSAL but not OFF, and the user's type is listed. A null flows or userTypes list
            // gives OFF, and flows holding both DISBURSAL and OFF also gives OFF.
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
            // The eligibility request is sent on every config emission after autoPayFlow is set.
            // It uses the first approved product type, or "EMI,VIP" when there is none.
            getCashViewModel.getLoanPreRequisiteEligibilityData(
                getCashViewModel.userProfileApprovedData.data
                    ?.productVariant
                    ?.productTypes
                    ?.firstOrNull() ?: "EMI,VIP",
            )
        }

        disbursementViewModel.applyCouponResponse.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                val response = resource.data
                when (resource.status) {
                    Status.SUCCESS -> {
                        loadingPopupDismiss()
                        // The button is disabled only when the wallet list is known to be empty. A
                        // null list, not yet loaded, leaves it enabled.
                        if (bankWalletData?.isEmpty() == true) {
                            enableRequestButton(false)
                        } else {
                            enableRequestButton(true)
                        }
                        response?.data?.let { data ->
                            loanRequestResponseData = data
                            showPaymentChannelResponse(data)
                        }
                        // The analytics event is logged only for an applied promo code that came
                        // back with a message. Otherwise the coupon UI is reset.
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
                        // For 401, 403 and 5xx, message and errorMessage are toasted separately,
                        // so both may appear. Any other code, including a null one, shows only the
                        // first error's description.
                        if (code != null && (code == 403 || code == 401 || code in 500..599)) {
                            response?.message?.let { AppUtils.showToast(this, code, it) }
                            response?.errorMessage?.let { AppUtils.showToast(this, code, it) }
                        } else {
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
                        if (data == null) {
                            AppUtils.showToast(this, 0, getString(R.string.something_went_wrong))
                        } else if (data.primaryDeviceLogicVersion2 == true) {
                            checkAllPermissions(DeviceUtils.getInstance().deviceId)
                        } else {
                            // A null dataset keeps the previous deviceName and deviceUid, which
                            // start as "".
                            data.dataset?.let { dataset ->
                                deviceName = dataset.deviceName.toString()
                                deviceUid = dataset.deviceUid.toString()
                            }
                            // A null count becomes the text "null", which is not "0" and so falls
                            // through to the device id comparison.
                            val count = data.totalCount.toString()
                            totalCount = count
                            // Zero registered devices leads to the device list. A different uid,
                            // compared ignoring case, leads to the intermediate flow. A matching
                            // uid goes straight to permission checks.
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
                        if (code != null && (code == 403 || code == 401 || code in 500..599)) {
                            response?.message?.let { AppUtils.showToast(this, code, it) }
                            response?.errorMessage?.let { AppUtils.showToast(this, code, it) }
                        } else {
                            response?.errors?.firstOrNull()?.let { error ->
                                val description = error.description
                                val title = error.title
                                // The error sheet is shown only when the first error has both a
                                // title and a description. Otherwise nothing is shown.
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
    }

    /**
     * Needs raws.data to build the alternate number sheet. Without it only a generic toast is
     * shown.
     */
    private fun consentSuccessHandle(resource: Resource<UserProfileApproved>) {
        resource.data?.raws?.data
            ?.let {
                AlternateNumberDialog
                    .getInstance(
                        it,
                        Constant.CONSENT_SOURCE_DISBURSAL,
                    ).also { bottomSheet ->
                        bottomSheet.consentListener(
                            object : ConsentListener {
                                override fun consentGiven() {
                                    // Once consent is given, clicking the request button again
                                    // restarts the request flow.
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
     * Returns null when parsing fails. Gson also returns null for a null input.
     */
    private fun convertConfigDataToJson(json: String?): FinancialAcceleratorConfig? = try {
        Gson().fromJson(json, FinancialAcceleratorConfig::class.java)
    } catch (exception: Exception) {
        AppUtils.logException(exception)
        null
    }

    private fun consentErrorHandle(resource: Resource<UserProfileApproved>) {
        try {
            // Missing raws gives a generic toast and stops, so message and errorMessage are only
            // read when raws exists.
            if (resource.data?.raws == null) {
                AppUtils.showToast(this, 0, activity?.getString(R.string.something_went_wrong))
                return
            }
            resource.data?.raws?.message?.let { AppUtils.showToast(this, resource.code, it) }
            resource.data?.raws?.errorMessage?.let { AppUtils.showToast(this, resource.code, it) }
        } catch (exception: Exception) {
            // Any exception thrown while showing the error falls back to the generic message.
            AppUtils.showToast(
                this,
                0,
                activity?.getString(R.string.something_went_wrong),
            )
        }
    }

    private fun enableRequestButton(isActive: Boolean) {
        with(binding) {
            btnRequestLoan.isEnabled = isActive
            // The drawable is switched together with isEnabled so the button's look always matches
            // its state.
            btnRequestLoan.setBackgroundResource(
                if (isActive) R.drawable.btn_border_get_started else R.drawable.btnborder_getstarted_deselect,
            )
        }
    }

    /**
     * Function to handle edit text state
     */
    private fun couponState(enable: Boolean) {
        // The promo input layout must have a background drawable, because both branches
        // dereference it with !!.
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
            // Focus is cleared when the field is disabled, so it no longer shows as active.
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
        // Does nothing when the fragment has no context, for example after it is detached.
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
        disbursementViewModel.vKycDetails = disbursementViewModel.vKycDetailsUseCase.getVKycDetails()
    }

    companion object
}
