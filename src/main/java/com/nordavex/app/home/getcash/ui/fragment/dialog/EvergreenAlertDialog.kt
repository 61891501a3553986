package com.nordavex.app.home.getcash.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.home.getcash.helper.EvergreenDialogListener
import com.nordavex.app.home.getcash.helper.PrimaryClickListener
import com.nordavex.app.home.getcash.ui.dialog.GetCashMessageDialog

/**
 * Shown when a loan due blocks a new one (LOAN_DUE_BLOCKED), with the server's [message]; its
 * button runs the screen's action (the repayment from the loan details, the home from the loan
 * request).
 */
class EvergreenAlertDialog(
    private val onPrimaryClick: () -> Unit,
    private val message: String
) : GetCashMessageDialog() {

    constructor(listener: PrimaryClickListener, message: String) : this(listener::onPrimaryClick, message)

    constructor(listener: EvergreenDialogListener, message: String) : this(listener::onPrimaryClick, message)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fill(view, getString(R.string.loan_due_blocked), message, getString(R.string.okay), onPrimaryClick)
    }
}
