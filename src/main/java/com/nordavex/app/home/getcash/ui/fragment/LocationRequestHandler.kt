/*
 * Turns an item click into a location request on the fragment.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.callbacks.ItemClickCallback

class LocationRequestHandler(
    private val fragment: LoanRequestFragment
) : ItemClickCallback {

    override fun onItemClicked() {
        fragment.requestLocation()
    }
}
