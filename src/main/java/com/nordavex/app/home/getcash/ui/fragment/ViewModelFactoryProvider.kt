/*
 * Chooses the ViewModelProvider.Factory for a lazily built ViewModel, preferring the owner's
 * default.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper that resolves the default ViewModel factory from the owner or Fragment.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner may create it on this first use.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null factory from the owner falls through to the fragment's default.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
