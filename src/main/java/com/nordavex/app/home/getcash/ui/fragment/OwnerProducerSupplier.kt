/*
 * Delegates to the given owner producer on each call, returning whatever ViewModelStoreOwner it
 * yields.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
