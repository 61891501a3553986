/*
 * Reacts to the scholarship-creation result. Success hides the loader and submits the application,
 * an error hides it and shows the error from the result's code and message, and loading shows the
 * loader; other states are ignored.
 */
package app.scholarship.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError

class ScholarshipStateHandler(private val fragment: ScholarshipApplyFragment) :
    Function1<Resource<MessageResponse>, Unit> {
    override fun invoke(result: Resource<MessageResponse>) {
        when (result.status) {
            ResultState.SUCCESS -> {
                fragment.hideLoading()
                fragment.submitApplication()
            }
            ResultState.ERROR -> {
                fragment.hideLoading()
                fragment.showFragmentError(result.errorCode, result.data?.error_message)
            }
            ResultState.LOADING -> fragment.showLoading()
            else -> Unit
        }
    }


}
