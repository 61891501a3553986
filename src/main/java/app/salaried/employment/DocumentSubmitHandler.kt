/*
 * Reacts to the document submission result on AlveLinFragment. A success chains into the next
 * request: it sends an employment proof built from the adapter's documents, then hands the save
 * result to ProofSaveHandler. An error is sorted by status code into logout, a toast plus finish,
 * or a plain toast, and every error is logged. Loading and any other state are ignored.
 */
package app.salaried.employment

import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import proofrequest.EmploymentProofRequest
import app.error.model.MessageResponse
import app.utils.LogoutHelper
import app.utils.showToast

class DocumentSubmitHandler(private val fragment: AlveLinFragment) : (Resource<MessageResponse>) -> Unit {
    override fun invoke(response: Resource<MessageResponse>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                fragment.loadingDialog?.dismiss()
                fragment.viewModel?.uploadEmployerStep2Data(
                    EmploymentProofRequest(
                        ArrayList<String>().apply {
                            fragment.adapter?.dataList?.forEach {
                                it.actualPath?.let { path -> add(path) }
                            }
                        },
                        fragment.selectedProofId,
                        fragment.session?.loginData?.userId
                    )
                )

                fragment.viewModel?.alveLinResult?.observe(fragment,ProofSaveHandler(fragment))
            }

            ResultState.ERROR -> {
                // A 403 logs the user out with the session-logout message. A 409 shows the
                // already-approved toast and closes the activity. Any other code only toasts.
                if (response.code != null && response.code == 403) {
                    LogoutHelper().logout(
                        fragment.activity,
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                } else if (response.code != null && response.code == 409) {
                    fragment.activity?.let {
                        showToast(
                            it,
                            fragment.getString(R.string.salaried_profile_already_approved)
                        )
                    }
                    fragment.activity?.finish()
                } else {
                    fragment.activity?.let {
                        showToast(
                            it,
                            fragment.getString(R.string.unable_to_update_data)
                        )
                    }
                }

                AlveLinFragment.logEvent(fragment, response.toString())
            }

            else -> {
                // Do nothing
            }
        }
    }
}
