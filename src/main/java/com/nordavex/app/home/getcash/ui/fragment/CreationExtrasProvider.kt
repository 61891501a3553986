/*
 * Supplies the CreationExtras for a lazily built ViewModel, trying the caller's producer first.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper that provides creation extras from the extras producer, or else the owner's defaults.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val explicit = extrasProducer?.invoke()
        // A producer that returns null is treated as if there were no producer.
        if (explicit != null) return explicit

        // Reading the lazy owner may create it on this first use.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without default extras get Empty, never null.
            CreationExtras.Empty
        }
    }
}
