/*
 * Handles back and navigation clicks, where kind picks the target type in the same way as
 * ActionClickListener. Kinds 0 to 3 and the fallback close or go back from their screen. Kind 4
 * reads the KYC step state from the view model, reports it to two analytics paths, and then
 * navigates to the verification fragment with that state in a bundle. A target that does not match
 * its kind throws ClassCastException.
 */
package app.callbacks5

import android.os.Bundle
import core.compliance.AnalyticsTracker
import android.view.View
import app.analytics.vkyc.KycFlowEvent
import analytics2.EmploymentStatusMapper
import analytics.CommonUtils
import core.compliance.AnalyticsHolder
import app.utils.KeyboardUtils
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import com.nordavex.app.userprofile.ui.ChangeEmailActivity
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import com.nordavex.app.vkyc.fragment.GetStartedFragment
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

/**
 * Consolidated navigation click listeners for back actions and activity/fragment navigation
 */
class NavigationClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as DorveNoWebViewActivity).apply {
                if (!isFinishing) finish()
            }
            1 -> (target as ChangeEmailActivity).apply {
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideKeyboard(this)
                finish()
            }
            2 -> (target as ChangeMobileNumberActivity).apply {
                finish()
            }
            3 -> (target as VerifyOtpActivity).apply {
                // Goes through onBackPressed rather than finish, so the activity's own back
                // handling runs.
                onBackPressed()
            }
            4 -> (target as GetStartedFragment).apply {
                val context = requireContext()
                val professionId = viewModel.preference.loginData.fkProfessionTypeId
                // A next step of 1 gives "OKYC". Any other value, including a null state, gives
                // "VKYC".
                val nextStepApi = when {
                    viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc?.nextStep == 1 -> "OKYC"
                    else -> "VKYC"
                }
                val oKycApproval = viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc?.okyc?.isVerified
                val kycStatus = viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc?.kycStatus
                // The event is always built, but it is tracked only when
                // AnalyticsHolder.sdkInstance is non-null.
                CommonUtils.createEventBuilder(context, "context")
                    .apply {
                        CommonUtils.addSourceParams(professionId, context, this, "Profession Type", "Stage", nextStepApi)
                        setAttribute("Source", kycStatus)
                        setAttribute("okyc_approval", oKycApproval)
                    }.also { adb ->
                        AnalyticsHolder.sdkInstance?.also { compliance ->
                            AnalyticsTracker.getController(compliance).trackEvent(
                                context, "vkyc_process_initiation", adb
                            )
                        }
                    }
                // This second event is sent whether or not the compliance SDK exists. A null
                // verification flag counts as false here.
                helper.analytics.onEvent(
                    KycFlowEvent(
                        EmploymentStatusMapper.getEmploymentStatus(viewModel.preference),
                        viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc?.okyc?.isVerified == true,
                        flagFromArgs
                    )
                )
                // The bundle passes the KYC data (which may be null), the flag and the flow type
                // on to VKycVerificationFragment.
                val bundle = Bundle().apply {
                    putParcelable("kyc_data", viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc)
                    putBoolean(Constant.ARG_FLAG, flagFromArgs)
                    putString("Flow Type", flowType)
                }
                val root = binding.root
                CommonUtils.navigate(
                    root,
                    "binding.root",
                    root,
                    R.id.action_getStartedFragment_to_vKycVerificationFragment,
                    bundle
                )
            }
            else -> (target as VKycVerificationFragment).apply {
                // Goes back through the host activity, so the back handling of the whole screen
                // runs.
                requireActivity().onBackPressed()
            }
        }
    }
}
