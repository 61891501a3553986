/*
 * Handles the result of a set-password request for UpdatePasswordActivity. On success with a
 * message, it opens a bottom sheet that shows the message and closes both the sheet and the
 * activity when its title is tapped. On error, a 403 code goes to showError. Other codes are
 * routed by the case-sensitive errorIn text either to an inline field error or, when errorIn names
 * neither field, to a titled popup.
 */
package app.userprofile.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.TitleIconBinding2
import app.dialog2.ErrorPopupHelper
import app.password.SetPasswordModel
import app.utils.showError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity

class UpdatePasswordResponseHandler(private val activity: UpdatePasswordActivity) : (Resource<SetPasswordModel?>) -> Unit {
    override fun invoke(response: Resource<SetPasswordModel?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                // The sheet is built only when raws.message is non-null, and that message becomes
                // the subtitle text.
                response.data?.raws?.message?.let {
                    val titleIconBinding = TitleIconBinding2.inflate(activity.layoutInflater)
                    val bottomSheetDialog = BottomSheetDialog(
                        activity,
                        R.style.BottomSheet
                    )
                    bottomSheetDialog.setContentView(titleIconBinding.root)
                    // Touching outside does not cancel the sheet, which leaves the title tap
                    // listener below as the path in this code that finishes the activity.
                    bottomSheetDialog.setCanceledOnTouchOutside(false)
                    bottomSheetDialog.show()
                    // The views are filled after show(), but they belong to the same inflated
                    // binding already set as content, so the changes appear in the open sheet.
                    titleIconBinding.iconView.background =
                        ContextCompat.getDrawable(titleIconBinding.root.context, R.drawable.ic_password)
                    titleIconBinding.titleView.visibility = View.VISIBLE
                    titleIconBinding.subtitleView.text = it
                    titleIconBinding.titleView.setOnClickListener {
                        bottomSheetDialog.dismiss()
                        activity.finish()
                    }
                }
                UpdatePasswordActivity.showLoader(activity)
            }
            ResultState.ERROR -> {
                UpdatePasswordActivity.showLoader(activity)
                // The 403 code is checked before errorIn is read, so a forbidden response never
                // reaches the field-specific branches.
                when (response.errorCode) {
                    403 -> showError(
                        activity = activity,
                        errorCode = response.errorCode,
                        errorMessage = response.data?.raws?.errorMessage
                    )
                    else -> {
                        val errorType = response.data?.raws?.status?.errorIn
                        // The combined check must come before the single-word checks. For errorIn
                        // "name,mobile", both contains calls are true and this branch picks
                        // error_in_name_and_mobile, whereas testing "name" first would have chosen
                        // error_in_name. Matching is case-sensitive, so "Mobile" matches none of
                        // these branches.
                        if (errorType != null && (errorType.contains("mobile", ignoreCase = false)&& errorType.contains("name", ignoreCase = false))) {
                            activity.binding?.emailLayout?.error = activity.getString(R.string.error_in_name_and_mobile)
                            activity.binding?.nameInput?.requestFocus()
                            activity.binding?.passwordLayout?.setBackgroundResource(R.drawable.edittext_border_red)
                            // Focus moves to the name input and its cursor is placed at the end of
                            // its text. When the text is null, the let is skipped and the
                            // selection is left unchanged.
                            activity.binding?.nameInput?.text?.length?.let { activity.binding?.nameInput?.setSelection(it) }

                        } else if (errorType != null && errorType.contains("name", ignoreCase = false)) {
                            activity.binding?.emailLayout?.error = activity.getString(R.string.error_in_name)
                            activity.binding?.nameInput?.requestFocus()
                            activity.binding?.passwordLayout?.setBackgroundResource(R.drawable.edittext_border_red)
                            activity.binding?.nameInput?.text?.length?.let { activity.binding?.nameInput?.setSelection(it) }

                        } else if (errorType != null && errorType.contains("mobile", ignoreCase = false)) {
                            activity.binding?.emailLayout?.error = activity.getString(R.string.error_in_mobile)
                            activity.binding?.nameInput?.requestFocus()
                            activity.binding?.passwordLayout?.setBackgroundResource(R.drawable.edittext_border_red)
                            activity.binding?.nameInput?.text?.length?.let { activity.binding?.nameInput?.setSelection(it) }
                        } else {
                            // This branch is reached when errorIn is null or contains neither
                            // word. The popup shows the status error message under a fixed "Oops!"
                            // title.
                            ErrorPopupHelper().showErrorWithTitle(
                                activity.activity,
                                response.data?.raws?.status?.errorMessage,
                                "Oops!",
                                false
                            )
                        }
                    }

                }

            }
            ResultState.LOADING -> {
                UpdatePasswordActivity.hideLoader(activity)
            }
        }

    }
}
