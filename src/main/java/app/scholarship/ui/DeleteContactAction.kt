/*
 * Deletes a contact after the user confirms. Its reply reaches the same repository callback used
 * for loading contact details, so the result arrives through the view model rather than here.
 */
package app.scholarship.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.network.ResponseCallback
import app.network.StgApiHolder
import ralribex.ActionDialogFragment
import app.contact.ContactDetailsModel

/**
 * Positive-button action of a delete confirmation. It closes the dialog, marks kycResult
 * as LOADING, then requests deletion of id.
 */
class DeleteContactAction(private val fragment: ContactDetailsFragment, private val id: Long?) :
    (ActionDialogFragment) -> Unit {
    override fun invoke(positiveAction: ActionDialogFragment) {
        positiveAction.dismiss()
        // Without a view model, the click only closes the dialog.
        fragment.viewModel?.let { viewModel ->
            viewModel.kycResult.value = Resource(ResultState.LOADING, null, null)
            id?.let {
                val repository = viewModel.scholarshipRepository
                // The request is sent only for a non-null id, and its reply is tagged with 20 as
                // the first argument.
                StgApiHolder.getStgApi().deleteContactDetail(it)
                    .enqueue(
                        ResponseCallback(
                            20,
                            repository.callback as ResponseCallback.ResponseListener<ContactDetailsModel>
                        )
                    )
            }
        }
    }

}
