/*
 * Handles each result of the relation-options fetch: success puts the list into the activity's
 * view model, error shows a message, and any other status, loading included, does nothing.
 */
package app.salaried.vehicle

import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc2.FamilyResponse
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import kotlin.jvm.internal.Lambda

class ContactInfoDataObserver(private val activity: SalariedContactInfoActivity) : Lambda<Unit>(1), (Resource<FamilyResponse>?) -> Unit {

    override fun invoke(resource: Resource<FamilyResponse>?) {
        resource?.let {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    // A null response or a null list becomes an empty list, so this assignment
                    // always stores a non-null value.
                    activity.contactInfoViewModel.relationOptions.value = resource.data?.data ?: emptyList()
                }

                ResultState.ERROR -> {
                    showError(activity, resource.errorCode, resource.data?.error_message ?: activity.getString(R.string.something_went_wrong))
                }

                else -> {}
            }
        }
    }
}
