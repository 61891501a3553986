/*
 * Chooses the ViewModelProvider.Factory for a view model: the owner's default factory if it has
 * one, otherwise the fragment's.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LoanRequestFragmentViewModelFactoryProducer(
    internal val fragment: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * This resolves the lazy owner; an owner that does not implement
     * HasDefaultViewModelProviderFactory falls back to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
