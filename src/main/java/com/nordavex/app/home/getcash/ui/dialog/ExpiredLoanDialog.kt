package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.home.getcash.helper.PrimaryClickListener

/**
 * Tells the user on the loan details screen that the sanctioned loan has expired, with the
 * server's [title]; its button calls onPrimaryClick, which takes the user back to a new request.
 */
class ExpiredLoanDialog(
    private val listener: PrimaryClickListener,
    private val title: String
) : GetCashMessageDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fill(view, null, title, getString(R.string.request_new_loan), listener::onPrimaryClick)
    }
}
