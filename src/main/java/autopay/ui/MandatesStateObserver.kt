package autopay.ui

import androidx.core.view.isVisible
import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment
import autopay.AutoPayEligibilityResponse
import app.core.resource.Resource
import app.core.resource.ResultState

/**
 * Shows the create mandate section only when the user is eligible
 * */
class MandatesStateObserver(private val fragment: AutoPayMandatesFragment) :
    (Resource<AutoPayEligibilityResponse>?) -> Unit {
    override fun invoke(it: Resource<AutoPayEligibilityResponse>?) {
        // A null resource is ignored, and any status other than success or error leaves visibility
        // unchanged.
        it?.let { response ->
            when (response.status) {
                ResultState.SUCCESS -> {
                    // Shown only when isMandateEligible is true; null data or null eligibility hides
                    // the section.
                    fragment.binding.container.isVisible =
                        response.data?.data?.isMandateEligible == true
                }
                ResultState.ERROR -> {
                    fragment.binding.container.isVisible = false
                }
                else -> {}
            }
        }
    }
}
