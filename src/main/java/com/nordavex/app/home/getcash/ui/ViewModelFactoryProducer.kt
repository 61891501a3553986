/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner.
 */
package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner. An owner implementing
        // HasDefaultViewModelProviderFactory supplies its default factory, and a plain
        // ViewModelStoreOwner falls back to the fragment's own default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?: fragment.defaultViewModelProviderFactory
    }
}
