package com.nordavex.app.home.getcash.helper

/**
 * The primary button of a get-cash dialog was tapped.
 */
interface PrimaryClickListener {
    fun onPrimaryClick()
}
