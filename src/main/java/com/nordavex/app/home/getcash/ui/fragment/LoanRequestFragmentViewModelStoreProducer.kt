/*
 * Returns the view model store of a lazily resolved owner, so the owner is resolved only on first
 * invoke.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LoanRequestFragmentViewModelStoreProducer(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
