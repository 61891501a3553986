/*
 * Reacts to each state of a captcha request. LOADING shows the dialog's loading indicator. SUCCESS
 * hides it, draws the base64 captcha image into the captcha view and clears the typed answer.
 * ERROR hides it and reports the error. The handler keeps no state of its own; everything it
 * touches belongs to the wrapped CaptchaDialog, whose binding, context and view models must still
 * be usable when a result arrives.
 */
package aadhar.dialog

import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.CaptchaBinding
import app.utils.decodeBase64Bitmap
import app.utils.showFragmentError
import com.bumptech.glide.Glide
import kyc2.OkycGetCaptchaResponse

class CaptchaResponseHandler(private val captchaDialog: CaptchaDialog?) :
    Function1<Resource<OkycGetCaptchaResponse?>?, Unit> {
    override operator fun invoke(resource: Resource<OkycGetCaptchaResponse?>?) {
        // A null emission is ignored and the loading indicator is left as it is.
        if (resource == null) return
        when (resource.status) {
            ResultState.SUCCESS -> {
                if (captchaDialog!!.loadingDialog != null && captchaDialog.loadingDialog!!.isShowing) captchaDialog.loadingDialog!!.dismiss()
                val getCaptchaResponse: OkycGetCaptchaResponse? = resource.data
                val captchaImage = getCaptchaResponse?.data?.captchaImage
                if (captchaImage != null) {
                    try {
                        val captchaBinding: CaptchaBinding? =
                            captchaDialog.binding?.included
                        val ivCaptcha = captchaBinding?.ivCaptcha
                        if (ivCaptcha != null) Glide.with(captchaDialog.mContext).load(
                            captchaImage.decodeBase64Bitmap()
                        ).into(ivCaptcha)
                        captchaBinding?.etCaptcha?.text?.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Logged only when the response carried an image. A missing "Flow Type"
                    // argument is sent as the text "null", because toString on a null String?
                    // returns that.
                    captchaDialog.onboardingAnalyticsUseCase.trackGeneratedStatus(
                        EmploymentStatusMapper.getEmploymentStatus(captchaDialog.vKycViewModel.preference),
                        "Success",
                        captchaDialog.arguments?.getString("Flow Type").toString(), isGenerated = false
                    )
                }
            }

            ResultState.ERROR -> {
                if (captchaDialog!!.loadingDialog != null && captchaDialog.loadingDialog!!.isShowing)
                    captchaDialog.loadingDialog!!.dismiss()
                val message: String? = resource.data?.message
                // The message is taken from any body attached to the error resource and may be
                // null; the error code is passed with it.
                showFragmentError(captchaDialog, resource.errorCode, message)
            }

            // Shows the indicator only if it is not already visible, so repeated LOADING emissions
            // open it once.
            ResultState.LOADING -> if (captchaDialog!!.loadingDialog != null && !captchaDialog.loadingDialog!!.isShowing) captchaDialog.loadingDialog!!
                .show()

            else -> {}
        }
    }
}
