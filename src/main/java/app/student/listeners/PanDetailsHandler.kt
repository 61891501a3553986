/*
 * Applies fetched KYC details to the PAN screen. On success it stores the response on the
 * activity, puts the saved PAN into the input field and runs onPanValidated. When the PAN is
 * flagged valid, it locks the field, shows a green icon, and calls the success or failure callback
 * depending on isPanComplete. If a front image URL exists, Glide loads it into iconThird through
 * PanFrontImageTarget. Errors hide the loader and show the combined message text.
 */
package app.student.listeners

import android.content.res.ColorStateList
import app.analytics2.logMessage
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc.model2.FetchUserKycDetailsResponse
import com.nordavex.app.student.activity.PanInfoActivity
import app.utils.KeyboardUtils
import app.utils.setImageTint
import app.utils.showError
import com.tordaza.TordaZa

class PanDetailsHandler(private val activity: PanInfoActivity) : (Resource<FetchUserKycDetailsResponse>) -> Unit {
    override fun invoke(result: Resource<FetchUserKycDetailsResponse>) {
        when (result.status) {
            ResultState.LOADING -> PanInfoActivity.showLoader(activity)

            ResultState.ERROR -> {
                PanInfoActivity.hideLoader(activity)
                // A 403 result still reaches showError but is never logged to TordaZa.
                if (result.errorCode != 403) {
                    result.data?.raws?.error_message?.let { logMessage("Student_Pan_Screen", it) }
                }
                // Joins error_message and message, treating a null part as nothing; for example,
                // error_message "Invalid PAN" with a null message shows "Invalid PAN".
                showError(activity, result.errorCode, (result.data?.raws?.error_message?.toString() ?: "") + (result.data?.raws?.message?.toString() ?: ""))
            }

            ResultState.SUCCESS -> {
                PanInfoActivity.hideLoader(activity)
                result.data?.let {
                    // Stored first because the image check below reads the front image URL back
                    // through activity.panResponse rather than through it.
                    activity.panResponse = it
                    val kycDetails = it.raws?.dataSet?.kycDetails
                    kycDetails?.let { details ->
                        details.kycData?.let { kycData ->
                            activity.lastPan = kycData
                            activity.binding.inputField.setText(activity.lastPan)
                            activity.onPanValidated()
                            // Only the exact text "Y" counts as valid; null, "N" or a lowercase
                            // "y" take the else branch and simply call onPanValidated again.
                            if (details.isPanValid == "Y") {
                                activity.binding.iconSecond.setImageTint(R.color.green)
                                activity.binding.iconSecond.visibility = View.VISIBLE
                                // The field and helper text are set to the verified state only
                                // when isPanComplete holds; otherwise onFailureCallback runs
                                // instead.
                                if (activity.isPanComplete()) {
                                    activity.binding.loadingBar.visibility = View.GONE
                                    activity.binding.inputField.isEnabled = false
                                    activity.binding.inputLayout.setHelperTextColor(
                                        ColorStateList.valueOf(activity.resources.getColor(R.color.green))
                                    )
                                    activity.binding.inputLayout.helperText = activity.getString(R.string.pan_verified)
                                    activity.binding.inputLayout.isHelperTextEnabled = true
                                    activity.onSuccessCallback.invoke()
                                } else {
                                    activity.onFailureCallback.invoke()
                                }

                                KeyboardUtils.hideKeyboard(activity)
                                // Disabled here as well, so a PAN flagged "Y" always locks the
                                // input, whichever callback ran.
                                activity.binding.inputField.isEnabled = false
                                activity.binding.messageText.visibility = View.GONE
                            } else {
                                activity.onPanValidated()
                            }
                        } ?: run {
                            // With no kycData, only the loading bar is hidden, but the front image
                            // check below still runs.
                            activity.binding.loadingBar.visibility = View.GONE
                        }
                        // This check sits inside the kycDetails block, so a null kycDetails skips
                        // the image as well.
                        if (!activity.panResponse?.raws?.dataSet?.frontImgUrl.isNullOrEmpty()) {
                            activity.binding.iconFirst.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.ic_edit_right_arrow
                                )
                            )
                            Glide.with(activity.applicationContext)
                                .asBitmap()
                                .load(activity.panResponse?.raws?.dataSet?.frontImgUrl)
                                .into(PanFrontImageTarget(activity.binding.iconThird))
                        }
                    }
                    Log.v("TordaZaEventHelper", "endTimer:  " + "Student_Pan_Screen")
                    // The screen timer ends for any SUCCESS with non-null data, even when
                    // kycDetails is null.
                    TordaZa.endTimer("Student_Pan_Screen")
                }
            }

            else -> {}
        }
    }
}
