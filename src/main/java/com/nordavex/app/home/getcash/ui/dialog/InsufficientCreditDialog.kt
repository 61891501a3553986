package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.View
import com.nordavex.app.R

/**
 * Shown when the server finds the loan above the user's available credit limit; Okay closes it so
 * a smaller amount can be picked.
 */
class InsufficientCreditDialog : GetCashMessageDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fill(
            view, getString(R.string.insufficient_credit_limit), getString(R.string.insufficient_credit_limit_message),
            getString(R.string.okay), {}
        )
    }
}
