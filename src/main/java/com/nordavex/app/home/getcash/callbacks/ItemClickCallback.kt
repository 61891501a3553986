package com.nordavex.app.home.getcash.callbacks

/**
 * Click on a dialog or list item of the get-cash screens; carries no item data.
 */
interface ItemClickCallback {
    fun onItemClicked()
}
