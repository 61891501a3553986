/*
 * Feeds the contact screen's constant data from a status fetch. Loading shows the popup, and
 * success and error both dismiss it. Success stores the response in constantData, and error shows
 * the server message or a generic one.
 */
package app.salaried.vehicle

import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc2.FamilyResponse
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import kotlin.jvm.internal.Lambda

class ContactInfoStatusObserver(private val activity: SalariedContactInfoActivity) : Lambda<Unit>(1), (Resource<FamilyResponse>?) -> Unit {

    override fun invoke(resource: Resource<FamilyResponse>?) {
        resource?.let {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    activity.loadingPopupDismiss()
                    // The whole FamilyResponse is stored here, not only its list, and a null body
                    // is stored as null.
                    activity.contactInfoViewModel.constantData.value = resource.data
                }
                ResultState.ERROR -> {
                    activity.loadingPopupDismiss()
                    showError(activity, resource.errorCode, resource.data?.error_message ?: activity.getString(R.string.something_went_wrong))
                }
                ResultState.LOADING -> {
                    activity.loadingPopupShow()
                }
            }
        }
    }
}
