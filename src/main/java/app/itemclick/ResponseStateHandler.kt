/*
 * Reacts to each state of a Resource<MessageResponse> from the address-info submit. LOADING shows
 * the fragment's progress dialog, and SUCCESS and ERROR both dismiss it. On success it hands off
 * to the hosting activity, starts two timers and logs onboarding analytics. On error it shows the
 * server's message text. Any other status is ignored.
 */
package app.itemclick

import app.analytics2.logBasicAddressInfo
import app.analytics2.startTimer
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import app.error.model.MessageResponse
import analytics2.ProfessionMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError

class ResponseStateHandler(private val fragment: AddressInfoFragment) : Function1<Resource<MessageResponse>, Unit> {
    override fun invoke(responseBody: Resource<MessageResponse>) {
        when (responseBody.status) {
            ResultState.SUCCESS -> {
                // The dialog is dismissed only when it exists and is currently showing.
                if (fragment.progressDialog != null && fragment.progressDialog?.isShowing!!) {
                    fragment.progressDialog?.dismiss()
                }
                // The hand-off to the next step happens only when mContext is a
                // SalariedBasicInfoActivity; any other host still gets the timers and analytics.
                if (fragment.mContext is SalariedBasicInfoActivity) {
                    (fragment.mContext as SalariedBasicInfoActivity).onBasicInfoSubmitted()
                }

                startTimer("Salaried_Basic_Whatsapp_Info_Timer")
                startTimer("Salaried_Basic_Whatsapp_Info_Screen")
                // A null professionTypeId is logged as an empty string.
                logBasicAddressInfo(fragment.professionTypeId ?: "", "Perm_n_Current")
                fragment.mContext?.let {
                    // Skipped when mContext is null; 66 is passed through as the step value.
                    fragment.onBoardingAnalyticsUseCase.trackOnboardingStep(ProfessionMapper.getProfessionLabel(fragment.professionTypeId, it), 66)
                }
            }
            ResultState.ERROR -> {
                if (fragment.progressDialog != null && fragment.progressDialog?.isShowing!!) {
                    fragment.progressDialog?.dismiss()
                }
                // With both error_message and message present, two errors are shown, error_message
                // first; with null data, none is shown.
                responseBody.data?.error_message?.let {
                    showFragmentError(
                            fragment,
                            responseBody.errorCode,
                            it
                    )
                }
                responseBody.data?.message?.let {
                    showFragmentError(
                            fragment,
                            responseBody.errorCode,
                            it
                    )
                }
            }
            // Shows the dialog only if it exists and is not already showing, so repeated LOADING
            // states don't call show again.
            ResultState.LOADING -> if (fragment.progressDialog != null && !fragment.progressDialog?.isShowing!!)
                fragment.progressDialog?.show()
            else -> {}
        }
    }
}
