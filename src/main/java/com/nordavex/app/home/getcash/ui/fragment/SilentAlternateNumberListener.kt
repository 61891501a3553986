/*
 * Callback for AlternateNumberDialog that silently drops both the allowed number and the close
 * notification.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog

internal class SilentAlternateNumberListener : AlternateNumberDialog.AlternateNumberCallback {
    override fun onAllow(alternateNumber: String) {}

    override fun dialogClosed() {}
}
