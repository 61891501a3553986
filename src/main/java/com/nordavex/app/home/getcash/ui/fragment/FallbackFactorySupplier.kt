/*
 * Chooses the factory used to build ViewModels: the lazily resolved owner's default factory when
 * it has one, otherwise the fragment's default.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FallbackFactorySupplier(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = ownerDelegate.value

        // Owners that do not implement HasDefaultViewModelProviderFactory fall back to the
        // fragment's factory.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
