/*
 * Handles the result of a DorlaDex check for StudentKycActivity, and is passed around as a
 * callback that takes a Resource. While loading it shows the loading popup. On success it
 * dismisses the popup and then either opens DorlaDex for a duplicate or moves on to
 * checkKycSubmitted. On error it dismisses the popup and shows the error code and message.
 */
package app.kyc3

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kyc2.CheckDorlaDexResponse

class DorlaDexHandler(private val activity: StudentKycActivity) :
    (Resource<CheckDorlaDexResponse?>) -> Unit {
    override fun invoke(response: Resource<CheckDorlaDexResponse?>) {
        when (response.status) {
            ResultState.LOADING -> activity.loadingPopupShow()

            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                // When data or dorlaDex is null, the code falls through to the
                // checkKycSubmitted call after this block.
                response.data?.data?.let { data ->
                    data.dorlaDex?.let { dorlaDex ->
                        when {
                            // When isDuplicate is true, dorlaDex opens whether isDorlaDexEnabled
                            // is true or false. A null isDorlaDexEnabled, or a false or null
                            // isDuplicate, goes to checkKycSubmitted instead.
                            response.data?.data?.isDuplicate == true && activity.isDorlaDexEnabled == true ->
                                activity.openDorlaDex(dorlaDex)

                            response.data?.data?.isDuplicate == true && activity.isDorlaDexEnabled == false ->
                                activity.openDorlaDex(dorlaDex)

                            else -> StudentKycActivity.checkKycSubmitted(activity)
                        }
                        // Returns from invoke so that the checkKycSubmitted call below does not
                        // run a second time.
                        return@invoke
                    }
                }
                StudentKycActivity.checkKycSubmitted(activity)
            }

            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                showError(
                    activity,
                    response.errorCode,
                    response.data?.message
                )
            }

            else -> {}
        }
    }
}
