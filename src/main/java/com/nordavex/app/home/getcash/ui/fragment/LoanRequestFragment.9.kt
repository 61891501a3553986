package com.nordavex.app.home.getcash.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.nordavex.app.R
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementEvents
import com.nordavex.app.core.compose.navigation.ComposeNavigation
import com.nordavex.app.databinding.DialogProfileStatusBinding
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.ui.DisbursementWebActivity
import com.nordavex.app.home.getcash.callbacks.ItemClickCallback
import com.nordavex.app.home.getcash.helper.CouponAction
import com.nordavex.app.insurance.ui.activity.InsuranceDetailsActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.preference.usecase.EmailVerificationUseCase

class LoanRequestFragment : BaseFragment() {
    /** CONSTANTS */
    companion object {
        /**
         * launchAFIResult compares this against the returned result code, not a request code, so
         * the launched screen must finish with exactly this value; RESULT_OK is ignored there.
         */
        private const val ACTIVITY_AFI = 10001

        // Result of the primary device request
        private fun requestPrimaryDeviceResult(
            fragment: LoanRequestFragment,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.fetchIsPrimaryData()
            }
        }

        // Result for RequestLocation Launcher
        private fun requestLocationResult(fragment: LoanRequestFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A null locationManager counts as GPS being off and leads to the dialog instead
                // of a refetch.
                if (fragment.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    fragment.fetchIsPrimaryData()
                } else {
                    // GPS is still off after returning from settings, so the user is asked again
                    // through LocationRequestHandler.
                    InfoDialog(fragment.requireActivity())
                        .show(
                            LocationRequestHandler(fragment)
                        )
                }
            }
        }

        // AFI result: clicks the request loan button unless the screen was opened from a banner
        private fun launchAFIResult(fragment: LoanRequestFragment, result: ActivityResult) {
            if (result.resultCode == ACTIVITY_AFI) {
                result.data?.extras?.let {
                    // getBoolean yields false when the key is absent, so a result with extras but
                    // no "isFromBanner" still triggers the click. A result with no extras at all
                    // does nothing.
                    if (!it.getBoolean("isFromBanner")) {
                        fragment.binding.btnRequestLoan.performClick()
                    }
                }
            }
        }
    }

    private lateinit var binding: FragmentLoanRequestBinding

    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    lateinit var isUserEmailVerified: EmailVerificationUseCase

    var isUserFtb: Boolean? = null

    private var locationManager: LocationManager? = null

    private var promoCode: String? = null
    private var promoCodeApplied = false

    private var repaymentScheduleData: RepaymentDetailResponse? = null

    private var loanData = LoanData()

    private var moveToLoanDetails = false

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val requestLocationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            requestLocationResult(this, result)
        }

    private lateinit var insuranceLauncher: ActivityResultLauncher<Intent>

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // Returns true when the view is visible but not shown at its full height on screen
    private fun isViewVisibleInScrollView(view: View): Boolean {
        var isClipped = false
        if (view.visibility == View.VISIBLE) {
            val rect = Rect()
            // getGlobalVisibleRect returns false when no part is on screen; a height mismatch
            // means it is partly scrolled out. Only height is compared, so horizontal clipping is
            // not reported.
            if (!view.getGlobalVisibleRect(rect) || view.height != rect.height()) {
                isClipped = true
            }
        }
        return isClipped
    }

    private fun launchProfileCompletionFlow() {
        ComposeNavigation.navigateToModule(this, "on_boarding_module")
    }

    private fun moveToLoanDetails(loanId: String?) {

        // The config is reloaded before the featureFlag check, so the branch below follows the
        // current config.
        disbursementViewModel.disbursementConfig = disbursementViewModel.loadDisbursementConfig()

        val bundle = Bundle()
        bundle.putBoolean("isComingFromSanctionLoan", false)
        loanId?.let {
            // A non-numeric loanId makes toLong throw NumberFormatException; a null id leaves
            // "Loan Id" out of the bundle.
            bundle.putLong("Loan Id", it.toLong())
        }

        // One-shot flag, cleared before navigating so a repeated call does not open the next
        // screen twice. When it is false, this method only refreshes the config.
        if (moveToLoanDetails) {
            moveToLoanDetails = false

            // The web flow is used only when the flag is explicitly true; a null config or null
            // documentFlowData falls back to the nav graph.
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
                                // With a null webLink the "url" extra is null. languageId is sent
                                // empty unless secondLanguageEnable is true.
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
    private fun navigateToInsuranceDetailsActivity() {
        logInsuranceDetailsViewedEvent()
        Intent(requireActivity(), InsuranceDetailsActivity::class.java).also {
            it.putExtra("product", loanData.amount)
            it.putExtra(
                "preference",
                repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.preference
            )
            it.putExtra("isInsuranceSelected", loanData.isInsuranceSelected)
            // Tenure is sent as a String, so the receiving screen must read it with
            // getStringExtra.
            it.putExtra("tenure", loanData.tenure.toString())
            it.putExtra("type", loanData.type)
            it.putExtra("Source Selection", insuranceViewModel.sourceType.name)
        }.let {
            insuranceLauncher.launch(it)
        }
    }

    private fun onTextChange(s: CharSequence?) {
        // Any edit after a coupon was applied first resets the coupon state.
        if (binding.tvApplyCoupon.text == CouponAction.REMOVE.text) {
            couponState(false)
        }

        // A null sequence counts as length 0. Two or more characters store the code and enable
        // apply, so "AB" is accepted and "A" is not.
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
            // Exactly one character keeps apply disabled.
            enablePromoApply(false)
        }
    }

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
        // A missing financialAccelerator is passed as a null "data" parcelable.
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

    private fun requestLoanAPICall() {
        // A failed validation ends the request with no dialog or fetch here.
        if (!validateLoanReq()) return

        // An incomplete profile never fetches primary data; the dialog's button is the only route
        // onward, to onboarding.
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
                // The dialog is dismissed before navigation so it does not stay above the
                // onboarding module.
                dialog?.dismiss()
                listener.onItemClicked()
            }
            dialog?.show()
        }
    }

    fun requestLocation() {
        requestLocationLauncher.launch(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
