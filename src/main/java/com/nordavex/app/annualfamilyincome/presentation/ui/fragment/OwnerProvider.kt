/*
 * Forwards to the wrapped owner producer on each call, so the owner is resolved at call time, not
 * at construction.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
