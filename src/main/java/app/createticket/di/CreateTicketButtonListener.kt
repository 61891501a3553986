/*
 * Handles clicks on the ticket screen, with mode choosing the behaviour: mode 0 opens a media
 * upload dialog whose file choice goes to FirstFileSelectListener, and any other mode validates
 * and submits the ticket. Submission reads state held on the CreateTicketActivity, such as upload
 * flags, attachments, ticket type and input text, and writes error styling back into its binding.
 * Which view-model call runs depends on comparing the ticket type with PasswordlessBlockType
 * values.
 */
package app.createticket.di

import android.view.View
import app.activity.CreateTicketRequest
import app.passwordless.PasswordlessBlockType
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.app.createticket.presentation.ui.activities.FirstFileSelectListener
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog

class CreateTicketButtonListener(
    val activity: CreateTicketActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                MediaUploadDialog().show(
                    activity.supportFragmentManager,
                    false,
                    FirstFileSelectListener(activity)
                )
            }
            else -> {
                // These checks are independent of each other, so when upload is disabled the error
                // message and error border are shown and the submit branch below is skipped.
                if (!activity.isUploadEnabled) {
                    activity.binding.titleText.text = activity.descriptionMessage
                    activity.binding.titleText.visibility = View.VISIBLE
                    activity.binding.bodyLayout.background =
                        activity.getDrawable(R.drawable.bg_faq_et_error)
                }
                // isUploadAllowed is nullable, and null counts as not allowed; with no attachments
                // the action hint is shown, but this alone does not stop the submit branch.
                if (activity.isUploadAllowed == true) {
                    if (activity.attachments.isEmpty()) {
                        activity.binding.actionText.visibility = View.VISIBLE
                    }
                }
                if (activity.isProfessionValid && activity.isUploadEnabled) {
                    // These four block types go to createTicketSubmit, BLOCKED_USER goes to
                    // createExternalTicket, and any other type sends nothing.
                    if (activity.ticketType == PasswordlessBlockType.SELF_EMPLOYED_TO_STUDENT.value
                        || activity.ticketType == PasswordlessBlockType.SELF_EMPLOYED_TO_SALARIED.value
                        || activity.ticketType == PasswordlessBlockType.DUPLICATE_KYC.value
                        || activity.ticketType == PasswordlessBlockType.DISBURSAL_BLOCKED.value
                    ) {
                        // placeholderText must hold an integer string, since toInt throws
                        // NumberFormatException otherwise.
                        activity.createTicketViewModel.createTicketSubmit(
                            activity.placeholderText.toInt(),
                            activity.userMessage,
                            activity.binding.inputField.text.toString(),
                            activity.attachments,
                            activity.applicationContext
                        )
                    }
                    if (activity.ticketType == PasswordlessBlockType.BLOCKED_USER.value) {
                        activity.createTicketViewModel.createExternalTicket(
                            CreateTicketRequest(
                                activity.mobileNumber,
                                activity.professionTitle,
                                PasswordlessBlockType.BLOCKED_USER.value,
                                activity.userMessage,
                                activity.binding.inputField.text.toString()
                            )
                        )
                    }
                }
            }
        }

    }
}
