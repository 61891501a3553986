package com.nordavex.app.home.getcash.helper

/**
 * The evergreen alert's primary button.
 */
interface EvergreenDialogListener {
    fun onPrimaryClick()
}
