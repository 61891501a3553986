/*
 * Reacts to the result of submitting PAN details, and is written as a function object taking a
 * Resource. Loading shows the activity's loader. Success hides it; when the payload carries a
 * success message, it records the submission with several analytics helpers and a MoEngage user
 * attribute, then asks the view model for fresh profile details. Error hides the loader and shows
 * the error. Unless the code is 403 and as long as data is present, it also records the failure.
 * Every error then records an unsuccessful submission.
 */
package app.student.listeners

import app.analytics2.trackPanSubmitted
import app.analytics2.trackPanUploaded
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.analytics2.logPanSubmitted
import app.analytics2.logStudentPanMessage
import analytics2.ProfessionMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.datamodel.ProfileDetailsRequest
import app.kyc.model2.AddKycResponse
import com.nordavex.app.student.activity.PanInfoActivity
import app.utils.showError

class PanApprovalHandler(private val activity: PanInfoActivity) :
    (Resource<AddKycResponse>) -> Unit {

    override fun invoke(result: Resource<AddKycResponse>) {
        when (result.status) {
            ResultState.LOADING -> {
                PanInfoActivity.showLoader(activity)
            }

            ResultState.SUCCESS -> {
                PanInfoActivity.hideLoader(activity)
                // A SUCCESS without raws or without success_message only hides the loader; no
                // analytics are sent and no profile refresh happens.
                result.data?.raws?.let { response ->
                    if (response.success_message != null) {
                        activity.onBoardingAnalyticsUseCase.trackPanSubmission(true, activity.generatePanOpened)
                        activity.trackPanUploaded(
                            activity.loginSharedPreference.loginData.fkProfessionTypeId
                        )
                        activity.trackPanSubmitted(
                            true,
                            activity.loginSharedPreference.loginData.fkProfessionTypeId
                        )
                        MoEAnalyticsHelper.setUserAttribute(activity, "PAN", "Available")
                        logPanSubmitted(
                            activity.loginSharedPreference.loginData.fkProfessionTypeId,
                            "Success"
                        )
                        activity.onBoardingAnalyticsUseCase.trackPanDetailsUpdated(
                            ProfessionMapper.getProfessionLabel(
                                activity.loginSharedPreference.loginData.fkProfessionTypeId,
                                activity
                            )
                        )
                        // Both return@let exits leave only this let block. When passkey or userId
                        // is missing, all the analytics above have already been sent, but the
                        // profile fetch is skipped.
                        val passkey = activity.loginSharedPreference.loginData.passkey ?: return@let
                        val userId = activity.loginSharedPreference.loginData.userId ?: return@let
                        activity.viewModel.fetchProfileDetails2(
                            ProfileDetailsRequest(
                                passKey = passkey,
                                userId = userId
                            )
                        )
                    }
                }
            }

            ResultState.ERROR -> {
                PanInfoActivity.hideLoader(activity)

                // The error is shown for every error code, including 403, before any of the
                // analytics checks.
                showError(activity, result.errorCode, result.data?.raws?.error_message)

                // A 403 skips the failure analytics and the "Not Approved" attribute, but still
                // reaches the trackPanSubmission call below.
                if (result.errorCode != 403) {
                    result.data?.let { data ->
                        activity.trackPanSubmitted(
                            false,
                            activity.loginSharedPreference.loginData.fkProfessionTypeId
                        )
                        MoEAnalyticsHelper.setUserAttribute(activity, "PAN", "Not Approved")
                        logPanSubmitted(
                            activity.loginSharedPreference.loginData.fkProfessionTypeId,
                            "Failure"
                        )
                        activity.onBoardingAnalyticsUseCase.trackPanDetailsUpdated(
                            ProfessionMapper.getProfessionLabel(
                                activity.loginSharedPreference.loginData.fkProfessionTypeId,
                                activity
                            )
                        )
                        // Only a non-empty message is logged. A null message counts as length 0,
                        // so an empty or null error_message writes nothing.
                        if ((data.raws?.error_message?.length ?: 0) > 0) {
                            data.raws?.error_message?.let { logStudentPanMessage(it) }
                        }
                    }
                }

                // This runs for every ERROR, whether or not the code was 403 and whether or not
                // data was present.
                activity.onBoardingAnalyticsUseCase.trackPanSubmission(false, activity.generatePanOpened)
            }

            else -> Unit
        }
    }
}
