/*
 * Handles the result of a captcha request during onboarding KYC for StudentKycActivity. Both
 * success and error dismiss the loading popup and send a generated-status analytics event with
 * source Onboarding, marked Success or Failure. On success with a captcha image, the view switches
 * to the captcha entry state. On error, the flow type and upload option from the response may be
 * applied before the error is shown.
 */
package app.kyc3

import analytics2.EmploymentStatusMapper
import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.flow.KycMode
import app.utils.decodeBase64Bitmap
import app.utils.showError
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kyc2.OkycGetCaptchaResponse

class OnboardingKycHandler(private val activity: StudentKycActivity) :
    (Resource<OkycGetCaptchaResponse?>?) -> Unit {
    override fun invoke(response: Resource<OkycGetCaptchaResponse?>?) {
        when (response?.status) {
            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                activity.onboardingAnalyticsUseCase.trackGeneratedStatus(
                    professionType = EmploymentStatusMapper.getEmploymentStatus(activity.loginSharedPreference),
                    status = "Success",
                    source = "Onboarding",
                    isGenerated = activity.isSubmitEnabled
                )
                // Without captchaImage nothing in the view changes, but the popup is still
                // dismissed and the analytics event is still sent.
                response.data?.data?.captchaImage?.let {
                    activity.viewBinding?.tvAadhaarStatus?.visibility = View.GONE
                    activity.viewBinding?.tvCaptchaInfo?.text =
                        activity.getString(R.string.please_select_other_kyc_document)
                    activity.viewBinding?.tvSendOtp?.visibility = View.GONE
                    activity.viewBinding?.tvOtpInfo?.visibility = View.GONE
                    activity.viewBinding?.tvVerifyViaOtp?.visibility = View.VISIBLE
                    activity.viewBinding?.tvCaptchaInfo?.visibility = View.VISIBLE
                    activity.viewBinding?.includeHeader?.containerLayout?.visibility = View.VISIBLE
                    // Clears any captcha text left from an earlier attempt so that it is not
                    // entered against the new image.
                    activity.viewBinding?.includeHeader?.etCaptcha?.text?.clear()
                    activity.viewBinding?.includeHeader?.ivCaptcha?.let { img ->
                        Glide.with(activity).load(it.decodeBase64Bitmap())
                            .into(img)
                    }
                }
            }

            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                activity.onboardingAnalyticsUseCase.trackGeneratedStatus(
                    professionType = EmploymentStatusMapper.getEmploymentStatus(activity.loginSharedPreference),
                    status = "Failure",
                    source = "Onboarding",
                    isGenerated = activity.isSubmitEnabled
                )
                // Both fields must be non-empty. When only one is present, the activity's state is
                // left unchanged and only the error is shown.
                if (!response.data?.data?.currentKycFlowType.isNullOrEmpty() && !response.data?.data?.currentImageUploadOption.isNullOrEmpty()) {
                    try {
                        // toInt throws on non-numeric text, and the exception is caught below. The
                        // fields are set in order, so for flow type "2" and option "x",
                        // kycFlowType becomes 2 while kycMode and updateSubmitState are skipped.
                        activity.kycFlowType =
                            response.data?.data?.currentKycFlowType?.toInt() ?: KycMode.DEFAULT.value
                        activity.kycMode = response.data?.data?.currentImageUploadOption?.toInt() ?: 0
                        activity.updateSubmitState()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
                showError(
                    activity,
                    response.errorCode,
                    response.data?.message
                )
            }

            ResultState.LOADING -> activity.loadingPopupShow()
            else -> {}
        }
    }
}
