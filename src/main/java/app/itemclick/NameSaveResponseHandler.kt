/*
 * Reacts to the result of saving the user's name. Loading shows the fragment's progress dialog if
 * it is hidden, and both success and error dismiss it. On success the three name fields are joined
 * into the session's full name, and the hosting activity is notified when it is the basic-info
 * activity. The screen timer is then ended and profession analytics are recorded. On error, the
 * response body's error_message and its message are each shown when present.
 */
package app.itemclick

import app.analytics2.endTimer
import app.analytics2.logBasicUserInfo
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import app.error.model.MessageResponse
import analytics2.ProfessionMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError

class NameSaveResponseHandler(private val fragment: SalariedBasicInfoFragment) :
    Function1<Resource<out MessageResponse>, Unit> {
    override fun invoke(resource: Resource<out MessageResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                SalariedBasicInfoFragment.dismissProgress(fragment)
                val binding = fragment.binding
                val first = binding?.etFirstName?.text.toString().trim()
                val second = binding?.etMiddleName?.text.toString().trim()
                val third = binding?.etLastName?.text.toString().trim()
                // Blank parts keep their separating spaces: first name A, an empty middle name and
                // last name B give "A  B" with two spaces.
                val full = "$first $second $third"
                if (binding != null) fragment.loginSession?.fullName = full
                val activity = fragment.appContext
                if (activity is SalariedBasicInfoActivity) {
                    activity.onNameSaved()
                }
                endTimer("Salaried_Basic_User_Info_Timer")
                // A missing profession id is logged as an empty string. The profession label below
                // is looked up from the raw, possibly null, id.
                val id = fragment.fkProfessionTypeId ?: ""
                logBasicUserInfo(id)
                // The profession event is tracked only when the fragment has a context to resolve
                // the label with.
                if (activity != null) {
                    val profession = ProfessionMapper.getProfessionLabel(
                        fragment.fkProfessionTypeId,
                        activity
                    )
                    fragment.onBoardingAnalyticsUseCase.trackEvent(profession, 33)
                }
            }

            ResultState.ERROR -> {
                SalariedBasicInfoFragment.dismissProgress(fragment)
                val messageResponse = resource.data
                // When the body carries both error_message and message, both are shown, one after
                // the other.
                if (messageResponse != null) {
                    val error = messageResponse.error_message
                    if (error != null) {
                        showFragmentError(fragment, resource.errorCode, error)
                    }
                }
                val message = resource.data?.message
                if (message != null) {
                    showFragmentError(fragment, resource.errorCode, message)
                }
            }

            ResultState.LOADING -> {
                val dialog = fragment.progressDialog
                if (dialog != null && !dialog.isShowing) {
                    dialog.show()
                }
            }
        }
    }
}
