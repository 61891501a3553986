/*
 * Fills ContactDetailsFragment's contact list and info label from a saved-contact-details
 * resource. It toggles the loading indicator and sends errors to showFragmentError.
 */
package app.scholarship.ui

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.scholarship.model.contact.Contact
import com.nordavex.app.scholarship.model.contact.ContactDetailsModel
import app.utils.showFragmentError

class ContactInfoObserver(private val fragment: ContactDetailsFragment) :
    (Resource<ContactDetailsModel>?) -> Unit {
    override fun invoke(resource: Resource<ContactDetailsModel>?) {
        if (resource == null) return
        when (resource.status) {
            ResultState.LOADING -> {
                fragment.showLoading()
            }
            ResultState.SUCCESS -> {
                fragment.hideLoading()
                // The adapter's list is replaced whole, not merged. The list is refreshed and the
                // empty state updated only when contact data is present.
                resource.data?.data?.data?.let {
                    fragment.adapter?.apply {
                        contacts.clear()
                        // The cast assumes the payload list is an ArrayList of Contact.
                        contacts.addAll(it as ArrayList<Contact>)
                    }

                    fragment.adapter?.notifyDataSetChanged()
                    fragment.updateEmptyState()
                }

                // The label is made visible on every success, even when info is null.
                fragment.binding?.tvContactInfo?.visibility = View.VISIBLE
                fragment.binding?.tvContactInfo?.text = resource.data?.data?.info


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
