/*
 * Handles the result of requesting a shareable video-call URL. LOADING shows the popup. SUCCESS
 * hides it, logs the start event, and then does one of two things. If vkycLimitExceed is true, it
 * shows a non-cancelable dialog whose only button leads to the dashboard. Otherwise it navigates
 * to the video-call fragment with the URL and pendingAadhaarInput in a Bundle. Both terminal
 * states end with the redirect event, which carries the isFirstAttempt value set by
 * ProceedHandler.
 */
package app.zentera.callbacks

import android.os.Bundle
import com.nordavex.app.R
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import analytics2.EmploymentStatusMapper
import app.analytics2.OnboardingEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import androidx.navigation.findNavController
import app.utils.showFragmentError
import app.model.videocall.VKYCShareableUrlResponse

class VideoCallHandler(
    private val fragment: VKycVerificationFragment
) : Function1<Resource<VKYCShareableUrlResponse>?, Unit> {

    override fun invoke(result: Resource<VKYCShareableUrlResponse>?) {
        if (result == null) return
        when (result.status) {
            ResultState.SUCCESS -> {
                fragment.toggleLoadingPopup(false)
                OnboardingEventTracker.trackVkycStartVideoVerification(
                    fragment.requireContext(), "Success",
                    fragment.vKycViewModel.preference.loginData.fkProfessionTypeId,
                    fragment.isAadhaarVerified
                )
                // Only exactly true selects the limit dialog; false or null take the URL path.
                if (result.data?.vkycLimitExceed == true) {
                    // If the limit is exceeded but there is no message, nothing is shown and there
                    // is no navigation, yet the redirect event below still reports "Success".
                    result.data?.message?.let {
                        val host = fragment
                        host.loadingDialogHelper?.apply {
                            // requireActivity() throws if the fragment is not attached to an
                            // activity, so the dialog needs an attached host.
                            setFragmentManager(host.requireActivity().supportFragmentManager)
                            title = host.getString(R.string.sorry)
                            description = it
                            iconRes = R.drawable.ic_yellow_error
                            // Because the dialog cannot be cancelled, its positive button is the
                            // only way out of it.
                            cancelable = false
                            positiveText = host.getString(R.string.go_to_dashboard)
                            // Leaves for the dashboard; the button has already dismissed the dialog.
                            positiveAction = {
                                host.startIntentForGoToDashboard()
                            }
                            show()
                        }
                    }
                } else {
                    // A null URL skips both navigation and the redirection event, while the
                    // success analytics below still fire.
                    result.data?.data?.url?.let { url ->
                        OnboardingEventTracker.trackVkycRedirection(
                            fragment.requireContext(),
                            fragment.vKycViewModel.preference.loginData.fkProfessionTypeId,
                            fragment.isAadhaarVerified
                        )
                        Bundle().apply {
                            // The destination can read these values only under these exact key
                            // strings; latLngString carries pendingAadhaarInput as it stands.
                            putString("url", url)
                            putString("latLngString", fragment.pendingAadhaarInput)
                            fragment.binding.root.findNavController().navigate(
                                R.id.action_vKycVerificationFragment_to_videoCallFragment,
                                this
                            )
                        }
                    }
                }
                // This is sent after either success branch, including branches that showed
                // nothing.
                fragment.onboardingAnalyticsUseCase.trackRedirectedToDigitap(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    fragment.isFirstAttempt,
                    fragment.flowType,
                    "Success"
                )
            }

            ResultState.ERROR -> {
                // In the error path the start event is logged before the popup is hidden, the
                // reverse of the success order.
                OnboardingEventTracker.trackVkycStartVideoVerification(
                    fragment.requireContext(), "Failure",
                    fragment.vKycViewModel.preference.loginData.fkProfessionTypeId,
                    fragment.isAadhaarVerified
                )
                fragment.toggleLoadingPopup(false)

                showFragmentError(fragment, result.errorCode, result.data?.message)

                fragment.onboardingAnalyticsUseCase.trackRedirectedToDigitap(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    fragment.isFirstAttempt,
                    fragment.flowType,
                    "Failure"
                )
            }

            ResultState.LOADING -> {
                fragment.toggleLoadingPopup(true)
            }

            else -> {}
        }
    }
}
