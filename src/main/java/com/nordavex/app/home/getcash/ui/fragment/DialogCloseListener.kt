/*
 * AlternateNumberDialog callback whose allow and close handlers both do nothing, so neither event
 * has any effect.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog

class DialogCloseListener : AlternateNumberDialog.AlternateNumberCallback {
    override fun onAllow(alternateNumber: String) {
    }

    override fun dialogClosed() {
    }
}
