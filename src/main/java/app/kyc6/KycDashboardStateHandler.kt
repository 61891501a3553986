/*
 * Reacts to each state of a call-back request result on the dashboard: it shows a loading popup
 * while loading and hides it on success or error. On success it shows or hides the call-back card,
 * sets its message, may start a countdown and refreshes the call button. When the progress view
 * reads 100, it also stops the profile timer and sends completion analytics. On error it shows the
 * error and, when the result carries a message, writes that message to the log.
 */
package app.kyc6

import app.analytics2.FirebaseEventLogger
import app.analytics2.endTimer
import app.analytics2.logOnboardingCompletion
import app.analytics2.CommonUtils
import app.analytics2.trackJalteVioProfileCompleted
import app.jaltevio.JalteVioResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.RemoteConfig
import app.utils.setViewsVisibility
import app.utils.showError
import app.util.ImageCaptureUtils
import com.nordavex.app.salaried.ui.RalriBexDashboard

class KycDashboardStateHandler(private val dashboard: RalriBexDashboard) :
    Function1<Resource<JalteVioResponse>, Unit> {
    override fun invoke(it: Resource<JalteVioResponse>) {
        when (it.status) {
            ResultState.LOADING -> {
                dashboard.loadingPopupShow()
            }

            ResultState.SUCCESS -> {
                dashboard.loadingPopupDismiss()
                // Nothing past the popup dismissal happens unless both the response and its inner
                // data are non-null.
                it.data?.let { resp ->
                    resp.data?.let { data ->
                        if (!data.isCallBackFeatureDisabled) {
                            // binding is force-unwrapped here, so this handler must only receive
                            // values while the dashboard's binding is set.
                            setViewsVisibility(
                                true,
                                dashboard.binding!!.layoutSalariedJalteVio.cslJalteVio,
                                dashboard.binding!!.layoutSalariedJalteVio.cvJalteVio
                            )

                            dashboard.binding!!.layoutSalariedJalteVio.jalteVioMessage.text =
                                data.message

                            if (data.isWorkingHour && data.isCallButtonDisabled) {
                                val remainingTime = data.remainingTime
                                // The countdown starts only for a positive numeric string: "120"
                                // starts it with 120, while "0", "abc" or null leave the card
                                // without one.
                                if (remainingTime != null && (remainingTime.toLongOrNull() ?: 0L) > 0) {
                                    dashboard.startCountDown(
                                        remainingTime.toLong(),
                                        data.message.orEmpty()
                                    )
                                }
                            }

                            // Runs whether or not a countdown was started above.
                            dashboard.updateCallButton(data)
                        } else {
                            setViewsVisibility(
                                false,
                                dashboard.binding!!.layoutSalariedJalteVio.cslJalteVio,
                                dashboard.binding!!.layoutSalariedJalteVio.cvJalteVio
                            )
                        }
                        // Null when the binding is gone; then no branch of the when below matches.
                        val status = dashboard.binding?.progressView?.progress
                        val isJalteVioVisible: Boolean = RemoteConfig.getInstance().isCallMeEnabled
                        when (status) {
                            // Only an exact progress of 100 counts as complete; any other value
                            // logs nothing.
                            100 -> {
                                endTimer("Salaried_Profile_Full_Timer")
                                // Profile-completion tracking and onboarding logging run only when
                                // the session has a profession type id; the event below is sent
                                // either way.
                                dashboard.userSession?.loginData?.fkProfessionTypeId?.let { emiType ->
                                    trackJalteVioProfileCompleted(
                                        isJalteVioVisible,
                                        emiType, dashboard.activity
                                    )
                                    logOnboardingCompletion(emiType)
                                }
                                FirebaseEventLogger.getInstance(dashboard)
                                    .trackEvent(
                                        "call_me_now_profile_completed",
                                        "isVisible",
                                        isJalteVioVisible.toString()
                                    )
                            }
                        }
                    }
                }
            }

            ResultState.ERROR -> {
                dashboard.loadingPopupDismiss()
                dashboard.showError(it.errorCode, it.data?.message)
                it.data?.message?.let { logMessage -> ImageCaptureUtils.logAppended(CommonUtils.logAndStartBuilder(
                    "Salaried_Profile_Screen", "tag", logMessage, "event", "logMessage: ",
                    "Salaried_Profile_Screen", ":", logMessage, "TordaZaEventHelper",
                    "Salaried_Profile_Screen"
                ), " : ", logMessage) }
            }
        }
    }
}
