/*
 * An AlternateNumberDialog callback that ignores both an allowed number and the dialog closing.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog

internal class DismissOnlyAlternateNumberListener : AlternateNumberDialog.AlternateNumberCallback {
    override fun onAllow(alternateNumber: String) {}

    override fun dialogClosed() {}
}
