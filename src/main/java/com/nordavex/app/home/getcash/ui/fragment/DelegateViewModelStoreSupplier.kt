/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving the owner only when the store
 * is first requested.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DelegateViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = ownerDelegate.value

        return viewModelStoreOwner.viewModelStore
    }
}
