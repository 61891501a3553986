package com.nordavex.app.home.getcash.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.home.getcash.model.UserProfileApproved
import com.nordavex.app.home.getcash.ui.dialog.GetCashMessageDialog

/**
 * The loan request's Know more on quick payments: what a quick payment is; Got it closes it. It is
 * given the approved profile the screen holds, but shows the same text to every user.
 */
class ApprovedProfileDialog(userProfileApproved: UserProfileApproved) : GetCashMessageDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fill(view, getString(R.string.quick_payments), getString(R.string.quick_payments_info), getString(R.string.got_it), {})
    }
}
