/*
 * Passes every invocation through to the wrapped ViewModelStoreOwner producer and returns its
 * result unchanged.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
