/*
 * Applies scholarship-list resources to ScholarshipStatusFragment. A non-empty list shows the list
 * view and replaces the adapter contents. An empty list shows the empty view, and errors show the
 * empty view plus the fragment error.
 */
package app.scholarship.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.scholarship3.ScholarshipList as ScholarshipResponse
import app.utils.showFragmentError

class ScholarshipListObserver(
    private val fragment: ScholarshipStatusFragment
) : (Resource<ScholarshipResponse>) -> Unit {

    override fun invoke(resource: Resource<ScholarshipResponse>) {
        with(fragment) {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    hideLoading()
                    val list = resource.data?.scholarship
                    // A success with no list only hides loading, and both views keep their
                    // previous visibility.
                    if (list == null) {
                        return
                    }
                    if (list.size > 0) {
                        updateEmptyState(true, false)
                        adapter.scholarships.apply {
                            // Clearing before addAll replaces the items, so repeated deliveries do
                            // not duplicate rows.
                            clear()
                            addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        updateEmptyState(false, true)
                    }
                }
                ResultState.ERROR -> {
                    hideLoading()
                    // The empty view is shown on error, so a failed load never leaves an earlier
                    // list visible.
                    updateEmptyState(false, true)
                    showFragmentError(this, resource.errorCode, resource.data?.error_message)
                }
                ResultState.LOADING -> {
                    showLoading()
                }
                else -> {

                }
            }
        }
    }
}
