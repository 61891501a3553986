/*
 * Forwards each request for a ViewModelStoreOwner straight to the supplied producer, adding no
 * caching or checks.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerBridge(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
