package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Invokes the owner producer and returns its result as a [ViewModelStoreOwner].
 */
class OwnerProducerWrapper2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the producer's result is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
