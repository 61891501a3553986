/*
 * Resolves CreationExtras for a ViewModel request: a supplied producer takes precedence, then the
 * owner's default extras, then an empty set.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FallbackCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a producer present the lazy owner is never touched, so it stays unresolved.
        extrasProducer?.invoke()?.let { return it }

        val viewModelStoreOwner = ownerDelegate.value

        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
