/*
 * Handles each state of a submit-feedback request for the FAQ dashboard fragment. Loading shows
 * progress, and an error hides progress and reports the error. Success hides progress and opens a
 * thanks sheet. The sheet's submit callback collapses the item views of whichever bindings were
 * given.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.view.View
import app.databinding.ChatViewBinding
import app.databinding.ProgressListBinding
import app.databinding.ScreenListBinding
import kotlin.jvm.internal.Lambda
import app.feedback.listener.SubmitListener
import api.faq.model.SubmitFeedbackResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import gt.ThanksFeedbackSheet
import app.utils.showFragmentError

class SubmitFeedbackResultHandler(
    private val fragment: FaqDashboardFragment,
    private val searchBinding: ProgressListBinding?,
    private val maqBinding: ChatViewBinding?,
    private val categoryBinding: ScreenListBinding?
) :
    Lambda<Unit>(1), Function1<Resource<SubmitFeedbackResponse>, Unit> {
    override fun invoke(it: Resource<SubmitFeedbackResponse>) {
        when (it.status) {

            ResultState.ERROR -> {
                fragment.showProgress(false)
                // The message is read from the response body if present; otherwise null is passed.
                showFragmentError(fragment, it.errorCode, it.data?.message)
            }

            ResultState.SUCCESS -> {
                fragment.showProgress(false)

                ThanksFeedbackSheet().apply {
                    // The sheet is shown on the parent fragment manager under a fixed tag. The
                    // listener is attached right after show is called.
                    show(fragment.parentFragmentManager, "TAG")
                    onSubmitFeedbackListener(
                        object : SubmitListener {
                            // Each binding and view is reached through safe calls, so null
                            // bindings are skipped. Each non-null binding has its layouts and
                            // divider hidden and its icon rotation reset to 0.
                            override fun onSubmit() {
                                searchBinding?.rootLayout?.visibility = View.GONE
                                searchBinding?.contentLayout?.visibility = View.GONE
                                searchBinding?.divider?.visibility = View.GONE
                                searchBinding?.iconView?.rotation = 0f

                                maqBinding?.headerLayout?.visibility = View.GONE
                                maqBinding?.bodyLayout?.visibility = View.GONE
                                maqBinding?.divider?.visibility = View.GONE
                                maqBinding?.avatarImage?.rotation = 0f

                                categoryBinding?.rootLayout?.visibility = View.GONE
                                categoryBinding?.contentLayout?.visibility = View.GONE
                                categoryBinding?.dividerView?.visibility = View.GONE
                                categoryBinding?.iconView?.rotation = 0f

                            }

                        }
                    )
                }

            }

            ResultState.LOADING -> {
                // Any other status falls through to the empty branch and changes nothing.
                fragment.showProgress(true)
            }

            else -> {

            }
        }
    }
}
