/*
 * Wraps a ViewModelStoreOwner producer as a Function0 that calls it again on every invoke, without
 * caching or checking the result.
 */
package com.nordavex.app.home.getcash.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerStoreProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
