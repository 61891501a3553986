/*
 * Item-click callback that forwards every click to the loan details fragment's requestLocation.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.callbacks.ItemClickCallback

class LocationRequestCallback(private val fragment: LoanDetailsFragment) : ItemClickCallback {
    override fun onItemClicked() {
        fragment.requestLocation()
    }
}
