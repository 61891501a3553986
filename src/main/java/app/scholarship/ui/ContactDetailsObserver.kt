/*
 * Turns a resource holding contact-relation limits into state on ContactDetailsFragment, then
 * starts the load of saved contact details. Loading shows the fragment's loading indicator, and an
 * error hides it and passes the code and message to showFragmentError. On success, the allowed,
 * max and requiredToProceed values are copied onto the fragment. The second request is then
 * enqueued, and its reply goes to the repository's shared callback.
 */
package app.scholarship.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.contact.ContactDetailsModel
import app.contact.ContactRelationModel
import app.utils.showFragmentError

class ContactDetailsObserver(private val fragment: ContactDetailsFragment) :
    (Resource<ContactRelationModel>?) -> Unit {
    override fun invoke(resource: Resource<ContactRelationModel>?) {
        // A null emission is ignored, so the fragment keeps whatever state it already shows.
        if (resource == null) return
        when (resource.status) {
            ResultState.LOADING -> {
                fragment.showLoading()
            }
            ResultState.SUCCESS -> {
                fragment.hideLoading()

                // Each value is copied only when present, so a missing field leaves the fragment's
                // earlier value in place.
                resource.data?.data?.allowed?.let {
                    fragment.relations = it
                }

                resource.data?.data?.max?.let {
                    fragment.itemsPerPage = it.toInt()
                }

                resource.data?.data?.requiredToProceed?.let {
                    fragment.pageCount = it.toInt()
                }

                // Request the saved contact details
                fragment.viewModel?.let { viewModel ->
                    viewModel.contactDetailsResult.value = Resource(ResultState.LOADING, null, null)
                    val repository = viewModel.scholarshipRepository
                    // The reply is routed to the repository callback with 18 as the first
                    // argument.
                    StgApiHolder.getStgApi().getContactDetails()
                        .enqueue(
                            ResponseCallback(
                                18,
                                repository.callback as ResponseCallback.ResponseListener<ContactDetailsModel>
                            )
                        )
                }

            }
            ResultState.ERROR -> {
                fragment.hideLoading()

                showFragmentError(fragment, resource.errorCode, resource.data?.error_message)

            }
            else -> {

            }
        }
    }
}
