/*
 * Supplies an AlternateNumberDialog callback whose allow and close handlers both do nothing when
 * called.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog

private class LoanRequestFragmentAlternateNumberCallback : AlternateNumberDialog.AlternateNumberCallback {
        override fun onAllow(alternateNumber: String) {}
        override fun dialogClosed() {}
    }
