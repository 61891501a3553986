/*
 * Collapses the feedback areas of whichever of the three item bindings were given when a submit is
 * reported. Each non-null binding has its layouts and divider hidden and its icon rotation reset
 * to 0.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.view.View
import app.databinding.ChatViewBinding
import app.databinding.ProgressListBinding
import app.databinding.ScreenListBinding
import app.feedback.listener.SubmitListener

class FeedbackSubmitListener(
    private val searchBinding: ProgressListBinding?,
    private val maqBinding: ChatViewBinding?,
    private val categoryBinding: ScreenListBinding?
) :
    SubmitListener {
    /**
     * Safe calls skip null bindings and null views, so any subset of the three bindings may be
     * passed, including none.
     */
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
