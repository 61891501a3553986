/*
 * Supplies the factory for building ViewModels, taking the owner's default factory when the owner
 * provides one and the fragment's default factory otherwise.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // The safe cast yields null for owners without a default factory, which selects the
        // fragment's factory instead.
        return (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
