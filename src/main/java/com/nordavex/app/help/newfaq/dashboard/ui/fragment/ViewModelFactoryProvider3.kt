/*
 * Produces the ViewModelProvider.Factory for a view model lazy delegate, resolving the lazy owner
 * when invoked.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider3(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    // Uses the owner's default factory when it has one, otherwise the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value computes the owner on first access; later calls reuse that same
        // owner.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory leaves factory null, which selects
        // the fragment's factory.
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        var factory: ViewModelProvider.Factory? = hasDefaultFactory?.defaultViewModelProviderFactory
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
