/*
 * Wraps a ViewModelStoreOwner producer as a function object, calling it afresh on every invoke
 * without caching.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerAdapter(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
