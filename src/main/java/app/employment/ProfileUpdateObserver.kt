/*
 * Turns a profile update Resource into side effects on SalariedEmpCashWorkFragment. Loading shows
 * companyHelper, and both success and error dismiss it first. Success records analytics and moves
 * progress on through kycProgressListener.onLoadStart. Errors are split by HTTP code, and each one
 * is then logged with the whole Resource as text.
 */
package app.employment

import app.analytics2.OnboardingEventTracker
import app.analytics2.endTimer
import app.analytics2.logEmploymentDetails
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast
import com.nordavex.app.R
import java.net.HttpURLConnection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProfileUpdateObserver(private val fragment: SalariedEmpCashWorkFragment) :
    Lambda<Unit>(1), Function1<Resource<out MessageResponse?>, Unit> {
    override fun invoke(it: Resource<out MessageResponse?>) {
        with(fragment) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    companyHelper?.dismiss()
                    // The timer is ended only here, so no error branch stops it.
                    endTimer("Salaried_Employment_Details_Timer");
                    // A null professionTypeId skips both the log and the tracker, and the tracker
                    // also needs a non-null activity.
                    professionTypeId?.let { type ->
                        logEmploymentDetails(type, "Success")
                    }
                    professionTypeId?.let { type ->
                        activity?.let {
                            OnboardingEventTracker.salariedSuccessfull(it, "SIC_Company_Details", type)
                        }
                    }
                    // onLoadStart still runs when stateHolder is null.
                    stateHolder?.trackEmploymentInfoFill(25)
                    kycProgressListener?.onLoadStart()
                }
                ResultState.ERROR -> {
                    companyHelper?.dismiss()
                    when(it.errorCode){
                        HttpURLConnection.HTTP_CONFLICT -> {
                            // On 409 the already-approved text is shown and the activity is then
                            // finished, so the screen closes instead of offering a retry.
                            it.errorCode?.let { errorCode ->
                                showFragmentError(
                                    fragment, errorCode,
                                    getString(R.string.salaried_profile_already_approved)
                                )
                            }
                            activity?.finish()
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            it.errorCode?.let { errorCode -> showFragmentError(fragment, errorCode, "") }
                        }
                        else -> {
                            // Failure analytics and the generic toast apply only to codes other
                            // than 409 and 403. The toast appears even when professionTypeId is
                            // null.
                            professionTypeId?.let { typeId -> OnboardingEventTracker.salariedFailure(typeId, "SIC_Company_Details") }
                            professionTypeId?.let { type ->
                                logEmploymentDetails(type, "Failure")
                            }
                            activity?.showToast(getString(R.string.update_unable_error))
                        }
                    }
                    logEvent("$it")
                }
                ResultState.LOADING -> {
                    companyHelper?.show()
                }
                else -> {}
            }
        }
    }
}
