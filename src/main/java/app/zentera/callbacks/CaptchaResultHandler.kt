/*
 * Turns a captcha-fetch result into changes to the fragment's loading popup, captcha views and
 * analytics. LOADING turns the popup on. SUCCESS and ERROR turn it off before doing anything else.
 * A success that carries an image shows groupOne, empties inputTwo, loads the decoded bitmap into
 * imageTwo and then reports "Success". An error goes either to the shared error display or to the
 * inline labelTwo, and it reports "Failure" in both cases.
 */
package app.zentera.callbacks

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.decodeBase64Bitmap
import app.utils.showFragmentError
import kyc2.OkycGetCaptchaResponse

/**
 * Implementing Function1 lets an instance be passed wherever a (Resource?) -> Unit callback is
 * expected.
 */
class CaptchaResultHandler(
    private val fragment: VKycVerificationFragment
) : Function1<Resource<OkycGetCaptchaResponse?>?, Unit> {

    override fun invoke(result: Resource<OkycGetCaptchaResponse?>?) {
        if (result == null) return
        when (result.status) {
            ResultState.SUCCESS -> {
                fragment.toggleLoadingPopup(false)
                // If the image, data or response is null, the success does nothing more than hide
                // the popup, and no analytics are sent.
                result.data?.data?.captchaImage?.let { captchaImage ->
                    fragment.binding.apply {
                        groupOne.visibility = View.VISIBLE
                        // Emptying inputTwo means the field starts blank for each newly shown
                        // image.
                        inputTwo.text?.clear()
                        // Glide.with(fragment) ties the image load to the fragment's lifecycle.
                        Glide.with(fragment)
                            .load(captchaImage.decodeBase64Bitmap())
                            .into(imageTwo)
                    }
                    fragment.onboardingAnalyticsUseCase.trackGeneratedStatus(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                        "Success",
                        fragment.flowType,
                        fragment.isSubmitting
                    )
                }
            }

            ResultState.ERROR -> {
                fragment.toggleLoadingPopup(false)
                // 403 always goes to showFragmentError; otherwise labelTwo is used only when
                // aadhaarOKycCaptchaPopup is exactly true. For example, code 500 with the flag
                // true shows labelTwo, while code 403 with the flag true, or code 500 with the
                // flag null, calls showFragmentError.
                if (result.errorCode == 403 || result.data?.data?.aadhaarOKycCaptchaPopup != true) {
                    showFragmentError(fragment, result.errorCode, result.data?.message)
                } else {
                    fragment.binding.labelTwo.apply {
                        text = result.data?.message
                        isVisible = true
                    }
                }

                fragment.onboardingAnalyticsUseCase.trackGeneratedStatus(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Failure",
                    fragment.flowType,
                    fragment.isSubmitting
                )
            }

            ResultState.LOADING -> {
                fragment.toggleLoadingPopup(true)
            }

            else -> {}
        }
    }
}
