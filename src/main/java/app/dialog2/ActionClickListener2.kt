/*
 * Handles clicks for two unrelated dialogs in one listener, where the index decides how the four
 * untyped constructor values are cast and used. Index 0 serves the profile status dialog built by
 * ProfileDialogHelper: it logs the approval click, closes the dialog and then calls the action
 * listener. Every other index serves a scholarship bottom sheet, which closes itself and passes on
 * the chosen option unless that option is one of two excluded texts.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.view.View
import aadhar.dialog.DialogActionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import kotlin.jvm.internal.Ref
import app.analytics2.OnboardingEventTracker
import scholarship.ScholarshipActionListener

// index 0: action button of the profile status dialog; any other index: scholarship bottom sheet option
class ActionClickListener2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val index: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val helper = first as ProfileDialogHelper
                val dialog = second as Dialog?
                val listener = third as DialogActionListener
                // The profession id arrives in a shared holder that the dialog builder fills
                // before attaching this listener. A null element skips the tracking call.
                val professionTypeId = fourth as Ref.ObjectRef<String?>
                helper.activity?.let { activity ->
                    professionTypeId.element?.let { professionId ->
                        OnboardingEventTracker.trackApprovalPopUpClicked(activity, professionId)
                    }
                }
                // Dismissal comes before onAction, so the callback runs with the dialog already
                // closed.
                dialog?.dismiss()
                listener.onAction()
            }
            else -> {
                val selectedOption = first as String?
                val context = second as Activity
                val bottomSheetDialog = third as BottomSheetDialog
                val scholarshipActionListener = fourth as ScholarshipActionListener
                when {
                    // An option that matches either resource string only closes the sheet. A null
                    // option matches neither, so it reaches onSelected as null.
                    selectedOption == context.getString(R.string.days_after_rejection) -> bottomSheetDialog.dismiss()
                    selectedOption == context.getString(R.string.days_after_disbursed) -> bottomSheetDialog.dismiss()
                    else -> {
                        scholarshipActionListener.onSelected(selectedOption)
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }
    }
}
