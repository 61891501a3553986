/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup: the owner's default factory if it
 * offers one, else the fragment's own default factory.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FactoryFragmentProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // An owner that is not a HasDefaultViewModelProviderFactory yields null here, so the
        // fragment's factory is used.
        return (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
