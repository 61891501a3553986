/*
 * Turns permission-request outcomes into fragment actions and analytics. The cancelled callback
 * records success for every permission event and moves the flow on. The granted and denied
 * callbacks each record a failure, then show a toast or a permission dialog respectively.
 */
package app.zentera.callbacks

import analytics2.EmploymentStatusMapper
import app.analytics2.OnboardingEventTracker
import app.dialog2.ProfileDialogHelper
import app.location.permission.PermissionResultCallback
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

class VKycPermissionListener(private val fragment: VKycVerificationFragment) :
    PermissionResultCallback {

    /**
     * Records a failure and shows a toast saying the permissions are required to proceed with the
     * video call; the flow does not advance here.
     */
    override fun onPermissionGranted() {
        with(fragment) {
            trackFailure()
            context?.showToast(getString(R.string.permission_are_req_to_proceed_video_call))
        }
    }

    override fun onPermissionCancelled() {
        with(fragment) {
            // Throws IllegalStateException if the fragment is no longer attached, stopping before
            // any event is tracked.
            requireContext()
            onboardingAnalyticsUseCase.trackMobileCheckPermission(
                EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                isFirstAttempt,
                flowType,
                "Success"
            )

            onboardingAnalyticsUseCase.trackAudioPermission(
                EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                isFirstAttempt,
                flowType,
                "Success"
            )
            onboardingAnalyticsUseCase.trackGalleryPermission(
                EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                isFirstAttempt,
                flowType,
                "Success"
            )

            // Each of the three OnboardingEventTracker calls reports the permission as given,
            // along with profession type and whether Aadhaar was verified.
            OnboardingEventTracker.trackVkycRecordPermission(
                requireContext(),
                status = "Success",
                professionType = vKycViewModel.preference.loginData.fkProfessionTypeId,
                okycDoneTogether = isAadhaarVerified,
                permissionGiven = "Yes"

            )

            OnboardingEventTracker.trackVkycAudioPermission(
                requireContext(),
                status = "Success",
                professionType = vKycViewModel.preference.loginData.fkProfessionTypeId,
                okycDoneTogether = isAadhaarVerified,
                permissionGiven = "Yes"

            )

            OnboardingEventTracker.trackVkycGalleryPermission(
                requireContext(),
                status = "Success",
                professionType = vKycViewModel.preference.loginData.fkProfessionTypeId,
                okycDoneTogether = isAadhaarVerified,
                permissionGiven = "Yes"
            )

            // The retry flag is cleared before restarting, so a later callback does not restart
            // again. Without a pending retry, the loader is shown and the location permission
            // check follows.
            if (isRetryPending) {
                isRetryPending = false
                restartVerification()
            } else {
                toggleLoadingPopup(true)
                checkLocationPermission()
            }
        }

    }

    /**
     * A denial records a failure and opens the helper's permission dialog with both arguments
     * null.
     */
    override fun onPermissionDenied() {
        fragment.trackFailure()
        ProfileDialogHelper(fragment.requireActivity()).showPermissionDialog(null, null)
    }
}
