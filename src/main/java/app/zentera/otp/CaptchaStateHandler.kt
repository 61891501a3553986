/*
 * Reacts to captcha-fetch results for the OTP fragment. Loading shows the loader. Success hides
 * it, opens a captcha dialog with the returned image and tracks a "Success" event. Error hides the
 * loader, shows the error and tracks "Failure". Submitting the dialog runs CaptchaSubmitAction,
 * which requests an OTP using the fragment's kycNumber and the entered captcha text.
 */
package app.zentera.otp

import aadhar.dialog.CaptchaDialog
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.vkyc.VerifyOTPFragment
import kyc2.OkycGetCaptchaResponse

class CaptchaStateHandler(private val fragment: VerifyOTPFragment)
    : (Resource<OkycGetCaptchaResponse?>?) -> Unit {
    override fun invoke(resource: Resource<OkycGetCaptchaResponse?>?) {
        // A null resource is ignored, so the loader state stays unchanged and no analytics event
        // is sent.
        if(resource!=null){
            when(resource.status){
                ResultState.SUCCESS->{
                    VerifyOTPFragment.setLoaderVisible(fragment,false)
                    val captchaImage = resource.data?.data?.captchaImage
                    // With no captchaImage in the response, no dialog opens and no success event
                    // is tracked, even though the loader is already hidden.
                    captchaImage?.let { url->
                        fragment.progressDialog =
                            CaptchaDialog.factory.create(url,fragment.getString(R.string.confirm),fragment.flowType)
                        fragment.progressDialog?.show(
                            fragment.requireActivity().supportFragmentManager,
                            CaptchaSubmitAction(fragment)
                        )
                        fragment.onboardingAnalyticsUseCase.trackGeneratedStatus(
                            EmploymentStatusMapper.getEmploymentStatus(fragment.otpViewModel.preference),
                            "Success",
                            fragment.flowType,
                            false
                        )
                    }
                }
                ResultState.ERROR->{
                    VerifyOTPFragment.setLoaderVisible(fragment,false)
                    showFragmentError(
                        fragment,
                        resource.errorCode, resource.data?.message
                    )
                    fragment.onboardingAnalyticsUseCase.trackGeneratedStatus(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.otpViewModel.preference),
                        "Failure",
                        fragment.flowType,
                        false
                    )
                }
                ResultState.LOADING->{
                    VerifyOTPFragment.setLoaderVisible(fragment,true)
                }
            }
        }
    }
    class CaptchaSubmitAction(private val fragment: VerifyOTPFragment):(String)->Unit{
        override fun invoke(it: String) {
            // A null kycNumber is sent as an empty string, and the third argument is always true
            // here.
            fragment.kycViewModel.getOKycOtpWithCaptcha(
                fragment.kycNumber.orEmpty(),
                it, true
            )
        }

    }
}
