/*
 * An ItemClickCallback whose click deliberately does nothing.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.callbacks.ItemClickCallback

class NoOpItemClickHandler : ItemClickCallback {
    override fun onItemClicked() {
    }
}
