/*
 * Produces the ViewModelStore of the lazily held owner, so the owner is only resolved when the
 * store is first asked for.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = ownerDelegate.value

        return viewModelStoreOwner.viewModelStore
    }
}
