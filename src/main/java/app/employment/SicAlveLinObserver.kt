/*
 * Maps the employment-proof submission result onto ObreRiaProofFragment. LOADING shows
 * dialogHelper, and both other states dismiss it. SUCCESS logs success analytics and asks
 * kycProgressListener to start loading. ERROR logs out on 403, toasts and finishes the activity on
 * 409, and otherwise toasts the server messages and logs failure analytics. Every error response
 * is also passed to logMessage.
 */
package app.employment

import com.nordavex.app.R
import app.analytics2.logAlveLin
import app.analytics2.logEvent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.LogoutHelper
import app.utils.showToast

class SicAlveLinObserver(
    private val fragment: ObreRiaProofFragment,
) : (Resource<out MessageResponse?>) -> Unit {
    override fun invoke(response: Resource<out MessageResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                with(fragment) {
                    dialogHelper?.dismiss()
                    // Both analytics calls need professionTypeId; when it is null, success still
                    // goes on to onLoadStart.
                    professionTypeId?.let {
                        logAlveLin(it, "Success")
                    }
                    professionTypeId?.let {
                        logEvent(
                            it,
                            "Success",
                            "SIC_Employment_Proof"
                        )
                    }
                    kycProgressListener?.onLoadStart()
                }
            }

            ResultState.ERROR -> {
                with(fragment) {
                    dialogHelper?.dismiss()
                    // Only the generic branch sends failure analytics; 403 and 409 skip them.
                    when {
                        response.errorCode == 403 -> LogoutHelper().logout(
                            activity,
                            getString(R.string.sessionL_logout_error_message)
                        )

                        response.errorCode == 409 -> {
                            activity?.showToast(getString(R.string.salaried_profile_already_approved))
                            // Finishing the host activity after the toast takes the user off this
                            // screen.
                            activity?.finish()
                        }

                        else -> {
                            // When both message and error_message are present, both are toasted,
                            // message first; with neither, no toast appears.
                            response.data?.message?.let {
                                activity?.showToast(
                                    it
                                )
                            }
                            response.data?.error_message?.let {
                                activity?.showToast(
                                    it
                                )
                            }
                            professionTypeId?.let {
                                logAlveLin(
                                    it,
                                    "Failure"
                                )
                            }
                            professionTypeId?.let {
                                logEvent(
                                    it,
                                    "Failure",
                                    "SIC_Employment_Proof"
                                )
                            }
                        }
                    }
                    logMessage(response.toString())
                }
            }

            ResultState.LOADING -> fragment.dialogHelper?.show()
        }
    }
}
