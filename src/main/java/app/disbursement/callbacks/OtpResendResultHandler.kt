/*
 * Handles the result of an OTP resend for OtpDisbursalActivity. SUCCESS hides the loader and
 * pushes the report-issue and mobile-change flags into the binding. If an analytics SDK instance
 * exists, it also sends an otp_resend event tagged with source and profession type. ERROR shows
 * the report-issue option, may update the mobile-change flag from the error list, shows the error,
 * cancels the countdown and resets the timer views to idle. LOADING only shows the loader.
 */
package app.disbursement.callbacks

import app.analytics2.getProfessionType
import android.view.View
import app.core.resource.ResultState
import app.core.resource.Resource
import app.landing.CoreProperties
import app.loan.SendOtpDisbursalResponse
import app.utils.showError
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class OtpResendResultHandler(private val activity: OtpDisbursalActivity) :
    (Resource<SendOtpDisbursalResponse>) -> Unit {
    override fun invoke(resource: Resource<SendOtpDisbursalResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                OtpDisbursalActivity.hideLoader(activity)

                resource.data?.data?.let { resendData ->
                    activity.binding.apply {
                        setVisible(resendData.showReportIssue)
                        setEnabled(resendData.isMobileChangeAllowed)
                    }
                }

                // The profession type attribute is computed from the activity at send time, not
                // cached.
                val userData = CoreProperties().apply {
                    setAttribute("Source", "Disbursement request")
                    setAttribute("Profession Type", getProfessionType(activity))
                }

                AnalyticsHolder.sdkInstance?.let { sdk ->
                    AnalyticsTracker.getController(sdk).trackEvent(activity, "otp_resend", userData)
                }
            }

            ResultState.ERROR -> {
                OtpDisbursalActivity.hideLoader(activity)

                activity.binding.apply {
                    setVisible(true)

                    // The errors become a key-to-value map in which a repeated key keeps its last
                    // value. The flag changes only when the key is present, and toBoolean treats
                    // null or anything but "true" in any case as false.
                    resource.data?.errors?.associate { it.key to it.value }?.let { errorMap ->
                        if (errorMap.containsKey("isMobileChangeAllowed")) {
                            setEnabled(errorMap["isMobileChangeAllowed"].toBoolean())


                        }
                    }
                }

                showError(activity, resource.errorCode, resource.data?.message)

                // Cancelling stops further ticks from OtpCountDownTimer, which would otherwise
                // keep changing the counters reset below.
                activity.countDownTimer?.apply {
                    cancel()
                }

                activity.timerProgress = 0
                // 44 is the second idle value OtpTextWatcher recognizes, separate from the 45 the
                // timer sets when its counter runs out.
                activity.maxTimerProgress = 44
                activity.binding.progressBar.visibility = View.INVISIBLE
                activity.binding.secondaryText.visibility = View.GONE
                activity.binding.subtitleText.visibility = View.VISIBLE
                activity.binding.titleText.visibility = View.GONE

            }

            ResultState.LOADING -> {
                OtpDisbursalActivity.showLoader(activity)

            }
        }
    }
}
