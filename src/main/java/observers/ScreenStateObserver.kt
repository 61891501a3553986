/*
 * Routes each observed value to one of three screens chosen by mode, casting both the owner and
 * the value to the types that screen expects, so a wrong pairing fails the cast with an exception.
 * Mode 0 fills a transaction overview binding from a pair of a transaction and a gzip flag. Mode 1
 * drives the KYC dashboard from a nullable Resource, moving a loading popup, other popups, a
 * countdown and analytics according to its state. Any other mode drives alternate number OTP
 * verification in the fragment, toggling a progress dialog, views and analytics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package observers

import app.analytics2.AnalyticsEventTracker
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.analytics2.trackJalteVioClicked
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.jaltevio.JalteVioResponse
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.databinding.ChuckerFragmentTransactionOverviewBinding
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.updatealternatenumber.OtpResponse
import app.listeners2.WhatsAppNumberFragment
import popup.PopupHelper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.util.ImageCaptureUtils
import app.utils.DateFormats
import app.utils.showError
import app.utils.showFragmentError

// The mode picks the screen: 0 transaction overview, 1 KYC dashboard, otherwise alternate number verification.
class ScreenStateObserver(
    val owner: Any?,
    val mode: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when {
            mode == 0 -> {
                // The bare cast smart-casts owner, a val, for the rest of this branch, so its
                // views are reached without a new variable.
                owner as ChuckerFragmentTransactionOverviewBinding
                // The value must be a Pair whose first item is a nullable transaction and whose
                // second is the gzip flag passed to the URL formatter.
                val pair = t as Pair<*, *>
                val transaction = pair.first as HttpTransaction?
                val isGzipEnabled = pair.second as Boolean

                with(owner) {
                    url.text = transaction?.getFormattedUrl(isGzipEnabled)
                    method.text = transaction?.method
                    protocol.text = transaction?.protocol
                    status.text = transaction?.status.toString()
                    response.text = transaction?.responseSummaryText

                    // isSsl is treated as three states: null hides the group, while true and false
                    // show it with yes or no.
                    val ssl = transaction?.isSsl
                    if (ssl == null) {
                        sslGroup.visibility = View.GONE
                    } else if (ssl == true) {
                        sslGroup.visibility = View.VISIBLE
                        sslValue.setText(R.string.chucker_yes)
                    } else {
                        sslGroup.visibility = View.VISIBLE
                        sslValue.setText(R.string.chucker_no)
                    }

                    // The safe-call check proves transaction non-null, so it is smart-cast inside
                    // this block and the next.
                    if (transaction?.responseTlsVersion != null) {
                        tlsVersionValue.text = transaction.responseTlsVersion
                        tlsGroup.visibility = View.VISIBLE
                    }
                    if (transaction?.responseCipherSuite != null) {
                        cipherSuiteValue.text = transaction.responseCipherSuite
                        cipherSuiteGroup.visibility = View.VISIBLE
                    }
                    requestTime.text = transaction?.requestDateString
                    responseTime.text = transaction?.responseDateString
                    duration.text = transaction?.durationString
                    requestSize.text = transaction?.requestSizeString
                    responseSize.text = transaction?.responseSizeString
                    totalSize.text = transaction?.totalSizeString
                }
            }
            mode == 1 -> {
                owner as StudentKycDashboard
                // A null value, or one in a state other than the three checked below, leaves the
                // screen unchanged.
                val res: Resource<*>? = t as Resource<*>?

                if (res != null && res.status == ResultState.SUCCESS) {
                    owner.loadingPopupDismiss()
                    // Both the response and its inner data must be present; otherwise a success
                    // only dismisses the loading popup.
                    if (res.data != null && (res.data as JalteVioResponse).data != null) {
                        val data = (res.data as JalteVioResponse).data!!
                        owner.callMeTitle.setText(data.message)

                        owner.bindCallMeButton(data)

                        // Exactly one branch runs: outside working hours a popup appears; within
                        // them a positive remaining time, such as 120 converted to 120L, starts a
                        // countdown with the message; a null, zero or negative time sets the title
                        // and button text directly.
                        if (!data.isWorkingHour) {
                            PopupHelper.showPopup(owner, data.popupHeader, data.popupMessage, data.popupButtonText)
                        } else if (data.remainingTime != null && data.remainingTime!!.toLong() > 0L) {
                            owner.startCountdown(data.remainingTime!!.toLong(), data.message)
                        } else {
                            owner.callMeTitle.setText(data.message)
                            owner.callMeButton.setText(data.buttonText)
                        }

                        // Analytics fire only when the login data carries a profession type id;
                        // the hour is formatted from the current time in milliseconds.
                        if (owner.userSession.getLoginData().fkProfessionTypeId != null) {
                            trackJalteVioClicked(
                                DateFormats.formatHour(System.currentTimeMillis().toString()),
                                data.isWorkingHour,
                                data.dayOfWeek,
                                data.isHoliday,
                                data.totalRequestCount,
                                owner.userSession.getLoginData().fkProfessionTypeId!!,
                                owner
                            )
                        }
                    }
                } else if (res != null && res.status == ResultState.ERROR) {
                    owner.loadingPopupDismiss()
                    // The error is shown even without a response body, with a null message in that
                    // case.
                    showError(owner, res.errorCode, (res.data as JalteVioResponse?)?.message)

                    // A non-null message is also written to the verbose log and appended to a
                    // builder that starts with the screen name.
                    if (res.data != null && (res.data as JalteVioResponse).message != null) {
                        val message = (res.data as JalteVioResponse).message!!
                        Log.v("TordaZaEventHelper", "logMessage: Student_Profile_Screen:$message")
                        ImageCaptureUtils.logAppended(StringBuilder().append("Student_Profile_Screen"), " : ", message)
                    }
                } else if (res != null && res.status == ResultState.LOADING) {
                    // Showing only when the popup exists and is hidden means repeated LOADING
                    // values do not call show again on a visible popup.
                    if (owner.loadingPopup != null && !owner.loadingPopup.isShowing) {
                        owner.loadingPopup.show()
                    }
                }
            }
            else -> {
                owner as WhatsAppNumberFragment
                // Unlike mode 1, the value is cast as non-null, so a null emission throws here.
                val res = t as Resource<*>
                when (res.status) {
                    ResultState.LOADING -> {
                        owner.progressDialog.show()
                    }
                    ResultState.ERROR -> {
                        owner.progressDialog.dismiss()
                        // The number sent to analytics is trimmed with it <= ' ', which drops
                        // leading and trailing spaces and control characters.
                        AnalyticsEventTracker.trackOtpVerify(
                            owner.context, "Alternate number verification onboarding", "failure", owner.mobileNumberEdit.text.toString().trim { it <= ' ' }, owner.sourceType, owner.sessionManager.loginData.fkProfessionTypeId
                        )
                        AnalyticsEventTracker.trackAlternateVerificationStatus(
                            owner.context, "Unverified"
                        )
                        // When errorMessage and message are both non-empty, two errors are shown
                        // in that order; a null response shows neither.
                        val otpResponse = res.data as OtpResponse?
                        if (otpResponse != null && !otpResponse.raws.errorMessage.isNullOrEmpty()) {
                            showFragmentError(owner, res.errorCode, (res.data as OtpResponse).raws.errorMessage)
                        }
                        if (otpResponse != null && !otpResponse.raws.message.isNullOrEmpty()) {
                            showFragmentError(owner, res.errorCode, (res.data as OtpResponse).raws.message)
                        }
                        // The number field is re-enabled so the user can edit it and try again.
                        owner.mobileNumberEdit.setEnabled(true)
                    }
                    ResultState.SUCCESS -> {
                        owner.progressDialog.dismiss()
                        // These views are hidden but keep their layout
                        // space.
                        owner.progressBar.visibility = View.INVISIBLE
                        owner.waitText.visibility = View.INVISIBLE
                        owner.change_mobile_error.visibility = View.INVISIBLE
                        owner.verifyAlternateGroup.visibility = View.INVISIBLE
                        // After the progress and error views are hidden, the verified state is
                        // shown and the OTP countdown is cancelled so it cannot run on after
                        // success.
                        owner.showOtpVerified()
                        owner.otpCountDownTimer.cancel()

                        AnalyticsEventTracker.trackOtpVerify(owner.context, "Alternate number verification onboarding", "success", owner.mobileNumberEdit.text.toString().trim { it <= ' ' }, owner.sourceType, owner.sessionManager.loginData.fkProfessionTypeId)
                        AnalyticsEventTracker.trackAlternateNumberVerified(owner.context, "Alternate number verification onboarding", owner.sessionManager.loginData.fkProfessionTypeId)
                        // The verified flag is set between the analytics calls, then the field is
                        // locked so the verified number cannot be edited.
                        owner.isOTPVerified = true
                        AnalyticsEventTracker.trackAlternateVerificationStatus(owner.context, "Verified")
                        owner.mobileNumberEdit.setEnabled(false)

                        // The same trimmed number is stored as a user attribute.
                        MoEAnalyticsHelper.setUserAttribute(owner.context, "Alternate Contact", owner.mobileNumberEdit.text.toString().trim { it <= ' ' })
                    }
                    else -> {}
                }
            }
        }
    }
}
