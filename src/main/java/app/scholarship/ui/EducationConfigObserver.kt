/*
 * Turns an education-config resource into the fragment's scale and institute-type popups, then
 * starts the education-details request. On success it builds scalePopup from the CGPA range and
 * gradingPopup from the institute types, and copies those types into gradeItems. It then sets the
 * view model's applicationFormResult to LOADING and enqueues the details call, whose response goes
 * to the repository callback. Because the details are only requested after the config succeeds,
 * the popups and gradeItems already exist when the details arrive. Errors hide loading and show
 * the fragment error; LOADING shows the loading state.
 */
package app.scholarship.ui

import android.widget.PopupMenu
import app.core.resource.Resource
import app.core.resource.ResultState
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.ui.listeners2.MenuItemClickListener
import app.utils.showFragmentError
import education.EducationConfigModel
import education.EducationDetailModel
import ralribex.PopupMenuClickListener

class EducationConfigObserver(
    private val fragment: EducationDetailsFragment
) : (Resource<EducationConfigModel>?) -> Unit {

    override fun invoke(resource: Resource<EducationConfigModel>?) {
        if (resource == null) return
        with(fragment) {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    hideLoading()
                    val cgpa = resource.data?.educationConfigData?.cgpa
                    // scalePopup is replaced on every success, so an absent cgpa still leaves a
                    // new popup with no items and no click listener.
                    scalePopup = PopupMenu(context, binding?.nameEdit)
                    val scaleList = ArrayList<String>()
                    // Both bounds are truncated by toInt and the range is inclusive, so min 4.0
                    // and max 10.0 give seven items, "4" through "10". A min above the max gives
                    // no items, but the listener is still set.
                    cgpa?.min?.toInt()?.let { min ->
                        cgpa.max?.toInt()?.let { max ->
                            for (i in min..max) {
                                scaleList.add(i.toString())
                                scalePopup?.menu?.add(i.toString())
                            }
                            scalePopup?.setOnMenuItemClickListener(
                                PopupMenuClickListener(this, 4)
                            )
                        }
                    }

                    val instituteTypes = resource.data?.educationConfigData?.instituteTypes
                    // A null or empty list leaves the earlier gradingPopup and gradeItems
                    // unchanged.
                    if (!instituteTypes.isNullOrEmpty()) {
                        gradingPopup = PopupMenu(context, binding?.addressEdit)

                        instituteTypes.forEach {
                            gradingPopup?.menu?.add(it.value)
                        }

                        gradingPopup?.setOnMenuItemClickListener(
                            MenuItemClickListener(this, 4)
                        )
                        // Clearing first makes gradeItems hold exactly the institute types, in the
                        // same order as the menu items just added.
                        gradeItems.clear()
                        gradeItems.addAll(instituteTypes)
                    }
                    // Without a view model, no details request is made and no LOADING state is
                    // posted.
                    viewModel?.let {
                        // LOADING is posted before the call is enqueued, so observers show loading
                        // until the response replaces it.
                        it.applicationFormResult.value = Resource(ResultState.LOADING, null, null)
                        val repository = it.scholarshipRepository
                        StgApiHolder.getStgApi().getEducationDetails().enqueue(
                            ResponseCallback(
                                14,
                                repository.callback as ResponseCallback.ResponseListener<EducationDetailModel>
                            )
                        )
                    }
                }
                ResultState.ERROR -> {
                    hideLoading()
                    // On error, data may be null, and the message is then null too.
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
