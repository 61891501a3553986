/*
 * Hands out the ViewModelStore of a lazily resolved ViewModelStoreOwner, forcing resolution of
 * that owner on first call.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = ownerDelegate.value

        return viewModelStoreOwner.viewModelStore
    }
}
