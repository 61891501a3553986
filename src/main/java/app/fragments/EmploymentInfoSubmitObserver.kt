/*
 * Handles the result of submitting employment info and uses the fragment's epfoStatus to decide
 * whether to move on or to upload proof documents first. For COMPLETED it removes the pager page
 * at index 2 and then starts the load. For WAITING_FOR_DATA or COMPLETE_WITH_BAA it starts the
 * load at once. Any other status uploads the adapter's document paths and passes that upload's
 * result to EmploymentInfoSaveObserver. Errors follow that observer's pattern of logout on 403,
 * finish on 409 and message toasts otherwise, but without analytics.
 */
package app.fragments

import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.app.R

class EmploymentInfoSubmitObserver(private val fragment: alvelin.AlveLinFragment) :
    kotlin.jvm.functions.Function1<app.core.resource.Resource<app.error.model.MessageResponse>, kotlin.Unit> {
    override fun invoke(response: app.core.resource.Resource<app.error.model.MessageResponse>) {
        when (response.status) {
            app.core.resource.ResultState.SUCCESS -> {
                fragment.uploadHelper?.dismiss()
                when (fragment.epfoStatus) {
                    EpfoStatus.COMPLETED -> {
                        fragment.parentActivity?.let { activity ->
                            // drop the page at index 2 if the pager still holds it
                            if (2 < activity.adapter.fragments.size) {
                                // The list is changed before notifyItemRemoved(2), so the pager
                                // already sees the new size when it is told about the removal.
                                activity.adapter.fragments.removeAt(2)
                                activity.adapter.notifyItemRemoved(2)
                            }
                        }
                        fragment.progressListener?.onLoadStart()
                    }
                    EpfoStatus.WAITING_FOR_DATA, EpfoStatus.COMPLETE_WITH_BAA -> {
                        fragment.progressListener?.onLoadStart()
                    }
                    else -> {
                        // Null actualPath entries are dropped and a null adapter gives an empty
                        // list, so the upload always receives a list. For example, three documents
                        // with one null path send two paths.
                        fragment.viewModel?.uploadEmploymentDocsProof2(
                            app.employment2.EmploymentDocsProof(
                                fragment.adapter?.dataList?.mapNotNull { it.actualPath }
                                    .orEmpty(), fragment.selectedIndex,
                                fragment.userSession?.loginData?.userId
                            )
                        )
                        // Old observers are removed before the new one is added, so repeated
                        // submits do not stack several save handlers on the same result.
                        fragment.viewModel?.employmentDocsProofResult?.removeObservers(fragment)
                        fragment.viewModel?.employmentDocsProofResult?.observe(fragment,
                            alvelin.AlveLinFragment.ObserverWrapper(
                            app.fragments.EmploymentInfoSaveObserver(fragment)
                        )
                        )
                    }
                }
            }
            app.core.resource.ResultState.ERROR -> {
                // The 403 and 409 branches show no server message; only other codes surface
                // error_message or message.
                when (response.errorCode) {
                    403 -> {
                        LogoutHelper().logout(
                            fragment.parentActivity,
                            fragment.getString(R.string.sessionL_logout_error_message)
                        )
                    }
                    409 -> {
                        fragment.parentActivity?.showToast(
                            fragment.getString(R.string.salaried_profile_already_approved)
                        )
                        fragment.parentActivity?.finish()
                    }
                    else -> {
                        // If both fields are set, two toasts show in turn.
                        response.data?.error_message?.let {
                            fragment.parentActivity?.showToast(it)
                        }
                        response.data?.message?.let {
                            fragment.parentActivity?.showToast(it)
                        }
                    }
                }
                // Every ERROR is logged with the full response text after the code-specific
                // handling.
                alvelin.AlveLinFragment.logEvent(
                    fragment,
                    response.toString()
                )
            }
            else -> {
            }
        }
    }
}
