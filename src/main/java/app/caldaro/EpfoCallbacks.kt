package app.caldaro

import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

/** The host (AlveLinFragment, via EpfoDocumentsObserver) hands a stored EPFO response back to the step. */
class SessionController(private val fragment: EpfoFragment) : (EPFODataResponse) -> Unit {
    override fun invoke(response: EPFODataResponse) = fragment.handleEpfoResponse(response)
}

/** KYC is still pending: after the notice, leave this step so the user can finish KYC first. */
class KycPendingCallback(private val fragment: EpfoFragment) : () -> Unit {
    override fun invoke() = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/** Personal details are still pending: after the notice, leave this step to complete them first. */
class PersonalDetailsPendingCallback(private val fragment: EpfoFragment) : () -> Unit {
    override fun invoke() = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * "Upload documents instead" in the OTP sheet: reported as BOTH_FLOW, which the host
 * (DocumentSectionVisibility) answers by showing the documents section.
 */
class UploadDocumentClickListener(private val fragment: EpfoFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.updateCurrentEpfoStatus(EpfoStatus.BOTH_FLOW)
}

/** A verified OTP brings the EPFO response; it is shown like any other response. */
class OtpVerifiedListener(private val fragment: EpfoFragment) : (Boolean, EPFODataResponse) -> Unit {
    override fun invoke(verified: Boolean, response: EPFODataResponse) {
        if (verified) fragment.handleEpfoResponse(response)
    }
}
