/*
 * Handles the result of fetching a captcha for the OTP screen. Loading starts the SMS retriever
 * and an error stops it and shows the error. Success stops it and opens a captcha dialog built
 * from the returned image. The dialog's click handler asks the activity's view model for an OTP
 * with captcha. On the first click only, it also attaches an observer to the OTP-with-captcha
 * LiveData, which then drives the resend timer, the helper dialog and the error views.
 */
package app.userprofile.callbacks

import android.view.View
import com.nordavex.app.R
import aadhar.dialog.CaptchaDialog
import app.core.resource.Resource
import app.core.resource.ResultState
import kyc2.OKycOtpResponse
import kyc2.OkycGetCaptchaResponse
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import app.utils.showError

class CaptchaRequestObserver(private val activity: VerifyOtpActivity) : (Resource<OkycGetCaptchaResponse?>?) -> Unit{
    /**
     * Set when the OTP observer is attached and never reset, so one instance attaches at most one
     * observer however often the dialog is confirmed.
     */
    private var otpObserverAdded = false
    override fun invoke(result: Resource<OkycGetCaptchaResponse?>?) {
        // A null result is ignored in every state.
        if (result != null) {
            when (result.status) {
                ResultState.SUCCESS -> {
                    VerifyOtpActivity.stopSmsRetriever(activity)
                    // If any step of data, data, captchaImage is null, no dialog appears, though
                    // the retriever has already been stopped.
                    result.data?.data?.captchaImage?.let {
                        // Stored on activity.progressDialog, replacing any dialog reference held
                        // there before.
                        activity.progressDialog = CaptchaDialog.newInstance(
                            it,
                            activity.getString(R.string.confirm),
                            "Onboarding"
                        )
                        activity.progressDialog?.showDialog(fm = activity.supportFragmentManager, click = {
                            if(activity.userSession?.loginData?.passkey!= null && activity.userSession?.loginData?.userId != null
                                && activity.userSession?.loginData?.fkProfessionTypeId != null) {

                                // Sent only when passkey, userId and fkProfessionTypeId are all
                                // non-null; a null kycNumber is sent as an empty string. Observer
                                // registration below runs either way.
                                activity.aadhaarViewModel?.getOKycOtpWithCaptcha(
                                    oKycTrasnMode = activity.kycNumber.orEmpty(),
                                    oKycCaptcha = it,
                                    captchaId = false
                                )
                            }

                            if (!otpObserverAdded) {
                            otpObserverAdded = true
                            // LiveData hands its current value, if any, to a newly active
                            // observer, so the response to the request fired just above still
                            // arrives here.
                            activity.aadhaarViewModel?.oKycOtpWithCaptchaResultLiveData?.observe(activity, FunctionObserverAdapter { value ->
                                @Suppress("UNCHECKED_CAST")
                                val otpResult = value as Resource<OKycOtpResponse?>?
                                if (otpResult != null) {
                                    when (otpResult.status) {
                                        ResultState.SUCCESS -> {
                                            // Same success handling as the resend path: resend is
                                            // enabled again, the timer restarts and
                                            // otpAutoSubmitted is cleared.
                                            VerifyOtpActivity.updateResendState(activity, true)
                                            VerifyOtpActivity.showResendTimer(activity)
                                            activity.otpAutoSubmitted = false
                                            activity.smsHelper?.dismiss()
                                            otpResult.data?.let { okycResponse ->
                                                okycResponse.message?.let { message -> activity.binding?.tvSmsMessage?.text = message }
                                            }
                                        }
                                        ResultState.ERROR -> {
                                            activity.smsHelper?.dismiss()
                                            // A missing message becomes an empty string before it
                                            // reaches showError.
                                            val msgError = otpResult.data?.message?:""
                                            // On failure the progress bar and countdown text are
                                            // hidden and the resend link is shown, so the user can
                                            // retry by hand.
                                            activity.binding?.progressBar?.visibility = View.INVISIBLE
                                            activity.binding?.tvProgressUpdate?.visibility = View.GONE
                                            activity.binding?.tvResend?.visibility = View.VISIBLE
                                            activity.updateAadhaarUploadVisibility(true)
                                            showError(
                                                activity,
                                                otpResult.errorCode,
                                                msgError
                                            )
                                        }
                                        // Loading shows the helper with a validating message;
                                        // success and error both dismiss it.
                                        ResultState.LOADING -> {
                                            activity.smsHelper?.showAnalysingMessage(activity.getString(R.string.we_are_validating_your_details))
                                            activity.smsHelper?.show()
                                        }
                                    }
                                }
                            })
                            }

                        })

                    }
                }
                ResultState.ERROR -> {
                    VerifyOtpActivity.stopSmsRetriever(activity)
                    showError(activity, result.errorCode, result.data?.message)
                }
                ResultState.LOADING -> {
                    VerifyOtpActivity.startSmsRetriever(activity)
                }
            }
        }
    }
}
