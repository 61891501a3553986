package com.nordavex.app.home.getcash.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Resolves the view model store owner from the given producer. */
class StoreOwnerProducer(
    val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    /**
     * The cast throws ClassCastException if the producer returns anything that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
