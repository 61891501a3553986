/*
 * Reacts to each state of a negative-feedback request result by driving the fragment's progress
 * indicator and follow-up dialog. Loading shows progress. An error hides progress and reports the
 * error code and message through showFragmentError. Success opens the negative feedback dialog
 * with the captured ticket settings and the fragment's ticket description limits. The three
 * bindings are passed on one at a time, so each dialog call receives exactly one non-null binding.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import app.databinding.ChatViewBinding
import app.databinding.ProgressListBinding
import app.databinding.ScreenListBinding
import app.faq.feedbackmodels.GeneralFeedbackResponse
import kotlin.jvm.internal.Lambda
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError

class NegativeFeedbackResultHandler(
    private val itemId: Int?,
    private val searchBinding: ProgressListBinding?,
    private val fragment: FaqDashboardFragment,
    private val uploadTicketFileRequired: Boolean?,
    private val showRaiseTicket: Boolean?,
    private val uploadTicketFileHide: Boolean?,
    private val faqTicketUploadSuggestion: String?,
    private val question: String?,
    private val maqBinding: ChatViewBinding?,
    private val categoryBinding: ScreenListBinding?
) :
    Lambda<Unit>(1), Function1<Resource<GeneralFeedbackResponse>, Unit> {
    override fun invoke(it: Resource<GeneralFeedbackResponse>) {
        when (it.status) {

            ResultState.ERROR -> {
                fragment.showProgress(false)
                // The message comes from the response body when one is present; null data gives a
                // null message.
                showFragmentError(fragment, it.errorCode, it.data?.message)
            }

            ResultState.SUCCESS -> {
                // Without an item id no dialog opens, but progress is still hidden below.
                if (itemId != null) {
                    // Each non-null binding triggers its own dialog call, so passing several
                    // bindings opens the dialog several times. For example, with both the search
                    // and category bindings set there are two calls, and in each call the other
                    // two binding slots are null.
                    if (searchBinding != null) {
                        fragment.openNegativeFeedbackDialog(
                            uploadTicketFileRequired,
                            itemId,
                            showRaiseTicket,
                            it,
                            uploadTicketFileHide,
                            faqTicketUploadSuggestion,
                            question,
                            fragment.ticketDescriptionMin,
                            fragment.ticketDescriptionMax,
                            fragment.ticketDescriptionMessage,
                            searchBinding,
                            null,
                            null
                        )
                    }
                    if (maqBinding != null) {
                        fragment.openNegativeFeedbackDialog(
                            uploadTicketFileRequired,
                            itemId,
                            showRaiseTicket,
                            it,
                            uploadTicketFileHide,
                            faqTicketUploadSuggestion,
                            question,
                            fragment.ticketDescriptionMin,
                            fragment.ticketDescriptionMax,
                            fragment.ticketDescriptionMessage,
                            null,
                            maqBinding,
                            null
                        )
                    }
                    if (categoryBinding != null) {
                        fragment.openNegativeFeedbackDialog(
                            uploadTicketFileRequired,
                            itemId,
                            showRaiseTicket,
                            it,
                            uploadTicketFileHide,
                            faqTicketUploadSuggestion,
                            question,
                            fragment.ticketDescriptionMin,
                            fragment.ticketDescriptionMax,
                            fragment.ticketDescriptionMessage,
                            null,
                            null,
                            categoryBinding
                        )
                    }
                }
                // Progress is hidden after the dialog calls, whether or not any dialog opened.
                fragment.showProgress(false)
            }

            // Loading shows progress. Any other status goes to the empty branch and leaves the
            // indicator as it is.
            ResultState.LOADING -> {
                fragment.showProgress(true)
            }

            else -> {

            }
        }
    }
}
