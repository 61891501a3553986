/*
 * Handles the result of saving a contact reference. Loading shows the popup, and success and error
 * both dismiss it. Success toasts the server message when there is one, tracks the submitted
 * relation id and passes the saved reference to the view model. Error shows the parsed error
 * message, or a generic toast if that step throws.
 */
package app.salaried.vehicle

import app.core.resource.Resource
import app.core.resource.ResultState
import app.model.SaveReferenceResponse
import app.network.model.ErrorResponse
import app.utils.showError
import app.utils.showToast
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import kotlin.jvm.internal.Lambda

class ContactInfoSaveObserver(private val activity: SalariedContactInfoActivity) : Lambda<Unit>(1), (Resource<SaveReferenceResponse>?) -> Unit {

    override fun invoke(resource: Resource<SaveReferenceResponse>?) {
        resource?.let {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    activity.loadingPopupDismiss()
                    resource.data?.message?.let {
                        showToast(activity, it)
                    }
                    // Tracking runs before updateReference, and both take nullable values, so a
                    // success with no body still reaches the view model.
                    activity.contactInfoViewModel.trackContactDetailsSubmitted(resource.data?.data?.relationId)
                    activity.contactInfoViewModel.updateReference(resource.data?.data)
                }
                ResultState.ERROR -> {
                    try {
                        activity.loadingPopupDismiss()
                        // A body that does not parse as ErrorResponse JSON drops into the catch
                        // and shows the generic message.
                        val errorData = Gson().fromJson(resource.data.toString(), ErrorResponse::class.java)
                        showError(activity, resource.errorCode, errorData.errorMessage)
                    } catch (e: Exception) {
                        showToast(activity, activity.getString(R.string.something_went_wrong))
                    }
                }
                ResultState.LOADING -> {
                    activity.loadingPopupShow()
                }
            }
        }
    }
}
