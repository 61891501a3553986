/*
 * Returns CreationExtras for creating a ViewModel, taken from an optional producer first and
 * otherwise from the lazily held owner's defaults.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        val viewModelStoreOwner = ownerDelegate.value

        // An owner lacking default extras yields CreationExtras.Empty, so the result is never
        // null.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
